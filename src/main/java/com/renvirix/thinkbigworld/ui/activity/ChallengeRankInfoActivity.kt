/*
 * Shows the challenge leaderboard screen. On every resume it asks ChallengeRankViewModel for the
 * enter info, and the challengeRankEvent observer stores the returned ChallengeRankBean, fills
 * three RecyclerViews (match grades, rank list, rewards) and loads card images. Two pieces of
 * state, mCurrentLevel ("S1", otherwise treated as S2) and mCurrentTab (rank or gift), choose
 * which entry of the bean's two-element lists is shown, and the click handlers change one of them
 * and redraw through showTabDataByCondition. A WebView shows a child page whose URL comes from the
 * selected ranking entry, a clicked rank row or AppConfig.homeChildWebUrl. Reward, claim and error
 * events from the view model open a claim dialog, toasts or error pages.
 */
package com.renvirix.thinkbigworld.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.base.BaseActivity
import com.renvirix.thinkbigworld.app.base.CustomErrorCallback
import com.renvirix.thinkbigworld.app.base.CustomNoNetWorkCallback
import com.renvirix.thinkbigworld.app.config.AppConfig
import com.renvirix.thinkbigworld.app.ext.loadImageSkipDiskCache
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.app.ext.setOnItemChildClickAudioListener
import com.renvirix.thinkbigworld.app.ext.setOnItemClickAudioListener
import com.renvirix.thinkbigworld.app.util.showXPopup
import com.renvirix.thinkbigworld.app.util.svgConfigCache
import com.renvirix.thinkbigworld.app.util.LoggerManager
import com.renvirix.thinkbigworld.app.util.SizeUtil
import com.renvirix.thinkbigworld.app.util.StringUtil
import com.renvirix.thinkbigworld.data.bean.ChallengeRankBean
import com.renvirix.thinkbigworld.data.bean.ChallengeReward
import com.renvirix.thinkbigworld.data.bean.MatchRankResponse
import com.renvirix.thinkbigworld.data.bean.MatchResponses
import com.renvirix.thinkbigworld.databinding.ActivityChallengeTaskRankInfoBinding
import com.renvirix.thinkbigworld.ui.adapter.ChallengeGiftAdapter
import com.renvirix.thinkbigworld.ui.adapter.ChallengeGradeAdapter
import com.renvirix.thinkbigworld.ui.adapter.ChallengeRankTopAdapter
import com.renvirix.thinkbigworld.ui.dialog.ChallengeRewardDialog
import com.renvirix.thinkbigworld.ui.dialog.ShareDialog
import com.renvirix.thinkbigworld.ui.viewmodel.ChallengeRankViewModel
import com.renvirix.thinkbigworld.ui.web.WebActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import me.hgj.mvvmhelper.base.appContext
import me.hgj.mvvmhelper.ext.dismissLoadingExt
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone

/**
 * 挑战 排行榜页面
 */
class ChallengeRankInfoActivity : BaseActivity<ChallengeRankViewModel, ActivityChallengeTaskRankInfoBinding>() {

    /**
     * Latest data from challengeRankEvent. It stays null until the first response, and every tab
     * and level click does nothing while it is null.
     */
    private var mChallengeRankBean: ChallengeRankBean? = null
    /**
     * The adapters are created once in initRv and attached to their RecyclerViews in loadAllData;
     * later responses only replace their lists.
     */
    private var mGiftAdapter: ChallengeGiftAdapter? = null
    private var mGradeAdapter: ChallengeGradeAdapter? = null
    private var mRankAdapter: ChallengeRankTopAdapter? = null

    /*
    * 容器宽度
    * */
    private var mRightWidgetWidth = 0

    //S1 S2
    private var mCurrentLevel = "S1"

    //排行  奖励
    private var mCurrentTab = TAB_RANK

    //右边组件高度占据屏幕比例
    private val mRightContentHeightRatio = 0.9573333F

