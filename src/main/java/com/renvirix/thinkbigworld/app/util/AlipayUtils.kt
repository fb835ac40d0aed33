package com.renvirix.thinkbigworld.app.util

import android.app.Activity

/**
 * Stand-in for handing an order to the Alipay app: Alipay is another app on the device, which this
 * build does not have. The order is only handed over (and recorded); whether it is paid is answered
 * by the server's order query when the order page resumes.
 */
object AlipayUtils {
    /**
     * 最近一次交给支付宝的支付单号
     */
    @Volatile
    var lastPaymentSn: String? = null
        private set

    fun startApp(activity: Activity, paymentSn: String) {
        lastPaymentSn = paymentSn
        LoggerManager.i("支付宝: pay paymentSn=$paymentSn from ${activity.localClassName}")
    }
}
