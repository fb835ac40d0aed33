/*
 * Shows a landscape notice center: a notice list on the left and, on the right, the selected
 * notice's image with an optional action button. initView sets up the adapter and the view-model
 * observers, then requests the notices. When they arrive, the first notice is selected. Tapping
 * the button routes by notice type to a native screen, a WeChat mini program, a web page, or a
 * reward claim. A claim needs login, and once the reward data returns it clears the red dot and
 * plays a full-screen Spine animation over the content view. mClickPosition and intNoticeId carry
 * the selection and the claimed id from the tap to those later observer callbacks.
 */
package com.renvirix.thinkbigworld.ui.notice

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.badlogic.gdx.utils.Array
import com.blankj.utilcode.util.LogUtils
import com.esotericsoftware.spine.Animation
import com.esotericsoftware.spine.android.SpineController
import com.esotericsoftware.spine.android.SpineView
import com.esotericsoftware.spine.android.callbacks.SpineControllerCallback
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.base.BaseActivity
import com.renvirix.thinkbigworld.app.ext.loadImageSkipDiskCache
import com.renvirix.thinkbigworld.app.ext.parserColorSafe
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.app.ext.setOnItemClickAudioListener
import com.renvirix.thinkbigworld.app.util.LoggerManager
import com.renvirix.thinkbigworld.app.util.SizeUtil
import com.renvirix.thinkbigworld.app.util.StringUtil
import com.renvirix.thinkbigworld.app.util.WXUtils
import com.renvirix.thinkbigworld.app.util.isLogin
import com.renvirix.thinkbigworld.app.util.showToastDebug
import com.renvirix.thinkbigworld.data.bean.MiniProgramResponse
import com.renvirix.thinkbigworld.data.bean.PublicNoticeResponse
import com.renvirix.thinkbigworld.data.bean.SpineResponse
import com.renvirix.thinkbigworld.databinding.ActivityPublicNoticeBinding
import com.renvirix.thinkbigworld.ui.SizeConfig
import com.renvirix.thinkbigworld.ui.activity.ErrorRecordActivityV3
import com.renvirix.thinkbigworld.ui.activity.ExercisesTargetedActivity
import com.renvirix.thinkbigworld.ui.activity.HandsOnChallengeListActivity
import com.renvirix.thinkbigworld.ui.activity.VipExchangeActivity
import com.renvirix.thinkbigworld.ui.dialog.LoginDialog
import com.renvirix.thinkbigworld.ui.web.WebActivity
import com.google.gson.Gson

import java.io.File
import java.lang.ref.WeakReference
import java.net.URL

import me.hgj.mvvmhelper.core.livedata.StringLiveData
import me.hgj.mvvmhelper.ext.getAppVersion
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.ext.visibleOrGone

class PublicNoticeActivity : BaseActivity<PublicNoticeViewModel, ActivityPublicNoticeBinding>(), SizeConfig {
    /**
     * Index of the selected notice, or -1 before any selection. It is set on item taps and to 0
     * after each load, and the button handler ignores it unless it is inside the adapter's data.
     */
    private var mClickPosition: Int = -1
    /**
     * Filled in by initTitle; initActivityButtonUI reads it, so initTitle must run first or the
     * button margin is computed against a zero-width tab.
     */
    private var mTabWidth = 0
    private var mNoticeAdapter: PublicNoticeAdapter? = null
    /**
     * Held weakly, so a dialog that is no longer referenced elsewhere can be collected;
     * getLoginDialog then builds a new one.
     */
    private var mLoginDialogRef: WeakReference<LoginDialog>? = null
    private var spineController: SpineController? = null
    val codeLiveData by lazy { StringLiveData() }

    /**
     *   UI左侧tab设计宽度为198
     */
    private val designTabUIWidth = 198f
    /**
     * Scales the 198-unit design tab from an 812-unit design width to the real landscape width,
     * e.g. a 1624 px screen gives 198 / 812 * 1624 = 396 px.
     */
    private val mLeftTabWidth by lazy { (designTabUIWidth / 812f * SizeUtil.getScreenWidthLandscape()).toInt() }

    /**
     * 当前被点击对象的id
     */
    private var intNoticeId: Int = -1

