/*
 * Builds a shareable sign-in card sized from the screen height: its content area, a bottom bar for
 * the two share buttons, margins, text and icon sizes are all fixed ratios of that height.
 * initView posts the sizing work until the bottom bar has been attached, then requests the data.
 * The view model's share LiveData fills the card, and its error LiveData picks a no-network or a
 * generic error page. onLoadRetry asks again after a short delay. Each share click draws the card
 * into a bitmap and hands it to WXUtils.shareWeb.
 */
package com.renvirix.thinkbigworld.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.SystemClock
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope

import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.base.BaseActivity
import com.renvirix.thinkbigworld.app.base.CustomErrorCallback
import com.renvirix.thinkbigworld.app.base.CustomNoNetWorkCallback
import com.renvirix.thinkbigworld.app.event.ShareEvent
import com.renvirix.thinkbigworld.app.ext.loadImageSkipDiskCache
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.app.util.LoggerManager
import com.renvirix.thinkbigworld.app.util.SizeUtil
import com.renvirix.thinkbigworld.app.util.StringUtil
import com.renvirix.thinkbigworld.app.util.WXUtils
import com.renvirix.thinkbigworld.app.util.parseColor
import com.renvirix.thinkbigworld.data.bean.ShareDataS0
import com.renvirix.thinkbigworld.databinding.ActivitySharePreSchoolSignBinding
import com.renvirix.thinkbigworld.ui.viewmodel.SharePreSchoolSignModel
import com.jeremyliao.liveeventbus.LiveEventBus

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import me.hgj.mvvmhelper.ext.visibleOrInvisible

class SharePreSchoolSignActivity : BaseActivity<SharePreSchoolSignModel, ActivitySharePreSchoolSignBinding>() {

    //分享图宽默认是高的46%
    private val mImageBgAspectRatio: Float = 0.4607595f

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, SharePreSchoolSignActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun showBackIcon(): Boolean {
        return false
    }

    override fun needAddLoadingView(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        setLoadViewScanType(ImageView.ScaleType.FIT_CENTER)
        showLoadingView()

        // Posting defers the sizing until after the view is attached, when the screen values are
        // read. The title margin scales from the bottom bar height, and the other margins scale
        // from the card height.
        mBind.clBottomShareWidget.post {
            val bottomShareWidgetHeight = computeShareWidgetHeight()
            LoggerManager.e("宽高=" + SizeUtil.px2dp(bottomShareWidgetHeight))
            resetBottomShareWidget(bottomShareWidgetHeight)

            val shareContentSize = computeShareContentSize(bottomShareWidgetHeight)
            resetContentUI(shareContentSize)
            resetViewMarginTop(mBind.shareTitle, marginRatio = 0.13302293f, bottomShareWidgetHeight)
            resetViewMarginTop(mBind.cvUserAvatar, marginRatio = 0.010126582f, shareContentSize)
            resetViewMarginTop(mBind.llNickName, marginRatio = 0.017721519f, shareContentSize)
            resetViewMarginTop(mBind.llSingClocking, marginRatio = 0.02278481f, shareContentSize)
            resetViewMarginTop(mBind.clSignInfo, marginRatio = 0.06925676f, shareContentSize)
            resetTextSize(shareContentSize)
        }

        mViewModel.requestShareDataPreSchoolS0()
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.mShareLiveData.observe(this) {
            hideLoadingView()
            showShareInfo(it)
        }

        // The no-network page is shown only if the error text contains this phrase, as a failed
        // host lookup reports. Any other error gets the generic error page.
        mViewModel.mErrorRequestData.observe(this) {
            hideLoadingView()
            if (it.toString().contains("No address associated with hostname")) {
                uiStatusManger.showCallback(CustomNoNetWorkCallback::class.java)
            } else {
                uiStatusManger.showCallback(CustomErrorCallback::class.java)
            }
        }

    }

    override fun onBindViewClick() {
        super.onBindViewClick()

        //分享朋友圈
        mBind.llShareToWechatMoment.setOnClickAudioListener {
            // The first argument is the only thing that differs between the moments and chat
            // handlers. Each click captures the card as it is drawn at that moment.
            WXUtils.shareWeb(1, "", resources.getString(R.string.wechat_share_title),
                resources.getString(R.string.wechat_share_desc), createBitmap(mBind.clShareContent))
        }

        mBind.ivBack.setOnClickAudioListener {
            finish()
        }

        //分享微信
        mBind.llShareToWechat.setOnClickAudioListener {
            WXUtils.shareWeb(0, "", resources.getString(R.string.wechat_share_title),
                resources.getString(R.string.wechat_share_desc), createBitmap(mBind.clShareContent))
        }

        LiveEventBus.get(ShareEvent::class.java).observe(this) {
            LoggerManager.e("分享回调成功")
        }
    }

