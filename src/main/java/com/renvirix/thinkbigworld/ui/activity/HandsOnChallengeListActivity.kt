/*
 * Shows challenge groups as a tab list on the left and, on the right, a grid of challenge cards
 * under one full-width header row per group, all loaded through HandsOnChallengeViewModel. The
 * observer on mChallengeBeanEvent fills both adapters and rebuilds the content adapter's index
 * map. That map lets a tab click scroll the grid to its group, and scrolling the grid moves the
 * tab selection back. The grid is built only after its width is measured, and the group list is
 * requested from that same step. Card and stamina taps pass through login, parent-verification and
 * VIP checks before opening stage or stamina dialogs, and the results update the stored stamina
 * and its label.
 */
package com.renvirix.thinkbigworld.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.DeviceUtils
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.base.BaseActivity
import com.renvirix.thinkbigworld.app.base.CustomErrorCallback
import com.renvirix.thinkbigworld.app.event.LoginEvent
import com.renvirix.thinkbigworld.app.ext.loadImage
import com.renvirix.thinkbigworld.app.ext.loadImageSkipDiskCache
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.app.ext.setOnItemChildClickAudioListener
import com.renvirix.thinkbigworld.app.ext.setOnItemClickAudioListener
import com.renvirix.thinkbigworld.app.util.LoggerManager
import com.renvirix.thinkbigworld.app.util.RecyclerviewUtils
import com.renvirix.thinkbigworld.app.util.SizeUtil
import com.renvirix.thinkbigworld.app.util.StringUtil
import com.renvirix.thinkbigworld.app.util.getStamina
import com.renvirix.thinkbigworld.app.util.getSvgConfigCache
import com.renvirix.thinkbigworld.app.util.isLogin
import com.renvirix.thinkbigworld.app.util.isVip
import com.renvirix.thinkbigworld.app.util.parseColor
import com.renvirix.thinkbigworld.app.util.setStamina
import com.renvirix.thinkbigworld.app.util.showXPopup
import com.renvirix.thinkbigworld.data.bean.HandChallengeBean
import com.renvirix.thinkbigworld.data.bean.HandChallengeDetail
import com.renvirix.thinkbigworld.data.bean.HandChallengeGroup
import com.renvirix.thinkbigworld.databinding.ActivityHandsOnChallengeListBinding
import com.renvirix.thinkbigworld.ui.adapter.HansOnChallengeContentAdapter
import com.renvirix.thinkbigworld.ui.adapter.HansOnChallengeTabAdapter
import com.renvirix.thinkbigworld.ui.dialog.HandsChallengeSelectUnitDialog
import com.renvirix.thinkbigworld.ui.dialog.HandsChallengeStaminaSettingDialog
import com.renvirix.thinkbigworld.ui.dialog.LoginDialog
import com.renvirix.thinkbigworld.ui.dialog.OpenVipDialog
import com.renvirix.thinkbigworld.ui.dialog.ParentVerifyDialog
import com.renvirix.thinkbigworld.ui.viewmodel.HandsOnChallengeViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone
import me.hgj.mvvmhelper.util.decoration.SpaceItemDecoration
import java.lang.ref.WeakReference

class HandsOnChallengeListActivity : BaseActivity<HandsOnChallengeViewModel, ActivityHandsOnChallengeListBinding>() {

    private var mTabAdapter: HansOnChallengeTabAdapter? = null
    private var mContentAdapter: HansOnChallengeContentAdapter? = null
    /**
     * Last loaded challenge data; a null value makes showStageAlert do nothing, and the stamina
     * dialog receives it as it stands.
     */
    private var mChallengeBean: HandChallengeBean? = null

    /**
     * Grid column count: cards take one span and headers take all of them, so one header row plus
     * up to four cards fill each row.
     */
    private var mCardRowCount = 4

