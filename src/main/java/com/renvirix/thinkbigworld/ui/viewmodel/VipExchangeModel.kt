/*
 * Fetches VIP gift content and submits code redemptions, gift exchanges and an SVG-state update
 * through VipCenterRepository. Each function starts an rxHttpRequest, awaits the repository call
 * inside onRequest, and posts the result to its own LiveData for observers. postValue allows
 * posting from a background thread, and the calls need no particular order.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.renvirix.thinkbigworld.data.bean.VipGiftBean
import com.renvirix.thinkbigworld.data.repository.VipCenterRepository
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest

class VipExchangeModel : BaseViewModel() {

    /**
     * Each LiveData is created lazily on first access, so observers and requests share one
     * instance.
     */
    val vipExchangeData by lazy{ MutableLiveData<VipGiftBean>() }
    val vipExchangeVipResult by lazy{ MutableLiveData<String>() }

    val vipExchangeGift by lazy{ MutableLiveData<Any>() }

    val updateSvg by lazy{ MutableLiveData<Any>() }

    fun getVipGiftContent(){
        rxHttpRequest {
            onRequest = {
                vipExchangeData.postValue(VipCenterRepository.getVipGiftContent().await())
            }
        }
    }

    fun exchangeVipCode(code: String) {
        rxHttpRequest {
            onRequest = {
                val result = VipCenterRepository.exchangeVipCode(code).await()
                vipExchangeVipResult.postValue(result)
            }
        }
    }

    fun exchangeGift(giftType: String, goodId: String, days: String, coin: String) {
        rxHttpRequest {
            onRequest = {
                val result = VipCenterRepository.exchangeGift(giftType, goodId, days, coin).await()
                vipExchangeGift.postValue(result)
            }
        }

    }

    fun updateSvgState() {
        rxHttpRequest {
            onRequest = {
                val result = VipCenterRepository.updateSvgState().await()
                updateSvg.postValue(result)
            }
        }
    }
}
