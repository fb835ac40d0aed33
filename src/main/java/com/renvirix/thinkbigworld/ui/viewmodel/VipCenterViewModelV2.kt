/*
 * Loads VIP data through VipCenterRepository for observers: each public method starts an
 * rxHttpRequest whose onRequest block awaits one repository call and posts the result to its own
 * LiveData. The three calls share no state and may run in any order.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.renvirix.thinkbigworld.data.bean.VipInfoBean
import com.renvirix.thinkbigworld.data.repository.VipCenterRepository
import com.renvirix.thinkbigworld.data.response.UserVipInfoResponse
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.core.livedata.StringLiveData
import me.hgj.mvvmhelper.ext.rxHttpRequest

class VipCenterViewModelV2 : BaseViewModel() {
    /**
     * Created lazily on first access, so observers and requests share one instance.
     */
    val vipInfoLiveData by lazy { MutableLiveData<List<VipInfoBean>>() }
    val userVipInfoLiveData by lazy { MutableLiveData<UserVipInfoResponse>() }
    val getFreeVipLiveData by lazy { StringLiveData() }
    fun getUserVipInfo() {
        rxHttpRequest {
            onRequest = {
                val response = VipCenterRepository.getUserVipInfo().await()
                userVipInfoLiveData.postValue(response)
            }
        }
    }

    fun selectOrderTypeConfig() {
        rxHttpRequest {
            onRequest = {
                val list = VipCenterRepository.selectOrderTypeConfig().await()
                vipInfoLiveData.postValue(list)
            }
            // Only this request sets loadingType; the other two keep the builder's default.
            loadingType = 1
        }
    }

    fun getFreeVip() {
        rxHttpRequest {
            // postValue queues the result for delivery on the main thread.
            onRequest = { getFreeVipLiveData.postValue(VipCenterRepository.receiveByUserId().await()) }
        }
    }
}
