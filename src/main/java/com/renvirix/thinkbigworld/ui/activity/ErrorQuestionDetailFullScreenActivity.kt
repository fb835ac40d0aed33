/*
 * Shows one error question full screen, as either an image or a web page, depending on the
 * "isImage" intent extra (default false). initView configures the WebView first, then shows
 * exactly one of the two views and hides the other. Tapping the image or pressing back closes the
 * screen.
 */
package com.renvirix.thinkbigworld.ui.activity

import android.os.Bundle
import com.renvirix.thinkbigworld.app.base.BaseActivity
import com.renvirix.thinkbigworld.app.ext.loadImage
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.app.util.LoggerManager
import com.renvirix.thinkbigworld.app.util.StringUtil
import com.renvirix.thinkbigworld.databinding.ActivityErrorQuestionDetailFullscreenBinding
import com.renvirix.thinkbigworld.ui.viewmodel.ErrorQuestionDetailViewModel
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import me.hgj.mvvmhelper.ext.visibleOrGone

class ErrorQuestionDetailFullScreenActivity : BaseActivity<ErrorQuestionDetailViewModel, ActivityErrorQuestionDetailFullscreenBinding>() {

    /**
     * finishAfterTransition plays the activity's entry transition in reverse before closing,
     * instead of finishing at once.
     */
    override fun onBackPressed() {
        finishAfterTransition()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Settings and client must be in place before the first loadUrl, so they also apply to the
        // initial page.
        initWebView()
        val isImage = intent.getBooleanExtra("isImage", false)

        mBind.ivErrorQuestionDetail.setOnClickAudioListener {
            onBackPressed()
        }
        if (isImage) {
            // An image launch must carry an "imageUrl" extra, because the !! throws when it is
            // absent.
            mBind.ivErrorQuestionDetail.loadImage(
                this,
                intent.getStringExtra("imageUrl")!!,
                false
            )
            mBind.answerFullScreenWebView.visibleOrGone(false)
            mBind.ivErrorQuestionDetail.visibleOrGone(true)

        } else {
            mBind.answerFullScreenWebView.visibleOrGone(true)
            mBind.ivErrorQuestionDetail.visibleOrGone(false)
            val webUrl = intent.getStringExtra("webUrl")
            LoggerManager.i("webUrl=$webUrl")
            mBind.answerFullScreenWebView.loadUrl(StringUtil.getNotNullValue(webUrl))
        }

    }


    private fun initWebView() {
        val mWebView = mBind.answerFullScreenWebView
        val mWebSettings = mWebView.settings
        mWebSettings.javaScriptEnabled = true
        //设置自适应屏幕，两者合用
        // 将图片调整到适合「伸缩就在WebView」的大小
        mWebSettings.useWideViewPort = true
        // 缩放至屏幕的大小
        mWebSettings.loadWithOverviewMode = true

        mWebSettings.domStorageEnabled = true

        mWebView.webViewClient = object : WebViewClient() {
            // Returning true after loading the URL here keeps every link navigation inside this
            // WebView.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                mWebView.loadUrl(url)
                return true
            }
        }
    }
}
