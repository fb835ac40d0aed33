package com.renvirix.thinkbigworld.app.util

import android.content.Context
import android.graphics.Bitmap
import com.jeremyliao.liveeventbus.LiveEventBus
import com.renvirix.thinkbigworld.app.event.ShareEvent
import java.io.File

/**
 * Stand-in for the WeChat Open SDK: WeChat is another app on the device, which this build does not
 * have. Each call records what would be handed to WeChat; a share is answered like WeChat's
 * success callback would be (a ShareEvent is posted), a payment is only handed over — whether an
 * order is paid is answered by the server's order query.
 */
object WXUtils {
    /**
     * 最近一次交给微信的请求（分享/小程序/支付），如 "shareWeb scene=0 title=…"
     */
    @Volatile
    var lastRequest: String? = null
        private set

    fun isWXAppInstalled(): Boolean = true

    /**
     * 分享网页或图片：scene 0 好友，1 朋友圈
     */
    fun shareWeb(scene: Int, url: String, title: String, desc: String, thumb: Bitmap? = null) {
        hand("shareWeb scene=$scene url=$url title=$title desc=$desc image=${thumb != null}")
        LiveEventBus.get(ShareEvent::class.java).post(ShareEvent())
    }

    fun shareFileToWechat(context: Context, file: File, thumbRes: Int, title: String) {
        hand("shareFile file=${file.name} title=$title")
        LiveEventBus.get(ShareEvent::class.java).post(ShareEvent())
    }

    fun jumpWeChatMiniProgram(userName: String, path: String) {
        hand("miniProgram id=$userName path=$path")
    }

    fun payMiniProgram(paymentSn: String) {
        hand("pay paymentSn=$paymentSn")
    }

    private fun hand(request: String) {
        lastRequest = request
        LoggerManager.i("微信: $request")
    }
}