    //右边组件宽高比
    private val mRightContentAspectRatio = 0.7720111F
    private var mChildWebUrl: String = ""
    /**
     * Order matters here. initRv builds the adapters and sizes the containers before any data
     * arrives, and initWebView configures the child WebView before loadWebChild first calls
     * loadUrl.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initRv()
        initWebView(mBind.sVgaChildWeb)
        initRvRank()
    }

    override fun onResume() {
        super.onResume()
        // Fetching in onResume refreshes the board each time the screen comes back to the front,
        // for example after the web page. The mCurrentLevel and mCurrentTab chosen earlier are
        // kept, so the refresh redraws the same selection.
        mViewModel.getChallengeEnterInfo()
        mBind.tvEndDate.requestFocus()
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        // Tab clicks change only mCurrentTab and level clicks only mCurrentLevel, so the other
        // choice is kept. Both redraw from the stored bean rather than fetching again.
        mBind.ivTabRankTop.setOnClickAudioListener {
            mChallengeRankBean?.run {
                mCurrentTab = TAB_RANK
                showTabDataByCondition(mCurrentLevel, mCurrentTab, mChallengeRankBean)
            }
        }
        mBind.ivTabGift.setOnClickAudioListener {
            mChallengeRankBean?.run {
                mCurrentTab = TAB_GIFT
                showTabDataByCondition(mCurrentLevel, mCurrentTab, mChallengeRankBean)
            }
        }
        mBind.ivLevelS1.setOnClickAudioListener {
            mChallengeRankBean?.run {
                mCurrentLevel = "S1"
                showTabDataByCondition(mCurrentLevel, mCurrentTab, mChallengeRankBean)
            }
        }
        mBind.ivLevelS2.setOnClickAudioListener {
            mChallengeRankBean?.run {
                mCurrentLevel = "S2"
                showTabDataByCondition(mCurrentLevel, mCurrentTab, mChallengeRankBean)
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        // 获取数据
        mViewModel.challengeRankEvent.observe(this) {
            // The reward check is requested for the level selected when the data arrives; its
            // answer comes back through challengeRewardEvent.
            mViewModel.getChallengeReward(mCurrentLevel)
            mChallengeRankBean = it
            loadAllData(it)
            // controlTabShow also runs inside showTabDataByCondition, but only when the bean has
            // two ranking entries. Calling it here sets tab visibility and tab images even when
            // that list is shorter.
            controlTabShow(mCurrentLevel, mCurrentTab, it)
        }
        mViewModel.challengeRewardEvent.observe(this) {
            it.run {
                // Only rewardStatus 1 opens the claim dialog; null or any other value shows
                // nothing.
                if (rewardStatus != null) {
                    if (rewardStatus == 1) {
                        // 可领取奖励
                        showRewardAlert(it)
                    }
                }
            }
        }
        mViewModel.receiveEvent.observe(this) {
            // 领取一键成功
            ToastUtils.showShort(it.toString())
        }
        mViewModel.receiveErrorEvent.observe(this) {
            // 领取一键失败
            ToastUtils.showShort(it)
        }
        // This runs for null too, so the loading dialog is dismissed either way; only a non-null
        // message swaps in an error page.
        mViewModel.errorLiveData.observe(this) {
            if (it != null) {
                // 网络错误
                mBind.loadView.stopAnimationViewGone()
                // An error text containing this phrase, as a failed host lookup reports it,
                // selects the no-network page; every other message selects the generic error page.
                if (it.contains("No address associated with hostname")) {
                    uiStatusManger.showCallback(CustomNoNetWorkCallback::class.java)
                } else {
                    uiStatusManger.showCallback(CustomErrorCallback::class.java)
                }
            }
            dismissLoadingExt()
        }
    }

    /*
    * 初始化rv
    * */
    private fun initRv() {
        mBind.rvGradeChallenge.layoutManager = LinearLayoutManager(this)
        mBind.rvRankCommon.layoutManager = LinearLayoutManager(this)
        mBind.rvGiftCommon.layoutManager = LinearLayoutManager(this)
        mGradeAdapter = ChallengeGradeAdapter()
        // Each grade row has two buttons. The left one opens the share dialog with the match's
        // h5Url, name and description made non-null; the right one opens the match page through
        // goWebPage.
        mGradeAdapter?.setOnItemChildClickAudioListener { _, view, position ->
            val data = mGradeAdapter?.data!![position]
            when (view.id) {
                R.id.ivButtonLeft -> {
                    // 分享
                    data?.run {
                        showShareDialog(
                            StringUtil.getNotNullValue(h5Url),
                            StringUtil.getNotNullValue(matchName),
                            StringUtil.getNotNullValue(description)
                        )
                    }
                }
                R.id.ivButtonRight -> {
                    //  h5 页面
                    goWebPage(data?.h5Url, data)
                }
            }
        }
        mRankAdapter = ChallengeRankTopAdapter()
        mGiftAdapter = ChallengeGiftAdapter()
        LoggerManager.i("rv宽度----->" + mBind.rvGradeChallenge.width)
        //设置容器大小
        resetLeftWidgetSize(mBind.rvGradeChallenge.width)
        // Tablets get a fixed 460dp height and phones a share of the screen height; both derive
        // the width from mRightContentAspectRatio.
        if (SizeUtil.isPad(appContext)) {
            resetRightWidgetSizeForPad()
        } else {
            resetRightWidgetSizeByPercent()
        }

    }

