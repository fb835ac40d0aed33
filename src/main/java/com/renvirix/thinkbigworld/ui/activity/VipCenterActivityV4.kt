/*
 * Shows the VIP membership center: it fetches the user's VIP status, then the card-center
 * configuration, and builds the page from both. Data flows from initView's getUserVipInfo request
 * to userVipInfoLiveData, whose observer stores mUserVipInfo and asks for selectOrderTypeConfig;
 * the vipInfoLiveData observer then picks the VIP or non-VIP header, loads the long detail image
 * and rebuilds the purchasable card row. Tapping a card launches the order confirmation screen,
 * and a successful payment, a free-VIP claim or a code exchange feeds back into the same
 * observers. The mUserVipInfo field is the shared state tying the two responses together.
 */
package com.renvirix.thinkbigworld.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.net.toUri

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.ImageViewState
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.base.BaseActivity
import com.renvirix.thinkbigworld.app.ext.loadImageSkipCache
import com.renvirix.thinkbigworld.app.ext.loadImageSkipCacheListen
import com.renvirix.thinkbigworld.app.ext.loadImageSkipDiskCache
import com.renvirix.thinkbigworld.app.ext.loadImageUseCache
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.app.util.LoggerManager
import com.renvirix.thinkbigworld.app.util.SizeUtil
import com.renvirix.thinkbigworld.app.util.StringUtil
import com.renvirix.thinkbigworld.app.util.showXPopup
import com.renvirix.thinkbigworld.app.util.svgConfigCache
import com.renvirix.thinkbigworld.app.widget.LoadingView
import com.renvirix.thinkbigworld.data.bean.VipCardCenterConfig
import com.renvirix.thinkbigworld.data.bean.VipCardDetail
import com.renvirix.thinkbigworld.data.bean.VipInfoBean
import com.renvirix.thinkbigworld.data.response.UserVipInfoResponse
import com.renvirix.thinkbigworld.databinding.ActivityVipCenterDiscountV4Binding
import com.renvirix.thinkbigworld.ui.dialog.GetFreeVipDialog
import com.renvirix.thinkbigworld.ui.dialog.VipExchangeDialog
import com.renvirix.thinkbigworld.ui.viewmodel.VipCenterViewModelV3
import com.renvirix.thinkbigworld.ui.web.WebActivity
import com.gyf.immersionbar.ImmersionBar

import java.io.File

import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.ext.visibleOrGone

/**
 *### VIP会员中心
 */
@SuppressLint("SetTextI18n")
class VipCenterActivityV4 : BaseActivity<VipCenterViewModelV3, ActivityVipCenterDiscountV4Binding>() {
    /**
     * 兑换VIP码的dialog
     */
    private var vipExchangeDialog: VipExchangeDialog? = null

    /**
     * 来源
     */
    private var mFromPageType: Int? = -1

    /**
     * The source type must be read before getFreeVipByCondition, which branches on it; the loading
     * view shown here is hidden only after loadLargeImage has decoded the detail image.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mFromPageType = intent?.getIntExtra(KEY_FROM_PAGE_TYPE, -1)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        getFreeVipByCondition()
        mViewModel.getUserVipInfo()
        mBind.waitingLoadingView.visibleOrGone(true)
        setLoadingSvg(mBind.waitingLoadingView)
    }

    /**
     * Last user VIP response; the config observer reads it, so the header is only drawn once this
     * has been set by the earlier user-info response.
     */
    private var mUserVipInfo: UserVipInfoResponse? = null

    /**
     * VIP UI展示
     * @param vipCardCenterConfig VipCardCenterConfig?
     * @param data UserVipInfoResponse
     */
    private fun showVipUI(vipCardCenterConfig: VipCardCenterConfig?, data: UserVipInfoResponse) {
        // The open-VIP prompt becomes INVISIBLE rather than GONE, so its space in the layout stays
        // reserved while the expiry text is shown.
        mBind.tvVipTimeDesc.visibility = View.VISIBLE
        mBind.tvOpenVip.visibility = View.INVISIBLE
        vipCardCenterConfig?.let { mBind.ivBgVipDesc.loadImageSkipCache(this, it.isVipUrl) }
        // With a null config the exchange button is still loaded, with a null URL; the non-VIP
        // path never loads this image.
        mBind.ivExchangeVip.loadImageSkipCache(this, vipCardCenterConfig?.vipExchangeButton)
        //VIP期限至
        mBind.tvVipTimeDesc.text = StringUtil.getNotNullValue(data.vipExpireTime)
        //已开通VIP
        mBind.tvVipStateDesc.text = getString(R.string.opened_vip)
    }

