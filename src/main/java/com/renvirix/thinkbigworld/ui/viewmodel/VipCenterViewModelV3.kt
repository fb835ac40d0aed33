/*
 * Backs the VIP center screen by fetching VIP status, display config, code redemption and free-VIP
 * claims from VipCenterRepository. Each public method starts its own rxHttpRequest, awaits one
 * repository call and posts the result to a dedicated LiveData that the screen observes. The
 * methods share no state and can be called in any order.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.renvirix.thinkbigworld.app.event.SingleLiveData
import com.renvirix.thinkbigworld.data.bean.VipCardCenterConfig
import com.renvirix.thinkbigworld.data.repository.VipCenterRepository
import com.renvirix.thinkbigworld.data.response.UserVipInfoResponse

import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.core.livedata.StringLiveData
import me.hgj.mvvmhelper.ext.rxHttpRequest

class VipCenterViewModelV3 : BaseViewModel() {

    /**
     * vip
     */
    val vipInfoLiveData: SingleLiveData<VipCardCenterConfig> by lazy { SingleLiveData<VipCardCenterConfig>() }

    /**
     * LiveData keeps the most recent value, so a newly attached observer gets the last fetched
     * status straight away.
     */
    val userVipInfoLiveData: MutableLiveData<UserVipInfoResponse> by lazy { MutableLiveData<UserVipInfoResponse>() }

    /**
     * 使用兑换码兑换VIP
     */
    val vipExchangeVipResult: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    /**
     * 领取vip结果
     */
    val getFreeVipLiveData: StringLiveData by lazy { StringLiveData() }

    /**
     * 获取当前用户vip状态 过期时间
     */
    fun getUserVipInfo() {
        rxHttpRequest {
            // postValue is used because it works from any thread, so delivery does not depend on
            // which thread onRequest runs on.
            onRequest = {
                val userVipInfo = VipCenterRepository.getUserVipInfo().await()
                userVipInfoLiveData.postValue(userVipInfo)
            }
        }
    }

    /**
     * vip中心显示内容
     */
    fun selectOrderTypeConfig() {
        rxHttpRequest {
            onRequest = {
                val entity = VipCenterRepository.selectOrderTypeConfigV3().await()
                vipInfoLiveData.postValue(entity)
            }
        }
    }

    /**
     * 使用兑换码兑换VIP
     */
    fun exchangeVipCode(code: String) {
        rxHttpRequest {
            // The code is forwarded unchanged, with no check for blank input.
            onRequest = {
                val result = VipCenterRepository.exchangeVipCode(code).await()
                vipExchangeVipResult.postValue(result)
            }
        }
    }

    /**
     * 免费领取
     */
    fun getFreeVip() {
        rxHttpRequest {
            onRequest = {
                val result = VipCenterRepository.receiveByUserId().await()
                getFreeVipLiveData.postValue(result)
            }
        }
    }
}
