/*
 * Backs the study task center screen: it loads task center details, builds web record URLs and
 * claims coin and weekly rewards. Each public method wraps one repository call in rxHttpRequest,
 * awaits it inside onRequest and posts the result to a LiveData that the screen observes. Every
 * LiveData is created lazily on first access, so the order of the field declarations does not
 * matter.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import com.renvirix.thinkbigworld.app.event.SingleLiveData
import com.renvirix.thinkbigworld.app.util.SpUtils
import com.renvirix.thinkbigworld.app.util.getLevel
import com.renvirix.thinkbigworld.app.util.getPhone
import com.renvirix.thinkbigworld.app.util.getUserId
import com.renvirix.thinkbigworld.data.bean.TaskCenterBean
import com.renvirix.thinkbigworld.data.repository.AccountCenterRepository
import com.renvirix.thinkbigworld.data.repository.ErrorRecordRepository
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.core.livedata.StringLiveData
import me.hgj.mvvmhelper.ext.rxHttpRequest

class StudyTaskCenterViewModel : BaseViewModel() {

    //获取任务中心详情-------------------------------------------------------------------------------------------------------------------
    val mTaskData: SingleLiveData<TaskCenterBean> by lazy { SingleLiveData<TaskCenterBean>() }

    /**
     * Posts the fetched TaskCenterBean once to mTaskData, which is a SingleLiveData.
     */
    fun getCenterTask() {
        rxHttpRequest {
            onRequest = {
                val data = AccountCenterRepository.getCenterTask().await()
                mTaskData.postValue(data)
            }
            // Among these requests, only this one sets a requestCode.
            requestCode = "global/getVerification"
        }
    }

//获取挑战记录数据-------------------------------------------------------------------------------------------------------------------
    val challengeUrlLiveData: StringLiveData by lazy { StringLiveData() }
    /**
     * The id picks the target LiveData: 22 fills challengeUrlLiveData and 37 fills
     * exchangeUrlLiveData. Any other id still makes the request but posts nothing.
     */
    fun getById2C3Url(id: Int = 22) {
        rxHttpRequest {
            onRequest = {
                val data = ErrorRecordRepository.getById2C3Url(id).await()
                when (id) {
                    //挑战记录
                    22 -> {
                        // The challenge URL is url plus version, then phone, userid, level and the
                        // sex value saved under "key_sex", appended as a query string in that
                        // order.
                        challengeUrlLiveData.postValue(
                            data.url + data.version + "?phone=" + getPhone() + "&userid=" + getUserId() + "&level=" + getLevel() + "&sex=" + SpUtils.getInt(
                                "key_sex"
                            )
                        )
                    }
                    //商品兑换记录地址
                    37 -> {
                        // The exchange record URL is just url plus version, with no user query
                        // parameters.
                        exchangeUrlLiveData.postValue(data.url + data.version)
                    }
                }
            }
        }
    }

    //领取心意币--------------------------------------------------------------------------------------------------------------------------
    val mReceiveResult: SingleLiveData<Any> by lazy { SingleLiveData<Any>() }

    /**
     * This and receiveCoinStudy share mReceiveResult, so an observer cannot tell which claim
     * produced a posted value.
     */
    fun receiveCoinSystem(systemId: Int) {
        rxHttpRequest {
            onRequest = {
                val data = AccountCenterRepository.receiveCoinSystem(systemId).await()
                mReceiveResult.postValue(data)
            }
        }
    }

    fun receiveCoinStudy(taskId: Int, taskDetailId: Int) {
        rxHttpRequest {
            onRequest = {
                val data = AccountCenterRepository.receiveCoinStudy(taskId, taskDetailId).await()
                mReceiveResult.postValue(data)
            }
        }
    }

    /**
     * The response is awaited but never posted, so no LiveData signals completion.
     */
    fun receiveWeekRewardGoods() {
        rxHttpRequest {
            onRequest = {
                AccountCenterRepository.receiveWeekRewardGoods().await()
            }
        }
    }

    //商品兑换记录地址--------------------------------------------------------------------------------------------------------------------------
    val exchangeUrlLiveData: StringLiveData by lazy { StringLiveData() }

}