    /*
    * 加载rv表格数据
    * */
    private fun loadAllData(challengeRankBean: ChallengeRankBean) {
        // Rank entries are read by index, 0 for S1 and 1 for S2, so the rank list and its click
        // handler are set only when both entries exist.
        if (challengeRankBean.matchRankResponseList != null
            && challengeRankBean.matchRankResponseList!!.size >= 2
        ) {
            showTabDataByCondition(mCurrentLevel, mCurrentTab, challengeRankBean)
            // 监听排行榜点击 s1 还是s2
            mRankAdapter?.setOnItemClickAudioListener { _, _, position ->
                val matchRankResponse = mRankAdapter?.data?.get(position)
                matchRankResponse?.run {
                    showCurrentUserInfo(headUrl, userName, clothesUrl)
                }
            }
        }

        // 时空卡
        mBind.ivDateBorder.loadImageSkipDiskCache(this, challengeRankBean.timeCard)
        // loadLeftRvData writes button and border URLs into the match entries before they reach
        // the grade adapter, so it runs before the grade RecyclerView is bound.
        loadLeftRvData(challengeRankBean)
        mGiftAdapter?.setList(challengeRankBean.rewardConfigEntityList)
        // Lists are set before the adapters are attached. On later responses the same adapter
        // instances are assigned again.
        mBind.rvGiftCommon.adapter = mGiftAdapter
        mBind.rvGradeChallenge.adapter = mGradeAdapter
        mBind.rvRankCommon.adapter = mRankAdapter
        // The child page gets the default URL only when showTabDataByCondition, called earlier, had
        // no entry of the level whose clothesUrl it loads.
        if (getMatchRank(mCurrentLevel, challengeRankBean) == null) loadWebChild(AppConfig.homeChildWebUrl)

        mBind.ivBottomCard.loadImageSkipDiskCache(this, challengeRankBean.bottomCard)
        mBind.bgCard.loadImageSkipDiskCache(this, challengeRankBean.bgCard)
    }


    /*
    * 重置左边布局container容器的
    * width
    * */
    private fun resetLeftWidgetSize(rvWidth: Int) {
        // The cast requires llLeftWidget to sit in a ConstraintLayout; the new width takes effect
        // when the layout params are assigned back.
        val layoutParams = mBind.llLeftWidget.layoutParams as ConstraintLayout.LayoutParams
        // 左边容器中的排行榜宽度为 走 比例 (比例走ui)
        layoutParams.width = rvWidth
        mBind.llLeftWidget.layoutParams = layoutParams
    }


