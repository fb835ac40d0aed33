/*
 * Wraps one IWXAPI instance created by registerApp. Every other member uses it, so registerApp
 * must run first or the lateinit access throws. Share messages go through share, which adds the
 * transaction and scene, and then through send, which only logs when the SDK rejects the request.
 */
package com.renvirix.thinkbigworld.app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.renvirix.thinkbigworld.app.App
import com.renvirix.thinkbigworld.ui.activity.Constant
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXFileObject
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.File

/**
 * 微信开放平台：分享（网页、图片、文件）、打开小程序、小程序支付。微信的回应由 wxapi.WXEntryActivity 收取。
 */
object WXUtils {
    //缩略图宽度（缩略图不能超过 64KB）
    private const val THUMB_WIDTH = 150

    //支付小程序的付款页
    private const val PAY_PAGE = "pages/pay/index?paymentSn="

    //应用启动时创建并注册，此后分享、支付与回应都用它
    lateinit var api: IWXAPI
        private set

    fun registerApp() {
        api = WXAPIFactory.createWXAPI(App.application, Constant.WX_APP_ID)
        api.registerApp(Constant.WX_APP_ID)
    }

    fun isWXAppInstalled(): Boolean = api.isWXAppInstalled

    /**
     * 分享网页，url 为空而有图片时分享图片：scene 0 好友，1 朋友圈
     */
    fun shareWeb(scene: Int, url: String, title: String, desc: String, thumb: Bitmap? = null) {
        // The image path needs both an empty url and a thumbnail; an empty url without a thumbnail
        // still builds a webpage message.
        val image = url.isEmpty() && thumb != null
        val message = WXMediaMessage(if (image) WXImageObject(thumb) else WXWebpageObject(url))
        message.title = title
        message.description = desc
        // The same bitmap, scaled down, becomes the thumbnail in both cases.
        thumb?.let { message.setThumbImage(thumbOf(it)) }
        share(message, scene, if (image) "img" else "webpage")
    }

    fun shareFileToWechat(context: Context, file: File, thumbRes: Int, title: String) {
        val message = WXMediaMessage(WXFileObject(file.path))
        message.title = title
        BitmapFactory.decodeResource(context.resources, thumbRes)?.let { message.setThumbImage(thumbOf(it)) }
        // Files always go to a chat session, never to Moments.
        share(message, SendMessageToWX.Req.WXSceneSession, "file")
    }

    fun jumpWeChatMiniProgram(userName: String, path: String) {
        val req = WXLaunchMiniProgram.Req()
        req.userName = userName
        req.path = path
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        send(req)
    }

    fun payMiniProgram(paymentSn: String) {
        // Opens the payment mini program at its pay page, with the order number appended to the
        // path.
        jumpWeChatMiniProgram(Constant.WX_PAY_MINI_PROGRAM_ID, PAY_PAGE + paymentSn)
    }

    private fun share(message: WXMediaMessage, scene: Int, type: String) {
        val req = SendMessageToWX.Req()
        // Tags the transaction with its type and the time it was sent.
        req.transaction = type + System.currentTimeMillis()
        req.message = message
        req.scene = scene
        send(req)
    }

    private fun send(req: BaseReq) {
        if (!api.sendReq(req)) LoggerManager.e("微信未接收请求: type=${req.type}")
    }

    /**
     * Keeps the aspect ratio at a width of 150: a 300 by 200 bitmap becomes 150 by 100. Both maxOf
     * calls stop a zero width or height from dividing by zero or yielding a zero size.
     */
    private fun thumbOf(bitmap: Bitmap): Bitmap =
        Bitmap.createScaledBitmap(bitmap, THUMB_WIDTH, maxOf(1, bitmap.height * THUMB_WIDTH / maxOf(1, bitmap.width)), true)
}
