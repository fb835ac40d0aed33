/*
 * Drives phone sign-in: getVerification asks for a code and reports the outcome through
 * codeLiveData, and registerOrLogin exchanges phone and code for a LoginResponse, stores it with
 * setUserInfo and posts it to loginLiveData.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.renvirix.thinkbigworld.app.util.setUserInfo
import com.renvirix.thinkbigworld.data.repository.RegisterRepository
import com.renvirix.thinkbigworld.data.response.LoginResponse
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.core.livedata.StringLiveData
import me.hgj.mvvmhelper.ext.rxHttpRequest

/**
 *  注册
 */
class RegisterViewModel : BaseViewModel() {

    /**
     *  获取验证码  获取验证码接口
     * @Param [phone]
     */
    fun getVerification(phone: String) {
        //发起请求
        rxHttpRequest {
            // Success posts an empty string and failure posts the exception message, so one
            // codeLiveData observer receives both outcomes.
            onRequest = {
                RegisterRepository.getVerification(phone).await()
                codeLiveData.postValue("")
            }
            onError = {
                codeLiveData.postValue(it.message)
            }

            requestCode = "global/getVerification"
        }
    }

    /**
     *  登录请求接口   直接登录
     */
    fun registerOrLogin(phone: String, verifyCode: String) {
        rxHttpRequest {
            // User info is saved before posting, so loginLiveData observers see an already stored
            // user.
            onRequest = {
                val loginResponse =
                    RegisterRepository.registerOrLogin(phone, verifyCode).await()
                setUserInfo(loginResponse)
                loginLiveData.postValue(loginResponse)
            }
            loadingType = 1
        }
    }


    /**
     * Each holder is created lazily on first access, from an observer or a request callback.
     */
    val codeLiveData by lazy { StringLiveData() }
    val loginLiveData by lazy { MutableLiveData<LoginResponse>() }
}