    /**
     * 非VIP UI展示
     * @param vipCardCenterConfig VipCardCenterConfig?
     * @param data UserVipInfoResponse
     */
    private fun showNoVipUI(vipCardCenterConfig: VipCardCenterConfig?, data: UserVipInfoResponse) {
        // Mirror of the VIP case: the expiry text is hidden but still filled below, and the
        // open-VIP prompt is shown in the same reserved space.
        mBind.tvVipTimeDesc.visibility = View.INVISIBLE
        mBind.tvOpenVip.visibility = View.VISIBLE
        //VIP期限至
        mBind.tvVipTimeDesc.text = StringUtil.getNotNullValue(data.vipExpireTime)
        vipCardCenterConfig?.let { mBind.ivBgVipDesc.loadImageSkipCache(this, it.notVipUrl) }
        //非VIP状态
        mBind.tvVipStateDesc.text = getString(R.string.opened_vip_no)
    }

    /**
     * Both the first load and every later refresh go through the chain user info, then order-type
     * config, then UI, so refreshing only needs getUserVipInfo.
     */
    override fun initObserver() {
        super.initObserver()
        mViewModel.userVipInfoLiveData.observe(this) {
            // Stored before requesting the config so the vipInfoLiveData observer can find it when
            // the config arrives.
            mUserVipInfo = it
            //加载VIP卡类型列表
            mViewModel.selectOrderTypeConfig()
        }
        //VIP配置信息
        mViewModel.vipInfoLiveData.observe(this) {
            // If no user info has arrived yet, only the header part is skipped;
            // showVipCenterConfig below still runs for the background, logo and cards.
            mUserVipInfo?.let { userVipInfo ->
                //给会员协议加下划线
                val span = SpannableString(mBind.tvVipAgreement.text)
                // The underline covers the whole current agreement text, from index 0 to its
                // length, with no span flags.
                span.setSpan(UnderlineSpan(), 0, mBind.tvVipAgreement.text.length, 0)
                mBind.tvVipAgreement.text = span
                loadLargeImage(this@VipCenterActivityV4, it.h5Url, mBind.ivLargeContent)
                // Only status 1 counts as VIP; any other value, including null, takes the non-VIP
                // layout.
                if (userVipInfo.vipStatus == 1) {
                    showVipUI(it, userVipInfo)
                } else {
                    showNoVipUI(it, userVipInfo)
                }
            }
            showVipCenterConfig(it)
        }
        //兑换会员卡
        mViewModel.vipExchangeVipResult.observe(this) {
            // The dialog is dismissed on every result the view model posts here, and the result
            // text is toasted as is.
            toast(it)
            vipExchangeDialog?.dismiss()
        }

        // After a free-VIP claim succeeds, asking for user info again rebuilds the header and card
        // list through the observer chain above.
        mViewModel.getFreeVipLiveData.observe(this) {
            //领取成功
            showXPopup(this).asCustom(GetFreeVipDialog(this@VipCenterActivityV4)).show()
            //刷新用户信息
            mViewModel.getUserVipInfo()
        }
    }

    /**
     *展示VIP卡中心配置
     *
     * @param vipCardCenterConfig VipCardCenterConfig
     */
    private fun showVipCenterConfig(vipCardCenterConfig: VipCardCenterConfig) {
        //背景
        mBind.ivVipRootBg.loadImageUseCache(this, vipCardCenterConfig.backgroundUrl,R.mipmap.ic_bg_vip_center_root)
        // The title logo skips the disk cache, unlike the background loaded with the cache; each
        // falls back to a bundled mipmap.
        mBind.ivVipTopLogo.loadImageSkipDiskCache(this, vipCardCenterConfig.titleUrl, R.mipmap.ic_think_world)
        // A null card list leaves the existing cards on screen, while an empty list clears them in
        // loadVipCardType.
        vipCardCenterConfig.orderTypeConfigList?.let {
            loadVipCardType(it)
        }
    }

