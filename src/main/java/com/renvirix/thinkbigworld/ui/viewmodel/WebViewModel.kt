/*
 * Runs the server calls behind a web page screen and hands each result to a LiveData field that
 * the UI observes. Each public method wraps one repository call in rxHttpRequest, waits for it
 * with await, and publishes the outcome with postValue. Two of the calls also post on failure, so
 * their observers get both success and error through the same field. challengeJudge also updates
 * the shared sChallengeIdList.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.renvirix.thinkbigworld.app.config.AppConfig
import com.renvirix.thinkbigworld.app.event.SingleLiveData
import com.renvirix.thinkbigworld.app.util.isLogin
import com.renvirix.thinkbigworld.app.util.sChallengeIdList
import com.renvirix.thinkbigworld.app.util.setUserInfo
import com.renvirix.thinkbigworld.app.util.StringUtil
import com.renvirix.thinkbigworld.data.bean.H5ExciseBean
import com.renvirix.thinkbigworld.data.bean.UserInfoBean
import com.renvirix.thinkbigworld.data.repository.ErrorRecordRepository
import com.renvirix.thinkbigworld.data.repository.ExciseRepository
import com.renvirix.thinkbigworld.data.repository.FreedomChallengeRepository
import com.renvirix.thinkbigworld.data.repository.HomeRepository
import com.renvirix.thinkbigworld.data.response.C3UrlResponse
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.core.livedata.IntLiveData
import me.hgj.mvvmhelper.ext.rxHttpRequest

class WebViewModel : BaseViewModel() {

    /**
     * Receives the ticket value that challengeJudge reads from the server response.
     */
    val mChallengeJudgeLiveData: IntLiveData by lazy { IntLiveData() }
    //C3分享地址
    val shareUrlLiveData: MutableLiveData<C3UrlResponse> by lazy { MutableLiveData() }
    //消耗金币
    val coinsConsumeData: SingleLiveData<String> by lazy { SingleLiveData<String>() }
    //存成绩
    val saveExciseResult: SingleLiveData<H5ExciseBean> by lazy { SingleLiveData<H5ExciseBean>() }
    //用户信息
    val userInfo: MutableLiveData<UserInfoBean> by lazy { MutableLiveData<UserInfoBean>() }

    /**
     * Records the challenge id only after the server call returns, and only once: judging id 7
     * twice leaves a single 7 in sChallengeIdList.
     */
    fun challengeJudge(challengeId: Int) {
        rxHttpRequest {
            onRequest = {
                val bean = FreedomChallengeRepository.challengeJudge(challengeId).await()
                if (!sChallengeIdList.contains(challengeId)) {
                    sChallengeIdList.add(challengeId)
                }
                mChallengeJudgeLiveData.postValue(bean.ticket)
            }
            loadingType = 1
            // challengeJudge is the only method here that sets a requestCode.
            requestCode = "thinkWorld/challengeJudge"
            loadingMessage = AppConfig.loadingMessage
        }
    }

    /**
     * 获取C3能力地址，默认 id=14
     */
    fun getById2C3Url(id: Int = 14) {
        rxHttpRequest {
            // The response is posted unchanged, so observers receive every field of C3UrlResponse.
            onRequest = {
                val urlResponse = ErrorRecordRepository.getById2C3Url(id).await()
                shareUrlLiveData.postValue(urlResponse)
            }
            loadingType = 1
            loadingMessage = AppConfig.loadingMessage
        }
    }

    /**
     * 消耗金币
     */
    fun exciseConsumeCoins(coins: Int) {
        rxHttpRequest {
            // On success the returned value is posted as a string, and on failure the error
            // message goes to the same field, so observers cannot tell the two apart by type.
            onRequest = {
                val consume = ExciseRepository.exciseConsumeCoins(coins).await()
                coinsConsumeData.postValue(consume.toString())
                loadingType = 1
                loadingMessage = AppConfig.loadingMessage
            }
            onError = {
                coinsConsumeData.postValue(it.message)
            }
        }
    }

    /**
     * 存每道题成绩
     */
    fun saveExciseAnswerResult(h5DataBean: H5ExciseBean) {
        rxHttpRequest {
            onRequest = {
                val exciseResult = ExciseRepository.saveExciseAnswerResult("" + h5DataBean.modelId, "" + h5DataBean.correct).await()
                h5DataBean.accumulateCount = StringUtil.getNotNullValue(exciseResult.questionCount)
                saveExciseResult.postValue(h5DataBean)
                loadingType = 1
                loadingMessage = AppConfig.loadingMessage
            }
            // The same bean is posted with errorMsg set, so observers must check errorMsg to
            // detect a failure.
            onError = {
                h5DataBean.errorMsg = "数据有误:" + it.message
                saveExciseResult.postValue(h5DataBean)
            }
        }
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo() {
        if (!isLogin()) {
            // When not logged in, no request is made and userInfo keeps whatever it held before.
            return;
        }
        rxHttpRequest {
            // The data goes to setUserInfo before it is posted, so it has already been passed on
            // when observers react.
            onRequest = {
                val data = HomeRepository.getUserInfo().await()
                setUserInfo(data)
                userInfo.postValue(data)
            }
        }
    }
}
