/*
 * Shows a share poster for a finished practice round: the result bean arrives through the intent,
 * and the card is sized from the screen height. The poster background and QR code come from the
 * view model and are loaded with Glide, and a bitmap of the card is shared to WeChat. initView
 * builds the three result items and posts measurement callbacks. onResume fetches poster data each
 * time, and the observer lays out the card and starts both image loads, whose listeners switch
 * between loading, error and content states. mShareContentHeight and mShareContentWidth are shared
 * by every sizing step, and loadDynamicUi does nothing until the card height has been measured.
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
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.base.BaseActivity
import com.renvirix.thinkbigworld.app.base.CustomErrorCallback
import com.renvirix.thinkbigworld.app.ext.loadImageSkipCache
import com.renvirix.thinkbigworld.app.ext.loadImageSkipCacheListen
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.app.util.avatar
import com.renvirix.thinkbigworld.app.util.LoggerManager
import com.renvirix.thinkbigworld.app.util.SizeUtil
import com.renvirix.thinkbigworld.app.util.StringUtil
import com.renvirix.thinkbigworld.app.util.WXUtils
import com.renvirix.thinkbigworld.app.util.parserColor
import com.renvirix.thinkbigworld.app.util.svgConfigCache
import com.renvirix.thinkbigworld.app.util.userName
import com.renvirix.thinkbigworld.app.widget.LoadingView
import com.renvirix.thinkbigworld.data.bean.CommonItem
import com.renvirix.thinkbigworld.data.bean.H5ExciseBean
import com.renvirix.thinkbigworld.data.bean.SharePosterComputeBean
import com.renvirix.thinkbigworld.databinding.ActivitySharePosterComputeBinding
import com.renvirix.thinkbigworld.ui.viewmodel.SharePosterComputeViewModel
import com.kingja.loadsir.callback.SuccessCallback

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import me.hgj.mvvmhelper.ext.visibleOrInvisible

/**
 * @Description: 分享海报-闯关页面
 */
class SharePosterComputeActivity : BaseActivity<SharePosterComputeViewModel, ActivitySharePosterComputeBinding>() {
    companion object {
        /**
         * start() puts the H5ExciseBean under this extra key, and initView reads it back with the
         * same key.
         */
        const val KEY_COMPUTE_RESULT = "key_h5_excise_result"

        @JvmStatic
        fun start(context: Context, h5ExciseResult: H5ExciseBean) {
            val intent = Intent(context, SharePosterComputeActivity::class.java)
            intent.putExtra(KEY_COMPUTE_RESULT, h5ExciseResult)
            context.startActivity(intent)
        }
    }

    /**
     * Holds the measured height of clShareContent at first, then the computed height set in
     * resetShareContentHeight; a value of 2 or less counts as not yet measured.
     */
    private var mShareContentHeight = 0
    private var mShareContentWidth = 0
    /**
     * The card width follows its height by this ratio, e.g. a height of 1657 gives a width of 765.
     */
    private val screenRatio = 0.46182266f//分享区域宽高比
    /**
     * Latch set after the one resize, so whichever of the two posted callbacks runs later returns
     * early instead of resizing again.
     */
    private var resetUiSize = false
    private var mShareBottomWidgetHeight = 0

    //闯关宽度最大状态图片比例
    private val bgChallengeStateWidthRatio = 0.6739927f

    //正确率比率
    private val bgChallengeProgressWidthRatio = 0.6556777f
    /**
     * Null when the intent has no extra; then computeResultList stays empty and the unit name and
     * percent labels are left untouched.
     */
    private var mH5ExciseBean: H5ExciseBean? = null


    override fun showBackIcon(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mH5ExciseBean = intent.getParcelableExtra(KEY_COMPUTE_RESULT) as H5ExciseBean?
        makeH5ItemResult()
        initUISize()
        // setLoadingSvg ends in showLoading, so the card and buttons stay hidden until the poster
        // images arrive.
        setLoadingSvg(mBind.posterLoadingSvg)
    }

    /**
     * 计算宽高
     */
    private fun initUISize() {
        // post runs after layout, so heights are real here; the two posts may finish in either
        // order, and resetShareContentHeight waits until both values exceed 2.
        mBind.llComputeShareWidget.post {
            mShareBottomWidgetHeight = mBind.llComputeShareWidget.height
            resetShareContentHeight()
        }
        mBind.clShareContent.post {
            mShareContentHeight = mBind.clShareContent.height
            resetShareContentHeight()
            // A poster that arrived before the card was measured is laid out now.
            if (mViewModel.mSharePoster.value != null) loadDynamicUi()
        }
    }


