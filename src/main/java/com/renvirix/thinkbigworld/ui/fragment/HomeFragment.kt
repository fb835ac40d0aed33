/*
 * Builds and runs the home screen. Each onResume asks the view model for the SVG config, user
 * info, challenge groups, island layout and menu buttons, and observers in initObserver draw the
 * results into the island row (llHomeUIParent) and the right menu (llRightMenu). Activity alerts
 * go into a blocking queue that drops duplicate urls, and showActivityAlert pops one entry per
 * call; isInBackground, needShowAlert and firstGetActivityApi decide whether it may. Most click
 * paths check login first and open a shared login dialog held through a weak reference. All card
 * heights come from computeCardHeightDp, and a delayed tip check can play a full-screen Spine
 * animation.
 */
package com.renvirix.thinkbigworld.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.esotericsoftware.spine.android.SpineController
import com.esotericsoftware.spine.android.SpineView
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.base.BaseFragment
import com.renvirix.thinkbigworld.app.base.CustomErrorCallback
import com.renvirix.thinkbigworld.app.base.CustomNoNetWorkCallback
import com.renvirix.thinkbigworld.app.config.AppConfig
import com.renvirix.thinkbigworld.app.event.LoginEvent
import com.renvirix.thinkbigworld.app.event.LogoutEvent
import com.renvirix.thinkbigworld.app.event.UserInfoEditEvent
import com.renvirix.thinkbigworld.app.ext.loadCircleImage
import com.renvirix.thinkbigworld.app.ext.loadImage
import com.renvirix.thinkbigworld.app.ext.loadImageSkipCache
import com.renvirix.thinkbigworld.app.ext.loadImageSkipDiskCache
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.app.ext.setOnItemClickAudioListener
import com.renvirix.thinkbigworld.app.util.getLevel
import com.renvirix.thinkbigworld.app.util.getSvgConfigCache
import com.renvirix.thinkbigworld.app.util.getUserId
import com.renvirix.thinkbigworld.app.util.getUserSchoolArea
import com.renvirix.thinkbigworld.app.util.isLogin
import com.renvirix.thinkbigworld.app.util.isVip
import com.renvirix.thinkbigworld.app.util.playButtonMusic
import com.renvirix.thinkbigworld.app.util.setStamina
import com.renvirix.thinkbigworld.app.util.showXPopup
import com.renvirix.thinkbigworld.app.util.showXPopupListener
import com.renvirix.thinkbigworld.app.util.LoggerManager
import com.renvirix.thinkbigworld.app.util.SizeUtil
import com.renvirix.thinkbigworld.app.util.SpUtils
import com.renvirix.thinkbigworld.app.util.StringUtil
import com.renvirix.thinkbigworld.app.util.WXUtils
import com.renvirix.thinkbigworld.app.widget.GridSpaceItemDecoration
import com.renvirix.thinkbigworld.app.widget.LoadingView
import com.renvirix.thinkbigworld.data.bean.ChallengeInfoBean
import com.renvirix.thinkbigworld.data.bean.HandChallengeBean
import com.renvirix.thinkbigworld.data.bean.HandChallengeDetail
import com.renvirix.thinkbigworld.data.bean.HomeBean
import com.renvirix.thinkbigworld.data.bean.HomeItem
import com.renvirix.thinkbigworld.data.bean.TaskDaily
import com.renvirix.thinkbigworld.data.bean.UserInfoBean
import com.renvirix.thinkbigworld.data.response.ButtonResponse
import com.renvirix.thinkbigworld.data.response.NoticeResponse
import com.renvirix.thinkbigworld.databinding.FragmentHomeV12Binding
import com.renvirix.thinkbigworld.ui.SizeConfig
import com.renvirix.thinkbigworld.ui.activity.ChallengeRankInfoActivity
import com.renvirix.thinkbigworld.ui.activity.DailyReportActivity
import com.renvirix.thinkbigworld.ui.activity.DressingRoomActivity
import com.renvirix.thinkbigworld.ui.activity.ErrorRecordActivityV3
import com.renvirix.thinkbigworld.ui.activity.GradeChooseActivity
import com.renvirix.thinkbigworld.ui.activity.HandsOnChallengeListActivity
import com.renvirix.thinkbigworld.ui.activity.LimitTreasureActivity
import com.renvirix.thinkbigworld.ui.activity.ParentCenterActivityNew
import com.renvirix.thinkbigworld.ui.activity.SettingStudyTargetActivity
import com.renvirix.thinkbigworld.ui.activity.ShareDailyExciseActivityNew
import com.renvirix.thinkbigworld.ui.activity.StudyTaskCenterActivity
import com.renvirix.thinkbigworld.ui.activity.VipCenterActivityV4
import com.renvirix.thinkbigworld.ui.activity.VipExchangeActivity
import com.renvirix.thinkbigworld.ui.adapter.HomeImageStyle2Adapter
import com.renvirix.thinkbigworld.ui.dialog.DifficultySelectDialog
import com.renvirix.thinkbigworld.ui.dialog.HandsChallengeSelectUnitDialog
import com.renvirix.thinkbigworld.ui.dialog.LoginDialog
import com.renvirix.thinkbigworld.ui.dialog.OpenVipDialog
import com.renvirix.thinkbigworld.ui.dialog.ParentVerifyDialog
import com.renvirix.thinkbigworld.ui.dialog.SchoolAreaSelectDialog
import com.renvirix.thinkbigworld.ui.dialog.ShareDialog
import com.renvirix.thinkbigworld.ui.dialog.TipsDialog
import com.renvirix.thinkbigworld.ui.notice.PublicNoticeActivity
import com.renvirix.thinkbigworld.ui.viewmodel.HomeWebViewModel
import com.renvirix.thinkbigworld.ui.web.WebActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.zhixinhuixue.library.common.ext.getDp
import java.lang.ref.WeakReference
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.hgj.mvvmhelper.ext.dismissLoadingExt
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone
import me.hgj.mvvmhelper.ext.visibleOrInvisible

/**
 * Nearly all state is kept in nullable fields that observers fill and later builders read. For
 * that reason the order matters: the user info, home bean and button responses must arrive before
 * the views that depend on them are built or clicked.
 */
class HomeFragment : BaseFragment<HomeWebViewModel, FragmentHomeV12Binding>(), SizeConfig {
    companion object {
        /**
         * Takes no arguments; the fragment loads everything itself once it resumes.
         */
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }

        //参照屏幕的高度
        const val SCREEN_HEIGHT = 375

