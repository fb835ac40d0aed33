/*
 * Backs an error-record screen, loading a paged list of wrong questions and two URLs through
 * ErrorRecordRepository and publishing the results through LiveData. The list comes through
 * refresh and loadMore, which share page, totalPage and totalSize with hasMore. Removing a
 * question and fetching one question by id are separate requests that each post their own result.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import com.renvirix.thinkbigworld.app.event.SingleLiveData
import com.renvirix.thinkbigworld.data.bean.WrongQuestionDetail
import com.renvirix.thinkbigworld.data.repository.ErrorRecordRepository
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.core.livedata.IntLiveData
import me.hgj.mvvmhelper.core.livedata.StringLiveData
import me.hgj.mvvmhelper.ext.rxHttpRequest

class ErrorRecordViewModelV2:  BaseViewModel() {

    companion object {
        const val PAGE_DEFAULT = 1
    }
    /**
     * True when the latest list request came from loadMore, and false after refresh.
     */
    var isLoadMore = false
    var totalPage = 0
    var totalSize = 0
    var page = PAGE_DEFAULT
    val removeWrongQuesLiveData by lazy { IntLiveData() }
    val wrongBookLiveData by lazy { SingleLiveData<List<WrongQuestionDetail>>() }
    val checkUrlLiveData by lazy { StringLiveData() }
    val practiceUrlLiveData by lazy { StringLiveData() }
    val wrongQuestionData by lazy { EventLiveData<WrongQuestionDetail>() }
    val errorLiveData by lazy { SingleLiveData<String>() }


    /**
     * Both URLs are awaited before either is posted, so if the second request fails, neither URL
     * is published.
     */
    init {
        rxHttpRequest {
            onRequest = {
                val checkUrl = ErrorRecordRepository.getById2C3Url(7).await()
                val practiceUrl = ErrorRecordRepository.getById2C3Url(8).await()
                val fullCheckUrl = checkUrl.url + checkUrl.version
                val fullPracticeUrl = practiceUrl.url + practiceUrl.version
                checkUrlLiveData.postValue(fullCheckUrl)
                practiceUrlLiveData.postValue(fullPracticeUrl)
            }
        }
    }

    private fun getWrongBook(
        tag: String,
        pageSize: Int = 24,
        pageIndex: Int= PAGE_DEFAULT,
        level:  String) {
        rxHttpRequest {
            onRequest = {
                val wrongBook = ErrorRecordRepository.getWrongBook(tag, pageSize, pageIndex, level).await()
                totalPage = wrongBook.totalPage
                totalSize = wrongBook.totalSize
                wrongBookLiveData.postValue(wrongBook.pagerList)
            }

            // Steps page back only when the failed request was the current page beyond the first.
            // For example, if page 3 fails, page returns to 2. A failure that arrives after
            // refresh has reset page to 1 leaves page unchanged.
            onError = {
                if (pageIndex > PAGE_DEFAULT && pageIndex == page) page--
                errorLiveData.postValue(it.message)
            }
            loadingType = 0
        }
    }

    /**
     * Stays false until a response sets totalPage, because totalPage starts at 0. With page 2 and
     * totalPage 3 it returns true.
     */
    fun hasMore() : Boolean {
        return page < totalPage
    }

    fun loadMore(tag: String, level:  String) {
        isLoadMore = true
        // page is incremented before the request, so it already counts the page being fetched; if
        // that request fails, page is stepped back so the next loadMore asks for it again.
        getWrongBook(tag, pageIndex = ++page, level = level)
    }

    fun refresh(tag: String, level:  String) {
        isLoadMore = false
        // Resetting page here makes the next loadMore request page 2.
        page = PAGE_DEFAULT
        getWrongBook(tag, pageIndex = PAGE_DEFAULT, level = level)
    }

    fun removeWrongQues(id: Int) {
        rxHttpRequest {
            onRequest = {
                ErrorRecordRepository.removeWrongQues(id).await()
                removeWrongQuesLiveData.postValue(id)
            }

            loadingType = 1
        }
    }

    fun getWrongQuesById(id: Int) {
        rxHttpRequest {
            onRequest = {
                val wrongQuesById = ErrorRecordRepository.getWrongQuesById(id).await()
                wrongQuestionData.postValue(wrongQuesById)
            }

            loadingType = 0
        }
    }
}