    /*
   * 动态设置 右边组件container的 宽高
   * */
    private fun resetRightWidgetSizeByPercent() {
        val layoutParams = mBind.clRightWidget.layoutParams as ConstraintLayout.LayoutParams
        // 容器高度走比例
        val height = mRightContentHeightRatio.times(SizeUtil.getScreenHeight())
        layoutParams.height = height.toInt()
        // 计算容器宽度给出的是上面容器比例
        mRightWidgetWidth = height.times(mRightContentAspectRatio).toInt()
        layoutParams.width = mRightWidgetWidth
        mBind.clRightWidget.layoutParams = layoutParams
        LoggerManager.e("右组件宽度---->${SizeUtil.px2dp(mRightWidgetWidth)}")
    }

    /*
    * pad手动适配
    * 设置右边容器的宽高
    * */
    private fun resetRightWidgetSizeForPad() {
        val layoutParams = mBind.clRightWidget.layoutParams as ConstraintLayout.LayoutParams
        // 容器高度固定
        layoutParams.height = SizeUtil.dp2px(460)
        // 计算容器宽度给出的是上面容器比例
        mRightWidgetWidth = layoutParams.height.times(mRightContentAspectRatio).toInt()
        layoutParams.width = mRightWidgetWidth
        mBind.clRightWidget.layoutParams = layoutParams
        LoggerManager.e("右组件宽度---->${SizeUtil.px2dp(mRightWidgetWidth)}")
    }


    /*
    * 创建底部的Drawable对象
    * */
    private fun createDrawable(
        floatArray: FloatArray? = null,
        color: Int
    ): GradientDrawable {
        val gradientDrawable = GradientDrawable()
        // With no radii array the drawable keeps its default square corners.
        floatArray?.run {
            // 各角的圆角半径列表
            gradientDrawable.cornerRadii = floatArray
        }
        // 设置填充色
        gradientDrawable.setColor(color)
        return gradientDrawable
    }

    /*
    * 获取圆角半径集合
    * */
    private fun getCornerRadii(
        leftTop: Float,
        rightTop: Float,
        leftBottom: Float,
        rightBottom: Float
    ): FloatArray {
        // GradientDrawable reads eight values as x/y pairs going clockwise from the top-left:
        // top-left, top-right, bottom-right, bottom-left. That is why rightBottom comes before
        // leftBottom. For example, 8dp at density 2 gives 16f in both slots of that pair.
        return floatArrayOf(
            dp2px(leftTop), dp2px(leftTop), dp2px(rightTop), dp2px(rightTop),
            dp2px(rightBottom), dp2px(rightBottom), dp2px(leftBottom), dp2px(leftBottom)
        )
    }

