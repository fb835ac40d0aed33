/*
 * Runs the network calls behind an excise detail screen and hands their results to the UI through
 * LiveData fields. Each method starts one rxHttpRequest whose onRequest awaits a repository call
 * and posts the value. Its onError, where set, posts the exception message instead. The screen
 * observes these fields; the calls are independent and share no state besides them.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.renvirix.thinkbigworld.app.config.AppConfig
import com.renvirix.thinkbigworld.app.event.SingleLiveData
import com.renvirix.thinkbigworld.app.util.isLogin
import com.renvirix.thinkbigworld.app.util.setUserInfo
import com.renvirix.thinkbigworld.data.bean.CalculateQuestionBean
import com.renvirix.thinkbigworld.data.bean.UserInfoBean
import com.renvirix.thinkbigworld.data.repository.ExciseRepository
import com.renvirix.thinkbigworld.data.repository.HomeRepository
import com.renvirix.thinkbigworld.data.response.CalculateTotalResult
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest

class CalculateExciseDetailViewModel : BaseViewModel() {
    val getCalculateExciseListEvent by lazy { SingleLiveData<CalculateQuestionBean>() }
    val errorRequestData by lazy { SingleLiveData<String>() }
    val saveExciseResultV1 by lazy { SingleLiveData<CalculateTotalResult>() }
    val saveExciseResultError by lazy { SingleLiveData<String>() }

    //用户信息
    val userInfo by lazy { MutableLiveData<UserInfoBean>() }

    val coinsConsumeData by lazy { SingleLiveData<String>() }

    /**
     * Loads the question set for a model, passing modelId and totalCount to the repository
     * unchanged. A failure posts its message to errorRequestData and leaves
     * getCalculateExciseListEvent untouched.
     */
    fun getCalculateExciseList(modelId: String, totalCount: String) {
        rxHttpRequest {
            onRequest = {
                 val bean = ExciseRepository.getCalculateExciseList(modelId,totalCount).await()
                getCalculateExciseListEvent.postValue(bean)
            }

            onError = { errorRequestData.postValue(it.message) }
        }
    }

    /**
     * time is the only argument that is not already a String, so it is turned into one before it
     * reaches the repository.
     */
    fun saveExciseAnswerResultV1(
        modelId: String,
        questionCount: String,
        questionTotal: String,
        time: Int
    ) {
        rxHttpRequest {
            onRequest = {
                val result = ExciseRepository.saveExciseAnswerResultV1(
                    modelId,
                    questionCount,
                    questionTotal,
                    time.toString()
                )
                    .await()
                saveExciseResultV1.postValue(result)

                loadingType = 1
                loadingMessage = AppConfig.loadingMessage
            }
            onError = { saveExciseResultError.postValue(it.message) }
        }
    }

    fun getUserInfo() {
        // Returns without a request when not logged in, so userInfo then receives no new value.
        if (!isLogin()) return
        rxHttpRequest {
            // Stores the fetched user through setUserInfo before posting it. No onError is set, so
            // a failure posts nothing from this method.
            onRequest = {
                val bean = HomeRepository.getUserInfo().await()
                setUserInfo(bean)
                userInfo.postValue(bean)
            }
        }
    }


    fun exciseConsumeCoins(coins: Int) {
        rxHttpRequest {
            onRequest = {
                val result = ExciseRepository.exciseConsumeCoins(coins).await()
                coinsConsumeData.postValue(result.toString())
                loadingType = 1
                loadingMessage = AppConfig.loadingMessage
            }
            // Errors go to the same coinsConsumeData stream as the result's toString, so observers
            // always get a String and must tell success from failure by its content.
            onError = { coinsConsumeData.postValue(it.message) }
        }
    }

}
