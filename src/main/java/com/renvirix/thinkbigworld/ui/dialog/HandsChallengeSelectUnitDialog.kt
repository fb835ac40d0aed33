/*
 * Shows a centered popup where the user picks a checkpoint of a hands-on challenge card, then
 * opens that checkpoint in a web page. On creation it shows a loading view, subscribes to stage
 * info from whichever view model was passed, and asks that view model to fetch the stage info for
 * the card id. Each delivery of stage info rebuilds the checkpoint grid, fills the title,
 * description and card image, and starts the background image load, whose success or failure hides
 * the loading view. The grid click handler and the start button share mCurrentSelectPosition and
 * mLastSelect, so the button launches whichever checkpoint was selected last.
 */
package com.renvirix.thinkbigworld.ui.dialog

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.ext.loadImageSkipCacheListen
import com.renvirix.thinkbigworld.app.ext.loadImageSkipDiskCache
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.app.ext.setOnItemClickAudioListener
import com.renvirix.thinkbigworld.app.util.getIntNotNull
import com.renvirix.thinkbigworld.app.util.getSvgConfigCache
import com.renvirix.thinkbigworld.app.util.getUserId
import com.renvirix.thinkbigworld.app.util.LoggerManager
import com.renvirix.thinkbigworld.app.util.SizeUtil
import com.renvirix.thinkbigworld.app.util.StringUtil
import com.renvirix.thinkbigworld.app.util.tipsDataError
import com.renvirix.thinkbigworld.app.widget.LoadingView
import com.renvirix.thinkbigworld.data.bean.HandChallengeBean
import com.renvirix.thinkbigworld.data.bean.HandChallengeDetail
import com.renvirix.thinkbigworld.data.bean.HandChallengeStageInfo
import com.renvirix.thinkbigworld.databinding.AlertHandChallengeUnitSelectBinding
import com.renvirix.thinkbigworld.ui.adapter.HandChallengeUnitSelectAdapter
import com.renvirix.thinkbigworld.ui.anim.ScaleAnimator
import com.renvirix.thinkbigworld.ui.viewmodel.HandsOnChallengeViewModel
import com.renvirix.thinkbigworld.ui.viewmodel.HomeWebViewModel
import com.renvirix.thinkbigworld.ui.web.WebActivity
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.hgj.mvvmhelper.ext.visibleOrGone

/**
 * Both view models are nullable and are used only through ?., so passing either one is enough for
 * the dialog to fill itself.
 */