    override fun showBackIcon(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initTitle()
        initAdapter()
        initActivityButtonUI()
        // Each load replaces the whole list and selects item 0; an empty list leaves the previous
        // selection index unchanged.
        mViewModel.publicNoticeData.observe(this) {
            showSuccessUi()
            mNoticeAdapter?.setNewInstance(it.noticeResponseList!!)

            if (it.noticeResponseList!!.size > 0) {
                showNoticeSelect(0)
                mClickPosition = 0
            }
        }

        mViewModel.codeLiveData.observe(this) {
            // An empty value means the code was sent; otherwise it is the error.
            if (it.isEmpty()) {
                mLoginDialogRef?.get()?.countDownVerifyCode()
            } else {
                toast(it)
            }
        }

        // Emits a list position whose notice is now claimed: it is marked with status 1, its row
        // is redrawn, and the button switches to the claimed look; positions beyond the current
        // list are ignored.
        mViewModel.updateNoticeData.observe(this) {
            if (it < mNoticeAdapter?.data!!.size) {
                val responseGetData = mNoticeAdapter?.data!![it]!!

                responseGetData.noticeCenterStatus = 1

                mNoticeAdapter?.notifyItemChanged(it)

                showButtonState(responseGetData)
            }
        }

        // intNoticeId and mClickPosition still hold the notice whose button was tapped, so the red
        // dot cleared here belongs to the claimed notice.
        mViewModel.getRewardData.observe(this) {
            //领取成功之后 红点消失
            updateRedDotStatus(intNoticeId, mClickPosition)
            loadSpineByNetNew(it)
        }
        // Requested only after the observers above are registered, so the result is handled.
        getNoticeData()

        // After a successful login, notices are fetched again so reward states reflect the
        // logged-in user, and the dialog is closed.
        mViewModel.loginLiveData.observe(this) {
            getNoticeData()
            hideLoginDialog()
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.ivBack.setOnClickAudioListener { finish() }
        mBind.flNoticeButton.setOnClickAudioListener {
            if (mClickPosition >= 0 && mClickPosition < mNoticeAdapter?.data!!.size) {
                val publicNoticeResponse = mNoticeAdapter?.data!![mClickPosition]
                handleSkip(publicNoticeResponse)
            }
        }
    }

    private fun initTitle() {
        mBind.flNoticeParent.setBackgroundColor(parserColorSafe("#33000000"))
        mTabWidth = (designTabUIWidth / 812f * SizeUtil.getScreenWidthLandscape()).toInt()
        setViewsSize(arrayOf(mBind.flNoticeParent), width = mTabWidth)
        // Keeps the back icon at 40/198 of the tab, e.g. a 396 px tab gives an 80 px icon.
        val iconSize = (40f / designTabUIWidth * mTabWidth).toInt()
        setViewsSize(arrayOf(mBind.ivBack), width = iconSize)
        setTextsSizes(computeTextSize(18, 20), mBind.tvPublicNotice)
        setViewMargins(marginLeft = transSizeByHeight(8f), views = *arrayOf(mBind.tvPublicNotice))

        loadRvNotice()
    }

    private fun loadRvNotice() {
        mBind.rvNotice.layoutManager = LinearLayoutManager(this)
        setViewMargins(transSizeByHeight(5f), marginBottom = transSizeByHeight(1f), views = *arrayOf(mBind.rvNotice))
    }

    private fun initAdapter() {
        mNoticeAdapter = PublicNoticeAdapter(mLeftTabWidth)
        mBind.rvNotice.adapter = mNoticeAdapter
        mNoticeAdapter?.setOnItemClickAudioListener { _, _, position ->
            val publicNoticeResponse = mNoticeAdapter!!.data[position]
            mClickPosition = position
            showNoticeSelect(position)
            // Reward notices (types 5 and 6) keep their red dot until the claim succeeds; other
            // types clear it on tap, but only when logged in.
            if (publicNoticeResponse != null && publicNoticeResponse.type != 5 && publicNoticeResponse.type != 6 && isLogin()) {
                updateRedDotStatus(publicNoticeResponse.id!!, position)
            }
        }
    }

    private fun getNoticeData() {
        showLoadingUi()
        mViewModel.getPublicNotice(getAppVersion())
    }

    private fun showNoticeSelect(position: Int) {
        val responseByPosition = mNoticeAdapter!!.data[position]
        // The action button exists only for notices with a non-empty label.
        mBind.flNoticeButton.visibleOrGone(!TextUtils.isEmpty(responseByPosition?.label))
        mBind.tvBtnSkip.text = responseByPosition?.label
        mNoticeAdapter?.updateSelection(position)
        mBind.ivNotice.loadImageSkipDiskCache(this, mNoticeAdapter!!.data[position]?.noticeCenterUrl)
        // Runs after the label is set, so a claimed reward notice overrides that text with the
        // claimed caption.
        showButtonState(responseByPosition)
    }

    private fun initActivityButtonUI() {
        setViewsSize(arrayOf(mBind.ivBtnSip), width = transSizeByHeight(120.0f), height = transSizeByHeight(
            39.0f
        ))
        setTextsSizes(computeTextSize(14, 16), mBind.tvBtnSkip)
        // Centers the button in the area right of the tab, e.g. screen 1624, tab 396, button 240
        // gives (1624 - 396 - 240) / 2 = 494 px of right margin.
        val rightMargin = (SizeUtil.getScreenWidthLandscape() - mTabWidth - transSizeByHeight(120.0f)) / 2f
        setViewMargins(marginRight = rightMargin.toInt(), marginBottom = transSizeByHeight(20.0f), views = *arrayOf(mBind.flNoticeButton))
    }

    /**
     * Dispatches on the notice type; a null notice or an unknown type only shows a debug toast.
     */
    private fun handleSkip(noticeResponse: PublicNoticeResponse?) {
        when (noticeResponse?.type) {
            2 -> {
                //2-原生跳转
                handleSkipNativeByJumpUrl(noticeResponse)
            }

            4 -> {
                //4-跳转微信小程序
                handleJumpMiNiProgram(noticeResponse)
            }

            3 -> {
                //h5页面类型
                handleJumpWeb(noticeResponse)
            }

            5, 6 -> {
                //登录限制
                if (!isLogin()) {
                    showLoginDialogNew()
                    return
                }
                // Stored before the request because the reward observer needs the id after the
                // response arrives.
                intNoticeId = noticeResponse.id!!
                mViewModel.getPublicNoticeReward(noticeResponse.id!!)
                //领取之后 加载遮挡层
            }

            else -> {
                showToastDebug("未匹配到对应数据")
            }
        }
    }


    private fun loadSpine() {
        spineController = SpineController { controller ->
            val skeleton = controller?.skeleton
            val skeletonData = skeleton?.data
            val animations = skeletonData?.animations!!

            for (animation in animations) {
                println(animation.name)
            }

            controller.animationState.setTimeScale(0.5f)
            if (animations.size != 0) {
                controller.animationState.setAnimation(0, animations[0].name, false)
            }
        }
    }

    private fun initSpineUI(spineView: SpineView) {
        // Sizes the animation view from 431x300 design units, scaled by screen height.
        setViewsSize(arrayOf(spineView), width = transSizeByHeight(431f), height = transSizeByHeight(300f))
    }

    private fun updateRedDotStatus(noticeId: Int, position: Int) {
        mViewModel.updatePublicNoticeRedDot(noticeId, position)
    }

    /**
     * 原生跳转
     */
    private fun handleSkipNativeByJumpUrl(noticeResponse: PublicNoticeResponse) {
        // jumpUrl carries a screen code here rather than a URL; "1" and "3" open the same screen,
        // "5" and "6" do nothing, and any other value shows a debug toast.
        when (StringUtil.getNotNullValue(noticeResponse.jumpUrl)) {
            "0" -> {
                ErrorRecordActivityV3.start(this)
            }

            "1" -> {
                ExercisesTargetedActivity.start(this)
            }

            "2" -> {
                HandsOnChallengeListActivity.start(this)
            }

            "3" -> {
                ExercisesTargetedActivity.start(this)
            }

            "4" -> {
                //VIP限制
                if (!isLogin()) {
                    showLoginDialogNew()
                    return
                }
                VipExchangeActivity.start(this)
            }

            "5" -> {
                //暂不处理
            }

            "6" -> {
                //暂不处理
            }

            else -> {
                showToastDebug("未匹配到跳转数据")
            }
        }
    }

    /**
     * 处理跳转微信小程序
     */
    private fun handleJumpMiNiProgram(noticeResponse: PublicNoticeResponse) {
        // For type 4, jumpUrl is a JSON object and not a URL. Malformed JSON, or an empty or null
        // jumpUrl, leaves the tap with no effect.
        val miniProgramResponse = runCatching { Gson().fromJson(noticeResponse.jumpUrl, MiniProgramResponse::class.java) }.getOrNull() ?: return

        LoggerManager.e("   小程序id---------》${miniProgramResponse.wechatProgramId}" + "小程序path---->${miniProgramResponse.wechatProgramPath}")
        val wechatProgramId = StringUtil.getNotNullValue(miniProgramResponse.wechatProgramId)
        val wechatProgramPath = StringUtil.getNotNullValue(miniProgramResponse.wechatProgramPath)
        //跳转小程序
        WXUtils.jumpWeChatMiniProgram(wechatProgramId, wechatProgramPath)
    }

    /**
     * 设置跳转按钮状态
     */
    private fun showButtonState(item: PublicNoticeResponse?) {
        // Only reward types have a claimed state (grey background, claimed caption). All other
        // types always get the red background and keep the label text set by showNoticeSelect.
        if (item?.type == 5 || item?.type == 6) {
            if (item?.noticeCenterStatus == 1) {
                //已领取
                mBind.ivBtnSip.setImageResource(R.mipmap.ic_notice_btn_bg_gray)
                mBind.tvBtnSkip.text = "已领取"
            } else {
                //未领取
                mBind.tvBtnSkip.text = item?.label
                mBind.ivBtnSip.setImageResource(R.mipmap.ic_notice_btn_bg_red)
            }
        } else {
            mBind.ivBtnSip.setImageResource(R.mipmap.ic_notice_btn_bg_red)
        }
    }

    private fun showLoginDialogNew() {
        val loginDialogRefLocal = getLoginDialog()
        // Not cancelable, so back presses and outside touches do not close it; it closes through
        // hideLoginDialog after login succeeds.
        loginDialogRefLocal?.get()?.isCancelable = false
        loginDialogRefLocal?.get()?.show(supportFragmentManager, "login")
    }

    private fun getLoginDialog(): WeakReference<LoginDialog>? {
        // Reuses the dialog while its referent is alive. A new one forwards phone and code to
        // registerOrLogin and the phone number to getVerification, whose result comes back through
        // codeLiveData and starts the countdown.
        return if (mLoginDialogRef != null && mLoginDialogRef!!.get() != null) {
            LoggerManager.e("当前实例取自缓存")
            mLoginDialogRef
        } else {
            mLoginDialogRef = WeakReference(LoginDialog({ phone, code -> mViewModel.registerOrLogin(phone, code) }, { phoneNumber ->
                mViewModel.getVerification(phoneNumber)
            }))
            LoggerManager.i("当前实例为新创建")
            mLoginDialogRef
        }
    }

    private fun hideLoginDialog() {
        mLoginDialogRef?.get()?.let {
            // A dialog that is already detached is left alone rather than dismissed.
            if (!it.isDetached) {
                it.dismiss()
            }
        }
    }

    private fun loadSpineByNetNew(spineResponse: SpineResponse) {
        // Removing any earlier overlay first keeps repeated claims from stacking animation layers
        // on the content view.
        removeOldSpineView()
        // 1. 从布局文件加载SpineView
        val contentView = LayoutInflater.from(this).inflate(R.layout.full_screen_spine_view_layout, null) as FrameLayout
        val rootView = findViewById<ViewGroup>(android.R.id.content)
        //2. 添加SpineView
        rootView.addView(contentView)
        //拦截点击事件
        contentView.setOnClickAudioListener {
        }

        // 3. 获取SpineView
        val spineView = contentView.findViewById<SpineView>(R.id.centerSpineView)
        // 4. 初始化SpineView
        loadSpineAnimation(spineView, spineResponse, contentView)
        initSpineUI(spineView)

    }

    private fun loadSpineAnimation(spineView: SpineView, spineResponse: SpineResponse, frameLayout: FrameLayout) {
        // Downloaded atlas and skeleton files are kept under the app cache, in a directory created
        // on first use.
        val skeletonCacheDir = File(cacheDir, "skeletonAssets")
        if (!skeletonCacheDir.exists()) {
            skeletonCacheDir.mkdirs()
        }

        // A malformed atlas or skeleton URL throws here; the error is only logged and no animation
        // is loaded.
        try {
            val atlasUrl = URL(spineResponse.atlasUrl)
            val skeletonUrl = URL(spineResponse.skeletonUrl)

            val spineController = SpineController(object : SpineControllerCallback {
                override fun execute(controller: SpineController?) {
                    val skeleton = controller?.skeleton
                    val skeletonData = skeleton?.data
                    val animations: Array<Animation> = skeletonData?.animations!!
                    for (animation in animations) {
                        LogUtils.e("动画名称---->$animation")
                    }

                    if (animations.size != 0) {
                        // 播放第一个动画一次
                        controller?.animationState?.setAnimation(0, animations.first().name, false)
                    }
                }
            })

            spineController.setOnAnimationCompleteListener { // 动画完成时隐藏遮罩层
                // INVISIBLE leaves the overlay in the hierarchy, where the next removeOldSpineView
                // finds it, but it no longer receives touches, so the screen becomes usable again.
                frameLayout.visibility = View.INVISIBLE
            }
            spineView.controller = spineController
            spineView.loadFromHttp(atlasUrl, skeletonUrl, skeletonCacheDir)
            frameLayout.visibility = View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e("报错：$e")
        }

    }

    /**
     * Looks the earlier overlay up by its id under the content view; when none exists, nothing is
     * removed.
     */
    private fun removeOldSpineView() {
        val rootView = findViewById<ViewGroup>(android.R.id.content)
        val oldSpineView = rootView.findViewById<FrameLayout>(R.id.flSpineViewParent)
        if (oldSpineView != null) {
            rootView.removeView(oldSpineView)
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // No extras are passed; the screen loads everything itself in initView.
            val intent = Intent(context, PublicNoticeActivity::class.java)
            context.startActivity(intent)
        }
    }

    private fun handleJumpWeb(noticeResponse: PublicNoticeResponse) {
        // For type 3, jumpUrl is the page address handed to the web screen.
        WebActivity.start(context = this, url = StringUtil.getNotNullValue(noticeResponse.jumpUrl))
    }
}
