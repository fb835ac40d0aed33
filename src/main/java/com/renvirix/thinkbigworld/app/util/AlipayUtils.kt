/*
 * Starts a new thread for each payment, hands the order string to PayTask.payV2, and only logs the
 * resultStatus and memo it returns; the caller gets no result.
 */
package com.renvirix.thinkbigworld.app.util

import android.app.Activity
import standin.alipay.PayTask

/**
 * 支付宝 App 支付：把支付单交给支付宝（须在子线程调用）；是否已支付，由订单页回到前台时向服务器查询
 */
object AlipayUtils {

    fun startApp(activity: Activity, paymentSn: String) {
        Thread {
            val result = PayTask(activity).payV2(paymentSn, true)
            LoggerManager.i("支付宝: paymentSn=$paymentSn resultStatus=${result["resultStatus"]} ${result["memo"]}")
        }.start()
    }
}