class HandsChallengeSelectUnitDialog(
    context: Context,
    private val viewModel: HandsOnChallengeViewModel?,
    private val homeViewModel: HomeWebViewModel?,
    //挑战卡片的详情
    private val challengeBean: HandChallengeBean,
    //卡包的信息
    private val cardDetail: HandChallengeDetail
) :
    CenterPopupView(context) {

    private var mAdapter: HandChallengeUnitSelectAdapter? = null

    /**
     * Assigned in onCreate from the bound layout, so it is null until then; the loading helpers
     * call it through ?. and do nothing while it is null.
     */
    var mLoadingView: LoadingView? = null

    private var mStageInfo: HandChallengeStageInfo? = null

    /**
     * mLastSelect is the position whose highlight is cleared when another item is clicked, and
     * mCurrentSelectPosition is the position the start button launches. Both start at -1, meaning
     * nothing is chosen.
     */
    private var mLastSelect = -1
    private var mCurrentSelectPosition = -1

    override fun getImplLayoutId(): Int {
        return R.layout.alert_hand_challenge_unit_select
    }

    override fun onCreate() {
        super.onCreate()
        val mBind = AlertHandChallengeUnitSelectBinding.bind(popupImplView)
        mLoadingView = mBind.svgDialogView
        initSvgLoading()
        mBind.ivCloseAlert.setOnClickAudioListener {
            dismiss()
        }
        showLoadingView()
        // These two rounded layers form the start button background, with the darker color
        // underneath and the lighter one on top.
        val shadowLayer = GradientDrawable().apply {
            cornerRadius = SizeUtil.dp2px(18).toFloat()
            setColor(Color.parseColor("#E54254"))
        }
        val topLayer = GradientDrawable().apply {
            cornerRadius = SizeUtil.dp2px(18).toFloat()
            setColor(Color.parseColor("#FF6B79"))
        }
        // One LayerDrawable instance is reused on every delivery. The 3dp bottom inset on the top
        // layer leaves a strip of the darker layer showing. For example, a 48dp-high button shows
        // the lighter color on its upper 45dp.
        val mMultiDrawable = LayerDrawable(arrayOf(shadowLayer, topLayer))
        // Observed with the popup as lifecycle owner. Every emission creates a new adapter through
        // initRv and overwrites mStageInfo.
        viewModel?.mChallengeStageInfoEvent?.observe(this) { stageInfo ->
            mStageInfo = stageInfo
            initRv(mBind.rvUnit, stageInfo)
            //最上层的drawable内缩一点
            mMultiDrawable.setLayerInset(1, 0, 0, 0, SizeUtil.dp2px(3))
            mBind.tvStart.background = mMultiDrawable
            mBind.tvUnitName.text = stageInfo.name
            mBind.tvBorderUnitName.text = stageInfo.name
            mBind.tvUnitDesc.text = stageInfo.detail
            mBind.ivCardContent.loadImageSkipDiskCache(
                context,
                stageInfo.cardUrl
            )
            listenBgLoad(mBind.ivBg, stageInfo.alertBgUrl)
            LoggerManager.e("执行了listenBgLoad")

        }

        // Same handling for the other view model. If both were passed, whichever delivers later
        // replaces the grid and mStageInfo.
        homeViewModel?.mChallengeStageInfoEvent?.observe(this) { stageInfo ->
            mStageInfo = stageInfo
            initRv(mBind.rvUnit, stageInfo)
            //最上层的drawable内缩一点
            mMultiDrawable.setLayerInset(1, 0, 0, 0, SizeUtil.dp2px(3))
            mBind.tvStart.background = mMultiDrawable
            mBind.tvUnitName.text = stageInfo.name
            mBind.tvBorderUnitName.text = stageInfo.name
            mBind.tvUnitDesc.text = stageInfo.detail
            mBind.ivCardContent.loadImageSkipDiskCache(
                context,
                stageInfo.cardUrl
            )
            listenBgLoad(mBind.ivBg, stageInfo.alertBgUrl)
        }

        // The fetch is only requested when the card has an id. Otherwise the data-error tip is
        // shown and no background load starts.
        if (cardDetail.id != null) {
            viewModel?.challengeStateInfo(cardDetail.id!!)
            homeViewModel?.challengeStateInfo(cardDetail.id!!)
        } else {
            tipsDataError()
        }
        // While mCurrentSelectPosition is -1 the button only closes the dialog.
        mBind.tvStart.setOnClickAudioListener {
            if (mCurrentSelectPosition > -1) {
                skipWeb(mCurrentSelectPosition)
            }
            dismiss()
        }
    }

    /**
     * Builds a 9-column grid with a fresh adapter on every call. Click trace: if isLast marked
     * index 4 and the user clicks 7, item 7 is flagged, item 4 is cleared, and both fields become
     * 7. Clicking 7 again clears nothing.
     */
    private fun initRv(mRv: RecyclerView, stageInfo: HandChallengeStageInfo) {
        mRv.layoutManager = GridLayoutManager(context, 9)
        mAdapter = HandChallengeUnitSelectAdapter()
        stageInfo.checkpointList?.let {
            for (index in it.indices) {
                val challengeItem = it[index]
                // Every item whose isLast is "1" becomes selected in turn. If several
                // match, all stay flagged, but mLastSelect and mCurrentSelectPosition keep the
                // highest index. If none match, both stay at their previous values, which is -1 on
                // the first load.
                if (challengeItem?.isLast == "1") {
                    //找到最后最大关卡的位置
                    mLastSelect = index
                    challengeItem.select = true
                    mCurrentSelectPosition = index
                } else {
                    challengeItem?.select = false
                }
            }
        }
        // With no item animator, the two notifyItemChanged calls per click swap the highlight at
        // once instead of cross-fading.
        mRv.itemAnimator = null
        mAdapter?.setList(stageInfo.checkpointList)
        mRv.adapter = mAdapter
        mAdapter?.setOnItemClickAudioListener { _, _, position ->
            val data = mAdapter!!.data[position]
            data?.select = true
            mAdapter!!.notifyItemChanged(position)
            mCurrentSelectPosition = position
            //刷新关卡之间的联合关系
            if (mLastSelect != position && mLastSelect >= 0) {
                // Guards against an mLastSelect left over from an earlier, longer list after the
                // adapter was replaced.
                if (mLastSelect < mAdapter!!.data.size) {
                    val challengeStageItem = mAdapter!!.data[mLastSelect]
                    challengeStageItem?.select = false
                    mAdapter!!.notifyItemChanged(mLastSelect)
                }
            }
            mLastSelect = position
        }
    }

    /**
     * 拼接挑战web
     */
    private fun skipWeb(position: Int) {
        if (mStageInfo != null) {
            // A position past the end of the list launches nothing, but the dialog is still
            // dismissed below.
            if (mAdapter!!.data.size > position) {
                val challengeItem = mAdapter!!.data[position]
                val url = cardDetail.url
                val version = cardDetail.version
                val level = challengeItem?.level
                val userId = getUserId()
                val id = cardDetail.id
                val checkpoint = challengeItem?.checkpoint
                val realUrl =
                    "${url}${version}/?types=${level}&userID=${userId}&challengeId=${id}&checkpoint=${checkpoint}"
                LoggerManager.e("拼接之后的url---->$realUrl")
                // Passes the stage name and the card's svgUrl as non-null strings, the card id as
                // an int through getIntNotNull, and the full challengeBean.
                WebActivity.start(
                    context, realUrl,
                    StringUtil.getNotNullValue(mStageInfo!!.name),
                    StringUtil.getNotNullValue(
                        cardDetail.svgUrl
                    ), getIntNotNull(cardDetail.id), bean = challengeBean
                )
            }
        } else {
            context.getString(R.string.data_error)
        }
        dismiss()
    }

    /**
     * Prefers the loading animation URL from the cached config. It falls back to the bundled asset
     * name when there is no config or its loadingSvga is empty.
     */
    private fun initSvgLoading() {
        val config = getSvgConfigCache()
        if (config != null && !TextUtils.isEmpty(config.loadingSvga)) {
            mLoadingView?.setSvgUrl(config.loadingSvga)
        } else {
            mLoadingView?.setSvgName("loading1.svga")
        }
    }


    /**
     * 监听
     */
    private fun listenBgLoad(ivBg: ImageView, imageUrl: String?) {
        // A null URL is replaced with "-" so a non-null model is still requested. Only the two
        // listener callbacks below hide the loading view.
        ivBg.loadImageSkipCacheListen(
            ivBg.context,
            StringUtil.getNotNullValue(imageUrl, "-"),
            requestListener = object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    doLoadFailed(ivBg)
                    // Returning false leaves Glide's normal handling of the request in place after
                    // the default image is set.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    doLoadComplete(ivBg, resource)
                    // Returning false lets Glide also deliver the resource to its target, in
                    // addition to the direct setImageDrawable call.
                    return false
                }
            }
        )
    }

    //资源加载结束
    private fun doLoadComplete(ivBg: ImageView, resource: Drawable?) {
        ivBg.setImageDrawable(resource)
        hideLoadingView()
    }

    //资源加载失败
    private fun doLoadFailed(ivBg: ImageView) {
        // Falls back to the bundled default background when the remote image cannot be loaded.
        ivBg.setImageResource(R.mipmap.ic_challenge_alert_bg_border_default)
        lifecycleScope.launch(Dispatchers.IO) {
            hideLoadingView()
        }
    }

    /*隐藏加载弹窗*/
    private fun hideLoadingView() {
        // Waits 150 ms on an IO thread, then switches to the main dispatcher, because the view
        // changes must run on the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            SystemClock.sleep(150)
            lifecycleScope.launch(Dispatchers.Main) {
                mLoadingView?.stopAnimationViewGone()
                loadDismissAnimal(mLoadingView)
                mLoadingView?.visibleOrGone(false)
            }
        }
    }

    /*显示加载弹窗*/
    private fun showLoadingView() {
        mLoadingView?.visibleOrGone(true)
    }

    /**
     * Scales and fades the content in from the center, using the popup's own animationDuration.
     */
    override fun getPopupAnimator(): PopupAnimator {
        return ScaleAnimator(
            popupContentView, animationDuration,
            PopupAnimation.ScaleAlphaFromCenter
        )
    }

    /**
     * Animates alpha through the keyframes 1, 0, 0, 1, spaced evenly over 1000 ms. The view fades
     * out in about the first 333 ms, stays transparent until about 667 ms, then returns to opaque.
     * A null view is ignored.
     */
    fun loadDismissAnimal(dismissView: View?) {
        if (dismissView != null) {
            val animator = ObjectAnimator.ofFloat(dismissView, "alpha", 1f, 0f, 0f, 1f)
            animator.duration = 1000L
            animator.start()
        }
    }
}
