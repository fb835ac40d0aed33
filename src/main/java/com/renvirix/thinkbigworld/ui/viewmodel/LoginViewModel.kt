/*
 * Sends a verification code to a phone number and logs in with a token, each through a wrapped
 * HTTP request with a loading indicator. Results are reported to observers through LiveData fields
 * created lazily, except login failures, which go straight to a toast.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.renvirix.thinkbigworld.app.config.AppConfig
import com.renvirix.thinkbigworld.data.repository.RegisterRepository
import com.renvirix.thinkbigworld.data.response.LoginResponse
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.core.livedata.StringLiveData
import me.hgj.mvvmhelper.ext.rxHttpRequest

class LoginViewModel : BaseViewModel() {




    val codeLiveData by lazy { StringLiveData() }
    /**
     * 发送验证码
     * @param phone 手机号
     */
    fun getVerification(phone: String) {

        rxHttpRequest {

            // Success and failure post to the same codeLiveData; success posts an empty string and
            // onError posts the exception message.
            onRequest = {
                RegisterRepository.getVerification(
                    phone
                ).await()
                codeLiveData.postValue("")
            }

            onError = {
                codeLiveData.postValue(it.message)
            }
            requestCode = "global/getVerification"
            loadingType = 1
            loadingMessage = AppConfig.loadingMessage
        }
    }

    val aliCloudLoginData by lazy { MutableLiveData<LoginResponse>() }

    /**
     * 一键登录
     * @param token 一键登录令牌
     */
    fun fetchLoginByAliCloud(token: String) {

        rxHttpRequest {

            // Only a successful response is posted, so aliCloudLoginData never carries an error
            // state.
            onRequest = {
                val loginResponse: LoginResponse =
                    RegisterRepository.loginByAliCloud(
                        token
                    ).await()
                aliCloudLoginData.postValue(loginResponse)
            }

            // The error message is shown to the user directly rather than posted, so observers of
            // aliCloudLoginData get no signal when login fails.
            onError = {
                ToastUtils.showShort(it.message)
            }
            requestCode = "global/getVerification"
            loadingType = 1
            loadingMessage = AppConfig.loadingMessage
        }
    }

}
