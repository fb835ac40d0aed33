package com.renvirix.thinkbigworld.ui.activity

import android.content.Intent
import android.net.Uri
import com.renvirix.thinkbigworld.app.util.StringUtil
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class DressingRoomWebViewClient(private val web: WebView) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // With a null URL the web view handles the link in its usual way.
        url ?: return false
        try {
            // 以weixin://开头的链接交给系统打开（跳转微信）
            if (url.startsWith("weixin://")) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                view?.context?.startActivity(intent)
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        val extraHeaders: MutableMap<String, String> = HashMap()
        extraHeaders["P"] = "Android"
        val specification =
            "${StringUtil.getBrand()}_${StringUtil.getDeviceName()}_${StringUtil.getModelName()}"
        extraHeaders["specification"] = specification
        extraHeaders["source"] = "Android${StringUtil.getSystemVersion()}"
        web.loadUrl(url, extraHeaders)
        return true
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        // No request is intercepted, so the default response is used.
        return super.shouldInterceptRequest(view, request)
    }
}
