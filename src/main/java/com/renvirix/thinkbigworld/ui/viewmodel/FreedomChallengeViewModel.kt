/*
 * Runs the challenge screen's network calls and login calls. Each function wraps one repository
 * call in an rxHttpRequest block, awaits it, and posts the result into a lazily created LiveData
 * that the UI observes. The challenge index call also replaces the contents of the shared
 * sChallengeIdList with the response's ticketDetail. The login call stores user info through
 * setUserInfo before it notifies observers. Each function starts its own independent request.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.config.AppConfig
import com.renvirix.thinkbigworld.app.util.sChallengeIdList
import com.renvirix.thinkbigworld.app.util.setUserInfo
import com.renvirix.thinkbigworld.data.repository.FreedomChallengeRepository
import com.renvirix.thinkbigworld.data.repository.RegisterRepository
import com.renvirix.thinkbigworld.data.response.ChallengeInfoResponse
import com.renvirix.thinkbigworld.data.response.LoginResponse
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.base.appContext
import me.hgj.mvvmhelper.core.livedata.StringLiveData
import me.hgj.mvvmhelper.ext.rxHttpRequest

class FreedomChallengeViewModel: BaseViewModel() {

    val mChallengeInfoLiveData by lazy { MutableLiveData<ChallengeInfoResponse>() }
    val mChallengeInfoErrorLiveData by lazy { StringLiveData() }

    val mChallengeJudgeLiveData by lazy { StringLiveData() }

    val codeLiveData by lazy { StringLiveData() }
    val loginLiveData by lazy { MutableLiveData<LoginResponse>() }


    /**
     * The list is cleared and refilled before the post, so observers already see the updated list.
     * If await throws, the clear never runs and the previous list stays in place, while the error
     * message goes to mChallengeInfoErrorLiveData.
     */
    fun challengeIndex(type: Int) {
        rxHttpRequest {
            onRequest = {
                val challengeInfo = FreedomChallengeRepository.challengeIndex(type = type).await()
                sChallengeIdList.clear()
                sChallengeIdList.addAll(challengeInfo.ticketDetail)
                mChallengeInfoLiveData.postValue(challengeInfo)
            }
            onError = {
                mChallengeInfoErrorLiveData.postValue(it.message)
            }
            requestCode = "thinkWorld/challengeIndex"
        }
    }
    /**
     * The awaited judge result is not posted anywhere. The only visible sign of progress is the
     * loading dialog showing the request_net string.
     */
    fun challengeJudge(challengeId: Int) {
        rxHttpRequest {
            onRequest = {
                FreedomChallengeRepository.challengeJudge(challengeId).await()
            }
            requestCode = "thinkWorld/challengeJudge"
            loadingType = 1
            loadingMessage = appContext.getString(R.string.request_net)
        }
    }

    /**
     * codeLiveData gets an empty string on success and the error message on failure, so observers
     * tell the two outcomes apart by whether the value is empty.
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
            requestCode = "global/getVerification"
            loadingType = 1
            loadingMessage = AppConfig.loadingMessage
        }
    }


    /**
     * setUserInfo runs before postValue, so any observer of loginLiveData can read the stored user
     * info.
     */
    fun registerOrLogin(phone: String, verifyCode: String) {
        rxHttpRequest {
            onRequest = {
                val loginResponse = RegisterRepository.registerOrLogin(phone, verifyCode).await()
                setUserInfo(loginResponse)
                loginLiveData.postValue(loginResponse)
            }
            loadingType = 1
            loadingMessage = AppConfig.loadingMessage
        }
    }

    /**
     * The awaited result is discarded. Callers only see the loading dialog while the update runs.
     */
    fun updateChallengeState(challengeId: Int) {
        rxHttpRequest {
            onRequest = {
                FreedomChallengeRepository.updateChallengeState(challengeId).await()
            }
            loadingType = 1
            loadingMessage = AppConfig.loadingMessage
        }
    }
}
