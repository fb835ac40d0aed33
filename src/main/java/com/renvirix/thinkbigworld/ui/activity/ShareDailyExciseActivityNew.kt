/*
 * Builds a poster of the user's daily exercise record, scales it to fit the screen, and shares a
 * snapshot of it to WeChat. Each time the screen resumes, it shows a loading animation and asks
 * the view model for share data. It then fills in the text and starts two image loads, using two
 * flags so the poster appears only after both the background and the character image have loaded.
 * Any failure keeps the loading view up and shows the error callback. Sizes and margins are
 * derived once, after layout, by scaling offsets from a design height of 592.5.
 */
package com.renvirix.thinkbigworld.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.base.BaseActivity
import com.renvirix.thinkbigworld.app.base.CustomErrorCallback
import com.renvirix.thinkbigworld.app.event.ShareEvent
import com.renvirix.thinkbigworld.app.ext.loadCircleImage
import com.renvirix.thinkbigworld.app.ext.loadImageSkipCacheListen
import com.renvirix.thinkbigworld.app.ext.loadImageSkipCacheListenBitmap
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.app.util.LoggerManager
import com.renvirix.thinkbigworld.app.util.SizeUtil
import com.renvirix.thinkbigworld.app.util.WXUtils
import com.renvirix.thinkbigworld.app.util.parserColor
import com.renvirix.thinkbigworld.app.util.svgConfigCache
import com.renvirix.thinkbigworld.app.widget.LoadingView
import com.renvirix.thinkbigworld.data.bean.ShareExciseDailyInfo
import com.renvirix.thinkbigworld.data.bean.SvgConfig
import com.renvirix.thinkbigworld.databinding.ActivityDailyExciseShareWrapPadBinding
import com.renvirix.thinkbigworld.ui.viewmodel.ShareDailyExciseViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.callback.SuccessCallback

import me.hgj.mvvmhelper.ext.visibleOrInvisible

/**
 * 分享每日运动--内容适配
 *
 * top 46  获取每日练习高度  bottom 23
 * 每日练习高度:clShareContent的宽度
 */