    /**
     * Bitmap.createBitmap throws if the view has zero width or height, so this needs the card to
     * be laid out. The white fill goes first so transparent parts of the card come out white, not
     * clear.
     */
    private fun createBitmap(v: View): Bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        .apply {
            val c = Canvas(this)
            c.drawColor(Color.WHITE)
            v.draw(c)
        }

    /**
     * 分享内容图高 = 屏幕高 - 底部分享区域高度 - shareText & end 分别是 23 & 46
     */
    private fun computeShareContentSize(bottomShareWidgetHeight: Int): Int {
        // Example: a 2000 px screen gives a 370 px bar. At a density of 2, the two dp gaps take
        // 138 px, leaving a 1492 px card.
        return getScreenHeight() - bottomShareWidgetHeight - SizeUtil.dp2px(23) - SizeUtil.dp2px(46)
    }

    private fun resetContentUI(shareContentHeight: Int) {
        val lp = mBind.clShareContent.layoutParams as ConstraintLayout.LayoutParams
        lp.height = shareContentHeight
        //以高为基准进行赋值
        lp.width = (shareContentHeight * mImageBgAspectRatio).toInt()
        // setMargins replaces all four margins, leaving only a 23 dp bottom gap under the card.
        lp.setMargins(0, 0, 0, SizeUtil.dp2px(23))
        mBind.clShareContent.layoutParams = lp

        //设置边框长度
        resetBorder(lp.width, shareContentHeight)

        //设置字体大小
        resetTextSize(shareContentHeight)

        //调整内容图元素大小
        resetContentChildSize(shareContentHeight)
    }

    private fun resetBottomShareWidget(shareWidgetHeight: Int) {
        val lp = mBind.clBottomShareWidget.layoutParams as ConstraintLayout.LayoutParams
        lp.height = shareWidgetHeight
        mBind.clBottomShareWidget.layoutParams = lp
    }

    //底部布局高度 = 屏幕高度的约18.5%
    private fun computeShareWidgetHeight(): Int {
        // The fraction is truncated, so 2000 px × 0.1851601 gives 370 px.
        return (getScreenHeight() * 0.1851601f).toInt()
    }

    /**
     * 设置矩阵边框线的长度
     */
    private fun resetBorder(shareContentWidth: Int, shareContentHeight: Int) {
        val lp = mBind.ivShareBorder.layoutParams as ConstraintLayout.LayoutParams
        lp.width = shareContentWidth
        // The border spans the card's full width. Its bottom margin for a 1492 px card is 252 px.
        lp.setMargins(0, 0, 0, (shareContentHeight * 0.16891892f).toInt())
        mBind.ivShareBorder.layoutParams = lp
    }

    private fun createDrawable(cornerRadius: Float, colorInt: Int): GradientDrawable {
        val gd = GradientDrawable()
        gd.cornerRadius = cornerRadius
        gd.setColor(colorInt)
        return gd
    }

    override fun showSuccessUi() {
        super.showSuccessUi()
        mBind.clShareContent.visibleOrInvisible(true)
        mBind.clBottomShareWidget.visibleOrInvisible(true)
    }

    /**
     * The green signed state is used only when signStatus equals 1. A null or any other value
     * shows the gray not-signed state.
     */
    private fun showShareInfo(shareData: ShareDataS0) {
        showSuccessUi()
        if (null != shareData.signStatus && 1 == shareData.signStatus) {
            mBind.tvSignState.background = createDrawable(SizeUtil.getPxForPad(6F, 2F), parseColor("#92D236"))
            mBind.tvSignState.text = getString(R.string.signed)
        } else {
            mBind.tvSignState.background = createDrawable(SizeUtil.getPxForPad(6F, 2F), parseColor("#B8B9B5"))
            mBind.tvSignState.text = getString(R.string.no_sign)
        }

        mBind.tvSignDate.text = StringUtil.getNotNullValue(shareData.date)
        mBind.tvNickName.text = StringUtil.getNotNullValue(shareData.userName)
        mBind.tvSignDays.text = StringUtil.getNotNullValue(shareData.days)
        // A missing or failed avatar falls back to the default home icon.
        mBind.cvUserAvatar.loadImageSkipDiskCache(this, shareData.iconUrl, R.mipmap.ic_user_default_home)
    }

