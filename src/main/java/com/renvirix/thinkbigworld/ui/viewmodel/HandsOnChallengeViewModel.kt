/*
 * Runs the challenge-mode and phone-login network calls. Each public method starts one
 * rxHttpRequest whose onRequest awaits a repository call and hands the result to its own LiveData
 * for the screen to observe. Results go out through postValue, which may be called from a
 * background thread. The challenge-group call also refills the shared sChallengeIdList, and the
 * login call stores the user info before it notifies observers.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.renvirix.thinkbigworld.app.config.AppConfig
import com.renvirix.thinkbigworld.app.util.sChallengeIdList
import com.renvirix.thinkbigworld.app.util.setUserInfo
import com.renvirix.thinkbigworld.app.util.LoggerManager
import com.renvirix.thinkbigworld.data.bean.HandChallengeBean
import com.renvirix.thinkbigworld.data.bean.HandChallengeStageInfo
import com.renvirix.thinkbigworld.data.repository.FreedomChallengeRepository
import com.renvirix.thinkbigworld.data.repository.RegisterRepository
import com.renvirix.thinkbigworld.data.response.LoginResponse
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.core.livedata.StringLiveData
import me.hgj.mvvmhelper.ext.rxHttpRequest

/**
 *  描述 : 开启闯关模式
 */
class HandsOnChallengeViewModel : BaseViewModel() {
    /**
     * 关卡状态
     */
    val mChallengeStageInfoEvent by lazy { MutableLiveData<HandChallengeStageInfo>() }

    /**
     * 任务关卡组
     */
    val mChallengeBeanEvent by lazy { MutableLiveData<HandChallengeBean>() }

    /**
     * 设置体力值
     */
    val mChallengeStaminaEvent by lazy { MutableLiveData<Any>() }

    /**
     * 登录页面——注册和登录返回数据
     */
    val loginLiveData by lazy { MutableLiveData<LoginResponse>() }

    /**
     * 登录页面——获取验证码
     */
    val codeLiveData by lazy { StringLiveData() }

    /**
     * 关卡状态
     */
    fun challengeStateInfo(
        challengeId: Int
    ) {
        // With no onError block here, a failed request leaves mChallengeStageInfoEvent unchanged,
        // so observers get no signal.
        rxHttpRequest {
            onRequest = {
                val result = FreedomChallengeRepository.challengeStateInfo(
                    challengeId
                ).await()
                LoggerManager.e("执行了2------->$challengeId")
                mChallengeStageInfoEvent.postValue(result)
            }
        }
    }

    /**
     * 任务关卡组，失败时发送 null
     */
    fun getHandChallengeGroupList() {
        // Observers of mChallengeBeanEvent must accept null, because a failure posts null instead
        // of a HandChallengeBean.
        rxHttpRequest {
            // The shared list is cleared and refilled before the result is posted, so code
            // reacting to the event already sees the new ticketDetail ids.
            onRequest = {

                val result = FreedomChallengeRepository.getHandChallengeInfo().await()
                sChallengeIdList.clear()
                sChallengeIdList.addAll(result.ticketDetail)
                mChallengeBeanEvent.postValue(result)

            }
            onError = {
                mChallengeBeanEvent.postValue(null)
            }
        }
    }

    /**
     * 设置体力
     */
    fun settingStamina(ticket: Int) {
        // The response is posted as Any, so observers get whatever the repository returns with no
        // narrower type.
        rxHttpRequest {
            onRequest = {
                val result = FreedomChallengeRepository.settingStamina(
                    ticket
                ).await()
                mChallengeStaminaEvent.postValue(result)
                loadingType = 1
                loadingMessage = AppConfig.loadingMessage
            }
        }
    }

    /**
     * 注册或登录
     * */
    fun registerOrLogin(phone: String, verifyCode: String) {
        rxHttpRequest {
            // setUserInfo runs before postValue, so the user info is already stored when
            // loginLiveData observers react.
            onRequest = {
                val result = RegisterRepository.registerOrLogin(phone, verifyCode).await()
                setUserInfo(result)
                loginLiveData.postValue(result)
            }
            loadingType = 1
            loadingMessage = AppConfig.loadingMessage
        }
    }

    /**
     * 找回密码——获取验证码
     */
    fun getVerification(phone: String) {
        rxHttpRequest {
            onRequest = {
                RegisterRepository.getVerification(phone).await()
                codeLiveData.postValue("")
            }
            // Success posts an empty string and failure posts the error message, so observers tell
            // the two apart by the string's content.
            onError = {
                codeLiveData.postValue(it.message)
            }
            // This request is tagged with its endpoint path as the request code.
            requestCode = "global/getVerification"
            loadingType = 1
            loadingMessage = AppConfig.loadingMessage
        }
    }
}