class ShareDailyExciseActivityNew :
    BaseActivity<ShareDailyExciseViewModel, ActivityDailyExciseShareWrapPadBinding>() {


    companion object {

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, ShareDailyExciseActivityNew::class.java)
            context.startActivity(intent)
        }

    }


    //紧凑版的设计图的比例，子view的位置是基于这个高度来的
    private val mOriginalContentHeight = 592.5f

    //根据设计图的比例 设置高度 ,算出宽高比
    private val mImageBgAspectRatio = 273f / mOriginalContentHeight

    //最后应用的高度
    private var mRealContentHeight = 0

    //实际应用的宽度
    private var mRealContentWidth: Int = 0


    //背景图片是否加载完成了
    private var bgRootLoadFlag = false

    //子view是否加载完成了
    private var childLoadFlag = false


    override fun initView(savedInstanceState: Bundle?) {

        // The first argument is 1 for moments and 0 for friends. The bitmap is captured at click
        // time, so it shows whatever clShareContent displays at that moment.
        mBind.llShareToWechatMoment.setOnClickAudioListener {
            //分享到 朋友圈
            WXUtils.shareWeb(
                1, "",
                resources.getString(R.string.wechat_share_title),
                resources.getString(R.string.wechat_share_desc),
                createBitmap(mBind.clShareContent)
            )
        }

        mBind.ivBack.setOnClickAudioListener {
            finish()
        }


        mBind.llShareToWechat.setOnClickAudioListener {
            //分享到微信好友
            WXUtils.shareWeb(
                0, "",
                resources.getString(R.string.wechat_share_title),
                resources.getString(R.string.wechat_share_desc),
                createBitmap(mBind.clShareContent)
            )
        }

        // Forwards each ShareEvent received while this activity observes to the view model; the
        // success toast itself is driven by mShareCallbackData in initObserver.
        LiveEventBus.get(ShareEvent::class.java)
            .observe(this) {
                LoggerManager.e("分享回调成功")
                mViewModel.shareSuccessCallback()
            }

        // Besides choosing the animation, this clears both load flags and shows the loading state
        // before any data arrives.
        setLoadingSvg(mBind.posterLoadingSvg)


        // Posted so it runs after layout, when llExciseShareWidget has a measured height. Example:
        // a 2000px screen, a 300px bar and density 3 (46dp=138, 23dp=69) give a height of
        // 2000-300-138-69=1493px and a width of 1493*273/592.5 ≈ 687px.
        mBind.llExciseShareWidget.post {

            //通过设计稿比例h，计算高度
            //高度是真实屏幕高度 减去 底部分享栏的高度和上下边距

            mRealContentHeight = ScreenUtils.getAppScreenHeight() - mBind.llExciseShareWidget.height - SizeUtil.dp2px(46f) - SizeUtil.dp2px(23f)

            val params = mBind.clShareContent.layoutParams as ConstraintLayout.LayoutParams

            // Width is derived from height, so the poster keeps the 273:592.5 design ratio
            // whatever the screen shape.
            mRealContentWidth = (mRealContentHeight * mImageBgAspectRatio).toInt()

            params.height = mRealContentHeight
            params.width = mRealContentWidth
            //适配固定的View的高度
            params.setMargins(0, SizeUtil.dp2px(46), 0, SizeUtil.dp2px(23));
            mBind.clShareContent.layoutParams = params

            //改造子View的大小
            resetContentChildSize(mRealContentHeight)

            //改造文字大小
            resetTextSize(mRealContentHeight)

            //改造边距
            resetViewMarginTop(mBind.ivBgNote, 115f / mOriginalContentHeight, mRealContentHeight)
            // Each top margin is the design offset divided by the design height, times the real
            // height; for example, 33.5/592.5*1493 ≈ 84px. The left, right and bottom margins of
            // these views are set to 0.
            resetViewMarginTop(mBind.cvUserAvatar, 33.5f / mOriginalContentHeight, mRealContentHeight)
            resetViewMarginTop(mBind.llNickName, 5f / mOriginalContentHeight, mRealContentHeight)
            resetViewMarginTop(mBind.ivDailySignState, 10 / mOriginalContentHeight, mRealContentHeight)
            resetViewMarginTop(mBind.llSingClocking, 10f / mOriginalContentHeight, mRealContentHeight)
            // The negative ratio yields a negative margin that pulls the date border upward, about
            // -63px at a height of 1493.
            resetViewMarginTop(mBind.ivBgDateBorder, -25f / mOriginalContentHeight, mRealContentHeight)

        }
    }

    override fun initObserver() {
        super.initObserver()
        // Null share data is treated as a load failure; non-null data fills the poster.
        mViewModel.mShareData.observe(this) {
            if (it != null) {
                loadShareInfo(it)
            } else {
                doLoadFailed()
            }
        }

        mViewModel.mShareCallbackData.observe(this) {
            ToastUtils.showShort(getString(R.string.shared_success))
        }

    }


    private fun loadShareInfo(dailyInfo: ShareExciseDailyInfo) {
        // Removes the status overlay, but the loading animation stays until both images report
        // ready.
        uiStatusManger.showCallback(SuccessCallback::class.java)

        mBind.tvNickName.text = dailyInfo.userName

        mBind.cvUserAvatar.loadCircleImage(this, dailyInfo.iconUrl)

        // Returning false from both callbacks lets Glide still apply the resource or error
        // drawable to the target. Success sets bgRootLoadFlag and checks whether the character
        // image is also done.
        mBind.ivRootBg.loadImageSkipCacheListen(this, dailyInfo.sealUrl,
            R.mipmap.ic_poster_christmas,
            object : RequestListener<Drawable> {


                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    doLoadFailed()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    bgRootLoadFlag = true
                    handleLoadComplete()
                    return false
                }
            })

        mBind.tvSignDays.text = "${dailyInfo.totalDakaDays}"
        mBind.tvCurrentDate.text = "${dailyInfo.date}" //当前日期

        // Only a status of exactly 1 counts as finished; null or any other value shows the not-yet
        // image.
        if (dailyInfo.dakaStatus != null && dailyInfo.dakaStatus == 1) {
            //已完成
            mBind.ivDailySignState.setImageResource(R.mipmap.ic_share_finish_excise)
        } else {
            mBind.ivDailySignState.setImageResource(R.mipmap.ic_share_finish_excise_not_yet)
        }


        // Loaded as a Bitmap so its natural aspect ratio can size the view.
        mBind.ivChild.loadImageSkipCacheListenBitmap(this, dailyInfo.characterUrl,
            R.mipmap.ic_reward_boy,
            object : CustomTarget<Bitmap>() {

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    mBind.ivChild.setImageBitmap(resource)
                    // This sizing uses mRealContentHeight and mRealContentWidth from the posted
                    // block in initView. Example: for a 400x600 image at a height of 1493, the
                    // view height is 174.5/592.5*1493 → 439 and the width is 0.667*439 → 292. The
                    // left margin is 687*0.133 → 91 and the bottom margin is 88.5/592.5*1493 →
                    // 223.
                    val aspectRatio = resource.width.toFloat() / resource.height.toFloat()
                    val ratio = 174.5f / mOriginalContentHeight
                    val params = mBind.ivChild.layoutParams as ConstraintLayout.LayoutParams
                    params.height = (mRealContentHeight * ratio).toInt()
                    params.width = (aspectRatio * params.height).toInt()
                    val leftMargin = (mRealContentWidth * 0.1329588f).toInt()
                    val bottomMargin = ((88.5f / mOriginalContentHeight) * mRealContentHeight).toInt()
                    params.setMargins(leftMargin, 0, 0, bottomMargin)
                    mBind.ivChild.layoutParams = params
                    childLoadFlag = true
                    handleLoadComplete()

                }

                // Leaves the image view unchanged when the request is cleared.
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                // Uses the same failure path as the background image.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    doLoadFailed()
                }


            })


    }

    /**
     * Data is requested on every resume, including when the user returns from WeChat.
     */
    override fun onResume() {
        super.onResume()
        getPosterData()
    }


    //获取分享海报相关内容和数据
    private fun getPosterData() {
        // showSuccess first clears any earlier error callback so the loading animation can be seen
        // again.
        uiStatusManger.showSuccess()
        showLoading()
        mViewModel.getShareDailyExciseInfo()
    }

    private fun createBitmap(v: View): Bitmap {
        // The view must already have a non-zero width and height, because Bitmap.createBitmap
        // rejects zero sizes. White is painted first so transparent areas are not left transparent
        // in the shared image.
        val bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        v.draw(canvas)
        return bitmap
    }


    private fun showLoading() {
        mBind.posterLoadingSvg.setScanType(ImageView.ScaleType.FIT_CENTER)
        //清空内容,继续展示加载动图
        mBind.clShareContent.visibleOrInvisible(false)
        mBind.llExciseShareWidget.visibleOrInvisible(false)
        mBind.ivBack.visibleOrInvisible(false)
        setViewVisible(true, mBind.posterLoadingSvg)
    }

    private fun hideLoading() {
        setViewVisible(false, mBind.posterLoadingSvg)
        mBind.clShareContent.visibleOrInvisible(true)
        mBind.llExciseShareWidget.visibleOrInvisible(true)
        mBind.ivBack.visibleOrInvisible(true)

    }


    /**
     * 设置 loading svg  img
     */
    private fun setLoadingSvg(loadSvg: LoadingView?) {
        //获取缓存的svga配置
        val svgConfigCache: SvgConfig? = svgConfigCache
        // Falls back to the bundled asset when no config is cached or its loading URL is empty.
        if (svgConfigCache == null || TextUtils.isEmpty(svgConfigCache.loadingSvga)) {
            //没有配置时使用本地的svga
            loadSvg?.setSvgName("loading1.svga")
        } else {
            loadSvg?.setSvgUrl(svgConfigCache.loadingSvga)
        }

        // The flags are reset here so that handleLoadComplete waits for both new loads.
        bgRootLoadFlag = false
        childLoadFlag = false

        showLoading()
    }


    private fun doLoadComplete() {
        //背景和子View都加载成功的回调
        hideLoading()
        //rootView 设置背景颜色"#000000
        mBind.clShareContent.setBackgroundColor(parserColor("#000000"))
    }

    private fun doLoadFailed() {

        // Hides the content and the share bar again, so a poster that failed to load cannot be
        // shared.
        showLoading()
        //加载失败
        uiStatusManger.showCallback(CustomErrorCallback::class.java)
    }


    /**
     * 背景和子View都加载完成时才展示内容
     */
    private fun handleLoadComplete() {
        // Called from both image callbacks; whichever load finishes second reveals the poster.
        if (bgRootLoadFlag && childLoadFlag) {
            doLoadComplete()
        }
    }


    /**
     * 重试按钮回调接口
     */
    override fun onLoadRetry() {

        //重新加载数据
        getPosterData()
    }

    /**
     * 按内容高度的比例重设子View的尺寸
     */
    private fun resetContentChildSize(parentSize: Int) {
        // Each size is a ratio of the content height, computed in whole dp and converted back to
        // px. If px2dp gives 497 for 1493px, the note height is 0.502*497 → 249dp. The two
        // truncations make results slightly smaller than the exact ratio.
        mBind.ivBgNote.layoutParams.height = SizeUtil.dp2px(convertRealDp(0.5021097f, parentSize))
        mBind.ivBgDateBorder.layoutParams.height =
            SizeUtil.dp2px(convertRealDp(0.16540085f, parentSize))
        mBind.ivIam.layoutParams.height = SizeUtil.dp2px(convertRealDp(0.026160337f, parentSize))
        mBind.ivSingDays.layoutParams.height = SizeUtil.dp2px(convertRealDp(0.026160337f, parentSize))
        mBind.ivDays.layoutParams.height = SizeUtil.dp2px(convertRealDp(0.026160337f, parentSize))
        mBind.cvUserAvatar.layoutParams.height = SizeUtil.dp2px(convertRealDp(0.097890295f, parentSize))
        mBind.cvUserAvatar.layoutParams.width = SizeUtil.dp2px(convertRealDp(0.097890295f, parentSize))
        mBind.ivIam.layoutParams.height = SizeUtil.dp2px(convertRealDp(0.026160337f, parentSize))
        mBind.ivDailySignState.layoutParams.height =
            SizeUtil.dp2px(convertRealDp(0.02700422f, parentSize))

    }

    /**
     * 动态比例设置view对应的高度
     */
    private fun convertRealDp(ratio: Float, parentSize: Int): Int {
        // Truncates to whole dp, so very small ratios on short screens can round down to 0.
        return (ratio * SizeUtil.px2dp(parentSize)).toInt()
    }


    /**
     * Dp values are converted to px and applied in pixel units, so the system font scale does not
     * change them. For example, sign days at 497dp gets 0.043*497 → 21dp.
     */
    private fun setTextSize(textView: TextView?, size: Int = 14) {
        textView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtil.dp2px(size).toFloat())
    }

    /**
     * 按内容高度的比例重设文字大小
     */
    private fun resetTextSize(parentSize: Int) {
        setTextSize(mBind.tvCurrentDate, convertRealDp(0.02700422f, parentSize))
        setTextSize(mBind.tvNickName, convertRealDp(0.028691983f, parentSize))
        setTextSize(mBind.tvSignDays, convertRealDp(0.043037973f, parentSize))
        setTextSize(mBind.shareTitle, convertRealDp(0.032911394f, parentSize))
        setTextSize(mBind.tvWeChat, convertRealDp(0.021940928f, parentSize))
        setTextSize(mBind.tvWeChatMoment, convertRealDp(0.021940928f, parentSize))
    }


    /**
     * Only the ConstraintLayout, LinearLayout, FrameLayout and RelativeLayout parameter types are
     * adjusted. Each case replaces all four margins, keeping only the computed top margin.
     */
    private fun resetViewMarginTop(view: View, ratio: Float, parentSize: Int) {
        val margin = (ratio * parentSize)
        val params =
            when (val layoutParams = view.layoutParams) {
                is ConstraintLayout.LayoutParams -> {
                    layoutParams.setMargins(0, margin.toInt(), 0, 0)
                    layoutParams
                }

                is LinearLayout.LayoutParams -> {
                    layoutParams.setMargins(0, margin.toInt(), 0, 0)
                    layoutParams
                }

                is FrameLayout.LayoutParams -> {
                    layoutParams.setMargins(0, margin.toInt(), 0, 0)
                    layoutParams
                }

                is RelativeLayout.LayoutParams -> {
                    layoutParams.setMargins(0, margin.toInt(), 0, 0)
                    layoutParams
                }

                else -> null
            }
        view.layoutParams = params
    }


    override fun showBackIcon(): Boolean {
        return true
    }


}
