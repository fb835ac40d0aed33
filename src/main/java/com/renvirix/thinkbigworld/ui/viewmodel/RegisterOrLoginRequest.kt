/*
 * Configures an HttpRequestDsl to register or log in with a phone number and verification code,
 * store the returned user info, then post the response to loginLiveData.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import com.renvirix.thinkbigworld.app.config.AppConfig
import com.renvirix.thinkbigworld.app.util.setUserInfo
import com.renvirix.thinkbigworld.data.repository.RegisterRepository

import me.hgj.mvvmhelper.ext.HttpRequestDsl

class RegisterOrLoginRequest constructor(
    private val phone: String,
    private val verifyCode: String,private val viewModel: HomeWebViewModel
) :
    Function1<HttpRequestDsl, Unit> {
    override fun invoke(hRequest: HttpRequestDsl) {
        // setUserInfo runs before the post, so the user info is stored even if no observer is
        // attached; if the await throws, neither step happens.
        hRequest.onRequest = {
            val response = RegisterRepository.registerOrLogin(phone, verifyCode).await()
            setUserInfo(response)
            viewModel.loginLiveData.postValue(response)
        }
        // Unlike the sibling request classes, this one also sets a loading type and an AppConfig
        // message on the same DSL.
        hRequest.loadingType = 1
        hRequest.loadingMessage = AppConfig.loadingMessage
    }
}
