/*
 * Shows a membership center: it loads the user's membership state and a page config, draws one
 * tappable price card per plan, and sends a tap on to an order-confirmation screen. The first
 * request goes out in initView. The user-info result is stored in mUserVipInfo and triggers the
 * config request, and the config result draws the header and cards from that stored state. A
 * successful payment or a free-membership grant asks for user info again, which reruns the whole
 * chain and redraws the cards. A web view beside the cards shows the page whose address comes in
 * the user-info response.
 */
package com.renvirix.thinkbigworld.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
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
import com.renvirix.thinkbigworld.data.bean.VipCardCenterConfig
import com.renvirix.thinkbigworld.data.bean.VipCardDetail
import com.renvirix.thinkbigworld.data.bean.VipInfoBean
import com.renvirix.thinkbigworld.data.response.UserVipInfoResponse
import com.renvirix.thinkbigworld.databinding.ActivityVipCenterDiscountBinding
import com.renvirix.thinkbigworld.ui.adapter.VipCenterSelectAdapter
import com.renvirix.thinkbigworld.ui.dialog.GetFreeVipDialog
import com.renvirix.thinkbigworld.ui.dialog.VipExchangeDialog
import com.renvirix.thinkbigworld.ui.viewmodel.VipCenterViewModelV3
import com.gyf.immersionbar.ImmersionBar
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.zhixinhuixue.library.common.ext.px2dp
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone

/***
 * UI已弃用
 */
@Deprecated("UI被弃用")
class VipCenterActivityV3 : BaseActivity<VipCenterViewModelV3, ActivityVipCenterDiscountBinding>() {

    companion object {
        private const val KEY_ACTIVITY = "key_activity"
        private const val KEY_FROM_PAGE_TYPE = "KEY_FROM_PAGE_TYPE"

        /**
         * Opens this screen with the entry type stored under KEY_FROM_PAGE_TYPE; the default -1
         * never starts the free-membership claim.
         */
        @JvmStatic
        fun start(context: Context, isActivity: Boolean = false, fromType: Int = -1) {
            Intent(context, VipCenterActivityV3::class.java).apply {
                putExtra(KEY_ACTIVITY, isActivity)
                putExtra(KEY_FROM_PAGE_TYPE, fromType)
                context.startActivity(this)
            }
        }
    }

    /**
     * Set by the user-info observer and read by the config observer. It stays null until the first
     * user-info result arrives, and while it is null the member or non-member header is not drawn.
     */
    private var mUserVipInfo: UserVipInfoResponse? = null
    private var mVipSelectAdapter: VipCenterSelectAdapter? = null
    /**
     * Created in onBindViewClick and dismissed when an exchange result comes back.
     */
    private var vipExchangeDialog: VipExchangeDialog? = null
    //入口类型

    private var mFromPageType: Int? = -1

    /**
     * getFreeVipByCondition and getUserVipInfo are started one after the other, so their results
     * may arrive in either order; the free-membership observer asks for user info again anyway.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra yields -1, so the free claim in getFreeVipByCondition runs only when a
        // caller passed 1.
        mFromPageType = intent?.getIntExtra(KEY_FROM_PAGE_TYPE, -1)
        //修改沉浸式状态栏模式
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        // Configured before any observer can call loadUrl with the address from the user-info
        // response.
        initWebView()
        mBind.ivScrollTop.gone()
        //按入口类型领取免费会员
        getFreeVipByCondition()
        // Starts the chain user info, then config, then card layout, handled in initObserver.
        mViewModel.getUserVipInfo()
    }

    /**
     * INVISIBLE, not GONE, keeps the open-membership button's space, so the header layout does not
     * shift between the two states.
     */
    private fun showVipUI(result: VipCardCenterConfig?,userVipInfo: UserVipInfoResponse) {
        mBind.tvVipTimeDesc.visibility = View.VISIBLE
        mBind.tvOpenVip.visibility = View.INVISIBLE
        result?.let{
            mBind.ivBgVipDesc.loadImageSkipCache(this,result.isVipUrl)
        }
        mBind.tvVipTimeDesc.text = StringUtil.getNotNullValue(userVipInfo.vipExpireTime)
        mBind.tvVipStateDesc.text = getString(R.string.opened_vip)
    }

