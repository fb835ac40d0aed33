/*
 * Runs two order requests from ConfirmOrderRepository inside rxHttpRequest blocks and publishes
 * each awaited result to its own LiveData for observers. submitOrder feeds submitOrderLiveData,
 * and paymentOrderQuery feeds paymentOrderQueryLiveData. Both set loadingType 1 and
 * AppConfig.loadingMessage.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.renvirix.thinkbigworld.app.config.AppConfig
import com.renvirix.thinkbigworld.data.repository.ConfirmOrderRepository
import com.renvirix.thinkbigworld.data.response.ConfirmOrderResponse
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.core.livedata.StringLiveData
import me.hgj.mvvmhelper.ext.rxHttpRequest

class ConfirmOrderViewModel : BaseViewModel() {

    /**
     * Created lazily on first access, so observers and the request share one instance.
     */
    val submitOrderLiveData by lazy { MutableLiveData<ConfirmOrderResponse>() }

    val paymentOrderQueryLiveData by lazy { StringLiveData() }

    fun submitOrder(
        orderType: Int, payType: Int
    ) {
        rxHttpRequest {
            // postValue can be called from any thread; if await throws, nothing is posted.
            onRequest = {
                val data = ConfirmOrderRepository.submitOrder(orderType, payType).await()
                submitOrderLiveData.postValue(data)
            }
            loadingType = 1
            loadingMessage = AppConfig.loadingMessage
        }
    }

    fun paymentOrderQuery(
        paymentSn: String
    ) {
        rxHttpRequest {
            // The payment query result is posted as a string.
            onRequest = {
                val data = ConfirmOrderRepository.paymentOrderQuery(paymentSn).await()
                paymentOrderQueryLiveData.postValue(data)
            }
            loadingType = 1
            loadingMessage = AppConfig.loadingMessage
        }
    }
}
