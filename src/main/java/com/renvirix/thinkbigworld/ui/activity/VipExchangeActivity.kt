/*
 * Shows a gift and membership exchange screen: a loading animation hides the content until the
 * main script image has finished loading or failed, and then the backdrop colour and an optional
 * one-time reward animation follow. initView shows loading, builds the three lists and asks the
 * view model for content. The vipExchangeData observer passes each result to loadDetail, which
 * fills the gift grid, the inviter grid, the invite progress row and the images. Tapping a gift or
 * entering a code in the dialog calls the view model. A gift result reloads the content, and a
 * code result closes the dialog.
 */
package com.renvirix.thinkbigworld.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.base.BaseActivity
import com.renvirix.thinkbigworld.app.ext.loadImageSkipCache
import com.renvirix.thinkbigworld.app.ext.loadImageSkipCacheListen
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.app.ext.setOnItemChildClickAudioListener
import com.renvirix.thinkbigworld.app.util.parserColor
import com.renvirix.thinkbigworld.app.util.showXPopup
import com.renvirix.thinkbigworld.app.util.svgConfigCache
import com.renvirix.thinkbigworld.app.util.LoggerManager
import com.renvirix.thinkbigworld.app.util.SizeUtil
import com.renvirix.thinkbigworld.app.util.StringUtil
import com.renvirix.thinkbigworld.app.widget.GridSpaceItemDecoration
import com.renvirix.thinkbigworld.data.bean.Gift
import com.renvirix.thinkbigworld.data.bean.SeekBarBean
import com.renvirix.thinkbigworld.data.bean.VipGiftBean
import com.renvirix.thinkbigworld.data.bean.VipInviteInfo
import com.renvirix.thinkbigworld.databinding.ActivityVipExchangeBinding
import com.renvirix.thinkbigworld.ui.adapter.PhoneNumberAdapter
import com.renvirix.thinkbigworld.ui.adapter.SeekBarAdapter
import com.renvirix.thinkbigworld.ui.adapter.VipGiftAdapter
import com.renvirix.thinkbigworld.ui.dialog.VipExchangeDialog
import com.renvirix.thinkbigworld.ui.viewmodel.VipExchangeModel
import com.zhixinhuixue.library.common.ext.dp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.ext.visibleOrGone
import me.hgj.mvvmhelper.ext.visibleOrInvisible

/**
 * 会员兑换专用
 */
class VipExchangeActivity : BaseActivity<VipExchangeModel, ActivityVipExchangeBinding>() {

