/*
 * Stand-in for the Alipay payment service (its app-payment SDK is not served here, and a billing service is not
 * rebuilt). Called like the service's PayTask: from a background thread, with the order, answering with the
 * service's result map. It never pays: every order comes back as left unpaid (resultStatus 6001, the payer
 * left the cashier), so whether an order is paid is answered only by the server's order query.
 */
package standin.alipay

import android.app.Activity

class PayTask(@Suppress("UNUSED_PARAMETER") activity: Activity) {

    /**
     * isShowPayLoading is ignored here, where Alipay's PayTask shows a loading view while it is
     * true.
     */
    fun payV2(orderInfo: String, isShowPayLoading: Boolean): Map<String, String> =
        mapOf("resultStatus" to "6001", "memo" to "order $orderInfo left unpaid", "result" to "")
}
