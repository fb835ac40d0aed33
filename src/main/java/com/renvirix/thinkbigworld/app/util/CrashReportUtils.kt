/*
 * Sets up crash reporting with a callback that attaches the X5 WebView kernel's crash details to
 * each report, and connects a WebView to the reporter's JavaScript monitoring. initCrashReport
 * builds a UserStrategy, installs the callback on it, then passes it to
 * CrashReport.initCrashReport. setWebViewInterface wraps one WebView in an adapter that forwards
 * each call to it, and logs whether monitoring was enabled.
 */
package com.renvirix.thinkbigworld.app.util

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.bugly.crashreport.crash.h5.H5JavaScriptInterface
import com.tencent.smtt.sdk.WebView
import me.hgj.mvvmhelper.base.appContext

/**
 * 功能 腾讯X5 WebView异常防护管理
 */
object CrashReportUtils {
    fun initCrashReport() {
        val context: Context = appContext
        val strategy = CrashReport.UserStrategy(context)
        // 设置自定义的CrashHandler回调接口
        strategy.crashHandleCallback = object : CrashReport.CrashHandleCallback() {
            override fun onCrashHandleStart(
                crashType: Int,
                errorType: String?,
                errorMessage: String?,
                stackTrace: String?
            ): Map<String, String> {
                // The returned pairs go into the crash report as extra key-value data; the only
                // key set is x5crashInfo.
                val map: LinkedHashMap<String, String> = LinkedHashMap()
                //获得X5内核的异常信息
                val x5CrashInfo: String = WebView.getCrashExtraMessage(appContext)
                map["x5crashInfo"] = x5CrashInfo
                return map
            }

            override fun onCrashHandleStart2GetExtraDatas(
                crashType: Int,
                errorType: String?,
                errorMessage: String?,
                stackTrace: String?
            ): ByteArray? {
                // Returns the same fixed UTF-8 bytes for every crash, or null if encoding throws.
                try {
                    return "Extra data.".toByteArray(charset("UTF-8"))
                } catch (e: Exception) {
                }
                return null
            }
        }

        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, strategy)
    }

    //设置获取WebView控件地址相关配置
    fun setWebViewInterface(webView: WebView) {
        // The adapter holds the given WebView, so every call the reporter makes goes straight to
        // that view; the returned flag is only logged.
        val isJavascriptMonitor = CrashReport.setJavascriptMonitor(
            object : CrashReport.WebViewInterface {
                override fun setJavaScriptEnabled(tf: Boolean) {
                    webView.settings.javaScriptEnabled = tf
                }

                override fun getUrl(): String {
                    // Falls back to an empty string because the interface returns a non-null value
                    // while the WebView's URL can be null; getContentDescription does the same.
                    return webView.url ?: ""
                }

                override fun loadUrl(url: String?) {
                    webView.loadUrl(url)
                }

                override fun addJavascriptInterface(jsb: H5JavaScriptInterface?, s: String?) {
                    webView.addJavascriptInterface(jsb, s)
                }

                override fun getContentDescription(): CharSequence {
                    return webView.contentDescription ?: ""
                }
            }, true
        )
        LogUtils.d(isJavascriptMonitor)
    }
}