    /**
     * Assigned in initData, which initView runs before it requests content, so loadDetail (driven
     * by that request) finds it set.
     */
    private lateinit var adapter: VipGiftAdapter
    private lateinit var invitePhoneAdapter: PhoneNumberAdapter
    private lateinit var inviteProgressAdapter: SeekBarAdapter
    /**
     * Built in onBindViewClick. The code-result observer dismisses it through a safe call, so a
     * result that arrives while it is null changes nothing.
     */
    private var vipExchangeDialog: VipExchangeDialog? = null

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, VipExchangeActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // 设置loading图
        mBind.loadingSvg.setScanType(ImageView.ScaleType.FIT_CENTER)
        // A configured loading animation and backdrop colour from svgConfigCache win; without one,
        // the bundled animation plays on black.
        if (svgConfigCache != null && !TextUtils.isEmpty(svgConfigCache?.loadingSvga)) {
            mBind.loadingSvg.setSvgUrl(svgConfigCache!!.loadingSvga)
            mBind.clVipParent.setBackgroundColor(parserColor(svgConfigCache!!.loadingSvgaBackgroundColor, "#000000"))
        } else {
            mBind.loadingSvg.setSvgName("loading1.svga")
            mBind.clVipParent.setBackgroundColor(parserColor("#000000"))
        }
        // Content is made invisible rather than gone, so its layout is kept while the loading
        // animation shows.
        showLoading()
        initData()
        // Must follow initData: the response feeds adapters that initData creates.
        mViewModel.getVipGiftContent()
    }

    private fun initData() {
        adapter = VipGiftAdapter()
        // Gift grid has three columns with 9dp gaps each way.
        mBind.rvGift.layoutManager = GridLayoutManager(this, 3)
        mBind.rvGift.addItemDecoration(GridSpaceItemDecoration(3, 9.dp, 9.dp))
        mBind.rvGift.adapter = adapter
        adapter.setOnItemChildClickAudioListener { adapter, view, position ->
            when (view.id) {
                R.id.flExchange -> {
                    val gift = adapter.data[position] as Gift
                    // A gift whose haveStatus equals 1 does nothing on tap; null or any other
                    // value goes on to the exchange request.
                    if (gift.haveStatus != null && gift.haveStatus == 1) {
                        return@setOnItemChildClickAudioListener
                    }
                    // giftType and vipDays are placed into string templates, so a null one is sent
                    // as the text "null". goodsId and useCoin go through getNotNullValue instead.
                    mViewModel.exchangeGift("${gift.giftType}", StringUtil.getNotNullValue(gift.goodsId), "${gift.vipDays}",
                            StringUtil.getNotNullValue(gift.useCoin))
                }
            }
        }

        invitePhoneAdapter = PhoneNumberAdapter()
        // Inviter grid has two columns, with 15dp and 9dp gaps.
        mBind.phoneNumberRv.layoutManager = GridLayoutManager(this, 2)
        mBind.phoneNumberRv.addItemDecoration(GridSpaceItemDecoration(2, 15.dp, 9.dp))
        mBind.phoneNumberRv.adapter = invitePhoneAdapter

        inviteProgressAdapter = SeekBarAdapter()
        // Tier progress is a single horizontal, non-reversed row.
        mBind.inviteProgressRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBind.inviteProgressRv.adapter = inviteProgressAdapter
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.vipExchangeData.observe(this) {
            loadDetail(it)
        }
        // Code-exchange result: show the message and close the code dialog.
        mViewModel.vipExchangeVipResult.observe(this) {
            toast(it)
            vipExchangeDialog?.dismiss()
        }
        // Gift-exchange result: show the message, then request the whole page again, so loadDetail
        // redraws with the new gift states and coin count.
        mViewModel.vipExchangeGift.observe(this) {
            it.toast()
            mViewModel.getVipGiftContent()
        }
    }

    private fun loadDetail(vipGiftBean: VipGiftBean) {
        // 兑换会员
        mBind.ivExchangeVip.loadImageSkipCache(this, vipGiftBean.vipExchangeButton)
        // Count followed by the localised people word, e.g. 3 becomes "3" plus R.string.people.
        mBind.tvInviteCount.text = "${vipGiftBean.inviterCount}${getString(R.string.people)}"
        val inviteCountBg = GradientDrawable()
        // 15dp rounded fill. An unparsable inviteCountBackgroundColor is swallowed, leaving the
        // drawable without a fill colour set; a null one uses the default passed to
        // getNotNullValue.
        inviteCountBg.cornerRadius = SizeUtil.dp2px(15f).toFloat() // 15dp
        try {
            inviteCountBg.setColor(Color.parseColor(StringUtil.getNotNullValue(vipGiftBean.inviteCountBackgroundColor, "#D75D54")))
        } catch (e: Exception) {
        }

        // Null entries are dropped before the grid receives a new mutable list, replacing any
        // earlier data.
        adapter.setNewInstance(vipGiftBean.giftResponseList!!.filterNotNull().toMutableList())
        val inviteList = ArrayList<VipInviteInfo>()
        vipGiftBean.inviterList?.forEach {
            // Every inviter entry is paired with the same inviteStyleUrl.
            inviteList.add(VipInviteInfo(StringUtil.getNotNullValue(vipGiftBean.inviteStyleUrl), it))
        }

        mBind.tvUserCoin.text = "x${vipGiftBean.coinCount}"
        invitePhoneAdapter.setList(inviteList)

        // The placeholder is attached only when there are no inviters. It shows inviteBaseUrl,
        // with ic_reward_girl passed as the extra image argument.
        if (invitePhoneAdapter.data.isEmpty()) {
            val emptyView = View.inflate(this, R.layout.item_empty_view_common, null)
            emptyView.findViewById<ImageView>(R.id.emptyImageView)
                    .loadImageSkipCache(this, vipGiftBean.inviteBaseUrl, R.mipmap.ic_reward_girl,)
            invitePhoneAdapter.setEmptyView(emptyView)
        }
        mBind.flInviteCount.background = inviteCountBg
        // 邀请
        loadInviteProgress(vipGiftBean)
        // 背景图片
        mBind.ivHeaderBg.loadImageSkipCache(this, vipGiftBean.shareBackUrl, hideImageViewIfUrlEmpty = true)
        // 小圆的邀请图片
        mBind.ivInviteLogoSmall.loadImageSkipCache(this, vipGiftBean.baseCardUrl, hideImageViewIfUrlEmpty = true)
        // The avatar view is gone when giveCradUrl is null or empty, and loaded only otherwise.
        val hasTopHeader = !TextUtils.isEmpty(vipGiftBean.giveCradUrl)
        mBind.ivHeader.visibleOrGone(hasTopHeader)
        if (hasTopHeader) {
            // 头像
            mBind.ivHeader.loadImageSkipCache(this, vipGiftBean.giveCradUrl)
        }
        if (!TextUtils.isEmpty(vipGiftBean.styleUrl)) {
            mBind.ivUserCoin.loadImageSkipCache(this, vipGiftBean.styleUrl)
        }
        // Both callbacks end loading, set the backdrop and, when svgStatus equals 1, play the
        // reward animation, so a failed script image does not leave the loading screen up.
        // Returning false lets Glide carry on with its normal handling of the result.
        mBind.ivContent.loadImageSkipCacheListen(this, vipGiftBean.scriptUrl, requestListener = (object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                hideLoading()
                setBgColorDelay(vipGiftBean.bnackgroundColor)
                if (vipGiftBean.svgStatus != null && vipGiftBean.svgStatus == 1) {
                    playRewardSvg(vipGiftBean)
                }
                return false
            }

            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                hideLoading()
                LoggerManager.e("加载完成")
                setBgColorDelay(vipGiftBean.bnackgroundColor)
                if (vipGiftBean.svgStatus != null && vipGiftBean.svgStatus == 1) {
                    playRewardSvg(vipGiftBean)
                }
                return false
            }
        }))

        mBind.ivBgGiftListHeader.loadImageSkipCache(this, vipGiftBean.headHutUrl, R.mipmap.ic_bg_gift_christ_header)
        mBind.ivHeaderLogo.loadImageSkipCache(this, vipGiftBean.headUrl)
        mBind.ivGiftBox.loadImageSkipCache(this, vipGiftBean.inviteBoxUrl)
        // Gift list frame: 15dp corners, a 12dp stroke and a white fill, set as the RecyclerView
        // background.
        val giftListBg = GradientDrawable()
        giftListBg.cornerRadius = SizeUtil.dp2px(15f).toFloat() // 15dp
        // An unparsable frameColor falls back to the default frame colour.
        try {
            // frameColor is used when parsable. Null uses the default through getNotNullValue, and
            // a parse failure sets the same default colour in the catch.
            giftListBg.setStroke(SizeUtil.dp2px(12f), Color.parseColor(StringUtil.getNotNullValue(vipGiftBean.frameColor, "#48C179")))
        } catch (e: Exception) {
            giftListBg.setStroke(SizeUtil.dp2px(12f), Color.parseColor("#48C179"))
        }
        giftListBg.setColor(Color.parseColor("#FFFFFF"))
        mBind.rvGift.background = giftListBg
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        // The callback gets the entered code; an empty one shows a prompt and sends no request.
        vipExchangeDialog = VipExchangeDialog(this) {
            if (TextUtils.isEmpty(it)) {
                toast(getString(R.string.please_input_invite_code))
                return@VipExchangeDialog
            }
            mViewModel.exchangeVipCode(it)
        }
        mBind.ivExchangeVip.setOnClickListener {
            // Each tap shows the same dialog instance built above.
            showXPopup().asCustom(vipExchangeDialog).show()
        }

        mBind.ivBack.setOnClickAudioListener {
            finish()
        }

        mBind.ivGoGift.setOnClickAudioListener {
            SharePosterActivityNew.start(this)
        }
    }

    private fun playInviteSvg(svgUrl: String, inviteCount: Int?) {
        if (TextUtils.isEmpty(svgUrl)) return
        // 按邀请人数对应奖励档位
        val count = when {
            inviteCount == 0 -> 0
            inviteCount in 1..2 -> 2
            inviteCount in 3..4 -> 5
            inviteCount in 5..9 -> 10
            else -> 20
        }
        mBind.llInviteSvg.visibleOrGone(true)
        // The count label is hidden at first and revealed about one second later. The sleep runs
        // on an IO thread, and the reveal is posted back to the main thread.
        mBind.tvInviteCountDesc.visibleOrInvisible(false)
        mBind.inviteVipSvg.setScanType(ImageView.ScaleType.FIT_CENTER)
        mBind.tvInviteCountDesc.text = "x$count"
        lifecycleScope.launch(Dispatchers.IO) {
            SystemClock.sleep(1000)
            lifecycleScope.launch(Dispatchers.Main) {
                mBind.tvInviteCountDesc.visibleOrInvisible(true)
            }
        }
        // The animation starts at once, so the label appears part way through it.
        updateSvgState(svgUrl)
    }

    /**
     * 加载邀请进度数据
     */
    private fun loadInviteProgress(vipGiftBean: VipGiftBean) {
        // Four fixed tiers: invite 1, 3, 5 or 10 people to earn 2, 5, 10 or 20. All share the
        // images and colours set by loadInviteItemDataDefault.
        val list = ArrayList<SeekBarBean>()
        val tier1Bean = SeekBarBean()
        tier1Bean.inviteDesc = "${getString(R.string.gifted)}1${getString(R.string.people)}"
        tier1Bean.inviteCountDesc = "2"
        loadInviteItemDataDefault(vipGiftBean, tier1Bean)

        val tier3Bean = SeekBarBean()
        tier3Bean.inviteDesc = "${getString(R.string.gifted)}3${getString(R.string.people)}"
        tier3Bean.inviteCountDesc = "5"
        loadInviteItemDataDefault(vipGiftBean, tier3Bean)

        val tier5Bean = SeekBarBean()
        tier5Bean.inviteDesc = "${getString(R.string.gifted)}5${getString(R.string.people)}"
        tier5Bean.inviteCountDesc = "10"
        loadInviteItemDataDefault(vipGiftBean, tier5Bean)

        val tier10Bean = SeekBarBean()
        tier10Bean.inviteDesc = "${getString(R.string.gifted)}10${getString(R.string.people)}"
        tier10Bean.inviteCountDesc = "20"
        loadInviteItemDataDefault(vipGiftBean, tier10Bean)
        // isCheck marks every reached tier, and isLastFinish marks only the highest one. Example:
        // 4 inviters checks tiers 1 and 3, and tier 3 is last finished. Null and negative counts
        // fall into else, which checks all four tiers.
        when (vipGiftBean.inviterCount) {
            0 -> {
                tier1Bean.isCheck = false
                tier3Bean.isCheck = false
                tier5Bean.isCheck = false
                tier10Bean.isCheck = false
            }
            in 1..2 -> {
                tier1Bean.isCheck = true
                tier1Bean.isLastFinish = true

                tier3Bean.isCheck = false
                tier5Bean.isCheck = false
                tier10Bean.isCheck = false
            }
            in 3..4 -> {
                tier1Bean.isCheck = true
                tier3Bean.isCheck = true
                tier3Bean.isLastFinish = true

                tier5Bean.isCheck = false
                tier10Bean.isCheck = false
            }
            in 5..9 -> {
                tier1Bean.isCheck = true
                tier3Bean.isCheck = true
                tier5Bean.isCheck = true
                tier5Bean.isLastFinish = true

                tier10Bean.isCheck = false
            }
            else -> {
                tier1Bean.isCheck = true
                tier3Bean.isCheck = true
                tier5Bean.isCheck = true
                tier10Bean.isCheck = true
                tier10Bean.isLastFinish = true
            }
        }
        list.add(tier1Bean)
        list.add(tier3Bean)
        list.add(tier5Bean)
        list.add(tier10Bean)
        inviteProgressAdapter.setList(list)
        mBind.ivGoGift.loadImageSkipCache(this, vipGiftBean.buttonUrl)
    }

    /**
     * Copies the shared finished and unfinished images, the logo and the progress styling onto one
     * tier. The completed colour defaults to #48C179.
     */
    private fun loadInviteItemDataDefault(vipGiftBean: VipGiftBean, seekBarBean: SeekBarBean) {
        seekBarBean.selectBgUrl = vipGiftBean.invitefinish
        seekBarBean.unSelectBgUrl = vipGiftBean.inviteNoFinish
        seekBarBean.inviteLogoUrl = vipGiftBean.styleNoBorderUrl
        seekBarBean.finishProgressColor = StringUtil.getNotNullValue(vipGiftBean.inviteCompleteColor, "#48C179")
        seekBarBean.noFinishProgressUrl = StringUtil.getNotNullValue(vipGiftBean.inviteNoCompleteUrl)
        seekBarBean.finishProgressUrl = StringUtil.getNotNullValue(vipGiftBean.inviteRateUrl)
    }

    /**
     * Hides the loading animation and makes the content visible; called from both script-image
     * callbacks.
     */
    private fun hideLoading() {
        setViewVisible(false, mBind.loadingSvg)
        mBind.nsContentView.visibleOrInvisible(true)
    }

    private fun showLoading() {
        setViewVisible(true, mBind.loadingSvg)
        mBind.nsContentView.visibleOrInvisible(false)
    }

    /**
     * No wait is added: the IO coroutine only re-dispatches to Main, so the colour is set on a
     * later main-thread turn. Null uses #D75D54. A parse failure is swallowed, keeping whatever
     * backdrop initView set.
     */
    private fun setBgColorDelay(color: String?) {
        lifecycleScope.launch(Dispatchers.IO) {
            lifecycleScope.launch(Dispatchers.Main) {
                try {
                    mBind.clVipParent.setBackgroundColor(Color.parseColor(StringUtil.getNotNullValue(color, "#D75D54")))
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Returns false; this screen closes through its own ivBack.
     */
    override fun showBackIcon(): Boolean {
        return false
    }

    private fun playRewardSvg(vipGiftBean: VipGiftBean) {
        // A null svgUrl goes through getNotNullValue, and playInviteSvg returns early when the
        // result is empty.
        val svgUrl = StringUtil.getNotNullValue(vipGiftBean.svgUrl)
        playInviteSvg(svgUrl, vipGiftBean.inviterCount)
    }

    /**
     * 播放邀请SVGA，播放结束后更新SVGA状态
     */
    private fun updateSvgState(inviteSvgUrl: String) {
        // Plays the animation once, then hides its container and tells the view model to update
        // the animation state. The bundled animation is used only if setSvgUrl throws during this
        // call.
        try {
            mBind.inviteVipSvg.setSvgUrl(inviteSvgUrl, onFinished1 = {
                mBind.llInviteSvg.visibleOrGone(false)
                mViewModel.updateSvgState()
            }, repeatCount = 1, )
        } catch (e: Exception) {
            // 异常时使用本地默认svg
            mBind.inviteVipSvg.setSvgName("svg_invite_people.svga", onFinished1 = {
                mBind.llInviteSvg.visibleOrGone(false)
                mViewModel.updateSvgState()
            }, repeatCount = 1, )
        }
    }

}