    companion object {

        /**
         * Label shown instead of a number once stamina reaches TICKET_RANGE.
         */
        const val TICKET_MAX = "∞"
        /**
         * Threshold for showTick: a stored stamina of 7 or more shows TICKET_MAX, while 6 shows
         * "6".
         */
        const val TICKET_RANGE = 7

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, HandsOnChallengeListActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        showLoading()
        initLeftRv()

        // Posted so the width is read after layout, when it is no longer 0. The request also
        // starts only after the content adapter exists, so the observer's mContentAdapter?.setList
        // is not skipped.
        mBind.rvRightContent.post { //获取实际宽度改变item宽度
            // Card width is the measured grid width split across the columns and truncated, e.g.
            // 1002 px / 4 = 250.5 → 250 px.
            val itemWidth: Int = (mBind.rvRightContent.width / mCardRowCount.toFloat()).toInt()
            initRightRv(itemWidth)
            mViewModel.getHandChallengeGroupList()
        }

        // Fixes the left panel width after layout: 220 dp on tablets, 174 dp otherwise.
        mBind.flLeftTab.post { //改变rv宽度
            val lpR = mBind.flLeftTab.layoutParams
            lpR.width = if (DeviceUtils.isTablet()) {
                SizeUtil.dp2px(220)
            } else {
                SizeUtil.dp2px(174)
            }
            mBind.flLeftTab.layoutParams = lpR
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        initStaminaClick(mBind.tvStamina, mBind.clStaminaLayout)
    }

    /**
     * Ticket chosen in the stamina dialog; it stays -1 until then, and the stamina observer stores
     * it locally only when it is above 0.
     */
    private var mCurrentTicket: Int = -1

    /**
     * Weak, so the cached login dialog can be collected; getLoginDialog builds a new one when the
     * reference is cleared.
     */
    private var mLoginDialogRef: WeakReference<LoginDialog>? = null
    private fun getLoginDialog(): WeakReference<LoginDialog>? {
        if (mLoginDialogRef != null && mLoginDialogRef!!.get() != null) {
            LoggerManager.e("当前实例取自缓存")
            return mLoginDialogRef
        }
        // Both callbacks forward to the view model, whose results come back through loginLiveData
        // and codeLiveData.
        mLoginDialogRef = WeakReference(LoginDialog({ phone: String, code: String ->
            mViewModel.registerOrLogin(phone, code)
        }, { phone: String ->
            mViewModel.getVerification(phone)
        }))
        LoggerManager.i("当前实例为新创建")
        return mLoginDialogRef
    }

    private fun showStageAlert(cardDetail: HandChallengeDetail) {
        if (mChallengeBean == null) {
            return
        }
        // Touching outside does not close the stage dialog; it gets the view model together with
        // the loaded bean and the tapped card.
        showXPopup()
            .dismissOnTouchOutside(false)
            .asCustom(
                HandsChallengeSelectUnitDialog(
                    this,
                    mViewModel,
                    null,
                    mChallengeBean!!,
                    cardDetail
                )
            )
            .show()
    }

    /**
     * 更新列表数据
     */
    override fun initObserver() {
        super.initObserver()
        // A non-null bean refreshes tabs, then grid rows, then the index map. The map is rebuilt
        // after setList so it is built from the new rows. A null bean switches the page to the
        // custom error state.
        mViewModel.mChallengeBeanEvent.observe(this) {
            mChallengeBean = it
            if (it != null) {
                mTabAdapter?.setList(transTabData(it))
                mContentAdapter?.setList(transContentData(it))
                mContentAdapter?.bindIndexMap()
                showSuccessUi()
                showTick()

                //左下角背景
                mBind.ivStamina.loadImage(this, it.staminaLogoUrl)

                // The page background is loaded with the disk cache skipped, and the left panel
                // takes the bean's bgColor.
                mBind.ivRootParent.loadImageSkipDiskCache(this, it.backUrl)
                mBind.flLeftTab.setBackgroundColor(parseColor(it.bgColor))

            } else {
                uiStatusManger.showCallback(CustomErrorCallback::class.java)
            }
        }
        // The message is shown as a toast whatever it says. The displayed count changes only if a
        // positive ticket was picked in the dialog.
        mViewModel.mChallengeStaminaEvent.observe(this) {
            //体力设置成功后刷新体力数量
            it.toString().toast()
            if (mCurrentTicket > 0) {
                setStamina(mCurrentTicket)
                showTick()
            }
        }

        // An empty message starts the verification-code countdown in the login dialog if that
        // dialog is still alive. Any other text is shown as a toast.
        mViewModel.codeLiveData.observe(this) {
            if (it.isEmpty()) {
                //开始计时
                mLoginDialogRef?.get()?.countDownVerifyCode()
            } else {
                toast(it)
            }
        }

        // After login the dialog is closed unless it is detached, other screens are notified
        // through LoginEvent, and the user's ticket count becomes the stored stamina.
        mViewModel.loginLiveData.observe(this) {
            //登录成功
            mLoginDialogRef?.get()?.takeIf { !it.isDetached }?.dismiss()
            LiveEventBus.get(LoginEvent::class.java).post(LoginEvent(it.user))
            setStamina(it.user.ticket)
            showTick()
        }

    }

    /**
     * Mutates the group beans in place: the group at index 0 is marked selected, and each group
     * copies the bean-level button colours and arrow URL that the tab adapter renders.
     */
    private fun transTabData(bean: HandChallengeBean): MutableList<HandChallengeGroup> {
        val list = mutableListOf<HandChallengeGroup>()
        bean.cardInfo?.forEachIndexed { index, cardInfo ->
            cardInfo?.let {
                if (index == 0) {
                    cardInfo.isSelected = true
                }
                cardInfo.buttonBgColor = bean.buttonBgColor
                cardInfo.buttonBgSelectColor = bean.buttonBgSelectColor
                cardInfo.buttonShadowColor = bean.buttonShadowColor
                cardInfo.buttonShadowSelectColor = bean.buttonShadowSelectColor
                cardInfo.arrowUrl = bean.arrowUrl
                list.add(it)
            }
        }
        return list
    }

    private fun transContentData(bean: HandChallengeBean): MutableList<HandChallengeDetail> {
        val list = mutableListOf<HandChallengeDetail>()
        // Each group adds one header row (listType 1, position = group index) followed by its
        // non-null children. The header positions are what bindIndexMap and the scroll sync rely
        // on. Null group entries are skipped here, as transTabData drops them, so the header
        // positions match the tab indices.
        bean.cardInfo?.filterNotNull()?.forEachIndexed { index, cardInfo ->

            val groupName = StringUtil.getNotNullValue(cardInfo.groupName)
            list.add(
                HandChallengeDetail(
                    1,
                    groupName = groupName,
                    position = index
                )
            )
            cardInfo.childList?.forEach {
                it?.let {
                    list.add(it)
                }
            }
        }
        return list
    }

    /**
     * 初始化左侧tab
     */
    private fun initLeftRv() {
        mTabAdapter = HansOnChallengeTabAdapter()

        // With a zero change duration, selection updates redraw without the change animation.
        mBind.rvLeftTab.itemAnimator?.changeDuration = 0
        mBind.rvLeftTab.layoutManager = LinearLayoutManager(this)
        // Vertical spacing between tabs is 35 dp on tablets and 15 dp otherwise.
        val spaceY = if (DeviceUtils.isTablet()) {
            SizeUtil.dp2px(35)
        } else {
            SizeUtil.dp2px(15)
        }

        mBind.rvLeftTab.addItemDecoration(
            SpaceItemDecoration(0, spaceY, false)
        )

        mBind.rvLeftTab.adapter = mTabAdapter
        mTabAdapter?.setOnItemClickAudioListener { _, _, position ->
            onClickLeftItem(position)
        }
    }

    /**
     * 左侧点击事件
     */
    private fun onClickLeftItem(index: Int) {

        // Highlights the tab, centres it in the left list and puts its group header at the top of
        // the grid.
        mTabAdapter?.setSelectedPosition(index)

        RecyclerviewUtils.moveToMiddle(mBind.rvLeftTab, index)
        //右侧移动
        val layoutManager = mBind.rvRightContent.layoutManager as GridLayoutManager
        // The index map is rebuilt by bindIndexMap after each data load. It maps a tab index to
        // the adapter position of that group's header. The !! throws if a tab index has no entry.
        val position = mContentAdapter!!.indexMap[index]!!
        // Offset 0 aligns the header with the top edge of the grid rather than just bringing it
        // into view.
        layoutManager.scrollToPositionWithOffset(position, 0)
    }

    /**
     * 初始化右侧列表
     */
    private fun initRightRv(itemWidth: Int) {
        mContentAdapter = HansOnChallengeContentAdapter(itemWidth)
        //整个grid——layout布局不变，设置子项占比
        val manager = GridLayoutManager(this, mCardRowCount)
        // Row type decides width: listType 0 is a card taking one of mCardRowCount spans, and any
        // other type (headers use 1) takes the whole row.
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (mContentAdapter!!.data[position].listType == 0) {
                    1
                } else {
                    mCardRowCount
                }
            }
        }