    /**
     * The exchange dialog is built once here and reused on every tap, so its callback is the only
     * path to exchangeVipCode.
     */
    override fun onBindViewClick() {
        super.onBindViewClick()
        //兑换VIP码
        vipExchangeDialog = VipExchangeDialog(this) {
            // Blank input only shows a toast and keeps the dialog open; no request is sent.
            if (TextUtils.isEmpty(it)) {
                toast(getString(R.string.please_input_invite_code))
                return@VipExchangeDialog
            }
            mViewModel.exchangeVipCode(it)
        }
        mBind.ivExchangeVip.setOnClickListener {
            showXPopup(this).asCustom(vipExchangeDialog).show()
        }
        //返回
        mBind.ivBack.setOnClickAudioListener {
            finish()
        }
        //返回顶部
        mBind.ivScrollTop.setOnClickAudioListener {
            // Scrolls back to the top over 500 ms.
            mBind.nsContentView.smoothScrollTo(0, 0, 500)
        }
        // The button shows once the scroll offset passes 200 dp; for example, 660 px at a density
        // of 3 gives 220 dp and shows it, while 540 px gives 180 dp and hides it.
        mBind.nsContentView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            //滑动距离大于200dp
            if (SizeUtil.px2dp(scrollY.toFloat()) > 200) {
                mBind.ivScrollTop.visibleOrGone(true)
            } else {
                mBind.ivScrollTop.visibleOrGone(false)
            }
        }