    /**
     * 设置分享卡片区域的高度
     */
    private fun resetShareContentHeight(line: Int? = 0) {
        if (resetUiSize) return
        // Only the second of the two callbacks gets past this check, because only then are both
        // heights measured.
        if (mShareBottomWidgetHeight > 2 && mShareContentHeight > 2) {
            //手机留白/安全区域-上下留白
            val safePadding =
                (SizeUtil.getScreenHeight() * 0.02832512315270936).toInt()
            val safePadding2 =
                (SizeUtil.getScreenHeight() * 0.05726600985221675).toInt()
            val lp =
                mBind.clShareContent.layoutParams as ConstraintLayout.LayoutParams
            //计算分享卡片区域的高度
            mShareContentHeight =
                SizeUtil.getScreenHeight() - safePadding - safePadding2 - mShareBottomWidgetHeight
            lp.height = mShareContentHeight
            //重置宽度,宽度跟随高度发生变化;
            mShareContentWidth = (mShareContentHeight * screenRatio).toInt()
            lp.width = mShareContentWidth
            lp.setMargins(0, 0, 0, SizeUtil.dp2px(10f))
            mBind.clShareContent.layoutParams = lp
            resetUiSize = true
        }
    }

    private fun loadDynamicUi() {
        // The measured card size is needed for every width below. If no size has been taken yet,
        // the view is left unchanged until the card's size is taken (initUISize runs this again).
        if (mShareContentHeight <= 2) return
        // The status layer is switched to success before the card contents are sized and filled.
        uiStatusManger.showCallback(SuccessCallback::class.java)
        //动态计算UI的部分
        //设置底部二维码部分布局宽高
        mBind.flBottomQrCode.background = getRadiusDrawable()
        loadBottomQrCode()

        mBind.clDataWidget.background = getRadiusDrawable()
        loadComputeUI()
        //闯关背景
        val lpState =
            mBind.ivComputeFinishState.layoutParams as ConstraintLayout.LayoutParams
        // For a 765 px card this is 515 px; only the width is set.
        lpState.width = (mShareContentWidth * bgChallengeStateWidthRatio).toInt()
        mBind.ivComputeFinishState.layoutParams = lpState

        val lpProgress = mBind.ivShareScoreBg.layoutParams as ConstraintLayout.LayoutParams
        // For a 765 px card this gives 501 px.
        lpProgress.width = (mShareContentWidth * bgChallengeProgressWidthRatio).toInt()
        mBind.ivShareScoreBg.layoutParams = lpProgress
        LoggerManager.e("mShareContentHeight=loadDynamicUi")
    }

    private fun loadBottomQrCode() {
        val lp = mBind.ivQrCode.layoutParams as ConstraintLayout.LayoutParams
        // Only the height is set; a 2030 px screen gives 201 px.
        lp.height = (SizeUtil.getScreenHeight() * 0.09913793103448276).toInt()
        mBind.ivQrCode.layoutParams = lp
    }

    /**
     * 设置做题综合成绩
     */

    private fun loadComputeUI() {
        //头像根据分享区域高度设置
        mBind.ivUserAvatar.loadImageSkipCache(this, avatar)
        val lpAvatar =
            mBind.ivUserAvatar.layoutParams as LinearLayout.LayoutParams
        // Square avatar sized from the card height, not its width: 1657 * 0.08004926 gives 132 px.
        lpAvatar.width = (mShareContentHeight * 0.08004926f).toInt()
        lpAvatar.height = lpAvatar.width
        mBind.ivUserAvatar.layoutParams = lpAvatar
        //用户名称
        mBind.tvUserName.text = userName
        mH5ExciseBean?.let {
            mBind.tvUnitName.text = it.modelName
            mBind.tvComputeProgress.text = "${it.correctPercent}%"
        }
        //开始展示计算结果
        mBind.clDataWidget.post {
            // The IO coroutine only launches a Main coroutine, so the item views are built on the
            // main thread.
            lifecycleScope.launch(Dispatchers.IO) {
                lifecycleScope.launch(Dispatchers.Main) {
                    //每个模块的宽度
                    val itemWidth =
                        (mBind.clDataWidget.width - SizeUtil.dp2px(18f) * 2 - SizeUtil.dp2px(10f) * 2) / 3
                    // loadDynamicUi can run on each poster result and from the measurement post,
                    // so old items are cleared to avoid repeats.
                    mBind.llComputeUi.removeAllViews()
                    computeResultList.forEachIndexed { index, item ->
                        addItem(itemWidth, index, item)
                    }
                }
            }
            // The QR frame's margins and padding are set in the same post, after the data widget
            // has been laid out.
            val lpQr =
                mBind.flBottomQrCode.layoutParams as ConstraintLayout.LayoutParams
            lpQr.setMargins(
                SizeUtil.dp2px(10f),
                0,
                SizeUtil.dp2px(10f),
                SizeUtil.dp2px(10f)
            )
            mBind.flBottomQrCode.setPadding(
                0,
                SizeUtil.dp2px(20f),
                0,
                SizeUtil.dp2px(11f)
            )
            mBind.flBottomQrCode.layoutParams = lpQr

        }

    }

