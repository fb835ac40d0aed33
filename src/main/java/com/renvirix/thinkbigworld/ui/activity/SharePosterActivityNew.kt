/*
 * Shows a share poster for the user to send through WeChat. At start it shows a loading animation,
 * hides the poster and share widgets, asks the view model for poster data, and sizes the poster
 * area once the share widget has been laid out. When the view model's LiveData delivers a
 * SharePosterBean, showPoster loads every image. The header image's Glide listener calls
 * doLoadComplete on success or failure, which hides the animation and reveals the poster. Each
 * share button draws clShareContent into a bitmap and passes it to WXUtils.shareWeb.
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

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ScreenUtils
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
import com.renvirix.thinkbigworld.app.util.parserColor
import com.renvirix.thinkbigworld.app.util.svgConfigCache
import com.renvirix.thinkbigworld.app.util.SizeUtil
import com.renvirix.thinkbigworld.app.util.WXUtils
import com.renvirix.thinkbigworld.data.bean.SharePosterBean
import com.renvirix.thinkbigworld.databinding.ActivitySharePosterWrapContentBinding
import com.renvirix.thinkbigworld.ui.viewmodel.SharePosterViewModel

import me.hgj.mvvmhelper.ext.visibleOrInvisible

/**
 *	分享海报页面
 */
