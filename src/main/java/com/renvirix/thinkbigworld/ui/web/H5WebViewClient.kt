package com.renvirix.thinkbigworld.ui.web

import android.content.Intent
import android.net.Uri
import com.renvirix.thinkbigworld.app.util.StringUtil
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import java.util.HashMap

class H5WebViewClient(val webView: WebView) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // A null URL is left to the WebView's default handling.
        if (url == null) {
            return false
        }
        try {
            if (url.startsWith("weixin://")) { //如果是微信连接，就直接打开原生
                val intent: Intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                view?.context?.startActivity(intent)
                return true
            }
        } catch (e: Exception) { //防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
            e.printStackTrace()
            return false
        }
        val extraHeaders = HashMap<String, String>()

        extraHeaders.put("P", "Android")
        // Brand, device name and model are joined by underscores.
        val deviceInfo: String = ("${StringUtil.getBrand()}_${StringUtil.getDeviceName()}_${StringUtil.getModelName()}")
        extraHeaders.put("specification", deviceInfo)
        extraHeaders.put("source", "Android${StringUtil.getSystemVersion()}")

        webView.loadUrl(url, extraHeaders)
        // Returning true tells the WebView not to load the URL itself, because loadUrl above
        // already does.
        return true
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?,
    ): WebResourceResponse? {
        return super.shouldInterceptRequest(view, request)
    }

}
