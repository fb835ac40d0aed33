/*
 * Serves the notice screen and phone login by running each server call inside rxHttpRequest and
 * posting the result to the LiveData field the UI observes. Login or registration, sending a
 * verification code, loading the notice list, clearing a notice's red dot and claiming a notice
 * reward each have their own method and their own output field. Every request here sets
 * loadingType to 1 with the shared AppConfig loading message. The methods share no state besides
 * these output fields and need no call order.
 */
package com.renvirix.thinkbigworld.ui.notice

import androidx.lifecycle.MutableLiveData
import com.renvirix.thinkbigworld.app.config.AppConfig
import com.renvirix.thinkbigworld.app.event.SingleLiveData
import com.renvirix.thinkbigworld.app.util.setUserInfo
import com.renvirix.thinkbigworld.data.bean.PublicNoticeBean
import com.renvirix.thinkbigworld.data.bean.SpineResponse
import com.renvirix.thinkbigworld.data.repository.PublicNoticeRepository
import com.renvirix.thinkbigworld.data.repository.RegisterRepository
import com.renvirix.thinkbigworld.data.response.LoginResponse
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.core.livedata.StringLiveData
import me.hgj.mvvmhelper.ext.rxHttpRequest

class PublicNoticeViewModel : BaseViewModel() {
    //登录成功
    val loginLiveData: MutableLiveData<LoginResponse> by lazy { MutableLiveData<LoginResponse>() }
    /**
     * Fed only by getVerification: a successful send posts an empty string, and a failure posts
     * the exception message, so one observer sees both outcomes.
     */
    val codeLiveData: StringLiveData by lazy { StringLiveData() }
    val userTipData: StringLiveData by lazy { StringLiveData() }
    val publicNoticeData: SingleLiveData<PublicNoticeBean> by lazy { SingleLiveData<PublicNoticeBean>() }
    /**
     * Carries the list position handed to updatePublicNoticeRedDot, not data from the server, so
     * the observer knows which row to refresh.
     */
    val updateNoticeData: SingleLiveData<Int> by lazy { SingleLiveData<Int>() }
    val getRewardData: SingleLiveData<SpineResponse> by lazy { SingleLiveData<SpineResponse>() }

    fun registerOrLogin(phone: String, verifyCode: String) {

        rxHttpRequest {
            // setUserInfo runs before the response is posted, so observers of loginLiveData react
            // only after the user info has been stored.
            onRequest = {
                val response = RegisterRepository.registerOrLogin(phone, verifyCode).await()
                setUserInfo(response)
                loginLiveData.postValue(response)
            }
            // 1: 弹窗形式的加载提示
            loadingType = 1
            loadingMessage = AppConfig.loadingMessage
        }
    }

    /**
     * 获取公告列表
     * @param appVersion app的版本号
     */
    fun getPublicNotice(appVersion: String) {
        rxHttpRequest {
            onRequest = {
                val response = PublicNoticeRepository.getNoticeList(appVersion).await()
                publicNoticeData.postValue(response)
            }
            loadingType = 1
            loadingMessage = AppConfig.loadingMessage
        }
    }

    /**
     * 通知后台清除公告红点
     * @param noticeId 公告id
     * @param position 观察者修改界面的下标
     */
    fun updatePublicNoticeRedDot(noticeId: Int, position: Int) {
        rxHttpRequest {
            // The position is posted only if the server call returns without throwing, so a failed
            // request leaves the row's red dot as it was.
            onRequest = {
                PublicNoticeRepository.updatePublicNoticeRedDot(noticeId).await()
                updateNoticeData.postValue(position)
            }
            loadingType = 1
            loadingMessage = AppConfig.loadingMessage
        }
    }

    /**
     * 领取奖励
     * @param noticeId 公告id
     */
    fun getPublicNoticeReward(noticeId: Int) {
        rxHttpRequest {
            onRequest = {
                val response = PublicNoticeRepository.getPublicNoticeReward(noticeId).await()
                getRewardData.postValue(response)
            }
            loadingType = 1
            loadingMessage = AppConfig.loadingMessage
        }
    }
    /**
     * 获取手机验证码
     */
    fun getVerification(phone: String) {
        rxHttpRequest {
            onRequest = {
                RegisterRepository.getVerification(phone).await()
                codeLiveData.postValue("")
            }
            // Only this request sets its own error handler; it posts the failure message to the
            // same field as success.
            onError = {
                codeLiveData.postValue(it.message )
            }
            requestCode = "global/getVerification"
            loadingType = 1
            loadingMessage = AppConfig.loadingMessage
        }
    }
}
