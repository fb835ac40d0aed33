/*
 * Backs a screen that fetches the daily report, requests a phone verification code, and registers
 * or logs the user in. Each method wraps a repository call in rxHttpRequest, awaits the result
 * inside onRequest, and publishes it through its own lazily created LiveData field for the screen
 * to observe. postValue is used so results can be delivered from a background thread.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.renvirix.thinkbigworld.app.config.AppConfig
import com.renvirix.thinkbigworld.app.util.setUserInfo
import com.renvirix.thinkbigworld.data.repository.DailyReportRepository
import com.renvirix.thinkbigworld.data.repository.RegisterRepository
import com.renvirix.thinkbigworld.data.response.DailyReportResponse
import com.renvirix.thinkbigworld.data.response.LoginResponse
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.core.livedata.StringLiveData
import me.hgj.mvvmhelper.ext.rxHttpRequest

class DailyReportViewModel : BaseViewModel() {

    val dailyReportLiveData by lazy { MutableLiveData<DailyReportResponse>() }

    /**
     * Gets an empty string when the code request succeeds and the error's message when it fails.
     */
    val codeLiveData by lazy { StringLiveData() }

    val loginLiveData by lazy { MutableLiveData<LoginResponse>() }

    /**
     * 请求每日报告
     */
    fun everydayReport() {
        rxHttpRequest {
            onRequest = {
                dailyReportLiveData.postValue(DailyReportRepository.everydayReport().await())
            }
        }
    }

    /**
     * 获取验证码
     */
    fun getVerification(phone: String) {
        rxHttpRequest {
            onRequest = {
                RegisterRepository.getVerification(phone).await()
                codeLiveData.postValue("")
            }

            onError = {
                codeLiveData.postValue(it.message)
            }

            // Tags this request for the request helper.
            requestCode = "global/getVerification"

            // 1: show a loading dialog
            loadingType = 1
            loadingMessage = AppConfig.loadingMessage
        }
    }

    /**
     * 注册或登录
     */
    fun registerOrLogin(phone: String, verifyCode: String) {
        rxHttpRequest {
            // The user info is saved before posting, so anything observing loginLiveData finds it
            // already stored.
            onRequest = {
                val loginResponse = RegisterRepository.registerOrLogin(phone, verifyCode).await()
                setUserInfo(loginResponse)
                loginLiveData.postValue(loginResponse)
            }

            // 1: show a loading dialog
            loadingType = 1
            loadingMessage = AppConfig.loadingMessage
        }
    }
}
