/*
 * Wraps two payment calls: submitting an order for the current user, and querying a payment by its
 * serial.
 */
package com.renvirix.thinkbigworld.data.repository

import com.renvirix.thinkbigworld.app.api.ResponseParser
import com.renvirix.thinkbigworld.app.util.getUserId
import com.renvirix.thinkbigworld.data.response.ConfirmOrderResponse
import rxhttp.toParser
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp

object ConfirmOrderRepository {
    fun submitOrder(orderType: Int, payType: Int): Await<ConfirmOrderResponse> {
        // orderType and payType go into the JSON body as given, with no range check here.
        return RxHttp.postJson("appPayment/submitOrder")
            .add("userId", getUserId())
            .add("orderType", orderType)
            .add("payType", payType)
            .toParser(object : ResponseParser<ConfirmOrderResponse>() {})
    }

    fun paymentOrderQuery(paymentSn: String): Await<String> {
        // No user id is sent, so the payment is identified by paymentSn alone.
        return RxHttp.get("appPayment/paymentOrderQuery")
            .addQuery("paymentSn", paymentSn)
            .toParser(object : ResponseParser<String>() {})
    }

}
