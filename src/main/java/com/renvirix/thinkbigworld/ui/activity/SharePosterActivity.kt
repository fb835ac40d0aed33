/*
 * Shows a share poster and lets the user send it to WeChat. initView starts a loading animation,
 * hides the poster and the share bar, and asks the view model for poster data. Each poster emitted
 * by mSharePoster is bound to the image views in showPoster. The header image's Glide listener
 * calls doLoadComplete on either success or failure, and that call reveals the content and the
 * share bar. Each share button renders clShareContent into a bitmap and passes it to
 * WXUtils.shareWeb.
 */
package com.renvirix.thinkbigworld.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.base.BaseActivity
import com.renvirix.thinkbigworld.app.ext.loadImageSkipCache
import com.renvirix.thinkbigworld.app.ext.loadImageSkipCacheListen
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.app.ext.setOnLongClickAudioListener
import com.renvirix.thinkbigworld.app.util.LoggerManager
import com.renvirix.thinkbigworld.app.util.SizeUtil
import com.renvirix.thinkbigworld.app.util.WXUtils
import com.renvirix.thinkbigworld.app.util.getSvgConfigCache
import com.renvirix.thinkbigworld.app.util.parserColor
import com.renvirix.thinkbigworld.app.widget.LoadingView
import com.renvirix.thinkbigworld.data.bean.SharePosterBean
import com.renvirix.thinkbigworld.databinding.ActivitySharePosterBinding
import com.renvirix.thinkbigworld.ui.viewmodel.SharePosterViewModel
import me.hgj.mvvmhelper.ext.visibleOrInvisible

/**
 * 分享海报界面
 */
@Deprecated("已被弃用")
class SharePosterActivity : BaseActivity<SharePosterViewModel, ActivitySharePosterBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // No new-task flag is added, so callers are expected to pass an Activity context.
            context.startActivity(Intent(context, SharePosterActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBind.loadingSvg.setScanType(ImageView.ScaleType.FIT_CENTER)
        val svgConfigCache = getSvgConfigCache()
        // The cached config is used only when it names a non-empty loadingSvga URL. Its background
        // color falls back to black if it cannot be parsed. Otherwise the bundled loading1.svga is
        // shown on black.
        if (svgConfigCache != null && !TextUtils.isEmpty(svgConfigCache.loadingSvga)) {
            mBind.loadingSvg.setSvgUrl(svgConfigCache.loadingSvga)
            mBind.clSharePoster.setBackgroundColor(parserColor(svgConfigCache.loadingSvgaBackgroundColor, "#000000"))
        } else {
            mBind.clSharePoster.setBackgroundColor(parserColor("#000000"))
            mBind.loadingSvg.setSvgName("loading1.svga")
        }
        showLoading()
        // Both views stay hidden until doLoadComplete reveals them, so the share buttons cannot be
        // tapped before the header image has settled.
        mBind.consecutiveScrollerLayout.visibleOrInvisible(false)
        mBind.llShareWidget.visibleOrInvisible(false)
        loadPoster()
        // Posting defers the height read until after the pending layout pass; read directly here,
        // it would still be 0.
        mBind.llShareWidget.post {
            LoggerManager.e("分享控件高度:${mBind.llShareWidget.height}")
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.llShareToWechatMoment.setOnClickAudioListener {
            //分享到朋友圈
            WXUtils.shareWeb(1, "", resources.getString(R.string.wechat_share_title), resources.getString(R.string.wechat_share_desc), createBitmap(mBind.clShareContent))
        }
        mBind.ivBack.setOnClickAudioListener {
            finish()
        }
        mBind.llShareToWechat.setOnClickAudioListener {
            //分享给微信好友
            WXUtils.shareWeb(0, "", resources.getString(R.string.wechat_share_title), resources.getString(R.string.wechat_share_desc), createBitmap(mBind.clShareContent))
        }
        mBind.ivPosterContent.setOnLongClickAudioListener {

        }
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.apply {
            // Each emission rebinds every image and attaches a new listener, so doLoadComplete can
            // run again for a later poster.
            mSharePoster.observe(this@SharePosterActivity) {
                showPoster(it)
            }
        }
    }

    override fun showBackIcon(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
    }

    private fun loadPoster() {
        mViewModel.getSharePosterInfo()
    }

    private fun showPoster(sharePosterBean: SharePosterBean) {
        mBind.ivBgPoster.loadImageSkipCache(this, sharePosterBean.sharePosterContent)
        //图片加载完毕后方可展示分享控件
        mBind.ivHeader.loadImageSkipCacheListen(this, sharePosterBean.sharePosterHeadPic, R.mipmap.ic_poster_christmas, object : RequestListener<Drawable> {
            // Failure also completes loading, so a broken header URL cannot leave the screen stuck
            // on the loading animation. Returning false lets Glide apply its usual handling to the
            // target.
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                doLoadComplete()
                return false
            }

            // Only the header image gates the reveal. The background, content, logo and QR images
            // may still be loading when the poster appears.
            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                doLoadComplete()
                return false
            }
        })
        mBind.ivPosterContent.loadImageSkipCache(this, sharePosterBean.sharePosterContentPic)
        mBind.ivBottomLogo.loadImageSkipCache(this, sharePosterBean.sharePosterDetailPic)
        val gradientDrawable = GradientDrawable()
        // The QR frame gets a 5dp corner radius and a 1.5dp stroke, both converted to pixels for
        // the current screen density.
        gradientDrawable.cornerRadius = SizeUtil.dp2px(5f).toFloat()
        // A missing or malformed qrCodeBorderColor from the server falls back to the default color.
        gradientDrawable.setStroke(SizeUtil.dp2px(1.5f), parserColor(sharePosterBean.qrCodeBorderColor, "#FF890B"))
        // The frame is filled with opaque white behind the QR image.
        gradientDrawable.setColor(Color.parseColor("#FFFFFF"))
        mBind.flQrcode.background = gradientDrawable
        mBind.qrCode.loadImageSkipCache(this@SharePosterActivity, sharePosterBean.qrCodeURL)
    }

    /**
     * This uses the view's current size, so v must already be laid out. Bitmap.createBitmap throws
     * when the width or height is 0.
     */
    private fun createBitmap(v: View): Bitmap {
        val bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        //截图背景填充为白色
        canvas.drawColor(Color.WHITE)
        // The view paints over the white fill. Any areas it leaves transparent come out white in
        // the ARGB_8888 bitmap.
        v.draw(canvas)
        return bitmap
    }

    private fun showLoading() {
        // showLoading and hideLoading toggle only the loading animation. The content views are
        // handled separately in initView and doLoadComplete.
        setViewVisible(true, mBind.loadingSvg)
    }

    private fun hideLoading() {
        setViewVisible(false, mBind.loadingSvg)
    }

    private fun doLoadComplete() {
        hideLoading()
        mBind.consecutiveScrollerLayout.visibleOrInvisible(true)
        mBind.llShareWidget.visibleOrInvisible(true)
        mBind.ivHeader.visibleOrInvisible(true)
        // This replaces the background color chosen from the SVGA config in initView with plain
        // black.
        mBind.clSharePoster.setBackgroundColor(parserColor("#000000"))
        mBind.clShareContent.setBackgroundColor(parserColor("#000000"))
    }
}