    /**
     * Mirror of showVipUI for vipStatus other than 1: it shows the open button, hides the expiry
     * text and loads the non-member background.
     */
    private fun showNoVipUI(result: VipCardCenterConfig?,userVipInfo: UserVipInfoResponse) {
        mBind.tvVipTimeDesc.visibility = View.INVISIBLE
        mBind.tvOpenVip.visibility = View.VISIBLE
        mBind.tvVipTimeDesc.text = StringUtil.getNotNullValue(userVipInfo.vipExpireTime)
        result?.let{
            mBind.ivBgVipDesc.loadImageSkipCache(this,result.notVipUrl)
        }
        mBind.tvVipStateDesc.text = getString(R.string.opened_vip_no)
    }

    /**
     * JavaScript is enabled so the page from h5IndexUrl can run its scripts.
     */
    private fun initWebView() {
        mBind.webView.settings.javaScriptEnabled = true
        mBind.webView.webViewClient = object : WebViewClient() {
            // Loads every link in this same view and returns true, so no navigation is handed to
            // another app.
            override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
                mBind.webView.loadUrl(url)
                return true
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        // The config request is made only after user info is stored, so the config observer can
        // choose the member or non-member header.
        mViewModel.userVipInfoLiveData.observe(this) {
            mUserVipInfo = it
            //获取vip配置信息
            mViewModel.selectOrderTypeConfig()
            // Reloads the page each time user info arrives, including after a payment or a free
            // grant.
            mBind.webView.loadUrl(it.h5IndexUrl)
        }

        mViewModel.vipInfoLiveData.observe(this) { result ->
            mUserVipInfo?.apply {
               // Only vipStatus 1 counts as a member; any other value, including null, shows the
               // non-member header.
               if (vipStatus == 1){
                   showVipUI(result,this)
               }else{
                   showNoVipUI(result,this)
               }
            }
            // Runs even when mUserVipInfo is null, so the background, logo and cards still draw.
            showVipCenterConfig(result)

        }


        // The result text is shown as a toast, and the dialog is then closed whatever the outcome.
        mViewModel.vipExchangeVipResult.observe(this) {

            it.toast()

            vipExchangeDialog?.dismiss()
        }

        // After a free grant the dialog is shown and user info is fetched again, so the header and
        // cards reflect the new state.
        mViewModel.getFreeVipLiveData.observe(this) {
            showXPopup().asCustom(GetFreeVipDialog(this)).show()
            mViewModel.getUserVipInfo()
        }

    }


    /**
     * The resource arguments are placeholders; the background may come from cache, and the logo
     * skips the disk cache.
     */
    private fun showVipCenterConfig(vipCardCenterConfig: VipCardCenterConfig) {
        mBind.ivVipRootBg.loadImageUseCache(
            this,
            vipCardCenterConfig.backgroundUrl,
            R.mipmap.ic_bg_vip_center_root
        )
        mBind.ivVipTopLogo.loadImageSkipDiskCache(
            this,
            vipCardCenterConfig.titleUrl,
            R.mipmap.ic_think_world
        )
        // A null plan list leaves any cards that are already drawn in place, while an empty list
        // clears them in loadVipCardType.
        vipCardCenterConfig.orderTypeConfigList?.let { vipCardList ->
            loadVipCardType(vipCardList)
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        // The dialog is built once here and reused on each tap; the `!!` in the tvExchangeVip click
        // handler depends on this running before any click.
        vipExchangeDialog = VipExchangeDialog(this) {
            if (TextUtils.isEmpty(it)) {
                getString(R.string.please_input_invite_code).toast()
            } else {
                mViewModel.exchangeVipCode(it)
            }
        }
        // Reuses the single dialog built above, so text typed earlier may still be in it on the
        // next tap.
        mBind.tvExchangeVip.setOnClickListener {
            showXPopup().asCustom(vipExchangeDialog!!).show()
        }
        mBind.ivBack.setOnClickAudioListener {
            finish()
        }
        mBind.ivScrollTop.setOnClickAudioListener {
            // Scrolls slContent to the top over 500 ms; the button's visibility follows
            // consecutiveScrollerLayout's scroll, below.
            mBind.slContent.smoothScrollTo(0, 0, 500)
        }
        // Converts the pixel offset to dp first. For example, where px2dp divides by 3, scrollY
        // 630 becomes 210 dp, and the button shows.
        mBind.consecutiveScrollerLayout.setOnVerticalScrollChangeListener { v, scrollY, oldScrollY, maxY ->
            if (scrollY.px2dp() > 200) {
                mBind.ivScrollTop.visible()
            } else {
                mBind.ivScrollTop.gone()
            }
        }
    }

    /**
     * A null card does nothing. Otherwise the listed fields are copied into a new VipInfoBean,
     * which is what ConfirmOrderActivity.getIntent receives.
     */
    private fun buyNow(vipCard: VipCardDetail?) {
        val vipInfo = VipInfoBean()
        vipCard?.let {
            vipInfo.apply {
                activityStatus = vipCard.activityStatus
                orderType = vipCard.orderType
                typeName = vipCard.typeName
                days = vipCard.days
                price = vipCard.price
                dayDiscountPrice = vipCard.dayDiscountPrice
                discountPrice = vipCard.discountPrice
            }

            // The result comes back to launcherConfirmOrderActivity below.
            launcherConfirmOrderActivity.launch(ConfirmOrderActivity.getIntent(this, vipInfo))
        }

    }

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity starts, as the Activity Result API requires.
     */
    private val launcherConfirmOrderActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data!!.getBooleanExtra(
                "key_pay_status",
                false
            )
        ) {
            // Reloading user info reruns the config chain and redraws the header and cards for the
            // new state.
            mViewModel.getUserVipInfo()
        }
    }

