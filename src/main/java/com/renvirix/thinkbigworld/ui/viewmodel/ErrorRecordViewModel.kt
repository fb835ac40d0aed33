/*
 * Backs a wrong-question screen: it loads a paged list of wrong questions, removes one or all of
 * them, fetches the check and practice URLs, and loads a single question's detail. Each operation
 * runs one or more awaited ErrorRecordRepository calls inside rxHttpRequest and posts the result
 * to a LiveData the UI observes. The paging fields page, totalPage and totalSize are shared by
 * refresh, loadMore, hasMore and getTotal, and are only updated once a list response arrives.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.renvirix.thinkbigworld.app.config.AppConfig
import com.renvirix.thinkbigworld.app.network.RequestConfig
import com.renvirix.thinkbigworld.data.bean.WrongQuestionDetail
import com.renvirix.thinkbigworld.data.repository.ErrorRecordRepository
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.core.livedata.StringLiveData
import me.hgj.mvvmhelper.ext.rxHttpRequest

class ErrorRecordViewModel : BaseViewModel() {

    /**
     * Set by loadMore and cleared by refresh; the failure handler in getWrongBook reads it to
     * decide whether the page counter is rolled back.
     */
    private var isLoadMore: Boolean = false

    private var totalPage = 0

    private var totalSize = 0

    val wrongBookLiveData by lazy {
        MutableLiveData<List<WrongQuestionDetail>>()
    }

    val removeWrongQuesLiveData by lazy {
        StringLiveData()
    }

    val removeAllLiveData by lazy {
        StringLiveData()
    }

    val checkUrlLiveData by lazy {
        StringLiveData()
    }

    val practiceUrlLiveData by lazy {
        StringLiveData()
    }

    /**
     * 错题详情
     */
    val wrongQuestionData by lazy {
        EventLiveData<WrongQuestionDetail>()
    }

    /**
     * At creation, both URLs are fetched one after the other without a loading indicator: id 7
     * goes to checkUrlLiveData and id 8 to practiceUrlLiveData, each built as the response url
     * with its version appended.
     */
    init {
        rxHttpRequest {
            onRequest = {
                val checkUrlResponse = ErrorRecordRepository.getById2C3Url(7).await()
                val practiceUrlResponse = ErrorRecordRepository.getById2C3Url(8).await()

                val checkUrl = "${checkUrlResponse.url}${checkUrlResponse.version}"
                val practiceUrl = "${practiceUrlResponse.url}${practiceUrlResponse.version}"
                // 错题查看url
                checkUrlLiveData.postValue(checkUrl)
                // 巩固练习url
                practiceUrlLiveData.postValue(practiceUrl)
            }
        }
    }

    fun isLoadMore() = isLoadMore

    fun setLoadMore(isLoadMore: Boolean) {
        this.isLoadMore = isLoadMore
    }

    fun getTotalPage() = totalPage

    fun setTotalPage(totalPage: Int) {
        this.totalPage = totalPage
    }

    fun getTotalSize() = totalSize

    fun setTotalSize(totalSize: Int) {
        this.totalSize = totalSize
    }

    /**
     * Index of the most recently requested list page, reset by refresh and advanced by loadMore.
     */
    private var page = RequestConfig.FIRST_PAGE

    /**
     * Posts only the items of the requested page and overwrites totalPage and totalSize from that
     * response.
     */
    private fun getWrongBook(tag: String, pageSize: Int = 20, pageIndex: Int = RequestConfig.FIRST_PAGE) {
        rxHttpRequest {
            onRequest = {
                val bean = try {
                    ErrorRecordRepository.getWrongBook(tag, pageSize, pageIndex).await()
                } catch (e: Throwable) {
                    // The rollback happens only for a load-more and only while page still equals
                    // the failed index, so a page changed by a later call is left alone; e.g. page
                    // 2 → loadMore requests 3 → failure → page back to 2. The error is rethrown so
                    // rxHttpRequest still sees the failure.
                    if (isLoadMore && page == pageIndex) page -= 1
                    throw e
                }
                totalPage = bean.totalPage
                totalSize = bean.totalSize
                wrongBookLiveData.postValue(bean.pagerList)
            }
            loadingType = 1
            loadingMessage = AppConfig.loadingMessage
        }
    }

    /**
     * The page counter is advanced before the request and is rolled back if the request fails,
     * so a failed load requests that page again on the next call.
     */
    fun loadMore(tag: String) {
        isLoadMore = true
        page += 1
        getWrongBook(tag, pageIndex = page)
    }

    fun refresh(tag: String) {
        isLoadMore = false
        page = RequestConfig.FIRST_PAGE
        getWrongBook(tag, pageIndex = page)
    }

    /**
     * totalPage stays 0 until a list response arrives, so this is false before the first
     * successful load.
     */
    fun hasMore() = page < totalPage

    fun getTotal(): Int {
        // Rounds totalSize / 4 up: 10 gives 2 remainder 2, so 3; 8 gives 2; 0 gives 0.
        val last = totalSize % 4
        return if (last != 0) totalSize / 4 + 1 else totalSize / 4
    }

    fun removeWrongQues(id: Int) {
        rxHttpRequest {
            onRequest = {
                val res = ErrorRecordRepository.removeWrongQues(id).await()
                removeWrongQuesLiveData.postValue(res)
            }
            loadingType = 1
            loadingMessage = AppConfig.loadingMessage
        }
    }

    fun removeAll(type: String) {
        rxHttpRequest {
            onRequest = {
                val res = ErrorRecordRepository.removeAll(type).await()
                removeAllLiveData.postValue(res)
            }
            loadingType = 1
            loadingMessage = AppConfig.loadingMessage
        }
    }

    fun getById2C3Url(id: Int) {
        rxHttpRequest {
            onRequest = {
                val urlResponse = ErrorRecordRepository.getById2C3Url(id).await()
                val url = "${urlResponse.url}${urlResponse.version}"
                if (id == 7) checkUrlLiveData.postValue(url) else practiceUrlLiveData.postValue(url)
            }
            loadingType = 1
            loadingMessage = AppConfig.loadingMessage
        }
    }

    fun getWrongQuesById(id: Int) {
        rxHttpRequest {
            onRequest = {
                val detail = ErrorRecordRepository.getWrongQuesById(id).await()
                wrongQuestionData.postValue(detail)
            }
            loadingType = 0
            loadingMessage = AppConfig.loadingMessage
        }
    }

}
