/*
 * Test screen that loads one page in the com.tencent.smtt WebView. onCreate reads the URL and
 * CLEAR_CACHE extras that start puts on the intent, and falls back to a built-in address when the
 * URL is missing. It either loads the page straight away or first wipes the cache, history, form
 * data and cookies. Each load goes through loadWebPage, which applies the settings and clients
 * before calling loadUrl.
 */
package com.renvirix.thinkbigworld.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.renvirix.thinkbigworld.R
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class H5TestActivity : AppCompatActivity() {
    private var mWebView: WebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_h5_test)

        mWebView = findViewById(R.id.webView)

        // 获取传递的 URL 参数
        var url = intent.getStringExtra("URL")
        // isEmpty is true for both a missing extra (null) and an empty string, so either one gives
        // the default address.
        if (TextUtils.isEmpty(url)) {
             url = "https://app.company.example/get/url/app/dongshoutiaozhan/1ages/S1/shuqiao/plus/"
         }

        val clearCache = intent.getBooleanExtra("CLEAR_CACHE", false)

        // 加载 URL 或清除缓存后重新加载
        if (clearCache) {
            clearCacheAndReload(url)
        } else {
            loadWebPage(url)
        }
    }

    private fun initWebView() {
        // If findViewById returned null, setup is skipped; the load methods return early in the
        // same case.
        val webView = mWebView ?: return

        // 启用 JavaScript
        val settings = webView.settings
        settings.javaScriptEnabled = true

        // 配置 viewport
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true

        // 启用缓存
        settings.setAppCacheEnabled(true)
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        // Cached copies are used even when stale, and the network is used only when nothing is
        // cached, which is why the CLEAR_CACHE path exists.
        settings.cacheMode = android.webkit.WebSettings.LOAD_CACHE_ELSE_NETWORK

        // 设置 WebViewClient 处理页面加载和跳转
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Returning false with no URL leaves the navigation to the WebView's default
                // handling.
                if (url == null) return false

                try {
                    // 检测微信跳转链接（weixin://）
                    if (url.startsWith("weixin://")) {
                        // If no app handles the weixin link, startActivity throws, the catch logs
                        // it, and the code falls through to load the link in the WebView.
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                        return true
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // 其他链接在 WebView 中加载
                webView.loadUrl(url)
                // Returning true after loadUrl keeps every other link inside this same WebView.
                return true
            }

            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                // 不拦截，交由默认处理
                return super.shouldInterceptRequest(view, request)
            }
        }

        // 设置 WebChromeClient
        webView.webChromeClient = object : WebChromeClient() {}
    }

    private fun clearCacheAndReload(url: String?) {
        val webView = mWebView ?: return

        // 清除 WebView 缓存
        webView.clearCache(true)
        webView.clearHistory()
        webView.clearFormData()

        // 清除 Cookie
        val cookieManager = CookieManager.getInstance()
        // No callback is passed for the removal; flush writes the cookie change to persistent
        // storage.
        cookieManager.removeAllCookies(null)
        cookieManager.flush()

        // 重新加载页面
        loadWebPage(url)
    }

    private fun loadWebPage(url: String?) {
        val webView = mWebView ?: return
        // Settings and clients are applied before loadUrl so they cover the first request; they
        // are reapplied on every call.
        initWebView()
        webView.loadUrl(url)
    }

    companion object {
        /**
         * 启动 H5TestActivity
         * @param context 上下文
         * @param url H5 页面地址
         * @param clearCache 是否清除缓存
         */
        fun start(context: Context, url: String, clearCache: Boolean) {
            // These keys must match the ones onCreate reads: "URL" and "CLEAR_CACHE".
            val intent = Intent(context, H5TestActivity::class.java)
            intent.putExtra("URL", url)
            intent.putExtra("CLEAR_CACHE", clearCache)
            context.startActivity(intent)
        }
    }
}