    fun addItem(itemWidth: Int, position: Int, item: CommonItem) {
        val itemResultView = LayoutInflater.from(this)
            .inflate(R.layout.item_share_poster_compute_result, null)

        // The view is inflated with no parent, so it has no layout params until addView gives it
        // LinearLayout params, which the cast below needs.
        mBind.llComputeUi.addView(itemResultView)
        //item动态计算宽度
        val lp = itemResultView.layoutParams as LinearLayout.LayoutParams
        lp.width = itemWidth
        val ivIcon = itemResultView.findViewById<ImageView>(R.id.ivItemIcon)
        val ivBg = itemResultView.findViewById<ImageView>(R.id.ivCardBg)
        val tvItem = itemResultView.findViewById<TextView>(R.id.tvItemValue)
        // Both resources must be non-null; makeH5ItemResult sets them on every item it creates.
        ivBg.setImageResource(item.bgIcon!!)
        ivIcon.setImageResource(item.icon!!)
        tvItem.text = item.desc
        // Positions 0 and 1 get a 10 dp right margin, matching the two 10 dp gaps subtracted in
        // itemWidth; any later position gets none.
        when (position) {
            //第一个item
            0 -> {
                lp.setMargins(0, 0, SizeUtil.dp2px(10f), 0)
            }
            //第二个
            1 -> {
                lp.setMargins(0, 0, SizeUtil.dp2px(10f), 0)
            }
            //第三个
            else -> {
                lp.setMargins(0, 0, 0, 0)
            }

        }
        itemResultView.layoutParams = lp
        // Measured with unspecified specs only for the log below; the real size comes from the
        // layout params.
        itemResultView.measure(0, 0)
        LoggerManager.e(
            "宽度:$itemWidth" +
                    "设置后的item宽度:${itemResultView.width}=measuredHeight${ivBg.measuredWidth}"
        )

    }

    /**
     * Filled by makeH5ItemResult in the order time, correct count, accumulated count, which become
     * item positions 0, 1 and 2.
     */
    val computeResultList = mutableListOf<CommonItem>()

    /**
     * 构建做题模式界面需要展示的数据
     */
    private fun makeH5ItemResult() {
        // Cleared first so a rebuild never adds a second set of items.
        computeResultList.clear()
        mH5ExciseBean?.let {
            CommonItem().apply {
                bgIcon = R.mipmap.ic_poster_bg_compute_time
                icon = R.mipmap.ic_share_poster_clock
                // E.g. a time of 45 gives "45" followed by the localized unit string.
                desc = "${it.time}${getString(R.string.second)}"
            }.also { item ->
                computeResultList.add(item)
            }

            CommonItem().apply {
                bgIcon = R.mipmap.ic_poster_bg_compute_correct_count
                icon = R.mipmap.ic_poster_compute_questions
                desc = "${it.correct}${getString(R.string.question)}"
            }.also { item ->
                computeResultList.add(item)
            }

            CommonItem().apply {
                bgIcon = R.mipmap.ic_poster_bg_compute_count_current
                icon = R.mipmap.ic_poster_compute_questions_total
                desc = "${it.accumulateCount}${getString(R.string.question)}"
            }.also { item ->
                computeResultList.add(item)
            }
        }

    }


    override fun onBindViewClick() {
        super.onBindViewClick()
        //朋友圈
        mBind.llShareToWechatMoment.setOnClickAudioListener {
            val title = resources.getString(R.string.wechat_share_title)
            val description = resources.getString(R.string.wechat_share_desc)
            // The moment share and the chat share below differ only in the first argument to
            // shareWeb; both send a snapshot of the card taken at click time.
            WXUtils.shareWeb(
                1,
                "",
                title,
                description,
                createBitmap(mBind.clShareContent)
            )
        }
        //返回金自定义返回
        mBind.ivBack.setOnClickAudioListener {
            finish()
        }
        //使用微信分享
        mBind.llShareToWechat.setOnClickAudioListener {

            val title = resources.getString(R.string.wechat_share_title)
            val description = resources.getString(R.string.wechat_share_desc)
            WXUtils.shareWeb(
                0,
                "",
                title,
                description,
                createBitmap(mBind.clShareContent)
            )
        }


    }