        mBind.rvRightContent.layoutManager = manager
        mBind.rvRightContent.adapter = mContentAdapter
        // Taps are handled only on itemRootView. A card with vip 0 is open to everyone, and any
        // other value requires isVip(); otherwise the open-VIP dialog is shown.
        mContentAdapter?.setOnItemChildClickAudioListener(500) { _, view, position ->

            if (view.id == R.id.itemRootView) {
                val detail = mContentAdapter!!.data[position]
                if (detail.vip == 0) { //0 非vip可见
                    alertStage(detail)
                } else {
                    if (isVip()) {
                        alertStage(detail)
                    } else {
                        showOpenVipDialog()
                    }
                }

            }
        }
        // Every scroll step re-syncs the left tab with the grid.
        mBind.rvRightContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                onScrollRightListScrolled()
            }
        })
    }

    /**
     * 右侧列表滑动，改变左侧
     */
    private fun onScrollRightListScrolled() {
        // The tab follows the first visible row. Group headers carry their group index in
        // position, and rows whose position is null or -1 leave the selection unchanged.
        mContentAdapter?.let { adapter ->
            val layoutManager = mBind.rvRightContent.layoutManager as GridLayoutManager
            val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
            val tabPosition = adapter.data[firstVisibleItem].position
            if (tabPosition != null && tabPosition != -1) {
                RecyclerviewUtils.moveToMiddle(mBind.rvLeftTab, tabPosition)
                mTabAdapter?.setSelectedPosition(tabPosition)
            }
        }
    }

    private fun showLoading() {

        mBind.loadingView.visible()

        // Uses the cached loading SVGA URL when one is set, otherwise the bundled loading1.svga
        // asset.
        val svgConfig = getSvgConfigCache()
        if (svgConfig != null && !TextUtils.isEmpty(svgConfig.loadingSvga)) {
            mBind.loadingView.setSvgUrl(svgConfig.loadingSvga)
        } else {
            mBind.loadingView.setSvgName("loading1.svga")
        }
    }

    override fun showSuccessUi() {
        super.showSuccessUi()
        // Hides the loading animation after the base success state is shown.
        mBind.loadingView.visibleOrGone(false)
        mBind.loadingView.stopAnimationViewGone(true)
    }

    /**
     * 体力数点击
     */
    private fun initStaminaClick(vararg views: View) {
        // The stamina text and its layout share one handler: a logged-out user gets the login
        // dialog, and anyone else goes through doShowSettingStamina.
        for (view in views) {
            view.setOnClickAudioListener {
                //先判断是否登录
                if (!isLogin()) {
                    showLoginDialog()
                    return@setOnClickAudioListener
                }
                //弹出体力设置框
                doShowSettingStamina()
            }
        }
    }

    /**
     * 展示体力编辑框
     */
    private fun showStaminaSetting() {
        // Tapping outside closes this dialog. Its callback saves the ticket in mCurrentTicket
        // before the request, so the stamina observer can apply that value once the request
        // succeeds.
        showXPopup()
            .dismissOnTouchOutside(true)
            .asCustom(HandsChallengeStaminaSettingDialog(this, { ticket ->
                mCurrentTicket = ticket
                mViewModel.settingStamina(ticket)
            }, mChallengeBean))
            .show()

    }


    /**
     * 设置体力数量
     */
    private fun showTick() {
        // Reads the stored stamina rather than the view model, so login, stamina setting and
        // onResume all show the same value.
        val stamina = getStamina()
        if (stamina >= TICKET_RANGE) {
            mBind.tvStamina.text = TICKET_MAX
        } else {
            mBind.tvStamina.text = "$stamina"
        }

    }


    /**
     * Clears the error state, shows the loading overlay again, waits 300 ms off the main thread
     * and then requests the groups on the main thread. Both coroutines run in lifecycleScope, so
     * they end with the activity's lifecycle.
     */
    override fun onLoadRetry() {
        super.onLoadRetry()
        showSuccessUi()
        showLoading()
        lifecycleScope.launch(Dispatchers.IO) {
            SystemClock.sleep(300)
            lifecycleScope.launch(Dispatchers.Main) {
                mViewModel.getHandChallengeGroupList()
            }
        }
    }

    private fun showOpenVipDialog() {
        showXPopup()
            .asCustom(
                OpenVipDialog(this)
            )
            .show()
    }

    /**
     * 未登录时先登录，关卡数据有效时弹出关卡选择框
     */
    private fun alertStage(detail: HandChallengeDetail) {
        // Login is checked before the card data, so a logged-out user sees the login dialog even
        // for a card with no id.
        if(!isLogin()){
            showLoginDialog()
            return
        }
        if (detail.id == null) {
            getString(R.string.data_error).toast()
            return
        }
        showStageAlert(detail)
    }

    /**
     * The action runs only from the parent verification dialog's callback.
     */
    private fun showParentVerifyDialog(afterVerify: () -> Unit) {
        showXPopup()
            .asCustom(ParentVerifyDialog(this) {
                afterVerify.invoke()
            }).show()
    }

    private fun showLoginDialogNew() {
        val loginDialog = getLoginDialog()
        // The login dialog is made non-cancelable before it is shown under the "login" tag.
        loginDialog?.get()?.isCancelable = false
        loginDialog?.get()?.show(supportFragmentManager, "login")
    }

    private fun showLoginDialog() {
        showLoginDialogNew()
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the stored stamina each time the screen returns to the foreground.
        showTick()
    }

    /**
     * Parent verification comes first, then the VIP check; only VIP users reach the stamina
     * setting dialog.
     */
    private fun doShowSettingStamina() {
        showParentVerifyDialog {
            if (!isVip()) {
                showOpenVipDialog()
            } else {
                showStaminaSetting()
            }
        }

    }
}
