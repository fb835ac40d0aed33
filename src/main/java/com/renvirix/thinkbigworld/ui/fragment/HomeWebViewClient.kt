/*
 * Keeps link navigation inside the home page's web view.
 */
package com.renvirix.thinkbigworld.ui.fragment

import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/**
 * 首页的 WebViewClient
 * @param webView WebView
 */
internal class HomeWebViewClient(
    private val webView: WebView,
) : WebViewClient() {

    /**
     * Loads into the stored webView rather than the view argument, and returns true so the URL
     * counts as handled.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
        webView.loadUrl(url)
        return true
    }
}