class SharePosterActivityNew :
    BaseActivity<SharePosterViewModel, ActivitySharePosterWrapContentBinding>() {
    /**
     * Available height is multiplied by this to get the poster width, so it is width over height.
     * For example, 1000px of height gives a width of 461.8px.
     */
    private val aspectRatio = 0.46182266f //  宽高比
    /**
     * The bottom logo width is the poster width times this. A 461.8px poster gives a logo of about
     * 216px.
     */
    private val logoWidthRatio = 0.46933332f //  底部logo宽度与海报宽度之比

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SharePosterActivityNew::class.java))
        }
    }
    override fun showBackIcon(): Boolean {
        return false
    }
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBind.loadingSvg.setScanType(ImageView.ScaleType.FIT_CENTER)
        // A cached config with a non-empty loadingSvga supplies both the animation URL and the
        // page background. Otherwise the page uses the bundled loading1.svga file on black.
        val data = svgConfigCache
        if (data != null && !TextUtils.isEmpty(data.loadingSvga)) {
            mBind.loadingSvg.setSvgUrl(data.loadingSvga)
            mBind.clSharePoster.setBackgroundColor(
                parserColor(
                    data.loadingSvgaBackgroundColor,
                    "#000000"
                )
            )
        } else {
            mBind.clSharePoster.setBackgroundColor(parserColor("#000000"))
            mBind.loadingSvg.setSvgName("loading1.svga")
        }
        showLoading()
        // These views are hidden with visibleOrInvisible rather than removed, so llShareWidget
        // still has a measured height when the posted block below reads it.
        mBind.llShareWidget.visibleOrInvisible(false)
        mBind.clPosterContent.visibleOrInvisible(false)
        loadPoster()
        //等分享控件布局显示之后，设置清屏布局的高度
        mBind.llShareWidget.post {
            // This subtracts the share widget height and the 50dp top and 10dp bottom margins set
            // just below. For example, a 2000px screen, a 300px widget and margins of 150px and
            // 30px leave 1520px, which gives a width of 1520 × 0.4618 ≈ 702px.
            val residualHeight =
                ScreenUtils.getAppScreenHeight() - mBind.llShareWidget.height - SizeUtil.dp2px(50f) - SizeUtil.dp2px(
                    10f
                )
            val width = residualHeight * aspectRatio
            (mBind.clPosterContent.layoutParams as ConstraintLayout.LayoutParams).let {
                it.setMargins(0, SizeUtil.dp2px(50f), 0, SizeUtil.dp2px(10f))
            }
            // The width is truncated to an int, and the height is the full residual height.
            mBind.clPosterContent.layoutParams.width = width.toInt()
            val layoutParams = mBind.ivBottomLogo.layoutParams as ConstraintLayout.LayoutParams
            mBind.clPosterContent.layoutParams.height = residualHeight
            layoutParams.width = (width * logoWidthRatio).toInt()
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        // This button and the chat button share the same title, description and bitmap. This one
        // passes 1 as the first argument and the chat button passes 0.
        mBind.llShareToWechatMoment.setOnClickAudioListener {
            WXUtils.shareWeb(
                1,
                "",
                resources.getString(R.string.wechat_share_title),
                resources.getString(R.string.wechat_share_desc),
                createBitmap(mBind.clShareContent)
            )
        }
        mBind.ivBack.setOnClickAudioListener {
            finish()
        }
        mBind.llShareToWechat.setOnClickAudioListener {
            WXUtils.shareWeb(
                0,
                "",
                resources.getString(R.string.wechat_share_title),
                resources.getString(R.string.wechat_share_desc),
                createBitmap(mBind.clShareContent)
            )
        }
        mBind.ivPosterContent.setOnLongClickAudioListener {

        }
    }

    override fun initObserver() {
        super.initObserver()
        // Each new value from the LiveData runs showPoster again, reloading all poster images.
        mViewModel.mSharePoster.observe(this, {
            showPoster(it)
        })
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * 加载分享海报图片
     */
    private fun loadPoster() {
        mViewModel.getSharePosterInfo()
    }

    private fun showPoster(posterBean: SharePosterBean) {
        mBind.ivBgPoster.loadImageSkipCache(this, posterBean.sharePosterContent)
        //分享海报中的头像需要数据加载完成之后再显示
        mBind.ivHeader.loadImageSkipCacheListen(this,
            posterBean.sharePosterHeadPic,
            R.mipmap.ic_poster_christmas,
            object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    doLoadComplete()
                    // Returning false lets Glide go on to handle the failure on the target as
                    // usual.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    doLoadComplete()
                    return false
                }

            })
        mBind.ivPosterContent.loadImageSkipCache(this, posterBean.sharePosterContentPic)
        mBind.ivBottomLogo.loadImageSkipCache(this, posterBean.sharePosterDetailPic)
        // The QR code frame is built here: a white fill, a 5dp corner radius and a 1.5dp border.
        // The border colour comes from the bean, with #FF890B passed as the fallback.
        val drawable = GradientDrawable()
        drawable.cornerRadius = SizeUtil.dp2px(5f).toFloat()
        drawable.setStroke(
            SizeUtil.dp2px(1.5f),
            parserColor(posterBean.qrCodeBorderColor, "#FF890B")
        )  // 边框宽度，边框颜色
        drawable.setColor(Color.parseColor("#FFFFFF"))
        mBind.flQrcode.background = drawable
        mBind.qrCode.loadImageSkipCache(this, posterBean.qrCodeURL)
    }

    /**
     * The view must already be laid out, because Bitmap.createBitmap rejects a width or height of
     * zero. The canvas is filled white first, so transparent parts of the view come out white in
     * the shared image.
     */
    private fun createBitmap(v: View): Bitmap {
        val bmp = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        canvas.drawColor(Color.WHITE)
        v.draw(canvas)
        return bmp
    }

    /**
     * 显示loading动画
     */
    private fun showLoading() {
        setViewVisible(true, mBind.loadingSvg)
    }

    /**
     * 隐藏loading动画
     */
    private fun hideLoading() {
        setViewVisible(false, mBind.loadingSvg)
    }


    /**
     * 加载图片完成后的处理
     */
    private fun doLoadComplete() {
        hideLoading()
        mBind.llShareWidget.visibleOrInvisible(true)
        mBind.clPosterContent.visibleOrInvisible(true)
        mBind.ivHeader.visibleOrInvisible(true)
        mBind.clSharePoster.setBackgroundColor(parserColor("#000000"))
        mBind.clShareContent.setBackgroundColor(parserColor("#000000"))
    }
}