        // Opens the membership agreement page in WebActivity.
        mBind.tvVipAgreement.setOnClickAudioListener {
            WebActivity.start(this, "https://hd.vendor.example/get/url/app/html5/child/")
        }
    }


    /**
     * 立即购买
     *
     * @param item VipCardDetail
     */
    private fun buyNow(item: VipCardDetail?) {
        // Copies the price, duration and activity fields of the tapped card into the bean passed
        // to ConfirmOrderActivity; a null item launches nothing.
        val vipInfoBean = VipInfoBean()
        item?.let {
            vipInfoBean.activityStatus = it.activityStatus
            vipInfoBean.orderType = it.orderType
            vipInfoBean.typeName = it.typeName
            vipInfoBean.days = it.days
            vipInfoBean.price = it.price
            vipInfoBean.dayDiscountPrice = it.dayDiscountPrice
            vipInfoBean.discountPrice = it.discountPrice
            // Goes through the result launcher so a completed payment can trigger a refresh of the
            // VIP info.
            launcherConfirmOrderActivity.launch(ConfirmOrderActivity.getIntent(this, vipInfoBean))
        }
    }

    /**
     * Cards are sized to share the row width equally after subtracting per-card gaps and two side
     * paddings.
     */
    private fun loadVipCardType(vipCardList: List<VipCardDetail?>) {
        // Cleared first because the config can arrive again after every refresh; without this each
        // refresh would append a second set of cards.
        mBind.llVipCardContainer.removeAllViews()
        // Returning here also keeps the division by vipCardList.size below from running with zero.
        if (vipCardList.isEmpty()) return
        mBind.llVipCardRoot.measure(0, 0)
        // Example: row width 1080 px, 3 cards, dp2px(13.5f) = 41 and dp2px(7.5f) = 23 gives (1080
        // - 123 - 46) / 3 = 303 px per card, with integer division dropping the remainder.
        val avgItemWidth =
            (mBind.llVipCardRoot.width - SizeUtil.dp2px(13.5f) * vipCardList.size - SizeUtil.dp2px(7.5f) * 2) / vipCardList.size
        for (i in vipCardList.indices)
            addItem(avgItemWidth, vipCardList.size, i, vipCardList[i])
    }

    /**
     * A null entry is skipped, so the row can hold fewer views than the list size while the width
     * was divided by the full size.
     */
    private fun addItem(itemWidth: Int, size: Int, position: Int, item: VipCardDetail?) {
        item ?: return
        // Inflated without a parent; addView then assigns the container's default layout params,
        // which the cast below expects to be LinearLayout.LayoutParams.
        val rootView = LayoutInflater.from(this).inflate(R.layout.item_vip_card_type, null)
        mBind.llVipCardContainer.addView(rootView)
        val rootViewLayoutParams = rootView.layoutParams as LinearLayout.LayoutParams
        rootViewLayoutParams.width = itemWidth

        val llPriceWidget = rootView.findViewById<LinearLayout>(R.id.llPriceWidget)
        val ivVipCardBg = rootView.findViewById<ImageView>(R.id.ivVipCardBg)
        val ivRecommend = rootView.findViewById<ImageView>(R.id.ivRecommend)
        val tvCardTime = rootView.findViewById<TextView>(R.id.tvCardTime)
        val tvRealPrice = rootView.findViewById<TextView>(R.id.tvRealPrice)
        val tvOriginPrice = rootView.findViewById<TextView>(R.id.tvOriginPrice)
        val clRealPrice = rootView.findViewById<ConstraintLayout>(R.id.clRealPrice)
        val clOriginPrice = rootView.findViewById<ConstraintLayout>(R.id.clOriginPrice)

        tvRealPrice.text = StringUtil.getDoubleString(item.discountPrice)
        // Shows paid days plus bonus days, so 30 days with 7 given days reads 37 followed by the
        // days label.
        tvCardTime.text = "${item.days!! + item.giveDays!!}${getString(R.string.days)}"
        tvOriginPrice.text =  StringUtil.getDoubleString(item.price)
        // The recommend badge is shown and loaded only when the card has a non-empty recommend
        // URL.
        val showRecommend = !TextUtils.isEmpty(item.recommendUrl)

        if (showRecommend)
            ivRecommend.loadImageSkipCache(this, item.recommendUrl, R.mipmap.ic_bg_vip_card_label_1)

        ivRecommend.visibleOrGone(showRecommend)

        // Margins give every card but the last in a row a 13.5 dp right gap; a single card has
        // none.
        if (size == 1) {
            rootViewLayoutParams.setMargins(0, 0, 0, 0)
        } else if (size == 2) {
            when (position) {
                0 -> {
                    rootViewLayoutParams.setMargins(0, 0, SizeUtil.dp2px(13.5f), 0)
                }
                1 -> {
                    rootViewLayoutParams.setMargins(0, 0, 0, 0)
                }
            }
        } else {
            // The when checks branches in order, so position 2 always gets zero margin here even
            // when size is larger than 3, and size - 1 is reached only for positions from 3 on.
            when (position) {
                0, 1 -> {
                    rootViewLayoutParams.setMargins(0, 0, SizeUtil.dp2px(13.5f), 0)
                }
                2 -> {
                    rootViewLayoutParams.setMargins(0, 0, 0, 0)
                }
                size - 1 -> {
                    //最后一个不留右边距
                    rootViewLayoutParams.setMargins(0, 0, 0, 0)
                }
                else -> {
                    rootViewLayoutParams.setMargins(0, 0, SizeUtil.dp2px(13.5f), 0)
                }
            }
        }
        // Assigning the params back makes the new width and margins take effect on the next
        // layout.
        rootView.layoutParams = rootViewLayoutParams
        ivVipCardBg.loadImageSkipCacheListen(this,
            StringUtil.getNotNullValue(item.cardUrl, "-"),
            R.mipmap.ic_bg_vip_card_type_month,
            object :
                RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?, target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {

                    return false
                }

                // Runs once the background is decoded, so the card's real image height is known
                // and the price block can be fitted to it.
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?, target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false in both callbacks lets Glide go on to set the drawable or
                    // the error image on the view.
                    resource?: return false
                    adjustPriceVerticalMargin(llPriceWidget.height, resource.intrinsicHeight,
                        clRealPrice, clOriginPrice, tvCardTime)
                    return false
                }
            })
        rootView.setOnClickAudioListener {
            buyNow(item)
        }
    }

    /**
     * 适配VIP卡高度
     *
     * @param priceHeight Int
     * @param cardHeight Int
     * @param clRealPrice ConstraintLayout
     * @param clOriginPrice ConstraintLayout
     * @param tvCardTime TextView
     */
    private fun adjustPriceVerticalMargin(
        priceHeight: Int, cardHeight: Int,
        clRealPrice: ConstraintLayout,
        clOriginPrice: ConstraintLayout,
        tvCardTime: TextView
    ) {
        // Ratio of the price block's current height to the background image's own height; for
        // example 120 / 200 = 0.6.
        val proportion = priceHeight.toFloat() / cardHeight.toFloat()

        // The values set before the when are defaults kept when the ratio matches no range: 3 dp
        // top, 2 dp original-price top and 2 dp bottom, with text sizes left unchanged.
        var topMargin = 0
        var bottomMargin = 0
        val realPriceParams = clRealPrice.layoutParams as LinearLayout.LayoutParams
        val originPriceParams = clOriginPrice.layoutParams as LinearLayout.LayoutParams
        topMargin = SizeUtil.dp2px(3f)
        //原始价格上外边距
        var originTopMargin = SizeUtil.dp2px(2f)
        bottomMargin = SizeUtil.dp2px(2f)
        val tvRealPrice = clRealPrice.findViewById<TextView>(R.id.tvRealPrice)
        val tvYuan = clRealPrice.findViewById<TextView>(R.id.yuan)
        val tvOriginPrice = clOriginPrice.findViewById<TextView>(R.id.tvOriginPrice)
        // Ranges share their end points and the first match wins, so 0.6 takes the 0.6..0.65
        // branch and 0.65 the 0.65..0.7 one; ratios above 0.7, below 0.01, or infinite or NaN from
        // a zero card height keep the defaults.
        when (proportion.toDouble()) {
            in 0.65..0.7 -> {
                //高度很紧张
                topMargin = SizeUtil.dp2px(1f)
                bottomMargin = SizeUtil.dp2px(2f)
                tvYuan.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
                tvRealPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
                tvCardTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                tvOriginPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                LoggerManager.e("自适应marginTop:高度很紧张=$proportion")
            }
            in 0.6..0.65 -> {
                //标准高度
                topMargin = SizeUtil.dp2px(1f)
                bottomMargin = SizeUtil.dp2px(3f)
                tvYuan.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                tvRealPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23f)
                tvCardTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                tvOriginPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                LoggerManager.d("自适应marginTop:标准高度=$proportion")
            }
            in 0.5..0.6 -> {
                //高度足够
                topMargin = SizeUtil.dp2px(2f)
                bottomMargin = SizeUtil.dp2px(5f)
                tvYuan.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                tvRealPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28f)
                tvCardTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
                tvOriginPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                LoggerManager.i("自适应marginTop:高度足够=$proportion")
            }
            in 0.4..0.5 -> {
                //高度足够
                topMargin = SizeUtil.dp2px(6f)
                bottomMargin = SizeUtil.dp2px(15f)
                originTopMargin = SizeUtil.dp2px(5f)
                tvYuan.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                tvRealPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30f)
                tvCardTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                tvOriginPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
                LoggerManager.i("自适应marginTop:高度足够=$proportion")
            }
            in 0.01..0.4 -> {
                originTopMargin = SizeUtil.dp2px(8f)

                topMargin = SizeUtil.dp2px(18f)
                bottomMargin = SizeUtil.dp2px(20f)
                tvYuan.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
                tvRealPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26f)
                tvCardTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                tvOriginPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19f)
                LoggerManager.i("自适应marginTop:高度足够=$proportion")
            }
        }
        // Only the real-price block gets a top margin; the spacing below the prices is carried by
        // the original-price block's bottom margin.
        realPriceParams.setMargins(0, topMargin, 0, 0)

        originPriceParams.setMargins(0, originTopMargin, 0, bottomMargin)
        clRealPrice.layoutParams = realPriceParams
        clOriginPrice.layoutParams = originPriceParams
    }

    /**
     * 来源页类型为1时直接领取会员
     */
    private fun getFreeVipByCondition() {
        // Only source type 1 claims a free VIP on open; the default -1 and every other value do
        // nothing.
        when (mFromPageType) {
            1 -> {
                //直接领取会员卡
                mViewModel.getFreeVip()
            }
        }
    }

    /**
     * 加载大图
     *
     * @param context Context
     * @param imageUrl String
     */
    private fun loadLargeImage(
        context: Context, imageUrl: String?,
        imageView: SubsamplingScaleImageView
    ) {
        //设置是否支持快速缩放
        imageView.setQuickScaleEnabled(true)
        //设置最大缩放倍数
        imageView.setMaxScale(10f)
        //设置是否支持手势缩放
        imageView.setZoomEnabled(true)
        // Set before the download so the view starts from the custom minimum scale; each branch
        // below sets the scale type again before handing over the image.
        imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM)
        // Glide downloads the image to a file instead of decoding it, since the scale view tiles
        // large images from a file URI itself.
        Glide.with(context)
            .downloadOnly()
            .load(imageUrl)
            .into(object : CustomTarget<File>() {
                override fun onLoadCleared(placeholder: Drawable?) {

                }

                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    //获取图片的真实尺寸
                    imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM)
                    // Decodes the whole file only to read its size; if decoding fails the method
                    // returns before the loading view is hidden.
                    val bmp = BitmapFactory.decodeFile(resource.absolutePath) ?: return
                    val imgWidth = bmp.width
                    val imgHeight = bmp.height
                    //获取屏幕高度
                    val manager = ContextCompat.getSystemService(context, WindowManager::class.java)
                    // A missing window manager yields 0, which makes every image count as a long
                    // image below.
                    val screenHeight: Int = manager?.defaultDisplay?.height ?: 0
                    //若图片高度不小于屏幕高度则认为长图
                    if (imgHeight >= screenHeight) {
                        //图片高宽比
                        val scale = (imgHeight / imgWidth)
                        // The aspect ratio uses integer division, so 3000 by 1000 gives 3 and
                        // takes the center-crop path, while 2900 by 1000 gives 2 and does not.
                        if (scale >= 3) {
                            imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
                            // Long images open at scale 0.5 anchored at the top-left corner with
                            // orientation 0.
                            imageView.setImage(
                                ImageSource.uri(resource.toUri()), ImageViewState(0.5f, PointF(0f, 0f), 0)
                            )
                        } else {
                            imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM)
                            imageView.setImage(ImageSource.uri(resource.toUri()))
                            imageView.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER_IMMEDIATE)
                        }
                    } else {
                        imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM)
                        imageView.setImage(ImageSource.uri(resource.toUri()))
                        imageView.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER_IMMEDIATE)
                    }
                    // Hiding the loading view here ends the waiting state started in initView.
                    mBind.waitingLoadingView.visibleOrGone(false)
                }
            })
    }

    /**
     * 设置加载svg LOGO
     * @param loadingView LoadingView?
     */
    private fun setLoadingSvg(loadingView: LoadingView?) {
        // Uses the remote loading animation only when the cached config has a non-empty URL;
        // otherwise, including a null config, the bundled loading1.svga asset is played.
        svgConfigCache?.let {
            if (!TextUtils.isEmpty(it.loadingSvga)) {
                loadingView?.setSvgUrl(it.loadingSvga)
            } else {
                loadingView?.setSvgName("loading1.svga")
            }
        } ?: run {
            loadingView?.setSvgName("loading1.svga")
        }
    }

    /**
     * Registered as a property initializer, so registration happens when the activity is
     * constructed, before it is started, as the Activity Result API requires.
     */
    private val launcherConfirmOrderActivity : ActivityResultLauncher<Intent>  = this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if(it.resultCode == RESULT_OK){
            // A refresh happens only for RESULT_OK together with a true key_pay_status extra; any
            // other outcome leaves the page as it is.
            if(it.data!!.getBooleanExtra("key_pay_status",false)) {
                //需要查询用户会员信息重新 加载UI
                mViewModel.getUserVipInfo()
            }
        }
    }

    companion object {
        private const val KEY_ACTIVITY = "key_activity"
        private const val KEY_FROM_PAGE_TYPE = "KEY_FROM_PAGE_TYPE"

        /**
         * Both values travel as intent extras; initView reads KEY_FROM_PAGE_TYPE, and passing
         * fromType 1 claims a free VIP on open.
         */
        @JvmStatic
        fun start(context: Context, isActivity: Boolean = false, fromType: Int = -1) {
            context.startActivity(Intent(context, VipCenterActivityV4::class.java).apply {
                putExtra(KEY_ACTIVITY, isActivity)
                putExtra(KEY_FROM_PAGE_TYPE, fromType)
            })
        }
    }
}