    private fun createBitmap(v: View): Bitmap {
        // The view must already be laid out, since Bitmap.createBitmap throws for a zero width or
        // height.
        val bmp = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        val c = Canvas(bmp)
        // Filled with white first, so transparent parts of the card show as white in the shared
        // image.
        c.drawColor(Color.WHITE)
        v.draw(c)
        return bmp
    }

    /**
     * 配置带圆角;描边的drawable
     */
    private fun getRadiusDrawable(): Drawable {
        val drawable = GradientDrawable()
        drawable.cornerRadius = SizeUtil.dp2px(15f).toFloat()
        // Color.parseColor throws on a malformed string; catching it leaves the drawable without a
        // fill color instead of failing.
        try {
            drawable.setColor(Color.parseColor(
                StringUtil.getNotNullValue("#FFFFFF", "#D75D54")
            ))
        } catch (e: Exception) {
        }
        // A 5 dp stroke around the rounded card.
        drawable.setStroke(
            SizeUtil.dp2px(5f),
            Color.parseColor(StringUtil.getNotNullValue("#B6AFFF", "#48C179"))
        )
        return drawable
    }

    override fun initObserver() {
        super.initObserver()
        // A null poster goes straight to the error state; a non-null one lays out the card and
        // starts both image loads.
        mViewModel.mSharePoster.observe(this, {
            if (it != null) {
                loadData(it)
            } else {
                doLoadFailed()
            }
        })
    }

    private fun loadData(data: SharePosterComputeBean) {
        // Returns early if the card is not measured yet; the clShareContent post then runs it
        // again once the height exists.
        loadDynamicUi()
        //分享背景
        mBind.ivShareBg.loadImageSkipCacheListen(
            this,
            StringUtil.getNotNullValue(data.shareBackground, "-"),
            requestListener = object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Either image failing shows the error layer; a later success of the other
                    // image still calls doLoadComplete, so the screen shows whichever request
                    // finished last.
                    doLoadFailed()
                    LoggerManager.e("加载失败:$e")
                    // Returning false lets Glide go on to update the target itself.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // This hides the loading view as soon as the background is ready, even if the
                    // QR code is still loading.
                    doLoadComplete()
                    return false
                }
            }
        )
        //二维码
        mBind.ivQrCode.loadImageSkipCacheListen(
            this,
            StringUtil.getNotNullValue(data.shareQRCode, "-"),
            requestListener = object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    doLoadFailed()
                    LoggerManager.e("加载失败:$e")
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
            }
        )

    }

    private fun showLoading() {
        mBind.posterLoadingSvg.setScanType(ImageView.ScaleType.FIT_CENTER)
        mBind.clShareContent.visibleOrInvisible(false)
        mBind.llComputeShareWidget.visibleOrInvisible(false)
        mBind.ivBack.visibleOrInvisible(false)
        setViewVisible(true, mBind.posterLoadingSvg)
    }

    private fun hideLoading() {
        setViewVisible(false, mBind.posterLoadingSvg)
        mBind.clShareContent.visibleOrInvisible(true)
        mBind.llComputeShareWidget.visibleOrInvisible(true)
        mBind.ivBack.visibleOrInvisible(true)
    }

    private fun getPosterData() {
        // The success state is set first so the loading animation, not an old error page, shows
        // during the fetch.
        uiStatusManger.showSuccess()
        showLoading()
        mViewModel.getComputeSharePosterInfo()
    }

    private fun doLoadComplete() {
        hideLoading()
        // The card background turns black once an image is ready.
        mBind.clShareContent.setBackgroundColor(parserColor("#000000"))
    }

    private fun doLoadFailed() {
        // Hides the card, share buttons and back icon behind the error callback.
        showLoading()
        uiStatusManger.showCallback(CustomErrorCallback::class.java)
    }

    /**
     * Retry runs the same fetch path as onResume.
     */
    override fun onLoadRetry() {
        getPosterData()
    }

    override fun onResume() {
        super.onResume()
        // Fetches again on every resume, including on return from a WeChat share.
        getPosterData()
    }

    private fun setLoadingSvg(loadSvg: LoadingView?) {
        // A null config or an empty loadingSvga falls back to the bundled asset name; otherwise
        // the URL is used.
        svgConfigCache?.let {
            if (TextUtils.isEmpty(it.loadingSvga)) {
                loadSvg?.apply {
                    setSvgName("loading1.svga")
                }
            } else {
                loadSvg?.apply {
                    setSvgUrl(it.loadingSvga)
                }

            }
        } ?: run {
            loadSvg?.apply {
                setSvgName("loading1.svga")
            }
        }
        // The card stays hidden from the start until the first poster images load.
        showLoading()
    }
}