        //HomeItem中的卡片，宽高比
        const val CARD_HEIGHT_RATIO = 0.6053333f
    }

    /**
     * Copied from the user info each time initView(bean) runs.
     */
    private var headUrl: String? = null

    /**
     * Red dot view of the menu button with id 24; controlActivityRedPoint shows or hides it.
     */
    private var mRedPointImageView: ImageView? = null

    /**
     * Latest notice data from activityInfoLiveData; a LogoutEvent sets it back to null.
     */
    private var noticeResponse: NoticeResponse? = null

    /**
     * Response of menu button 24, kept so its buttonStatus can drive the red dot after the menu is
     * rebuilt.
     */
    private var mButtonResponse: ButtonResponse? = null

    /**
     * Last home UI payload. It is set before loadUI runs because the item builders read its status
     * flags to decide which labels show.
     */
    private var mHomeBean: HomeBean? = null

    /**
     * Difficulty picked in DifficultySelectDialog; it is sent as the types query parameter of the
     * challenge url.
     */
    private var mLevel = 0

    /**
     * Maps each online button id to its inflated menu view; loadRightTopMenu clears and refills
     * it, and setMenuClick walks it to bind clicks.
     */
    private val menuArray = SparseArray<View>()

    //是否展示动态svg
    private var showDynamicSvg = true

    /**
     * Starts at -1 so that the first home load can never count as a change from 0 to 1, which is
     * what enables the animated saplings.
     */
    private var lastSignStatus: Int? = -1

    /**
     * While true, every build of the practice island asks the view model for the child animation
     * url with id 34.
     */
    private var loadChildAnim = true

    /**
     * Coin count from the last user info, put into the exchange room url.
     */
    private var coins = 0

    private val cardHeightRatio = CARD_HEIGHT_RATIO

    /**
     * Width to height ratio of the child web view: a height of 300 px gives a width of (0.6958 ×
     * 300).toInt() = 208 px.
     */
    private val childRatio = 0.6958

    private val treeOfChildHeightRatio = 1.2654321f

    /**
     * Width to height ratio of the tree view: a height of 600 px gives a width of (0.7902439 ×
     * 600).toInt() = 474 px.
     */
    private val treeRatio = 0.7902439f

    /**
     * The queue is created here. Until then blockingQueue is null, so addAlertToQueen drops
     * entries and showActivityAlert finds nothing to show.
     */
    override fun initView(savedInstanceState: Bundle?) {
        blockingQueue = LinkedBlockingQueue()
        mBind.ivErrorQuestionRecord.setOnClickAudioListener {
            ErrorRecordActivityV3.start(requireContext())
        }
    }

    /**
     * Runs on every resume and on retry. Logged-in users get fresh user info through the userInfo
     * observer; logged-out users see placeholders, with the user name set to the not-logged-in
     * text and a diamond count of 0. Both cases then request challenge groups, home UI and
     * buttons.
     */
    private fun loadData() {
        // onPause and onStop set this flag to true. Without this reset, the showActivityAlert call
        // at the end of this method would always return early after the first time the screen is
        // left.
        isInBackground = false
        showLoading()
        if (isLogin()) {
            mBind.ivLogin.gone()
            mViewModel.getUserInfo()
        } else {
            mBind.ivAvatar.setImageResource(R.mipmap.ic_user_default_home)
            mBind.ivLogin.visible()
            mBind.tvUserName.text = getString(R.string.not_login)
            mBind.tvDiamondCount.text = String.format(getString(R.string.diamond_count), 0)
        }

        mViewModel.getHandChallengeGroupList()
        mViewModel.getHomeUI()
        mViewModel.getButtonInfo()
        // Shows the next alert left in the queue from an earlier activity info fetch; a fresh
        // fetch fills the queue through activityInfoLiveData.
        showActivityAlert()
    }

    /**
     * Group data from mChallengeBeanEvent; showStageAlert does nothing while it is null.
     */
    private var mChallengeBean: HandChallengeBean? = null

    /**
     * Draws the user header and checks onboarding. It runs both from the userInfo observer and
     * after a login succeeds. An empty name falls back to the adventurer text.
     */
    private fun initView(bean: UserInfoBean) {
        coins = bean.coins
        if (isLogin()) {
            mBind.ivLogin.gone()
        } else {
            mBind.ivLogin.visible()
        }
        mBind.tvUserName.text =
            if (bean.userName.isNullOrEmpty())
                getString(R.string.adventurer)
            else
                bean.userName
        mBind.tvDiamondCount.text = String.format(getString(R.string.diamond_count), bean.coins)
        headUrl = bean.headUrl
        bean.headUrl?.let { mBind.ivAvatar.loadCircleImage(requireContext(), it) }
        setStamina(bean.ticket)
        // ObjectUtils.isEmpty counts null or empty as empty. Such users are sent to grade
        // selection; users who have a level go on to the task id check.
        if (ObjectUtils.isEmpty(bean.level)) {
            GradeChooseActivity.start(requireContext())
        } else {
            goToTargetSelectActivityCondition(bean)
        }
        // Posted so that the keyboard is hidden after the current layout pass, for example after
        // the login dialog has closed.
        mBind.llHomeUIParent.post {
            KeyboardUtils.hideSoftInput(mActivity)
        }
    }

    /**
     * Set and cleared by the school area popup callbacks, so that a second tap cannot stack a
     * second dialog.
     */
    private var mAreaAlertShowing = false

    /**
     * Last noticeCenterStatus received with the activity info.
     */
    private var mNoticeCenterStatus: Int? = null

    //初始化观察者
    override fun initObserver() {
        mViewModel.homeUrlLiveData.observe(this) {
        }
        // Keeps the latest challenge group bean for the stage dialog.
        mViewModel.mChallengeBeanEvent.observe(this) {
            mChallengeBean = it
        }
        // This observer is tied to the view lifecycle, so initView runs only while the view is
        // started and the observer is removed when the view is destroyed.
        mViewModel.userInfo.observe(viewLifecycleOwner) {
            initView(it)
        }
        // An empty string means the verification code was sent, which starts the dialog's
        // countdown; any other string is an error text and is shown as a toast.
        mViewModel.codeLiveData.observe(this) {
            if (it.isEmpty()) {
                mLoginDialogRef?.get()?.countDownVerifyCode()
            } else {
                toast(it)
            }
        }
        // After a login succeeds, the dialog is dismissed if it is still attached, the header is
        // drawn from the returned user, and the home UI and buttons are loaded again.
        mViewModel.loginLiveData.observe(this) {
            mLoginDialogRef?.get()?.let {
                if (it.isDetached.not()) {
                    it.dismiss()
                }
            }
            // The loading view is shown again here because the homeUILiveData observer hides it
            // when the reloaded UI arrives.
            showLoading()
            initView(it.user)
            mViewModel.getHomeUI()
            mViewModel.getButtonInfo()
        }


        // Adds alerts in a fixed order: receive (type 1), then activity (type 2), then notice
        // (type 0), then task frame (type -1). The queue is first in, first out, so they are shown
        // in that order. Entries are added only when their status is 0. The activity entry is
        // added the same way whether or not a receive response exists.
        mViewModel.activityInfoLiveData.observe(this) {
            noticeResponse = it.noticeResponse
            if (it.receiveResponse != null) {
                it.receiveResponse!!.apply {
                    if (this.receiveStatus == 0) {
                        addAlertToQueen(this.receiveCenterUrl, 1, jumpUrl = this.jumpUrl, depict = it.receiveResponse!!.depict)
                    }
                }
                if (it.activityResponse != null) {
                    it.activityResponse!!.apply {
                        if (this.activityStatus == 0) {
                            addAlertToQueen(
                                this.activityCenterUrl,
                                2,
                                jumpUrl = this.jumpUrl,
                                depict = this.depict
                            )
                        }
                    }
                }
            } else if (it.activityResponse != null) {
                it.activityResponse!!.apply {
                    if (this.activityStatus == 0) {
                        addAlertToQueen(this.activityCenterUrl, 2, jumpUrl = this.jumpUrl, depict = this.depict)
                    }
                }
            }

            // The notice status is stored and the red dot refreshed before the alert check; a
            // notice alert is queued only when noticeCenterStatus is 0.
            noticeResponse?.let { noticeResponse ->
                mNoticeCenterStatus = noticeResponse.noticeCenterStatus
                controlActivityRedPoint()
                if (noticeResponse.noticeCenterStatus == 0) {
                    addAlertToQueen(noticeResponse.noticeCenterUrl, 0, jumpUrl = noticeResponse.jumpUrl, depict = noticeResponse.depict)
                }
            }

            it.taskFrameResponse?.let { taskFrameResponse ->
                if (taskFrameResponse.taksframeStatus != null && taskFrameResponse.taksframeStatus == 0) {
                    // The task frame entry has the literal "-" as its url, so the duplicate check
                    // lets only one such entry sit in the queue at a time. The response travels as
                    // data, with alertType 1.
                    addAlertToQueen("-", -1, taskFrameResponse, 1)
                }
            }
            // Pops the first newly queued alert, then schedules the tip check to run five seconds
            // later.
            showActivityAlert()
            doCheckUserTipDelay()
        }

        // The remark is split into a title and a content. Only a result with exactly two parts is
        // used; anything else leaves both as "-". The share link is url followed by version.
        mViewModel.shareUrlLiveData.observe(this) {
            val contents = StringUtil.splitShareContent(it.remark)
            var title = "-"
            var content = "-"
            if (contents.isNotEmpty() && contents.size == 2) {
                title = contents[0]
                content = contents[1]
            }
            showXPopup(this).asCustom(ShareDialog(requireContext(), it.url + it.version, title, content)).show()
        }

        mViewModel.exchangeUrlLiveData.observe(this) {
            goToExchangeRoom(it)
        }

        mViewModel.challengeUrlLiveData.observe(this) {
            WebActivity.start(requireContext(), it)
        }
        // The menu is rebuilt on every button response. Activity info is requested at most once
        // per fragment instance, and only for a logged-in user while alerts are still enabled.
        mViewModel.getButtonInfoLiveData.observe(this) {
            loadRightTopMenu(it)
            // 这个要判断是否显示浮层
            if (isLogin() && needShowAlert && firstGetActivityApi) {
                // 只获取一次活动信息
                mViewModel.getActivityInfo()
                firstGetActivityApi = false
            }
        }

        LiveEventBus.get(UserInfoEditEvent::class.java).observe(this) {
            // 个人信息点击编辑
        }
        LiveEventBus.get(LogoutEvent::class.java).observe(this) {
            // 退出登录
            noticeResponse = null
        }
        // After a login elsewhere, user info and buttons are fetched again.
        LiveEventBus.get(LoginEvent::class.java).observe(this) {
            // 重新获取数据
            mViewModel.getUserInfo()
            mViewModel.getButtonInfo()
        }

        //获取首页UI的层级数据
        mViewModel.homeUILiveData.observe(this) {
            if (it != null) {
                this.showDynamicSvg = this.lastSignStatus == 0 && it.stuInfo?.signStatus == 1
                this.lastSignStatus = it.stuInfo?.signStatus
                this.mHomeBean = it
                loadUI(mHomeBean!!)
            }
            // The loading view is hidden even when the payload is null, so the spinner cannot get
            // stuck.
            mBind.loadView.stopAnimationViewGone()
            dismissLoadingExt()
        }
        // An error text containing the host-resolution failure message shows the no-network page;
        // every other error shows the generic error page.
        mViewModel.errorLiveData.observe(this) {
            if (it != null) {
                if (it.contains("No address associated with hostname")) {
                    uiStatusManger.showCallback(CustomNoNetWorkCallback::class.java)
                } else {
                    uiStatusManger.showCallback(CustomErrorCallback::class.java)
                }
                mBind.loadView.stopAnimationViewGone()
            }
            dismissLoadingExt()
        }
        // userId is appended straight after a url that ends in "?", and after "&" otherwise. For
        // example, "…page?" becomes "…page?userId=7" and "…page?a=1" becomes "…page?a=1&userId=7".
        // The result is loaded into the current child web view and cached in AppConfig.
        mViewModel.homeChildAnimalUrlLiveData.observe(this) {
            var cacheUrl = it
            if (cacheUrl!!.endsWith("?")) {
                cacheUrl = "${it}userId=" + getUserId()
            } else {
                cacheUrl = "${it}&userId=" + getUserId()
            }
            mChildWebView?.loadUrl(cacheUrl)
            AppConfig.homeChildWebUrl = cacheUrl
        }
        // After the config is saved, the child web url is rebuilt from homeDaka with the same
        // userId rule, but nothing is loaded into the web view here.
        mViewModel.svgConfigLiveData.observe(this) { configBean ->
            configBean?.let {
                svgConfigSaveAction(it)
                it.homeDaka?.let { url ->
                    if (!TextUtils.isEmpty(url)) {
                        AppConfig.homeChildWebUrl = if (url.endsWith("?")) {
                            "${url}userId=" + getUserId()
                        } else {
                            "${url}&userId=" + getUserId()
                        }
                    }
                }
            }
        }
        // A tip flag of 1 plays the full-screen Spine animation.
        mViewModel.userTipData.observe(this) {
            if (it.isTip == 1) {
                loadSpineByNetNew()
            }
        }
    }

    /**
     * 是否需要展示活动弹窗
     */
    var needShowAlert = true

    /**
     * 是否在后台（代表着弹窗不能显示）
     */
    private var isInBackground = false


    /**
     * Config is requested first, then all home data, so each return to this screen refreshes
     * everything.
     */
    override fun onResume() {
        super.onResume()
        getConfigSvg()
        loadData()
    }

    /**
     * A tap on the avatar opens the parent center at tab index 2 for logged-in users and the login
     * dialog for everyone else.
     */
    override fun onBindViewClick() {
        mBind.ivAvatar.setOnClickAudioListener {
            if (isLogin()) {
                goToParentCenterByCondition(2)
            } else {
                showLoginDialog()
            }
        }

        mBind.ivVip.setOnClickAudioListener {
            if (isLogin()) {
                VipCenterActivityV4.start(requireContext())
            } else {
                showLoginDialog()
            }
        }
    }

    /**
     * Holds the pending alerts. take is reached only after an isEmpty check, so it returns at once
     * instead of waiting.
     */
    private var blockingQueue: LinkedBlockingQueue<NoticeEntity>? = null

    /***
     * 是否第一次获取活动信息
     */
    var firstGetActivityApi = true


    /**
     * 添加对象到阻塞队列，支持去重
     */
    private fun addAlertToQueen(
        url: String?,
        type: Int,
        data: Any? = null,
        alertType: Int = -1,
        jumpUrl: String? = "",
        depict: String? = ""
    ) {
        if (!checkUrlExist(url)) {
            // 如果url为空字符串
            if (TextUtils.isEmpty(url)) {
                return
            }
            blockingQueue?.add(
                NoticeEntity(
                    url!!, type, data, alertType = alertType, jumpUrl = StringUtil.getNotNullValue(jumpUrl), depict = StringUtil.getNotNullValue(depict)
                )
            )
        }
    }

    /**
     * 检查队列中是否包含指定URL，防重复添加
     */
    private fun checkUrlExist(url: String?): Boolean {
        blockingQueue?.forEach {
            if (it.url == url) return true
        }
        return false
    }

    //第一次到达首页的UI布局
    private fun loadUI(homeBean: HomeBean) {
        showSuccessUi()
        mBind.ivHomeContainer.loadImageSkipCache(
            requireContext(),
            StringUtil.getNotNullValue(homeBean.backGroundUrl),
            R.mipmap.ic_home_bg_island_day
        )
        mBind.ivVip.visibleOrGone(true)
        mBind.ivVip.setSvgUrl(StringUtil.getNotNullValue(homeBean.vipSvgaUrl))
        var isVisibleTopLeftSvg = true
        if (TextUtils.isEmpty(homeBean.activityIndexUrl)) {
            isVisibleTopLeftSvg = false
        }
        mBind.ivTopLeftActivitySvg.visibleOrGone(isVisibleTopLeftSvg)
        if (isVisibleTopLeftSvg) {
            mBind.ivTopLeftActivitySvg.setSvgUrl(StringUtil.getNotNullValue(homeBean.activityIndexUrl))
        }

        // The top-left badge opens VIP exchange for logged-in users and the login dialog for
        // everyone else.
        mBind.ivTopLeftActivitySvg.setOnClickAudioListener {
            if (!isLogin()) {
                showLoginDialog()
            } else {
                VipExchangeActivity.start(requireContext())
            }
        }


        // With no island list, nothing is removed, and the views from the last build stay in
        // place.
        homeBean.island?.let { list ->
            if (mBind.llHomeUIParent.childCount > 0) {
                mBind.llHomeUIParent.removeAllViews()
            }
            // The index is the position in the whole island list, so "first" and "last" in the
            // static builder refer to that list, not to static items only.
            for (index in list.indices) {
                list[index]?.index = index
            }
            for (homeItem in list) {
                when (homeItem?.type) {
                    //静态图片或者是长图
                    0 -> {
                        when (homeItem.id) {
                            //做一些对应的特殊处理
                            1 -> addPracticeSvgLayout(homeItem, true) {
                                if (lastSignStatus != 0) {
                                    showTipsDialog()
                                } else {
                                    val url = StringUtil.getNotNullValue(homeItem.url) + "/?userid=" + getUserId() + "&level=" + getLevel() + "&layoutname=exercise"
                                    skipByUrl(url)
                                }
                            }

                            5 -> addChallengeSvgLayout(homeItem, true) {
                                ChallengeRankInfoActivity.start(requireContext())
                            }

                            else -> addStaticImageView(homeItem, homeBean.island.size)
                        }
                    }

                    1 -> {
                        loadHomeListItem(homeItem)
                    }
                }
            }
        }
        mBind.loadView.stopAnimationViewGone()
    }

    /**
     * Uses the loading SVGA from the cached config when one is set, and the bundled loading1.svga
     * otherwise.
     */
    private fun showLoading() {
        mBind.loadView.visible()
        val svgConfig = getSvgConfigCache()
        if (svgConfig != null && !TextUtils.isEmpty(svgConfig.loadingSvga)) {
            mBind.loadView.setSvgUrl(svgConfig.loadingSvga)
        } else {
            mBind.loadView.setSvgName("loading1.svga")
        }
    }

    //初始化静态图片布局
    private fun addStaticImageView(homeItem: HomeItem, totalSize: Int) {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.item_home_image_static_layout, null)
        mBind.llHomeUIParent.addView(view)
        val homeImageView = view.findViewById<ImageView>(R.id.ivImageStatic)
        val ivLabel = view.findViewById<ImageView>(R.id.ivLabel)
        when (homeItem.id) {
            //设置对应的点亮状态
            2 -> {
                ivLabel.setImageResource(R.mipmap.ic_wait_review)
                mHomeBean?.let {
                    ivLabel.visibleOrGone(it.statusMxjl == 0)
                }
            }

            4 -> {
                ivLabel.setImageResource(R.mipmap.ic_label_new_large)
                mHomeBean?.let {
                    ivLabel.visibleOrGone(it.statusSmbz == 0)
                }
            }

        }
        if (!TextUtils.isEmpty(homeItem.resourceUrl)) {
            homeImageView.loadImage(requireContext(), homeItem.resourceUrl, false)
        }
        val layoutParams = view.layoutParams as LinearLayout.LayoutParams
        val space = resources.getDimension(R.dimen.dp_25).toInt()

        //设置间距
        LoggerManager.e("索引=" + homeItem.index + homeItem.name)
        // The first item gets 40 dp of left padding on the image and on the label margin, and a
        // right margin only. The last item and all middle items get the same space on both sides.
        if (homeItem.index == 0) {
            homeImageView.setPadding(40.getDp(), 0, 0, 0)
            //  因为Label没有与父布局垂直相等 ，因此需要加一个左边的40 的宽度
            (ivLabel.layoutParams as ConstraintLayout.LayoutParams).setMargins(40.getDp(), 0, space, 0)
            layoutParams.setMargins(0, 0, space, 0)
        } else if (homeItem.index == totalSize - 1) {
            homeImageView.setPadding(0, 0, 0, 0)
            (ivLabel.layoutParams as ConstraintLayout.LayoutParams).setMargins(space, 0, space, 0)
            layoutParams.setMargins(space, 0, space, 0)
        } else {
            layoutParams.setMargins(space, 0, space, 0)
        }
        homeImageView.setOnClickAudioListener(action = StaticImageClickListener(homeItem, this))
        //动态设置高度字段
        layoutParams.height = SizeUtil.dp2px(computeCardHeightDp())
        view.layoutParams = layoutParams
    }

    /**
     * Pulses the view between 80% and 100% scale around the point at 40% of its width and height.
     * Each half-cycle lasts one second, and the animation reverses for Int.MAX_VALUE repeats.
     */
    private fun animScaleIn(view: View?) {
        val scaleAnimation = ScaleAnimation(
            0.8f, 1.0f, 0.8f, 1.0f,
            Animation.RELATIVE_TO_SELF, 0.4f, Animation.RELATIVE_TO_SELF, 0.4f
        )
        scaleAnimation.duration = 1000L
        scaleAnimation.fillAfter = true
        scaleAnimation.repeatMode = Animation.REVERSE
        scaleAnimation.repeatCount = Int.MAX_VALUE
        val animationSet = AnimationSet(true)
        animationSet.addAnimation(scaleAnimation)
        view?.startAnimation(animationSet)
    }


    /***
     * 根据屏幕高度（dp）计算首页卡片的高度
     */
    private fun computeCardHeightDp(): Float {
        val screenHeight = SizeUtils.px2dp(ScreenUtils.getAppScreenHeight().toFloat())
        return if (DeviceUtils.isTablet()) {
            if (screenHeight > 395) 250f else 230f
        } else {
            if (screenHeight > 375) {
                if (screenHeight > 405) 257f else 247f
            } else {
                207f
            }
        }
    }


    //每个岛屿之间的间距调整
    private fun loadHomeListItem(homeItem: HomeItem) {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.item_home_image_list_layout, null)
        var mParentHeight = 0
        view.post {
            mParentHeight = view.height
        }
        mBind.llHomeUIParent.addView(view)
        val ivMap = view.findViewById<ImageView>(R.id.ivLabelLarge)
        // The large label shows when statusDstz is 0.
        mHomeBean?.let {
            ivMap.visibleOrGone(it.statusDstz == 0)
        }
        view.setPadding(0, 0, resources.getDimension(R.dimen.dp_10).toInt(), 0)
        val layoutParams = view.layoutParams as LinearLayout.LayoutParams
        layoutParams.setMargins(0, 0, resources.getDimension(R.dimen.dp_25).toInt(), 0)

        val homeStyle2ImageView = view.findViewById<ImageView>(R.id.homeStyle2ImageView)
        homeStyle2ImageView.loadImage(requireContext(), StringUtil.getNotNullValue(homeItem.resourceUrl), false)

        homeStyle2ImageView.post {
            val imageHomeViewLayout = homeStyle2ImageView.layoutParams
            imageHomeViewLayout.height = mParentHeight
        }
        homeStyle2ImageView.setOnClickAudioListener {
            handleIntentByJumpType(homeItem)
        }


        //开始加载recyclerView
        if (homeItem.challenge.isEmpty()) {
            return
        }

        val recyclerView = view.findViewById<RecyclerView>(R.id.homeItemRecyclerView)
        //布局一半显示 一半隐藏
        var spanSize = if (homeItem.challenge.size % 2 != 0) {
            homeItem.challenge.size / 2 + 1
        } else {
            homeItem.challenge.size / 2
        }
        if (spanSize <= 0) {
            spanSize = 1
        }
        var layoutManager = GridLayoutManager(requireContext(), spanSize)
        recyclerView.layoutManager = layoutManager
        // 这里adapter的item的大小，需要动态计算
        val homeImageStyle2Adapter = HomeImageStyle2Adapter(computeCardHeightDp())
        recyclerView.adapter = homeImageStyle2Adapter

        // The gap is 1.333% of the app height in dp, truncated. A 375 dp screen gives (375 ×
        // 0.013333334).toInt() = 5, which is then turned into 5 dp.
        val itemDecortionInterval = (SizeUtil.px2dp(ScreenUtils.getAppScreenHeight().toFloat()) * 0.013333334f).toInt()
        // 这里还需要设置间距
        recyclerView.addItemDecoration(GridSpaceItemDecoration(spanSize, itemDecortionInterval.getDp(), itemDecortionInterval.getDp()))
        // A logged-out user gets the login dialog, and a non-VIP user tapping a card with vip 1
        // gets the VIP dialog. Everyone else goes on to the stage selection.
        homeImageStyle2Adapter.setOnItemClickAudioListener { _, _, position ->
            if (!isLogin()) {
                showLoginDialogNew()
            } else {
                val cardDetail = homeImageStyle2Adapter.data[position]
                if (cardDetail.vip == 1) {
                    if (!isVip()) {
                        showOpenVipDialog()
                    } else {
                        alertStage(cardDetail)
                    }
                } else {
                    alertStage(cardDetail)
                }

            }
        }
        homeImageStyle2Adapter.setNewInstance(homeItem.challenge)
        layoutParams.height = SizeUtil.dp2px(computeCardHeightDp())
        view.layoutParams = layoutParams
    }

    /**
     * The chosen level 0, 1 or 2 picks animationUrl1, 2 or 3; any other level gives "". The web
     * page opens only when the picked animation url is not null, and the url carries userID and
     * types=level.
     */
    private fun showDifficultySelectDialog(bean: ChallengeInfoBean) {
        showXPopup(this).asCustom(
            DifficultySelectDialog(requireContext(), bean,
                onLevel = { level ->
                    mLevel = level
                    val url: String? = when (level) {
                        0 -> {
                            bean.animationUrl1
                        }

                        1 -> {
                            bean.animationUrl2
                        }

                        2 -> {
                            bean.animationUrl3
                        }

                        else -> {
                            ""
                        }
                    }
                    val challengeUrl = bean.url + bean.version + "/?userID=" + getUserId() + "&types=" + mLevel
                    url?.let {
                        WebActivity.start(requireContext(), challengeUrl, bean.name, url, bean.id)
                    }
                }
            )).show()
    }

    /**
     * A url starting with http gets userId appended by the same "?" or "&" rule and opens in
     * WebActivity. Other values are codes: "0", "1" and "2" open the hands-on list, the error
     * record and the limited treasure. Any other code does nothing.
     */
    fun skipByUrl(url: String, id: Int = -1) {
        if (url.startsWith("http")) {
            var realUrl = url
            if (realUrl.endsWith("?")) {
                realUrl = "${url}userId=" + getUserId()
            } else {
                realUrl = "${url}&userId=" + getUserId()
            }
            LoggerManager.e("跳转的链接=" + realUrl)
            WebActivity.start(requireContext(), realUrl)
        } else {
            if (url == "0") {
                HandsOnChallengeListActivity.start(requireContext())
            } else if (url == "1") {
                ErrorRecordActivityV3.start(requireContext())
            } else if (url == "2") {
                LimitTreasureActivity.start(requireContext())
            }
        }
    }

    private fun showOpenVipDialog() {
        showXPopup(this).asCustom(OpenVipDialog(requireContext())).show()
    }

    private fun showTipsDialog() {
        showXPopup(this).asCustom(TipsDialog(requireContext())).show()
    }

    //加载右上角菜单
    private fun loadRightTopMenu(buttonResponsesList: List<ButtonResponse>) {
        showSuccessUi()
        mBind.llRightMenu.removeAllViews()
        menuArray.clear()

        for (buttonResponse in buttonResponsesList) {
            addMenuView(buttonResponse)
        }
        setMenuClick()
    }

    /**
     * Offline buttons are neither added nor put in menuArray, so they never get a click handler.
     * An svga icon with buttonStatus 1 gets the plain setSvgUrl call; other statuses pass
     * repeatCount 1 and stepPercent 1.0.
     */
    private fun addMenuView(buttonResponse: ButtonResponse) {
        if (buttonResponse.isOnline != 1) return

        val view = LayoutInflater.from(requireContext()).inflate(R.layout.item_home_menu, null, false)
        val menuImageView = view.findViewById<ImageView>(R.id.ivHomeMenu)
        val redPointImageView = view.findViewById<ImageView>(R.id.ivRedPoint)
        redPointImageView?.visibleOrGone(false)
        val svgView = view.findViewById<LoadingView>(R.id.svgHomeMenu)
        svgView.setScanType(ImageView.ScaleType.FIT_CENTER)
        menuImageView.loadImageSkipDiskCache(requireContext(), buttonResponse.iconUrl)
        val newUrl = StringUtil.getNotNullValue(buttonResponse.iconUrl)
        if (newUrl.endsWith("svga")) {
            if (buttonResponse.buttonStatus == 1) {
                svgView.setSvgUrl(buttonResponse.iconUrl)
            } else {
                svgView.setSvgUrl(buttonResponse.iconUrl, repeatCount = 1, stepPercent = 1.0)
            }
        }
        mBind.llRightMenu.addView(view)
        // A repeated id replaces the earlier map entry, but both views stay in the layout.
        menuArray.put(buttonResponse.id, view)
        // 公告中心
        if (buttonResponse.id == 24) {
            mButtonResponse = buttonResponse
            mRedPointImageView = redPointImageView
            controlActivityRedPoint()
            mRedPointImageView?.setOnClickAudioListener {
                handleNoticeClick()
            }
        }
    }

    /**
     * Does nothing until button 24 has been built. After that, the dot is visible exactly when
     * that button's buttonStatus is 1.
     */
    private fun controlActivityRedPoint() {
        mButtonResponse?.let { buttonResponse ->
            if (buttonResponse.buttonStatus == 1) {
                mRedPointImageView?.visibleOrGone(true)
            } else {
                mRedPointImageView?.visibleOrGone(false)
            }
        }
    }

    /**
     * Handlers go on the SVG view of each menu item with playAudio set to false, so each branch
     * plays the button sound itself; id 28 plays none. Ids not listed in the when do nothing.
     */
    private fun setMenuClick() {
        for (index in 0 until menuArray.size()) {
            val menuSvgView = menuArray.valueAt(index).findViewById<View>(R.id.svgHomeMenu)
            menuSvgView.setOnClickAudioListener(playAudio = false) {
                when (menuArray.keyAt(index)) {
                    //接力赛
                    22 -> {
                        playButtonMusic()
                        skipChallenge()
                    }
                    //学习日报
                    29 -> {
                        playButtonMusic()
                        DailyReportActivity.start(requireContext())
                    }

                    // 公告中心
                    24 -> {
                        playButtonMusic()
                        handleNoticeClick()
                    }
                    //任务中心
                    36 -> {
                        playButtonMusic()
                        if (!isLogin()) {
                            showLoginDialog()
                        } else {
                            StudyTaskCenterActivity.start(requireContext())
                        }

                    }

                    37 -> {
                        playButtonMusic()
                        doExchange()
                    }

                    //晒日报
                    25 -> {
                        playButtonMusic()
                        if (!isLogin()) {
                            showLoginDialog()
                        } else {
                            goToShareActivity()
                        }

                    }

                    28 -> {
                        goToParentCenterByCondition()
                    }
                }
            }
        }
    }

    private fun goToShareActivity() {
        ShareDailyExciseActivityNew.start(requireContext())
    }

    private fun handleNoticeClick() {
        PublicNoticeActivity.start(requireContext())
    }

    private fun doExchange() {
        if (!isLogin()) {
            showLoginDialog()
            return
        }
        DressingRoomActivity.start(requireContext())
    }

    /**
     * Uses the cached challenge url when there is one. Otherwise it requests url id 22, and the
     * challengeUrlLiveData observer opens the page once the url arrives.
     */
    private fun skipChallenge() {
        if (!isLogin()) {
            showLoginDialog()
            return
        }
        val value = mViewModel.challengeUrlLiveData.value
        if (value.isEmpty()) {
            mViewModel.getById2C3Url(22)
        } else {
            WebActivity.start(requireContext(), value)
        }

    }


    /**
     * Builds the practice island: a background, a tree animation, the child web view and a pulsing
     * button. Each build replaces mChildWebView, so the child url observer always loads into the
     * newest web view.
     */
    private fun addPracticeSvgLayout(
        homeItem: HomeItem, redirect: Boolean = false, customSkip: () -> Unit = {}
    ) {
        //添加这个view 这个和其他的数据不一样
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.item_home_image_practice_daily, null)
        mBind.llHomeUIParent.addView(view)
        val ivBackGround = view.findViewById<ImageView>(R.id.ivImageBackground)
        ivBackGround.loadImageSkipCache(requireContext(), StringUtil.getNotNullValue(homeItem.islandUrl))
        val sVgTree = view.findViewById<LoadingView>(R.id.sVgTree)
        val ivLabel = view.findViewById<ImageView>(R.id.ivLabel)
        val sVgaChildWeb = view.findViewById<WebView>(R.id.sVgaChildWeb)
        mChildWebView = sVgaChildWeb
        sVgTree.setScanType(ImageView.ScaleType.FIT_CENTER)
        sVgTree.setScanType2(ImageView.ScaleType.FIT_CENTER)
        initWebView(sVgaChildWeb)
        if (loadChildAnim) {

            // The answer comes back through homeChildAnimalUrlLiveData, which loads it into
            // mChildWebView.
            mViewModel.getById2C3Url(34)
        }

        // Only right after a sign-in change from 0 to 1 are the animated saplings passed, with the
        // static saplings as the second url. Otherwise only the static url is set.
        if (showDynamicSvg) {
            sVgTree.setSvgUrl(homeItem.saplingsUrl, homeItem.staticSaplingsUrl,
                {}, 1, Int.MAX_VALUE)
        } else {
            sVgTree.setSvgUrl(homeItem.staticSaplingsUrl, null, {}, Int.MAX_VALUE)
        }
        val homeAnimButton = view.findViewById<ImageView>(R.id.homeAnimButton)
        homeAnimButton.loadImageSkipCache(requireContext(), StringUtil.getNotNullValue(homeItem.moduleButtonUrl), R.mipmap.ic_excise_daily)
        animScaleIn(homeAnimButton)
        // For id 1, the label is visible only when statusDaka is 0, and then shows noClockUrl; a
        // logged-out user gets clockUrl over it. When statusDaka is not 0, clockUrl is loaded into
        // the label, but the label stays invisible.
        mHomeBean?.let {
            if (homeItem.id == 1) {
                ivLabel.visibleOrInvisible(it.statusDaka == 0)
                if (it.statusDaka == 0) {
                    ivLabel.loadImageSkipCache(requireContext(), StringUtil.getNotNullValue(homeItem.noClockUrl))
                    if (!isLogin()) {
                        ivLabel.loadImageSkipCache(requireContext(), StringUtil.getNotNullValue(homeItem.clockUrl))
                    }
                } else {
                    ivLabel.loadImageSkipCache(requireContext(), StringUtil.getNotNullValue(homeItem.clockUrl))
                }
            } else {
                ivLabel.visibleOrInvisible(false)
            }
        }

        val layoutParams = ivBackGround.layoutParams as ConstraintLayout.LayoutParams
        // The practice island is 10 dp taller than the standard card.
        layoutParams.height = SizeUtil.dp2px(computeCardHeightDp() + 10f)
        ivBackGround.layoutParams = layoutParams

        val treeLayoutParams = sVgTree.layoutParams as ConstraintLayout.LayoutParams
        sVgTree.post {
            val containerHeight = computeCardHeightDp() + 10f
            treeLayoutParams.height = SizeUtil.dp2px(containerHeight)
            treeLayoutParams.width = (treeRatio * treeLayoutParams.height).toInt()
            sVgTree.layoutParams = treeLayoutParams
            val left = SizeUtil.dp2px(containerHeight * 0.062f)
            treeLayoutParams.setMargins(left, 0, 0, 0)
        }
        //兔子
        val bottomLayoutParams = sVgaChildWeb.layoutParams as ConstraintLayout.LayoutParams
        bottomLayoutParams.height = SizeUtil.dp2px(10f) + treeLayoutParams.height
        bottomLayoutParams.width = (childRatio * bottomLayoutParams.height).toInt()
        sVgaChildWeb.layoutParams = bottomLayoutParams

        //左下角的标签
        val ivLabelLayoutParams = ivLabel.layoutParams as ConstraintLayout.LayoutParams
        // 19.5% of card height + 10 dp; for a 257 dp container that is about 50.1 dp, used as the
        // web view's bottom margin.
        val topLeftSize = (computeCardHeightDp() + 10f) * 0.195f

        treeLayoutParams.setMargins(SizeUtil.dp2px(10f), 0, 0, SizeUtil.dp2px(10f))
        ivLabel.layoutParams = ivLabelLayoutParams
        setExciseClick(homeItem, redirect, customSkip, homeAnimButton, sVgTree)
        // The right margin is 15.8% of card height + 10 dp: 257 × 0.158 ≈ 40.6 dp.
        sVgaChildWeb.post {
            val rightSize = computeCardHeightDp() + 10
            val spaceRight = rightSize * 0.158f
            sVgaChildWeb.layoutParams = bottomLayoutParams
            bottomLayoutParams.setMargins(0, 0, SizeUtil.dp2px(spaceRight), SizeUtil.dp2px(topLeftSize))
        }

        // The label's left margin is 11.8% of card height + 10 dp (257 dp gives about 30.3 dp),
        // and its bottom margin is 15 dp.
        ivLabel.post {
            ivLabelLayoutParams.setMargins(SizeUtil.dp2px((computeCardHeightDp() + 10) * 0.118f), 0, 0, SizeUtil.dp2px(15f))
        }

    }

    /**
     * Binds every given view with interval 500. A logged-out user gets the login dialog; with
     * redirect set and lastSignStatus not 0, the tips dialog opens; otherwise customSkip runs.
     */
    private fun setExciseClick(
        homeItem: HomeItem,
        redirect: Boolean = false,
        customSkip: () -> Unit = {},
        vararg views: View
    ) {
        for (view in views) {
            view.setOnClickAudioListener(500) {
                if (!isLogin()) {
                    showLoginDialogNew()
                } else {
                    if (redirect) {
                        if (lastSignStatus != 0) {
                            showTipsDialog()
                        } else {
                            customSkip.invoke()
                        }
                    } else {
                        customSkip.invoke()
                    }
                }
            }
        }
    }

    /**
     * Builds the challenge island with its SVGA and a pulsing button. Its height is the card
     * height in px plus 10 dp in px. For id 5, the label shows clockUrl when statusTzs is 0.
     */
    private fun addChallengeSvgLayout(
        homeItem: HomeItem,
        redirect: Boolean = false,
        customSkip: () -> Unit = {}
    ) {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.item_home_image_chanllenge_anim_layout, null)
        mBind.llHomeUIParent.addView(view)
        val homeSvgSingle = view.findViewById<LoadingView>(R.id.homeSvgSingle)
        val homeAnimButton = view.findViewById<ImageView>(R.id.homeAnimButton)
        val ivLand = view.findViewById<ImageView>(R.id.ivLand)
        ivLand.loadImageSkipCache(requireContext(), StringUtil.getNotNullValue(homeItem.islandUrl))
        val ivLabel = view.findViewById<ImageView>(R.id.ivLabel)
        mHomeBean?.let {
            if (homeItem.id == 5) {
                ivLabel.visibleOrInvisible(it.statusTzs == 0)
                if (it.statusTzs == 0) {
                    ivLabel.loadImageSkipCache(requireContext(), StringUtil.getNotNullValue(homeItem.clockUrl))
                }
            } else {
                ivLabel.visibleOrGone(false)
            }
        }

        homeAnimButton.loadImageSkipCache(requireContext(), StringUtil.getNotNullValue(homeItem.moduleButtonUrl), R.mipmap.ic_button_home_challenge)
        homeSvgSingle.setScanType(ImageView.ScaleType.FIT_CENTER)
        homeSvgSingle.setSvgUrl(StringUtil.getNotNullValue(homeItem.challengeSvga))
        animScaleIn(homeAnimButton)
        setChallengeClick(homeItem, redirect, customSkip, homeSvgSingle, homeAnimButton)
        (view.layoutParams as LinearLayout.LayoutParams).height = SizeUtil.dp2px(computeCardHeightDp()) + SizeUtil.dp2px(10f)
    }

    /**
     * Uses the same login, redirect and sign-status rules as setExciseClick, for the challenge
     * views.
     */
    private fun setChallengeClick(
        homeItem: HomeItem,
        redirect: Boolean = false,
        customSkip: () -> Unit = {},
        vararg views: View
    ) {
        for (view in views) {
            view.setOnClickAudioListener(500) {
                if (!isLogin()) {
                    showLoginDialogNew()
                } else {
                    if (redirect) {
                        if (lastSignStatus != 0) {
                            showTipsDialog()
                        } else {
                            customSkip.invoke()
                        }
                    } else {
                        customSkip.invoke()
                    }
                }
            }
        }
    }

    /**
     * 家长验证通过后进入家长中心
     */
    private fun goToParentCenter(showIndex: Int = 0) {
        showXPopup(this).asCustom(ParentVerifyDialog(mActivity) {
            ParentCenterActivityNew.start(mActivity, showIndex)
        }).show()
    }

    private fun goToParentCenterByCondition(showIndex: Int = 0) {
        // With AppConfig.DEBUG_BODE set, the verify step is skipped.
        if (AppConfig.DEBUG_BODE) {
            ParentCenterActivityNew.start(requireContext(), showIndex)
        } else {
            goToParentCenter(showIndex)
        }
    }

    override fun onPause() {
        super.onPause()
        isInBackground = true
    }

    override fun onStop() {
        super.onStop()
        isInBackground = true
    }


    /**
     * Pops one alert per call and shows it after a 100 ms pause, switching back to the main thread
     * to do so. Because the entry leaves the queue here, the duplicate check can no longer see its
     * url.
     */
    fun showActivityAlert() {
        if (isInBackground) return  // 如果已在后台，直接返回
        if (!needShowAlert) return
        if (blockingQueue?.isEmpty() == false) {
            val noticeEntity = blockingQueue!!.take()
            lifecycleScope.launch(Dispatchers.IO) {
                SystemClock.sleep(100L)
                lifecycleScope.launch(Dispatchers.Main) {
                    showActivityAlertNotice(noticeEntity, this@HomeFragment)
                }
            }
        } else if (blockingQueue != null && !firstGetActivityApi) {
            // Once the alerts were fetched and the queue is drained, alerts are switched off.
            needShowAlert = false
        }
    }

    /**
     * Shows content and the spinner at once, then reloads data 100 ms later on the main thread.
     */
    override fun onLoadRetry() {
        super.onLoadRetry()
        showSuccessUi()
        showLoading()
        lifecycleScope.launch(Dispatchers.IO) {
            SystemClock.sleep(100L)
            lifecycleScope.launch(Dispatchers.Main) {
                loadData()
            }
        }
    }

    /**
     * The login dialog is cached through a weak reference. If it has been collected, a new one is
     * built whose login callback calls registerOrLogin and whose code callback calls
     * getVerification.
     */
    private var mLoginDialogRef: WeakReference<LoginDialog>? = null
    private fun getLoginDialog(): WeakReference<LoginDialog>? {
        if (mLoginDialogRef != null && mLoginDialogRef?.get() != null) {
            LoggerManager.e("当前实例取自缓存")
        } else {
            mLoginDialogRef = WeakReference(
                LoginDialog(loginListener = { phone: String, code: String ->
                    mViewModel.registerOrLogin(phone, code)
                }) {
                    mViewModel.getVerification(it)
                }
            )
            LoggerManager.i("当前实例为新创建")
        }
        return mLoginDialogRef
    }


    fun showLoginDialog() {
        showLoginDialogNew()
    }

    /**
     * Cannot be cancelled by the user; it is shown under the tag "login".
     */
    private fun showLoginDialogNew() {
        val loginDialog = getLoginDialog()
        loginDialog?.get()?.isCancelable = false
        loginDialog?.get()?.show(childFragmentManager, "login")
    }


    /**
     * A card without an id shows a data error toast instead of the stage dialog.
     */
    private fun alertStage(bean: HandChallengeDetail) {
        if (bean.id != null) {
            showStageAlert(bean)
        } else {
            toast(getString(R.string.data_error))
        }
    }

    /**
     * Nothing is shown until the challenge group bean has arrived.
     */
    private fun showStageAlert(bean: HandChallengeDetail) {
        //查询此id的环节阶段数据
        if (mChallengeBean != null) {
            showXPopup(this).asCustom(HandsChallengeSelectUnitDialog(requireContext(), null, mViewModel, mChallengeBean!!, bean)).show()
        }
    }


    /**
     * Returns early while a school area dialog is already showing; the callbacks keep
     * mAreaAlertShowing in step with the popup.
     */
    private fun showSchoolAreaDialog(jumpUrl: String?) {
        if (mAreaAlertShowing) return
        showXPopupListener(this, object : XPopupCallback {
            override fun beforeShow(popupView: BasePopupView?) {}

            override fun onShow(popupView: BasePopupView?) {
                mAreaAlertShowing = true
            }

            override fun onDismiss(popupView: BasePopupView?) {
                mAreaAlertShowing = false
            }

            override fun beforeDismiss(popupView: BasePopupView?) {}


            override fun onBackPressed(popupView: BasePopupView?): Boolean {
                return false
            }

            override fun onDrag(popupView: BasePopupView?, value: Int, percent: Float, upOrLeft: Boolean) {
            }

            override fun onClickOutside(popupView: BasePopupView?) {
            }

            override fun onCreated(popupView: BasePopupView?) {
            }

            override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {
            }
        }).dismissOnTouchOutside(true).dismissOnBackPressed(true).asCustom(SchoolAreaSelectDialog(requireContext(), homeViewModel = mViewModel, skipUrl = StringUtil.getNotNullValue(jumpUrl))).show()
    }

    /**
     * A logged-in user without a school area picks one first, and the url is passed to the dialog
     * as its skip url; otherwise the url opens directly.
     */
    private fun handleDaKaSkip(url: String?) {
        if (!isLogin()) {
            showLoginDialog()
        } else {
            if (TextUtils.isEmpty(getUserSchoolArea())) {
                showSchoolAreaDialog(url)
            } else {
                WebActivity.start(requireContext(), StringUtil.getNotNullValue(url))
            }
        }
    }

    /**
     * 根据跳转方式处理首页item的点击
     */
    fun handleIntentByJumpType(homeItem: HomeItem) {
        LoggerManager.e("   homeItem跳转方式=" + homeItem.jumpType)
        when (homeItem.jumpType) {
            "0" -> {
                skipByUrl(StringUtil.getNotNullValue(homeItem.url), homeItem.id)
            }

            "1" -> {
                if (homeItem.id == 40) {
                    handleDaKaSkip(homeItem.url)
                    return
                }
                WebActivity.start(requireContext(), StringUtil.getNotNullValue(homeItem.url))
            }

            // 跳转微信小程序
            "2" -> {
                LoggerManager.e("   小程序id---------》" + homeItem.wechatProgramId + "小程序path---->" + homeItem.wechatProgramPath)
                WXUtils.jumpWeChatMiniProgram(
                    StringUtil.getNotNullValue(homeItem.wechatProgramId),
                    StringUtil.getNotNullValue(homeItem.wechatProgramPath)
                )
            }

            else -> {
                skipByUrl(StringUtil.getNotNullValue(homeItem.url), homeItem.id)
            }
        }
    }

    /**
     * Tells the view model to update the small house button, then opens the url with coins, userid
     * and the stored key_sex value, without a back icon.
     */
    private fun goToExchangeRoom(value: String) {
        mViewModel.updateSmallHouseButton()
        val sex = SpUtils.getInt("key_sex")
        WebActivity.start(
            requireContext(),
            value + "?coins=" + coins + "&userid=" + getUserId() + "&sex=" + sex,
            isShowBackIcon = false
        )
    }

    /**
     * 初始化，等级 任务id
     */
    private fun goToTargetSelectActivityCondition(userInfoBean: UserInfoBean) {
        //没有任务id的话需要进行跳转
        if (userInfoBean.taskId == null) {
            SettingStudyTargetActivity.start(requireContext())
            ActivityUtils.finishActivity(GradeChooseActivity::class.java)
        }
    }

    /**
     * The web view of the most recently built practice island.
     */
    private var mChildWebView: WebView? = null

    /**
     * Sets up a transparent, scrollbar-free web view with JavaScript and DOM storage enabled, and
     * zooms out after each page finishes loading.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView(webView: WebView) {
        //设置背景透明
        webView.setBackgroundColor(0)
        //隐藏水平滚动条
        webView.isHorizontalScrollBarEnabled = false
        //隐藏垂直滚动条
        webView.isVerticalScrollBarEnabled = false
        webView.setHorizontalScrollbarOverlay(true)
        webView.background?.alpha = 0
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        //设置自适应屏幕，两者合用
        webSettings.useWideViewPort = true //将图片调整到适合webView的大小
        webSettings.loadWithOverviewMode = true // 缩放至屏幕的大小
        webSettings.domStorageEnabled = true
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                webView.zoomOut()
                super.onPageFinished(view, url)
            }
        }
    }

    /**
     * 获取Svg配置
     */
    private fun getConfigSvg() {
        mViewModel.getConfigSvg()
    }


    /**
     * Runs in the view lifecycle scope, so a pending action is cancelled once the view is
     * destroyed.
     */
    private fun delayAndExecute(delayMs: Long, action: () -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            delay(delayMs)
            action()
        }
    }


    /**
     * Only logged-in users get the tip check, 5000 ms after the call.
     */
    private fun doCheckUserTipDelay() {
        if (isLogin()) {
            delayAndExecute(5 * 1000) {
                mViewModel.checkUserTip()
            }
        }
    }

    /**
     * Removes any view with id flSpineViewParent, then adds a new full-screen container to
     * flHomeContainer. The container's click listener takes taps while the animation plays.
     */
    private fun loadSpineByNetNew() {
        removeOldSpineView()
        val flContainer = LayoutInflater.from(requireContext())
            .inflate(R.layout.full_screen_spine_view_layout, null) as FrameLayout
        val spineView = flContainer.findViewById<SpineView>(R.id.centerSpineView)
        val group = view?.findViewById<ViewGroup>(R.id.flHomeContainer)
        group?.addView(flContainer)
        flContainer.setOnClickAudioListener {
            LoggerManager.e("show dialog is clicked")
        }
        loadSpineAnimation(spineView, flContainer)
        initSpineUI(spineView)
    }

    /**
     * Once loaded, the first animation of the skeleton plays once on track 0; when it completes,
     * the container is made invisible but stays attached.
     */
    private fun loadSpineAnimation(spineView: SpineView, flContainer: FrameLayout) {
        val contoller = SpineController {
            val animations = it?.skeleton?.data?.animations
            if (animations?.size != 0) {
                it.animationState.setAnimation(0, animations?.first(), false)
            }
        }
        contoller.setOnAnimationCompleteListener {
            flContainer.visibility = View.INVISIBLE
        }
        spineView.controller = contoller
        spineView.loadFromAsset("vip/VIP startup.atlas", "vip/VIP startup.json")
    }

    /**
     * Detaches the view with id flSpineViewParent from its parent, if one exists.
     */
    private fun removeOldSpineView() {
        val spineViewParent = view?.findViewById<FrameLayout>(R.id.flSpineViewParent)
        spineViewParent?.let {
            val parent = it.parent as? ViewGroup
            parent?.removeView(it)
        }
    }

    /**
     * 屏幕适配
     */
    private fun initSpineUI(spineView: SpineView) {
        // The Spine view's size comes from transSizeByHeight applied to 431 and 300.
        setViewsSize(arrayOf<View>(spineView), transSizeByHeight(431f), transSizeByHeight(300f))
    }
}
