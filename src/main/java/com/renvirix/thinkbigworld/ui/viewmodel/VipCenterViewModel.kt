/*
 * Each public method sends one request through rxHttpRequest, waits on the matching
 * VipCenterRepository call and posts the result to its own LiveData field, so the screen observes
 * these fields instead of return values.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.renvirix.thinkbigworld.data.bean.VipInfoBean
import com.renvirix.thinkbigworld.data.repository.VipCenterRepository
import com.renvirix.thinkbigworld.data.response.UserVipInfoResponse
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.core.livedata.StringLiveData
import me.hgj.mvvmhelper.ext.rxHttpRequest

class VipCenterViewModel : BaseViewModel() {

    /**
     * All three holders are created lazily on first access, by an observer or by a posting
     * request.
     */
    val vipInfoLiveData: MutableLiveData<List<VipInfoBean>> by lazy { MutableLiveData() }
    val userVipInfoLiveData: MutableLiveData<UserVipInfoResponse> by lazy { MutableLiveData() }
    val getFreeVipLiveData: StringLiveData by lazy { StringLiveData() }

    fun selectOrderTypeConfig() {
        rxHttpRequest {
            // postValue hands the result to the main thread, so this block may run off it.
            onRequest = {
                val data = VipCenterRepository.selectOrderTypeConfig().await()
                vipInfoLiveData.postValue(data)
            }
            // Only this request sets loadingType; the other two leave the default.
            loadingType = 1
        }
    }

    fun getUserVipInfo() {
        rxHttpRequest {
            onRequest = {
                val data = VipCenterRepository.getUserVipInfo().await()
                userVipInfoLiveData.postValue(data)
            }
        }
    }

    /**
     * The repository's result string goes to getFreeVipLiveData as is.
     */
    fun getFreeVip() {
        rxHttpRequest {
            onRequest = {
                val data = VipCenterRepository.receiveByUserId().await()
                getFreeVipLiveData.postValue(data)
            }
        }
    }
}