    /*
    * dp转px
    * */
    private fun dp2px(dpVal: Float): Float {
        // This uses the activity's display density, so 10dp at density 3 returns 30f.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dpVal,
            resources.displayMetrics
        )
    }

    /*
  * 创建selector
  * */
    private fun getSelector(normalDrawable: Drawable, selectDrawable: Drawable): StateListDrawable? {
        // StateListDrawable uses the first state set that matches. The empty IntArray matches
        // every state, so adding it last lets the checked drawable win while the view is checked.
        val stateListDrawable = StateListDrawable()
        // 选中的
        stateListDrawable.addState(intArrayOf(android.R.attr.state_checked), selectDrawable)
        // 未选中
        // 必须把没有选中的状态放到最后
        stateListDrawable.addState(IntArray(0), normalDrawable)
        return stateListDrawable
    }

    /*
    * 初始化rv 排行榜
    * */
    private fun initRvRank() {
        // All four radii are zero, so the rank list gets a plain white rectangle behind it.
        mBind.rvRankCommon.background =
            createDrawable(getCornerRadii(0F, 0F, 0F, 0F), Color.parseColor("#FFFFFF"))
    }


    /*
    * 控制tab切换显示隐藏 耳朵切换
    * tabType 1: 排行 2+：奖励
    * */
    private fun controlTabShow(
        level: String = mCurrentLevel,
        tabType: Int = TAB_RANK,
        challengeRankBean: ChallengeRankBean
    ) {
        // The level is upper-cased, so "s1" also counts as S1; any other level uses the S2 images.
        // Any tabType other than TAB_RANK shows rewards. Each branch shows either the rank list
        // with the user's own rank card or the reward list without it, and loads the matching
        // selected and unselected tab images for that level.
        if (level.uppercase() == "S1") {
            if (tabType == TAB_RANK) {
                // 选中当前排行
                mBind.rvRankCommon.visibleOrGone(true)
                mBind.rvGiftCommon.visibleOrGone(false)
                mBind.clRankSelf.visibleOrGone(true)
                mBind.ivTabRankTop.loadImageSkipDiskCache(this, challengeRankBean.s1RankSelected)
                mBind.ivTabGift.loadImageSkipDiskCache(
                    this,
                    challengeRankBean.s1RewardUnSelected
                )
            } else {
                // 选中当前奖励
                mBind.rvRankCommon.visibleOrGone(false)
                mBind.rvGiftCommon.visibleOrGone(true)
                mBind.clRankSelf.visibleOrGone(false)
                mBind.ivTabRankTop.loadImageSkipDiskCache(this, challengeRankBean.s1RankUnSelected)
                mBind.ivTabGift.loadImageSkipDiskCache(this, challengeRankBean.s1RewardSelected)
            }
        } else {
            if (tabType == TAB_RANK) {
                mBind.rvRankCommon.visibleOrGone(true)
                mBind.rvGiftCommon.visibleOrGone(false)
                mBind.clRankSelf.visibleOrGone(true)
                mBind.ivTabRankTop.loadImageSkipDiskCache(this, challengeRankBean.s2RankSelected)
                mBind.ivTabGift.loadImageSkipDiskCache(
                    this,
                    challengeRankBean.s2RewardUnSelected
                )

            } else {
                mBind.rvRankCommon.visibleOrGone(false)
                mBind.rvGiftCommon.visibleOrGone(true)
                mBind.clRankSelf.visibleOrGone(false)
                mBind.ivTabRankTop.loadImageSkipDiskCache(this, challengeRankBean.s2RankUnSelected)
                mBind.ivTabGift.loadImageSkipDiskCache(this, challengeRankBean.s2RewardSelected)
            }
        }
    }

    override fun onLoadRetry() {
        super.onLoadRetry()
        // The error page is replaced first and the loading animation shown. The request then
        // starts after a 100 ms pause on an IO thread and is launched again on the main thread.
        showSuccessUi()
        showLoading()
        // Both coroutines use lifecycleScope, so the inner launch does not start if the activity
        // is destroyed during the pause.
        lifecycleScope.launch(Dispatchers.IO) {
            SystemClock.sleep(100)
            lifecycleScope.launch(Dispatchers.Main) {
                mViewModel.getChallengeEnterInfo()
            }
        }
    }

    /*
    * 显示加载动画
    * */
    private fun showLoading() {
        mBind.loadView.visible()
        // 获取svg数据
        val svgConfig = svgConfigCache
        // A non-empty loadingSvga URL from the cached config wins. Otherwise, including when no
        // config is cached, the bundled loading1.svga asset plays.
        if (svgConfig != null) {
            if (!TextUtils.isEmpty(svgConfig.loadingSvga)) {
                mBind.loadView.setSvgUrl(svgConfig.loadingSvga)
            } else {
                mBind.loadView.setSvgName("loading1.svga")
            }
        } else {
            mBind.loadView.setSvgName("loading1.svga")
        }
    }

    override fun showSuccessUi() {
        super.showSuccessUi()
        // This is also called from loadWebChild, so the loading view is hidden each time the child
        // page is loaded.
        mBind.loadView.visibleOrGone(false)
        mBind.loadView.stopAnimationViewGone(true)
    }

    /*
   * 可领取奖励 弹窗
   * */
    private fun showRewardAlert(reward: ChallengeReward) {
        showXPopup().dismissOnTouchOutside(true).asCustom(
            ChallengeRewardDialog(
                this,
                reward,
            ) {
                // The claim button sends the match number, VIP days and coins as strings built by
                // joining each to "". The result arrives through receiveEvent or
                // receiveErrorEvent.
                mViewModel.receiveChallengeReward(
                    "" + reward.matchNumberId,
                    "" + reward.vipDays,
                    "" + reward.conis
                )
            }
        ).show()
    }


    /*
    * 展示当前用户信息（头像  名字 s1 or s2 s）以及 切换 冠军  s1 showTabDataByCondition
    * */
    private fun showCurrentUserInfo(
        headUrl: String?,
        name: String?,
        childModelUrl: String?
    ) {
        // Both the level's champion entry and clicked rank rows use this method; whichever calls
        // last decides what the card and the child page show.
        mBind.civCurrentAvatar.loadImageSkipDiskCache(this, headUrl)
        mBind.tvCurrentUserName.text = name
        // 子组件
        loadWebChild(childModelUrl)
    }


    /*
      * 显示当前用户排行信息
      *
      * */
    private fun showRankInfoSelf(matchRankResponse: MatchRankResponse) {
        // tvRankTop ends up showing rank, set by the later assignment. tvScore adds the
        // R.string.score text after mark, so a mark of 95 shows as "95" followed by that text.
        mBind.tvRankTop.text = "${matchRankResponse.mark}"
        mBind.tvNickName.text = matchRankResponse.userName
        mBind.ivAvatarSelf.loadImageSkipDiskCache(this, matchRankResponse.headUrl)
        mBind.tvRankTop.text = matchRankResponse.rank
        mBind.tvScore.text = matchRankResponse.mark.toString() + getString(R.string.score)
    }

    /*
    * 根据 挑战类型 获得排行榜用户列表
    * */
    private fun getRankListByLevel(
        level: String,
        challengeRankBean: ChallengeRankBean?
    ): List<MatchRankResponse>? {
        // Returns null unless the list has at least two entries. Exactly "S1" selects entry 0 and
        // any other level entry 1; that entry's allUserMatchList is returned as it is.
        return if (challengeRankBean?.matchRankResponseList != null
            && challengeRankBean?.matchRankResponseList?.size!! >= 2
        ) {
            if (level == "S1") {
                challengeRankBean.matchRankResponseList?.get(0)?.allUserMatchList
            } else {
                challengeRankBean.matchRankResponseList?.get(1)?.allUserMatchList
            }
        } else null
    }


    /*
     * 根据挑战level类型 展示隐藏 切换 排行 or奖励
     * */
    private fun showTabDataByCondition(
        level: String,
        tabType: Int,
        challengeRankBean: ChallengeRankBean?
    ) {
        // 最新的数据
        challengeRankBean?.run {
            // The end date always comes from the first match entry, whichever level is selected.
            if (!matchListResponses.isNullOrEmpty()) {
                // 结束日期
                mBind.tvEndDate.text = challengeRankBean.matchListResponses?.get(0)?.lastTime
            }
            controlEar(level, challengeRankBean)


            // 排行榜用户列表
            val rankListByLevel = getRankListByLevel(level, this)
            // A missing ranking list or reward list clears its adapter instead of leaving the
            // previous level's rows.
            if (rankListByLevel == null) mRankAdapter?.setList(mutableListOf())
            else mRankAdapter?.setList(rankListByLevel)
            if (rewardConfigEntityList != null) {
                mGiftAdapter?.setList(rewardConfigEntityList)
            } else {
                mGiftAdapter?.setList(mutableListOf())
            }
            controlTabShow(level, tabType, this)
            // theme is null, which clears the unit name, when there are fewer than two match
            // entries.
            val match = getMatchResponse(level, this)
            // s1 s2
            mBind.tvUnitName.text = match?.theme

            val matchRank = getMatchRank(level, this)
            // When the level has a ranking entry, that entry fills both the user's own rank card
            // and the current-user card, and its clothesUrl is loaded into the child WebView.
            matchRank?.run {
                showRankInfoSelf(
                    matchRank
                )
                // 当前冠军信息
                showCurrentUserInfo(
                    headUrl,
                    userName,
                    clothesUrl
                )
            }
        }
    }

    /*
    * 根据level类型选择当前用户
    * */
    private fun getMatchRank(
        level: String,
        challengeRankBean: ChallengeRankBean?
    ): MatchRankResponse? {
        // This uses the same index rule as getRankListByLevel but returns the whole entry: "S1"
        // gives index 0, anything else index 1, and null when there are fewer than two entries.
        return if (challengeRankBean?.matchRankResponseList != null
            && challengeRankBean?.matchRankResponseList!!.size >= 2
        ) {
            if (level == "S1") {
                challengeRankBean.matchRankResponseList?.get(0)
            } else {
                challengeRankBean.matchRankResponseList?.get(1)
            }
        } else null
    }

    /*
   * 获取排行数据列表
   * */
    private fun getMatchRankList(challengeRankBean: ChallengeRankBean?): List<MatchRankResponse>? {
        return challengeRankBean?.matchRankResponseList
    }


    /*
    * 根据 挑战类型 及级别 控制耳朵 s1 s2
    * usage level : grade
    * */
    private fun controlEar(
        levelType: String,
        challengeRankBean: ChallengeRankBean?
    ) {
        val matchRank = getMatchRank(levelType, challengeRankBean)
        challengeRankBean?.run {
            // The selected level's ear uses its selected card image and the other level's ear its
            // unselected one.
            if (levelType == "S1") {
                mBind.ivLevelS1.loadImageSkipDiskCache(this@ChallengeRankInfoActivity, s1SelectedCard)
                mBind.ivLevelS2.loadImageSkipDiskCache(this@ChallengeRankInfoActivity, s2UnSelectedCard)
            } else {
                mBind.ivLevelS2.loadImageSkipDiskCache(this@ChallengeRankInfoActivity, s2SelectedCard)
                mBind.ivLevelS1.loadImageSkipDiskCache(this@ChallengeRankInfoActivity, s1UnSelectedCard)
            }
        }

        matchRank?.run {
            val matchRankList = getMatchRankList(challengeRankBean)
            // The grade text images for both levels load only when the chosen level has a ranking
            // entry, which already requires two entries. S1 reads gradeUrl from entry 0 and S2
            // from entry 1.
            if (matchRankList != null && matchRankList.size >= 2) {
                mBind.ivTextS1.loadImageSkipDiskCache(this@ChallengeRankInfoActivity, matchRankList[0]?.gradeUrl)
                mBind.ivTextS2.loadImageSkipDiskCache(this@ChallengeRankInfoActivity, matchRankList[1]?.gradeUrl)
            }
        }

    }

    /*
    * 根据挑战level类型 获取比赛信息
    * */
    private fun getMatchResponse(level: String, challengeRankBean: ChallengeRankBean?): MatchResponses? {
        // The match entry is picked by the same rule: index 0 for "S1", 1 for any other level, and
        // null when there are fewer than two entries.
        return if (challengeRankBean?.matchListResponses != null
            && challengeRankBean?.matchListResponses!!.size >= 2
        ) {
            if (level == "S1") {
                challengeRankBean.matchListResponses?.get(0)
            } else {
                challengeRankBean.matchListResponses?.get(1)
            }
        } else null
    }


    /*
    *
    * 加载左边表格数据
    * */
    private fun loadLeftRvData(bean: ChallengeRankBean) {
        if (bean.matchListResponses != null && bean.matchListResponses!!.size >= 2) {
            // Both entries get the same share and challenge button images from the bean; only the
            // large border differs, firstCard for entry 0 and secondCard for entry 1. These fields
            // are written into the bean's own objects, so the stored mChallengeRankBean holds them
            // too.
            bean.matchListResponses!![0]?.leftButtonUrl = bean.shareCard
            bean.matchListResponses!![0]?.rightButtonUrl = bean.challengeCard
            bean.matchListResponses!![0]?.borderLargeUrl = bean.firstCard
            bean.matchListResponses!![1]?.leftButtonUrl = bean.shareCard
            bean.matchListResponses!![1]?.rightButtonUrl = bean.challengeCard
            bean.matchListResponses!![1]?.borderLargeUrl = bean.secondCard
            // With fewer than two match entries the grade adapter keeps whatever list it already
            // had.
            mGradeAdapter?.setList(bean.matchListResponses)
        }
    }


    /*
* 显示分享弹窗
* */
    private fun showShareDialog(url: String, title: String, description: String) {
        showXPopup().asCustom(
            ShareDialog(
                this,
                url,
                title,
                description
            )
        ).show()
    }


    /*
    * 跳转指定页面
    * */
    private fun goWebPage(url: String?, matchResponses: MatchResponses?) {
        val url = StringUtil.getNotNullValue(url)
        //  h5 页面
        if (url.startsWith("http")) {
            val matchId = matchResponses?.id
            val rank = matchResponses?.rank
            WebActivity.start(
                this,
                "$url?stID=${com.renvirix.thinkbigworld.app.util.userId}&macthNumberId=$matchId&level=$rank"
            )
        }


    }

    companion object {
        /**
         * Tab codes compared by controlTabShow. Only 1 shows the rank list; 2 and any other value
         * show rewards.
         */
        const val TAB_RANK = 1
        const val TAB_GIFT = 2


        @JvmStatic
        fun start(
            context: Context,
        ) {
            // Starts the screen with no extras; everything it shows is fetched in onResume.
            val starter = Intent(context, ChallengeRankInfoActivity::class.java)
            context.startActivity(starter)
        }
    }

    /**
     * 初始化WebView
     */
    private fun initWebView(webView: WebView) {
        // 设置背景色,不设置的话，会有一个白色的背景
        webView.setBackgroundColor(0) // 透明

        // 设置无滚动条
        webView.setHorizontalScrollBarEnabled(false) //水平不显示
        webView.setVerticalScrollBarEnabled(false)
        webView.setHorizontalScrollbarOverlay(true)
        // Together with background colour 0 above, zero alpha on any background drawable keeps the
        // WebView transparent, so the page draws over the layout behind it.
        webView.background?.alpha = 0

        // JavaScript and DOM storage are turned on for the child page. The plain WebViewClient set
        // at the end keeps link navigation inside this WebView instead of handing it to a browser.
        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        //存储
        settings.domStorageEnabled = true
        //缓存模式
        settings.cacheMode = WebSettings.LOAD_DEFAULT

        // 设置混合内容的模式
// 设置https,http.可以混合加载
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW)

        // These later assignments override the earlier ones, so the cache mode in effect is
        // LOAD_NO_CACHE and the page skips the WebView cache on every load. textZoom 100 below
        // keeps page text at its own size whatever the system font scale.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.javaScriptEnabled = true //允许使用js
        settings.pluginState = WebSettings.PluginState.ON

        //设置可以加载图片
        settings.loadsImagesAutomatically = true

        //自适应屏幕
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true

        // 固定文字缩放比例
        settings.textZoom = 100

        // set client
        webView.webViewClient = WebViewClient()

    }


    /**
     * Returns the match entry for a level by the same rule as getMatchResponse: entry 0 for "S1",
     * entry 1 otherwise, and null when the bean is null or has fewer than two entries.
     */
    private fun getMatch(level: String, challengeRankBean: ChallengeRankBean?): MatchResponses? {
        challengeRankBean?.run {
            if (matchListResponses != null && matchListResponses!!.size >= 2) {
                return if (level == "S1") {
                    matchListResponses!![0]
                } else {
                    matchListResponses!![1]
                }
            }
            return null
        }
        return null
    }


    /*
    * 加载 网页 子页面
    * */
    private fun loadWebChild(webUrl: String?) {
        // A null URL is passed through StringUtil.getNotNullValue before loadUrl, and the method
        // then hides the loading view through showSuccessUi.
        mBind.sVgaChildWeb.loadUrl(StringUtil.getNotNullValue(webUrl))

        showSuccessUi()

    }
}