    private fun resetViewMarginTop(view: View, marginRatio: Float, parentHeight: Int) {
        val lp = view.layoutParams as ConstraintLayout.LayoutParams
        // This overwrites every margin, not just the top one: left, right and bottom become 0.
        // Example: 0.06925676 × 1492 px gives a top margin of 103 px.
        lp.setMargins(0, (marginRatio * parentHeight).toInt(), 0, 0)
        view.layoutParams = lp
    }

    private fun setTextSize(textView: TextView?, dpSize: Int = 14) {
        // The size is converted from dp to px and set in pixel units, so the system font scale is
        // not applied. A null TextView is skipped.
        textView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtil.dp2px(dpSize).toFloat())
    }

    /**
     * 给相应的textView设置字体大小
     */
    private fun resetTextSize(shareContentHeight: Int) {
        // The date and state share one ratio, and the name and day count share another. For an 800
        // dp card the sizes are 20, 24 and 28 dp for the title, and 17 dp for the share labels.
        setTextSize(mBind.tvSignDate, convertRealDp(0.025316456f, shareContentHeight))
        setTextSize(mBind.tvSignState, convertRealDp(0.025316456f, shareContentHeight))
        setTextSize(mBind.tvNickName, convertRealDp(0.030379746f, shareContentHeight))
        setTextSize(mBind.tvSignDays, convertRealDp(0.030379746f, shareContentHeight))
        setTextSize(mBind.shareTitle, convertRealDp(0.035443038f, shareContentHeight))

        setTextSize(mBind.tvWeChat, convertRealDp(0.021940928f, shareContentHeight))
        setTextSize(mBind.tvWeChatMoment, convertRealDp(0.021940928f, shareContentHeight))
    }

    //按父布局高度(dp)的比例换算出dp值
    private fun convertRealDp(measureUnit: Float, shareContentHeight: Int): Int {
        // The pixel height is first turned into dp, then the ratio is applied and the result
        // truncated. 0.030379746 × 800 dp gives 24.
        return (measureUnit * SizeUtil.px2dp(shareContentHeight)).toInt()
    }

    /**
     * 调整内容图中图标和头像的高度
     */
    private fun resetContentChildSize(shareContentHeight: Int) {
        // For an 800 dp card, each of the three icons gets 22 dp and the avatar gets 72 dp. The
        // heights are changed in place on the existing layout params.
        mBind.ivIam.layoutParams.height = SizeUtil.dp2px(convertRealDp(0.027848102F, shareContentHeight))
        mBind.ivSingDaysTotal.layoutParams.height = SizeUtil.dp2px(convertRealDp(0.027848102F, shareContentHeight))
        mBind.ivSingDays.layoutParams.height = SizeUtil.dp2px(convertRealDp(0.027848102F, shareContentHeight))
        mBind.cvUserAvatar.layoutParams.height = SizeUtil.dp2px(convertRealDp(0.09113924F, shareContentHeight))
    }

    /**
     * The loading view comes back at once, and the request is sent after the default 300 ms delay.
     */
    override fun onLoadRetry() {
        super.onLoadRetry()
        showLoadingView()
        executeDelay {
            mViewModel.requestShareDataPreSchoolS0()
        }
    }

    /**
     * The card and the share bar are hidden whenever loading shows, and showSuccessUi reveals them
     * again.
     */
    override fun showLoadingView() {
        super.showLoadingView()
        mBind.clShareContent.visibleOrInvisible(false)
        mBind.clBottomShareWidget.visibleOrInvisible(false)
    }


    private fun executeDelay(delay: Long = 300L,
                             action: () -> Unit) {
        // The sleep blocks an IO thread, not the main thread. The action is then launched on Main
        // in the same lifecycleScope, so it does not start once that scope has been cancelled.
        lifecycleScope.launch(Dispatchers.IO) {
            SystemClock.sleep(delay)
            lifecycleScope.launch(Dispatchers.Main) {
                action.invoke()
            }
        }
    }

    //矫正横屏宽高获取不对的问题
    private fun getScreenHeight(): Int {
        val height = SizeUtil.getScreenHeight()
        val width = SizeUtil.getScreenWidth()
        // Always returns the larger of the two dimensions, so the portrait ratios hold even when
        // the reported size is landscape.
        return if (height < width) width else height
    }
}