    /**
     * Removes old cards first, so repeated config results replace the cards instead of adding to
     * them.
     */
    private fun loadVipCardType(vipCardList: List<VipCardDetail?>) {
        mBind.llVipCardContainer.removeAllViews()
        if (vipCardList.isNullOrEmpty()) {
            return
        }

        mBind.llVipCardRoot.measure(0, 0)
        // Total width minus one 13.5 dp gap per card and 7.5 dp on each side, shared equally with
        // integer division. For example, with width 1000, 3 cards, gaps of 40 and sides of 22 px:
        // (1000 - 120 - 44) / 3 = 278.
        val itemWidth =
            (mBind.llVipCardRoot.width - SizeUtil.dp2px(13.5F) * vipCardList.size - SizeUtil.dp2px(7.5F) * 2) / vipCardList.size

        // The list size and index are passed on so that addItem can choose each card's right
        // margin.
        vipCardList.forEachIndexed { index, vipCardDetail ->
            addItem(itemWidth, vipCardList.size, index, vipCardDetail)
        }

    }


    /**
     * Null entries are skipped, but they still count in size and position, so the width share and
     * margins are based on the full list.
     */
    private fun addItem(itemWidth: Int, size: Int, position: Int, item: VipCardDetail?) {
        if (item == null) {
            return
        }
        // Inflated with no parent and then added to the container, which gives the view default
        // LinearLayout.LayoutParams; the cast below depends on the view being added first.
        val viewItem =
            LayoutInflater.from(this).inflate(R.layout.item_vip_card_type, null).apply {
                mBind.llVipCardContainer.addView(this)
            }



        val layoutParams = viewItem.layoutParams as LinearLayout.LayoutParams
        layoutParams.width = itemWidth

        val llPriceWidget = viewItem.findViewById<LinearLayout>(R.id.llPriceWidget)
        val ivVipCardBg = viewItem.findViewById<ImageView>(R.id.ivVipCardBg)
        val ivRecommend = viewItem.findViewById<ImageView>(R.id.ivRecommend)
        val tvCardTime = viewItem.findViewById<TextView>(R.id.tvCardTime)
        val tvRealPrice = viewItem.findViewById<TextView>(R.id.tvRealPrice)
        val tvOriginPrice = viewItem.findViewById<TextView>(R.id.tvOriginPrice)

        val clRealPrice = viewItem.findViewById<ConstraintLayout>(R.id.clRealPrice)
        val clOriginPrice = viewItem.findViewById<ConstraintLayout>(R.id.clOriginPrice)

        tvRealPrice.text = StringUtil.getDoubleString(item.discountPrice)
        // Shows days plus bonus days, for example 30 + 7 gives "37" followed by the days text.
        // Both fields must be non-null.
        tvCardTime.text = (item.days!! + item.giveDays!!).toString() + getString(R.string.days)
        tvOriginPrice.text = StringUtil.getDoubleString(item.price)
        // The recommend badge loads and shows only when recommendUrl is non-empty; otherwise it is
        // GONE.
        val showRecommend = !TextUtils.isEmpty(item.recommendUrl)

        if (showRecommend) {
            ivRecommend.loadImageSkipCache(this, item.recommendUrl, R.mipmap.ic_bg_vip_card_label_1)
        }
        ivRecommend.visibleOrGone(showRecommend)

        // 根据子view数量和位置设置边距
        when (size) {
            // With one card there is no gap. With two cards, only the first gets the 13.5 dp right
            // gap.
            1 -> {
                // 只有1个子view，不需要边距
                layoutParams.setMargins(0, 0, 0, 0)
            }
            2 -> {
                // 有2个子view，第一个需要右边距，最后一个不需要
                when (position) {
                    0 -> layoutParams.setMargins(0, 0, SizeUtil.dp2px(13.5F), 0)
                    1 -> layoutParams.setMargins(0, 0, 0, 0)
                }
            }
            else -> {
                // 超过2个子view的情况
                when (position) {
                    0 -> layoutParams.setMargins(0, 0, SizeUtil.dp2px(13.5F), 0) // 第1个子view
                    1 -> layoutParams.setMargins(0, 0, SizeUtil.dp2px(13.5F), 0) // 第2个子view
                    2 -> layoutParams.setMargins(0, 0, 0, 0) // 第3个子view，不需要右边距
                    size - 1 -> layoutParams.setMargins(0, 0, 0, 0) // 最后一个子view不需要右边距
                    else -> layoutParams.setMargins(0, 0, SizeUtil.dp2px(13.5F), 0) // 中间的子view需要右边距
                }
            }
        }

        viewItem.layoutParams = layoutParams

        // Text sizes and margins can only be fitted once the background image's height is known,
        // so they are set from this load's callback.
        ivVipCardBg.loadImageSkipCacheListen(
            this, StringUtil.getNotNullValue(item.cardUrl, "-"),
            R.mipmap.ic_bg_vip_card_type_month,
            object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide continue with its own failure handling, and the
                    // price layout keeps its XML sizes.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Compares the price block's current height with the loaded drawable's
                    // intrinsic height. Returning false below still lets Glide set the image.
                    resource?.run {
                        adjustPriceVerticalMargin(
                            llPriceWidget.height,
                            resource.intrinsicHeight,
                            clRealPrice,
                            clOriginPrice,
                            tvCardTime
                        )
                    }
                    return false

                }
            })
        viewItem.setOnClickAudioListener {
            buyNow(item)
        }

    }

    /**
     * Picks a text size and margin set from how much of the card's height the price block takes
     * up. Smaller ratios get larger text and wider margins.
     */
    private fun adjustPriceVerticalMargin(
        priceHeight: Int,
        cardHeight: Int,
        clRealPrice: ConstraintLayout,
        clOriginPrice: ConstraintLayout,
        tvCardTime: TextView
    ) {
        // A zero cardHeight gives Infinity or NaN here, which matches no branch, so the 3/2/2 dp
        // defaults below apply and text sizes are left unchanged.
        val ratio = priceHeight.toFloat() / cardHeight.toFloat()

        val realPriceParams = clRealPrice.layoutParams as LinearLayout.LayoutParams
        val originPriceParams = clOriginPrice.layoutParams as LinearLayout.LayoutParams


        // Defaults, kept when the ratio is above 0.7 or below 0.01.
        var realPriceTopMargin = SizeUtil.dp2px(3F)
        var originPriceBottomMargin = SizeUtil.dp2px(2F)
        var originPriceTopMargin = SizeUtil.dp2px(2F)

        val tvRealPrice = clRealPrice.findViewById<TextView>(R.id.tvRealPrice)
        val yuan = clRealPrice.findViewById<TextView>(R.id.yuan)

        val tvOriginPrice = clOriginPrice.findViewById<TextView>(R.id.tvOriginPrice)


        // Branches are tested top to bottom and the ranges share their ends, so a boundary value
        // goes to the higher band. For example, 0.65 takes the first branch, not the second.
        when {

            // The tightest band: the smallest text, and a 1 dp top margin above the real price.
            ratio in 0.65..0.7 -> {
                realPriceTopMargin = SizeUtil.dp2px(1F)
                originPriceBottomMargin = SizeUtil.dp2px(2F)
                yuan.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f);
                tvRealPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22f);
                tvCardTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f);
                tvOriginPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
                LoggerManager.e("自适应marginTop:高度很紧张=$ratio")
            }

            // Same margins as the tightest band, except for a 3 dp bottom margin, with slightly
            // larger text.
            ratio in 0.6..0.65 -> {
                realPriceTopMargin = SizeUtil.dp2px(1F)
                originPriceBottomMargin = SizeUtil.dp2px(3F)
                yuan.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f);
                tvRealPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 23f);
                tvCardTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f);
                tvOriginPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
                LoggerManager.d("自适应marginTop:标准高度=$ratio")

            }

            ratio in 0.5..0.60 -> {
                realPriceTopMargin = SizeUtil.dp2px(2F)
                originPriceBottomMargin = SizeUtil.dp2px(5F)
                yuan.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f);
                tvRealPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 28f);
                tvCardTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f);
                tvOriginPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);

                LoggerManager.i("自适应marginTop:高度足够=$ratio")

            }

            ratio in 0.4..0.5 -> {
                realPriceTopMargin = SizeUtil.dp2px(6F)
                originPriceBottomMargin = SizeUtil.dp2px(15F)
                originPriceTopMargin = SizeUtil.dp2px(5F)

                yuan.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f);
                tvRealPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30f);
                tvCardTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f);
                tvOriginPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f);
                LoggerManager.i("自适应marginTop:高度足够=$ratio")

            }

            ratio in 0.01..0.4 -> {
                realPriceTopMargin = SizeUtil.dp2px(18F)
                originPriceBottomMargin = SizeUtil.dp2px(20F)
                originPriceTopMargin = SizeUtil.dp2px(8F)

                yuan.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24f);
                tvRealPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 26f);
                tvCardTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f);
                tvOriginPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19f);
                LoggerManager.i("自适应marginTop:高度足够=$ratio")

            }

        }

        // Only the top margin of the real-price block is set; the original-price block gets both a
        // top and a bottom margin.
        realPriceParams.setMargins(0, realPriceTopMargin, 0, 0)
        originPriceParams.setMargins(0, originPriceTopMargin, 0, originPriceBottomMargin)

        clOriginPrice.layoutParams = realPriceParams
        clOriginPrice.layoutParams = originPriceParams


    }

    /**
     * Runs once from initView with the entry type read there; a successful claim is handled by the
     * getFreeVipLiveData observer.
     */
    private fun getFreeVipByCondition() {
        //入口类型为1时领取免费会员
        if (mFromPageType == 1) {
            mViewModel.getFreeVip()
        }
    }


}
