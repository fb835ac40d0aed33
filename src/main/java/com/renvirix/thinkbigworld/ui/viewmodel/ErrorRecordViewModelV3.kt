/*
 * Loads wrong-question book data through ErrorRecordRepository and publishes each result on its
 * own LiveData for the UI to observe. Creating the view model starts one request that builds two
 * URLs. Each public method then starts its own request through rxHttpRequest, awaits the
 * repository call and posts the result. The fetch methods send failures to errorLiveData as a
 * message, while clearing sends the whole Throwable to clearAllErrorData. No state is shared apart
 * from the LiveData fields, so calls can come in any order.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import com.renvirix.thinkbigworld.app.event.SingleLiveData
import com.renvirix.thinkbigworld.data.bean.WrongBooksCorrectedBean
import com.renvirix.thinkbigworld.data.bean.WrongBooksData
import com.renvirix.thinkbigworld.data.bean.WrongQuestionDetail
import com.renvirix.thinkbigworld.data.repository.ErrorRecordRepository
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.core.livedata.IntLiveData
import me.hgj.mvvmhelper.core.livedata.StringLiveData
import me.hgj.mvvmhelper.ext.rxHttpRequest

/**
 * 新版本的错题记录viewModel
 */
class ErrorRecordViewModelV3: BaseViewModel() {

    /**
     * 主世界检测的url
     */
    val checkUrlLiveData by lazy { StringLiveData() }

    /**
     * 主世界练习的url
     */
    val practiceUrlLiveData by lazy { StringLiveData() }

    /**
     * 获取错题记录的liveData
     */
    val wrongQuestionData by lazy { EventLiveData<WrongBooksData>() }

    /**
     * 去掉 一条记录的liveData
     */
    val removeWrongQuesLiveData by lazy { IntLiveData() }

    /**
     * 错误信息
     */
    val errorLiveData by lazy { SingleLiveData<String>() }

    /**
     * 获取已订正数据的数据
     */
    val correctedGroupListData by lazy { EventLiveData<List<WrongBooksCorrectedBean?>?>() }

    /**
     * 获取错题的详细内容
     */
    val wrongQuestionDetailData by lazy { EventLiveData<WrongQuestionDetail>() }

    /**
     * 清空已订正的错题记录
     */
    val clearAllCorrectQuestionData by lazy { EventLiveData<Any>() }
    /**
     * 清空已订正的错题记录 请求报错
     */
    val clearAllErrorData by lazy { EventLiveData<Throwable>() }

    init {
        // The two lookups run one after the other in a single request, and both posts come after
        // both awaits, so a failure in either lookup posts neither URL.
        rxHttpRequest { onRequest {
            val checkBean = ErrorRecordRepository.getById2C3Url(7).await()
            val practiceBean = ErrorRecordRepository.getById2C3Url(8).await()

            // Each URL is the bean's url followed directly by its version, with no separator: url
            // "base/" and version "3" give "base/3".
            val checkUrl = checkBean.url + checkBean.version//主世界检测的url
            val practiceUrl = practiceBean.url + practiceBean.version//主世界练习的url

            // postValue is used because these values are set from inside the request rather than
            // directly on the main thread.
            checkUrlLiveData.postValue(checkUrl)
            practiceUrlLiveData.postValue(practiceUrl)
        } }
    }

    /**
     * 获取错题数据
     */
    fun getWrongBook(){
        rxHttpRequest { onRequest {
            val data = ErrorRecordRepository.getWrongBook().await()
            wrongQuestionData.postValue(data)

        }
            onError {
                errorLiveData.postValue(it.message)
            }
            // The fetch methods use loading type 0, while the remove and clear methods use 1.
            loadingType = 0
        }
    }

    /**
     * 获取已订正的错题记录
     */
    fun getWrongCorrectedBook(){
        rxHttpRequest {
            onRequest {
                val correctedData = ErrorRecordRepository.getCorrectedBook().await()
                correctedGroupListData.postValue(correctedData)
            }
            onError {
                errorLiveData.postValue(it.message)
            }
            loadingType = 0
        }
    }

    /**
     * 获取错题记录的详细信息
     * @param questionId 错题Id
     */
    fun getWrongQuesById(questionId: Int){
        // This method has no onError, so a failed lookup posts nothing to either
        // wrongQuestionDetailData or errorLiveData.
        rxHttpRequest { onRequest {
            val wrongDetailData = ErrorRecordRepository.getWrongQuesById(questionId).await()
            wrongQuestionDetailData.postValue(wrongDetailData)

        }
            loadingType = 0
        }
    }

    /**
     * 移除一条错题记录
     */
    fun removeWrongQues(id: Int){
        rxHttpRequest { onRequest {
            ErrorRecordRepository.removeWrongQues(id).await()
            // The id passed in is posted, not the server's reply, and only after the await
            // succeeds.
            removeWrongQuesLiveData.postValue(id)
        }
            loadingType = 1
        }
    }

    /**
     * 清除已订正的错题
     */
    fun clearAllCorrectedRecord(){
        rxHttpRequest { onRequest {
            val clearAllCorrectQuestion = ErrorRecordRepository.clearAllCorrectedRecord().await()
            clearAllCorrectQuestionData.postValue(clearAllCorrectQuestion)
        }
            onError {
                // The whole Throwable is posted, not just its message as in the fetch methods.
                clearAllErrorData.postValue(it)
            }
            loadingType = 1
        }
    }

}
