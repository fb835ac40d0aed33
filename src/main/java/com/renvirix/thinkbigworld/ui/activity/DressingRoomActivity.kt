/*
 * Runs the dressing room screen: an embedded web page shows the avatar, and native lists show
 * clothing type tabs and a four-column grid of items under a store or mine tab.
 * requestClothingByType asks the view model for one clothing type, and each reply reaches the
 * mClothingLiveData observer. That observer sets the background and coins, loads the five equipped
 * slot ids when a reset is pending, and on the first reply sizes the layout, creates both adapters
 * and loads the page. It then marks which items and tabs are selected. Taps change the slot ids
 * locally and tell the page through quickCallJs. Back sends all five ids to the page to save, and
 * the page reports the result through the "control" interface, which ends in handleSaveDressResult
 * or the 5-second timeout.
 */
package com.renvirix.thinkbigworld.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.base.BaseActivity
import com.renvirix.thinkbigworld.app.base.CustomErrorCallback
import com.renvirix.thinkbigworld.app.base.CustomNoNetWorkCallback
import com.renvirix.thinkbigworld.app.ext.loadImageSkipCacheListenBitmap
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.app.ext.setOnItemClickAudioListener
import com.renvirix.thinkbigworld.app.util.LoggerManager
import com.renvirix.thinkbigworld.app.util.MediaPlayerHelper
import com.renvirix.thinkbigworld.app.util.MediaPlayerUtils
import com.renvirix.thinkbigworld.app.util.SizeUtil
import com.renvirix.thinkbigworld.app.util.SpUtils
import com.renvirix.thinkbigworld.app.util.StringUtil
import com.renvirix.thinkbigworld.app.util.getBaseUrl
import com.renvirix.thinkbigworld.app.util.getCoins
import com.renvirix.thinkbigworld.app.util.getSex
import com.renvirix.thinkbigworld.app.util.getUserId
import com.renvirix.thinkbigworld.app.util.isBGMOpen
import com.renvirix.thinkbigworld.app.util.isLanguageEnglish
import com.renvirix.thinkbigworld.app.util.parseColor
import com.renvirix.thinkbigworld.app.util.quickCallJs
import com.renvirix.thinkbigworld.app.util.setSex
import com.renvirix.thinkbigworld.app.util.setUserInfo
import com.renvirix.thinkbigworld.app.util.showXPopup
import com.renvirix.thinkbigworld.app.widget.GridSpaceItemDecoration
import com.renvirix.thinkbigworld.data.bean.ClothesTab
import com.renvirix.thinkbigworld.data.bean.ClothingBean
import com.renvirix.thinkbigworld.data.bean.ClothingDetail
import com.renvirix.thinkbigworld.databinding.ActivityDressingRoomBinding
import com.renvirix.thinkbigworld.ui.adapter.DressContentAdapter
import com.renvirix.thinkbigworld.ui.adapter.DressTypeAdapter
import com.renvirix.thinkbigworld.ui.dialog.DressingRoomExchangeDialog
import com.renvirix.thinkbigworld.ui.dialog.DressingRoomLoadingDialog
import com.renvirix.thinkbigworld.ui.dialog.DressingRoomTipsCommonAlert
import com.renvirix.thinkbigworld.ui.dialog.EditGenderDialog
import com.renvirix.thinkbigworld.ui.dialog.ShareDialog
import com.renvirix.thinkbigworld.ui.viewmodel.DressingRoomModel
import com.renvirix.thinkbigworld.ui.web.WebActivity
import com.renvirix.thinkbigworld.ui.web.WebAndroidInterface
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView

import kotlin.jvm.JvmStatic

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import me.hgj.mvvmhelper.ext.visibleOrGone

class DressingRoomActivity : BaseActivity<DressingRoomModel, ActivityDressingRoomBinding>() {

    /**
     * Created in loadDressContentData during the first data reply; until then every `?.` call on
     * it does nothing.
     */
    private var mDressContentAdapter: DressContentAdapter? = null
    /**
     * Created in loadRvTab during the first data reply; doRequestSelect makes no request while it
     * is null.
     */
    private var mDressTypeAdapter: DressTypeAdapter? = null
    /**
     * Sex read from getSex in initView, -1 before that. getDefaultValueByCondition picks its first
     * value only when this is 1. showGenderDialog overwrites it before the server confirms.
     */
    private var mSex = -1
    /**
     * Pending page file-chooser callback: set in onShowFileChooser, answered and cleared in
     * onActivityResult.
     */
    private var mUploadMessage: ValueCallback<Array<Uri>>? = null
    /**
     * Fraction of the screen height used for the parent panel on screens under 550dp (see
     * getDressParentHeight).
     */
    private var heightRatio = 0.8666667f
    /**
     * Set by setRvTabSize; -1 means not measured yet, and resetRvContentAndParent then skips
     * recomputing the parent height.
     */
    private var mTabRvHeight: Int = -1
    /**
     * Tab bar width from computeRvTabWidth; it also serves as the parent panel width and the
     * available width for the card grid.
     */
    private var mTabRvWidth: Int = -1
    /**
     * Index of the selected type tab; used to mark that tab on each reply and to re-request its
     * type after an exchange or gender change.
     */
    private var mTabPosition = 0
    /**
     * True until the first data reply is handled; gates the one-time layout sizing, adapter
     * creation and page load.
     */
    private var mFirstLoad = true
    /**
     * Both pill drawables share the same left-rounded corners; the white one marks the selected
     * store/mine tab and the purple one the other.
     */
    private var mLeftEarSelectDrawable: GradientDrawable? = null
    private var mLeftEarUnSelectDrawable: GradientDrawable? = null
    /**
     * When true, the next reply overwrites the five slot ids from the server. It is true at start
     * and after a gender change, and cleared after every reply, so local picks survive later
     * replies.
     */
    private var mNeedResetClothesState = true
    /**
     * Latest server reply; tab switching, the mine filter and findDefaultGoodsIdByType read it.
     */
    private var mClothingBean: ClothingBean? = null

    // 默认“商店”Tab
    private var mCurrentTab: Int = DRESS_ROOM_TAB_STORE

    /**
     * Equipped id per slot, keyed by clothesType 0 to 4. loadClothesType fills them from the
     * server, clicks change them locally, and doSaving sends them to the page in this order.
     */
    private var mTopId = 0// 0=上衣;

    private var mHairId = 0// 1=发型;

    private var mHatId = 0// 2=帽子;

    private var mGlassesId = 0//3=眼镜;

    private var mPetId = 0// 4=宠物;


    /**
     * Created lazily by showSavingDialog and reused, so updateDesc and dismiss act on the same
     * instance that was shown.
     */
    private var mDressingSavingDialog: DressingRoomLoadingDialog? = null

    // 记录上一次点击选择的服饰 id
    private var mLastSelectClothesId = -1

    /**
     * Clothing type of the selected tab. onLoadRetry re-requests it, and the mine tab filters
     * owned items by it; the tab click and handleTabSelectAndNewState set it.
     */
    private var mCurrentClothesType = 0

    override fun showBackIcon(): Boolean {
        return false
    }

    override fun needAddLoadingView(): Boolean {
        return true
    }

    /**
     * The web view is configured and the fixed parts sized before the first request;
     * requestClothingByType(0) starts the data flow that builds the rest.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Pauses MediaPlayerUtils playback and prepares the room track in MediaPlayerHelper;
        // onResume starts that track only when isBGMOpen() is true.
        MediaPlayerUtils.pause()
        MediaPlayerHelper.initMediaPlayer(this, R.raw.dressing_room_music)
        mSex = getSex()

        initWebView()
        setDressingParentBg()
        loadTopUserInfo()
        resetChildWebViewUI()
        // 默认请求第一个底Nav数据
        requestClothingByType(0)

    }

    override fun onPause() {
        super.onPause()
        MediaPlayerHelper.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the room track when the screen is destroyed; onPause only pauses it.
        MediaPlayerHelper.stop()
    }

    /**
     * Completes the page's file request. A cancelled pick or missing data passes null to the
     * callback, and clearing the field lets the next chooser start fresh.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == WebActivity.FILE_CHOOSER_RESULT_CODE) {
            val uri = if (resultCode == Activity.RESULT_OK) data?.data else null
            // With RESULT_OK and a uri, the page receives a one-element array; otherwise it
            // receives null.
            mUploadMessage?.onReceiveValue(uri?.let { arrayOf(it) })
            mUploadMessage = null
        }
    }

    override fun onResume() {
        super.onResume()
        if (isBGMOpen()) {
            MediaPlayerUtils.pause()
            MediaPlayerHelper.start()
        }
    }


    override fun onBindViewClick() {
        super.onBindViewClick()
        // The tab clicks set mCurrentTab before refreshing, because
        // setClothesListStateAndSetTabState reads it to set each item's storeTab flag.
        mBind.tvEditGender.setOnClickAudioListener {
            showGenderDialog()
        }

        mBind.llTabShop.setOnClickAudioListener {
            mCurrentTab = DRESS_ROOM_TAB_STORE
            showTabShopSelectUI()
        }

        mBind.llTabMine.setOnClickAudioListener {
            mCurrentTab = DRESS_ROOM_TAB_MINE
            showMineSelect()
        }

        mBind.ivBack.setOnClickAudioListener {
            // Back does not close directly. It starts the save, and the screen finishes after the
            // page's result or the 5-second timeout.
            doSaving()
        }
    }

    override fun onLoadRetry() {
        super.onLoadRetry()

        showLoadingView()
        // 按当前服饰类型重新请求
        requestClothingByType(mCurrentClothesType)

    }

    override fun initObserver() {
        super.initObserver()

        showLoadingView()
        // The tab drawables and the initial store UI are set up before any data; with
        // mClothingBean still null, showTabShopSelectUI leaves the list alone.
        initEarDrawableAndTab()

        // Order matters here. Slot ids load before the lists are marked, so selection uses fresh
        // ids. On the first reply resetDressingRoomContentUI creates both adapters before
        // loadClothingByTab and setList use them.
        mViewModel.mClothingLiveData.observe(this) {

            hideLoadingView()
            mClothingBean = it

            // 加载背景
            loadRootBg(it.bgUrl)

            // 金币
            showCoin(it.coins)
            SpUtils.put("key_coins", it.coins)

            // 设置 服饰 id，真正的保存
            if (mNeedResetClothesState) {
                // Only on the first reply or after a gender change; other replies keep the user's
                // unsaved local picks.
                loadClothesType(it)
            }

            if (mFirstLoad) {
                resetDressingRoomContentUI(it)
                // A null userUrl becomes a non-null value before the page URL is built.
                loadChildWebView(StringUtil.getNotNullValue(it.userUrl))
            }

            it.goodsList?.let {
                loadClothingByTab(it)
            }

            it.typeList?.let {
                // Marks the tab at mTabPosition and updates mCurrentClothesType before the adapter
                // gets the list.
                handleTabSelectAndNewState(it, mTabPosition)
                mDressTypeAdapter?.setList(it)
            }

            mFirstLoad = false
            mNeedResetClothesState = false
        }


        mViewModel.mExchangeClothesLiveData.observe(this) {
            ToastUtils.showShort(getString(R.string.tips_exchange_success))
            // Re-requests the current tab's type so ownership flags and coins come back updated.
            doRequestSelect(mTabPosition)
        }

        mViewModel.mSettingGenderLiveData.observe(this) {
            setSex(mSex)
            ToastUtils.showShort(getString(R.string.edit_success))
            // The page gets the new sex, the reset flag makes the next reply overwrite the slot
            // ids, and the current type is fetched again.
            mBind.childWebView.quickCallJs(PAGER_TYPE_CHANGE_SEX, mSex.toString())
            mNeedResetClothesState = true
            doRequestSelect(mTabPosition)
        }

        mViewModel.mErrorRequestData.observe(this) {
            hideLoadingView()
            // A failure whose text contains the DNS message shows the no-network view; any other
            // failure shows the generic error view.
            if (it.toString().contains("No address associated with hostname")) {
                uiStatusManger.showCallback(CustomNoNetWorkCallback::class.java)
            } else uiStatusManger.showCallback(CustomErrorCallback::class.java)
        }
        mViewModel.shareUrlLiveData.observe(this) {
            // The share link is the returned url with its version appended.
            showXPopup(this).asCustom(ShareDialog(this, it.url + it.version, it.name, it.remark)).show()
        }
        mViewModel.userInfoData.observe(this) {
            setUserInfo(it)
            showCoin(it.coins)
        }

    }


    /**
     * 初始化 Adapter，依赖计算后的con 宽度
     * @param cardItemWidth Dress Adapter Item View 的宽度
     */
    private fun loadDressContentData(cardItemWidth: Int) {

        // Runs once, on the first reply, so the item decoration is added only once.
        mDressContentAdapter = DressContentAdapter(cardItemWidth)
        mBind.rvDressCard.layoutManager = GridLayoutManager(this, 4)
        mBind.rvDressCard.adapter = mDressContentAdapter
        mBind.rvDressCard.addItemDecoration(
            GridSpaceItemDecoration(
                4,
                SizeUtil.dp2px(15),
                SizeUtil.dp2px(5)
            )
        )

        // Plain taps wear or take off an item; only the exchange button is handled as a child
        // click.
        mDressContentAdapter?.setOnItemClickAudioListener { adapter, view, position ->
            handleClothesItemClick(position)

        }
        mDressContentAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.flExchange) {
                val itemData = mDressContentAdapter!!.data[position]
                val own = itemData.own
                if (own != null && own == 1) {
                    // 已兑换

                } else if (getCoins() < itemData.price) {
                    showTipsDialog()
                } else {
                    // 未兑换
                    showExchangeDialog(itemData)
                }
            }
        }
    }

    private fun showExchangeDialog(it: ClothingDetail) {
        showXPopup(this).asCustom(DressingRoomExchangeDialog(this, it) {
            // Confirming asks the view model to exchange this id; success arrives in the
            // mExchangeClothesLiveData observer.
            mViewModel.exchangeClothes(it.id)
        }).show()
    }


    private fun showTipsDialog() {
        showXPopup(this).asCustom(DressingRoomTipsCommonAlert(this)).show()
    }

    /**
     * On the store tab only owned items (own == 1) can be worn; unowned taps return early, and the
     * mine tab skips that check. Tapping the item that was last picked and is still selected takes
     * it off: the slot falls back to the default id for the current sex. Any other tap wears the
     * item.
     */
    private fun handleClothesItemClick(position: Int) {
        val itemData = mDressContentAdapter!!.data[position]
        if (mCurrentTab == DRESS_ROOM_TAB_STORE) {
            // “商店”tab
            val own = itemData.own
            if (own != null && own == 1) {
                // 合法的衣服，继续走换衣逻辑

            } else {
                // 非法的衣服，不能换
                return
            }
        }

        // Example: tapping selected top 12 sets mLastSelectClothesId to 12, so a second tap on it
        // reverts type 0 to its default id.
        if (mLastSelectClothesId == itemData.id && itemData.select) {
            // 取消，显示 找出此id的默认值
            val defaultGoodsId = findDefaultGoodsIdByType(itemData.clothesType)
            // If the default id is not in the shown list, every item ends up unselected.
            changeClothesSelectStateAndNotify(defaultGoodsId)
            mBind.childWebView.quickCallJs(
                PAGER_TYPE_CHANGE_CLOTHES,
                "" + defaultGoodsId,
                "" + itemData.clothesType
            )
            changeClothesType(itemData.clothesType, defaultGoodsId)
        } else {
            // 换衣服
            changeClothesSelectStateAndNotify(itemData.id)
            // Only local state changes here; the page gets the new id next, and the server only on
            // save.
            setClothesType(itemData)
            mBind.childWebView.quickCallJs(
                PAGER_TYPE_CHANGE_CLOTHES,
                "" + itemData.id,
                "" + itemData.clothesType
            )
        }

        // The id is recorded in both branches, so a third tap on a reverted item wears it again.
        mLastSelectClothesId = itemData.id

    }

    /**
     * Sets the grid's width and 15dp top / 10dp bottom margins to match computeGridRvHeight.
     */
    private fun resetDressRvCardSize(rvCardWidth: Int) {
        val mLayoutParam = mBind.rvDressCard.layoutParams as ConstraintLayout.LayoutParams
        mLayoutParam.width = rvCardWidth
        mLayoutParam.setMargins(0, SizeUtil.dp2px(15F), 0, SizeUtil.dp2px(10))
        mBind.rvDressCard.layoutParams = mLayoutParam
    }


    /**
     * 计算 GridRecycleView 中每个Item的宽度
     * @param parentWidth 给予RecycleView 的宽度
     * @return Item宽度
     */
    private fun computeGridItemWidth(parentWidth: Int): Int {
        // 此处不用考虑 padding,行的内容固定，直接算平均值就行
        var mDressCardItemWidth = 0f
        // Subtracts 20dp per column and splits the rest four ways, then adds 2dp. Example at
        // density 2 with 1000px: (1000 - 160) / 4 = 210, plus 4 = 214.
        mDressCardItemWidth = parentWidth.toFloat() - SizeUtil.dp2px(20) * 4
        mDressCardItemWidth /= 4f
        return mDressCardItemWidth.toInt() + SizeUtil.dp2px(2)
    }


    /**
     * 计算出每一个Item 的RecycleView 高度
     * @param itemHeight 当前RecycleView中子项的高度
     * @return RecycleView 的高度
     */
    private fun computeGridRvHeight(itemHeight: Int): Int {
        // Two rows plus 20dp twice and 10dp twice; example at density 2 with rows of 247px: 494 +
        // 80 + 40 = 614.
        return itemHeight * 2 + SizeUtil.dp2px(20) * 2 + SizeUtil.dp2px(10) * 2
    }

    /**
     * With corners null the drawable keeps square corners and only gets the fill color.
     */
    private fun getCornerDrawable(corners: FloatArray? = null, color: Int): GradientDrawable {
        val gradientDrawable = GradientDrawable()
        corners?.let { gradientDrawable.cornerRadii = it }
        gradientDrawable.setColor(color)
        return gradientDrawable
    }

    private fun getCornerRadii(
        topLeft: Float,
        topRight: Float,
        bottomLeft: Float,
        bottomRight: Float
    ): FloatArray {
        // GradientDrawable.cornerRadii takes x/y pairs in the order top-left, top-right,
        // bottom-right, bottom-left, so the bottom arguments are swapped into that order.
        return floatArrayOf(
            topLeft, topLeft,
            topRight, topRight,
            bottomRight, bottomRight,
            bottomLeft, bottomLeft
        )
    }

    /**
     * 根据父布局的高度，计算出选择栏的内部高度
     */
    private fun computeTabItemInsideHeight(parentHeight: Int): Int {
        // Example: a parent 900px tall gives a tab inside height of 97px.
        return (parentHeight * 0.10787172f).toInt()
    }

    private fun getTabOutSideHeight(parentHeight: Int): Int {
        // Adds 19dp around the inside height for the tab bar's background.
        return computeTabItemInsideHeight(parentHeight) + SizeUtil.dp2px(19)
    }

    private fun computeRvTabWidth(tabItemWidth: Int, itemCount: Int = 5): Int {
        val itemSpace = SizeUtil.dp2px(5)
        val itemSpaceAll = itemSpace * itemCount * 2

        val lineItemSpaceWidthAddAll = SizeUtil.dp2px(4) * itemCount
        // Each item adds its width, 5dp on both sides and 4dp more. Example at density 2, item
        // 196px and 5 items: 980 + 100 + 40 = 1120px.
        return tabItemWidth * itemCount + itemSpaceAll + lineItemSpaceWidthAddAll
    }

    /**
     * 动态计算宽度
     */
    private fun resetDressingRoomContentUI(bean: ClothingBean) {

        // 选择栏的内容高度
        val tabItemInsideHeight = computeTabItemInsideHeight(getDressParentHeight())

        // 选择栏子项的宽度
        val tabItemWidth = (tabItemInsideHeight * ACCURATE_TAB_SIZE_PERCENT).toInt()

        // The tab item width is the inside height times ACCURATE_TAB_SIZE_PERCENT, e.g. 97px
        // becomes 196px, and the bar width follows from it.
        mTabRvWidth = computeRvTabWidth(tabItemWidth)

        val tabOutSideHeight = getTabOutSideHeight(getDressParentHeight())
        val tabBgParams = mBind.viewDressType.layoutParams as ConstraintLayout.LayoutParams
        tabBgParams.height = tabOutSideHeight
        mBind.viewDressType.layoutParams = tabBgParams
        // Only the top corners are rounded; the color comes from the server's tabBgColor.
        mBind.viewDressType.background = getCornerDrawable(
            getCornerRadii(
                SizeUtil.getRadiusForPad(20F),
                SizeUtil.getRadiusForPad(20F),
                0f,
                0f
            ),
            parseColor(bean.tabBgColor)
        )
        // loadRvTab and setRvTabSize must run before resetRvContentAndParent, because setRvTabSize
        // sets mTabRvHeight, which that method needs for the final parent height.
        loadRvTab(tabOutSideHeight)
        setRvTabSize(mTabRvWidth)


        // Provisional parent size; resetRvContentAndParent replaces the height once the grid
        // height is known.
        resetDressParentContent(mTabRvWidth, getDressParentHeight())
        // 初始化 tab 和 card
        resetRvContentAndParent(mTabRvWidth)
    }

    /**
     * 圆角纯色背景
     */
    private fun getRadiusDrawable(color: String): GradientDrawable {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.setColor(parseColor(color))
        // Corner radius comes from SizeUtil.getRadiusForPad, not a plain dp conversion.
        gradientDrawable.cornerRadius = SizeUtil.getRadiusForPad(20F)
        return gradientDrawable
    }


    private fun loadRvTab(tabOutSideHeight: Int) {

        // The adapter gets the outer tab height for its items; a tap records the position and
        // type, then requests that type.
        mDressTypeAdapter = DressTypeAdapter(tabOutSideHeight)
        mBind.rvDressType.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mBind.rvDressType.adapter = mDressTypeAdapter

        mDressTypeAdapter?.setOnItemClickAudioListener { adapter, view, position ->
            mTabPosition = position
            mCurrentClothesType = mDressTypeAdapter!!.data[position].clothingType
            doRequestSelect(position)
        }

    }

    private fun resetDressParentContent(rvTabWidth: Int, dressParentHeight: Int) {

        val constraintLayoutParam =
            mBind.clDressingParent.layoutParams as ConstraintLayout.LayoutParams

        // The panel is exactly as wide as the tab bar, so the grid and tabs share one width.
        constraintLayoutParam.width = rvTabWidth

        constraintLayoutParam.height = dressParentHeight

        mBind.clDressingParent.layoutParams = constraintLayoutParam
    }

    // 获取 Parent 的高度点
    private fun getDressParentHeight(): Int {
        // Screens of at least 550dp get a fixed 450dp panel; smaller ones use heightRatio, e.g.
        // 1080px × 0.8666667 ≈ 936px.
        return if (SizeUtil.getScreenHeightDp() >= 550) {
            SizeUtil.dp2px(450)
        } else (SizeUtil.getScreenHeight() * heightRatio).toInt()
    }

    private fun setRvTabSize(mRvTabWidth: Int) {
        val mLayoutParams =
            mBind.rvDressType.layoutParams as ConstraintLayout.LayoutParams

        // The tab list is 20dp narrower than the bar; its height is recorded in mTabRvHeight for
        // the parent height.
        mLayoutParams.width = (mRvTabWidth - SizeUtil.dp2px(20))

        mLayoutParams.height =
            getTabOutSideHeight(getDressParentHeight())

        mTabRvHeight = mLayoutParams.height
        mBind.rvDressType.layoutParams = mLayoutParams
    }

    private fun setDressingParentBg() {
        // White panel behind the tabs and grid, rounded like the other radius drawables.
        mBind.clDressingParent.background = getRadiusDrawable("#FFFFFF")

    }


    /**
     * 加载 Adapter 数据 计算 con 的RecyclerView宽度
     * 重新调整并加载RecyclerView端，Tab端
     * 处理自定义 LayoutParams
     * @param availableWidth 可用的总宽度
     */
    private fun resetRvContentAndParent(availableWidth: Int) {

        // The item width feeds both the adapter and the row height, so the adapter is created here
        // with it.
        val dressCardItemWidth = computeGridItemWidth(availableWidth)

        loadDressContentData(dressCardItemWidth)

        // Card height follows a fixed width ratio, e.g. 214px wide gives 247px tall.
        val itemHeight = (dressCardItemWidth / 0.8636364F).toInt()

        // left +right 均20
        val dressCardRvWidth = availableWidth - SizeUtil.dp2px(20) - SizeUtil.dp2px(20)
        // The grid gets 20dp less than the panel on each side.
        resetDressRvCardSize(dressCardRvWidth)

        // Example: grid 614px plus a 160px tab list plus 10dp (20px) gives a 794px panel.
        if (mTabRvHeight > 0 && mTabRvWidth > 0) {
            // 计算 parent 的总高度
            // 默认 卡牌 顶边距15，底边距10 共 10，tab底边距，10
            val gridRvHeight = computeGridRvHeight(itemHeight)

            val dressParentHeight = gridRvHeight + mTabRvHeight + SizeUtil.dp2px(10)
            resetDressParentContent(mTabRvWidth, dressParentHeight)
        }

        // Attaches the custom scroll bar after the grid has its adapter and size.
        bindScrollBarToRv()

    }


    /**
     * @param textView 给定的文字控件
     * @param color 设定的颜色
     */
    private fun setTextColor(textView: TextView?, color: String) {
        // Colors go through parseColor, as the other string colors here do.
        textView?.setTextColor(parseColor(color))
    }


    /**
     * Swaps the pill drawables and indicators, then re-marks the whole goodsList of the latest
     * reply with the store state.
     */
    private fun showTabShopSelectUI() {
        mLeftEarSelectDrawable?.let {
            mBind.llTabShop.background = it
            setTextColor(mBind.tvShop, "#947FD0")
        }
        mBind.ivShopIndicator.visibleOrGone(true)
        mBind.ivMineIndicator.visibleOrGone(false)

        mLeftEarUnSelectDrawable?.let {
            mBind.llTabMine.background = it
            setTextColor(mBind.tvMine, "#FFFFFF")
        }


        mClothingBean?.goodsList?.let {
            setClothesListStateAndSetTabState(it)

        }

    }

    /**
     * Mirror of the store UI; the list becomes the owned items of the selected type.
     */
    private fun showMineSelect() {
        mLeftEarSelectDrawable?.let {
            mBind.llTabMine.background = it
            setTextColor(mBind.tvMine, "#947FD0")
        }
        mLeftEarUnSelectDrawable?.let {
            mBind.llTabShop.background = it
            setTextColor(mBind.tvShop, "#FFFFFF")
        }
        mBind.ivShopIndicator.visibleOrGone(false)
        mBind.ivMineIndicator.visibleOrGone(true)

        // 切换到“我的”Tab，通过分类筛选，设置选中状态
        loadMineClothesData(mCurrentClothesType)
    }

    /**
     * Both drawables are built before showTabShopSelectUI, which matches mCurrentTab's store
     * default. Labels are 14dp in English and 16dp otherwise.
     */
    private fun initEarDrawableAndTab() {
        mLeftEarSelectDrawable = getCornerDrawable(
            getCornerRadii(
                SizeUtil.dp2px(15F).toFloat(),
                0f,
                SizeUtil.dp2px(15F).toFloat(),
                0f
            ),
            Color.parseColor("#FFFFFF")
        )

        mLeftEarUnSelectDrawable = getCornerDrawable(
            getCornerRadii(
                SizeUtil.dp2px(15F).toFloat(),
                0f,
                SizeUtil.dp2px(15F).toFloat(),
                0f
            ),
            Color.parseColor("#947FD0")
        )

        if (isLanguageEnglish()) {
            setTextSize(mBind.tvMine)
            setTextSize(mBind.tvShop)
        }else{
            setTextSize(mBind.tvMine,16)
            setTextSize(mBind.tvShop,16)
        }
        showTabShopSelectUI()

    }

    private fun setTextSize(textView: TextView?, textSize: Int = 14) {
        // Converts dp to px and sets the size in px units, so the user's font scale is not applied
        // on top.
        textView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtil.dp2px(textSize).toFloat())
    }

    private fun bindScrollBarToRv() {
        mBind.scrollBar.attachRecyclerView(mBind.rvDressCard)
    }

    private fun requestClothingByType(clothType: Int) {
        // The reply always lands in the mClothingLiveData observer, whichever caller asked.
        mViewModel.getClothingStore(clothType)
    }

    /**
     * @param realUrl 原始的url
     * 加载内部页面，加入环境变量以及 测试、正式URL区分参数
     */
    private fun loadChildWebView(realUrl: String) {
        // Examples with userId U: "page" becomes "page?userId=U". "page?x=1" becomes
        // "page?x=1&isTest=app&userId=U" ("test" on the test base URL). "page?" becomes
        // "page?&isTest=…&userId=U".
        var targetUrl = if (realUrl.endsWith("?")) {
            "${realUrl}userId=${com.renvirix.thinkbigworld.app.util.getUserId()}"
        } else {
            "${realUrl}?userId=${com.renvirix.thinkbigworld.app.util.getUserId()}"
        }
        // 判断当前环境是正式，还是测试
        targetUrl =
            with(StringUtil.getNotNullValue(realUrl)) {
                // Any URL that already has "?" takes the isTest branch; others keep the first
                // result.
                if (contains("?")) {
                    if (isTestEnvironment()) {
                        "$realUrl&isTest=test&userId=${com.renvirix.thinkbigworld.app.util.getUserId()}"
                    } else {
                        "$realUrl&isTest=app&userId=${com.renvirix.thinkbigworld.app.util.getUserId()}"
                    }
                } else {
                    targetUrl
                }
            }

        mBind.childWebView.loadUrl(targetUrl)

    }

    private fun initWebView() = with(mBind.childWebView) {
        // The transparent view and background alpha let the room background show around the
        // avatar.
        setBackgroundColor(Color.TRANSPARENT)
        isHorizontalScrollBarEnabled = false
        isVerticalScrollBarEnabled = false
        setHorizontalScrollbarOverlay(true)
        background?.let { it.alpha = 0 }
        with(this.settings) {
            // JavaScript must be on for the page to call the "control" interface and for
            // quickCallJs.
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            setAppCacheEnabled(true)
            domStorageEnabled = true
            databaseEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
        }

        this.webViewClient = DressingRoomWebViewClient(this)
        this.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webview: WebView?,
                filepath: ValueCallback<Array<Uri>>?,
                fileParams: FileChooserParams?
            ): Boolean {
                // Any earlier pending request gets null first, so it completes before the new
                // callback replaces it.
                if (mUploadMessage != null) mUploadMessage?.onReceiveValue(null)
                mUploadMessage = filepath
                val i = Intent(Intent.ACTION_GET_CONTENT)
                // Only openable content is offered; the result comes back through
                // onActivityResult.
                i.addCategory(Intent.CATEGORY_OPENABLE)
                // Only the first accepted MIME type is used. With none given, or an empty one, any
                // type is allowed.
                i.type = if (fileParams != null && fileParams.acceptTypes != null
                    && fileParams.acceptTypes.isNotEmpty() && !fileParams.acceptTypes[0].isNullOrEmpty()
                ) fileParams.acceptTypes[0] else "*/*"
                startActivityForResult(Intent.createChooser(i, "File Chooser"), WebActivity.FILE_CHOOSER_RESULT_CODE)
                return true
            }
        }

        // Registered as "control". The handlers that touch the view model, dialogs or views hop
        // onto Main through lifecycleScope.
        this.addJavascriptInterface(
            WebAndroidInterface(
                /* onWebRequestUserInfo = */ { lifecycleScope.launch(Dispatchers.Main) { onWebRequestUserInfo() } },
                /* onWebRequestBusy = */ {
                    // Values starting with "https" open in WebActivity. "3" opens
                    // LimitTreasureActivity.sReportUrl when it is set, and any other value is
                    // ignored.
                    if (it.startsWith("https")) {
                        WebActivity.start(this@DressingRoomActivity, it)

                    } else {
                        if ("3" == it) {
                            if (LimitTreasureActivity.sReportUrl.isNotEmpty()) {
                                WebActivity.start(
                                    this@DressingRoomActivity,
                                    LimitTreasureActivity.sReportUrl
                                )
                            }
                        }
                    }
                },
                /* onWebRequestCustom = */ { url ->
                    lifecycleScope.launch(Dispatchers.Main) {
                        onWebUrl(url)
                    }
                },
                /* onWebRequestClose = */ { finish() },
                /* onWebSave = */ null,
                /* onWebPermission = */ { webImgUrl ->
                    XXPermissions.with(this@DressingRoomActivity).permission(Permission.Group.STORAGE)
                        .request(
                            DressingRoomSaveImageCallback(
                                webImgUrl,
                                this@DressingRoomActivity
                            )
                        )

                },
                /* onWebImage = */ { url ->
                    lifecycleScope.launch(Dispatchers.Main) {
                        // The page's image URL opens the share dialog for this web view.
                        showShareDialog(url, this@with)
                    }
                },
                /* onWebRequestCustomError = */ {},
                /* onScreenShare = */ { _, _, _ -> },
                /*  onRematch = */ null,
                /*  toGroup = */ null,
                /* toExcise = */
                {
                    // Only the "exercise" value opens the exercise screen, and this screen closes
                    // behind it.
                    if (it == PAGER_TYPE_EXCISE) {
                        ShareDailyExciseActivityNew.start(this@DressingRoomActivity)
                        finish()
                    }
                }, /* onWebSaveResult = */
                {
                    LoggerManager.e("触发保存形象方法----->$it")
                    lifecycleScope.launch(Dispatchers.Main) {
                        // The page's save status goes to handleSaveDressResult on the main thread.
                        handleSaveDressResult(it)
                    }
                },
                /* onWebCustom = */
                {
                    lifecycleScope.launch(Dispatchers.Main) {
                        // Page-requested toasts go through showDressingRoomToast on the main
                        // thread.
                        showDressingRoomToast(it)
                    }
                }

            ),
            "control"
        )
        LoggerManager.e("跳转的url=${this.url}")
        // Headers give the platform, a brand_device_model string and the OS version, sent with a
        // load of the view's current url.
        val header = HashMap<String, String>()
        header["P"] = "Android"
        header["specification"] =
            "${StringUtil.getBrand()}_${StringUtil.getDeviceName()}_${StringUtil.getModelName()}"
        header["source"] = "Android${StringUtil.getSystemVersion()}"
        this@with.loadUrl(this.url, header)
    }

    private fun doRequestSelect(tabPosition: Int = 0) {
        mDressTypeAdapter?.let {
            // Out-of-range positions or a missing adapter make no request.
            if (it.data.size > tabPosition && tabPosition > -1) {
                val clothingTypeEntity = it.data[tabPosition]
                requestClothingByType(clothingTypeEntity.clothingType)
            }
        }
    }


    /**
     * @param tabPosition 按照外部点击的tab下标设置选择状态
     * @param tabList 选择栏数据
     */
    private fun handleTabSelectAndNewState(tabList: List<ClothesTab>?, tabPosition: Int) {
        // Exactly the tab at tabPosition is selected, and its type becomes mCurrentClothesType; a
        // position past the end selects none.
        tabList?.let {
            for (index in it.indices) {
                if (index == tabPosition) {
                    it[index].select = true
                    mCurrentClothesType = it[index].clothingType
                } else {
                    it[index].select = false
                }
            }
        }
    }

    /**
     * @param clothesType 加载 我的tab中的数据
     */
    private fun loadMineClothesData(clothesType: Int) {
        // Without a reply nothing changes. A type with no owned items gives an empty list, which
        // shows the no-data view.
        mClothingBean?.let {
            val finalMineData = mutableListOf<ClothingDetail>()
            it.ownedList?.let {
                for (ownBean in it) {
                    // 找的商品列表中所有的我的 服饰，根据 服饰类型 去掉 与分类一致的 服饰
                    if (ownBean.clothesType == clothesType) {
                        finalMineData.add(ownBean)
                    }
                }
            }
            setClothesListStateAndSetTabState(finalMineData)
        }

    }


    private fun loadClothingByTab(list: List<ClothingDetail>) {
        // On the store tab the list is marked as is. On the mine tab the list passed in is not
        // used, and owned items are rebuilt from mClothingBean.
        if (mCurrentTab == DRESS_ROOM_TAB_STORE) {
            // 此时处于“商店”Tab，遍历所有数据即可
            mLastSelectClothesId = setClothesListStateAndSetTabState(list)
        } else {
            // 此时处于“我的”Tab，在此基础上，根据“服饰类型”筛选
            loadMineClothesData(mCurrentClothesType)
        }


    }

    /**
     * @param allStoreClothesList 允许走到这里，代表此时当前情况下，
     * 无论是“商店” Tab 还是 “我的”tab 均已经是 服饰Type下的数据
     *
     */
    private fun setClothesListStateAndSetTabState(allStoreClothesList: List<ClothingDetail>): Int {
        // Sets storeTab on every item and selects any item whose id matches one of the five slot
        // ids. Returns the last match, or -1. Example: slots top 12 and hair 3 with list ids [3,
        // 5, 12] select 3 and 12 and return 12.
        var selectedClothesId = -1


        allStoreClothesList.let { groupGoodList ->
            groupGoodList.forEach { clothingDetailEntity ->
                //  设置是否处于商店状态
                clothingDetailEntity.storeTab = mCurrentTab == DRESS_ROOM_TAB_STORE
                // Without a reply the select flags keep their previous values.
                if (mClothingBean != null) {

                    clothingDetailEntity.select =
                        if (clothingDetailEntity.id == mTopId ||
                            clothingDetailEntity.id == mHairId ||
                            clothingDetailEntity.id == mHatId ||
                            clothingDetailEntity.id == mGlassesId ||
                            clothingDetailEntity.id == mPetId
                        ) {
                            selectedClothesId = clothingDetailEntity.id
                            true
                        } else false
                }
            }
        }

        // The empty view is set only when the list is empty; both tabs share this adapter.
        mDressContentAdapter?.setList(allStoreClothesList)


        if (allStoreClothesList.isEmpty()) {
            mDressContentAdapter?.setEmptyView(R.layout.item_dressing_room_no_data)
        }
        // The last match is what the next tap compares against in handleClothesItemClick.
        mLastSelectClothesId = selectedClothesId
        return selectedClothesId
    }

    private fun loadTopUserInfo() {
        // Gender button and coin box get the same two-tone pill at radius 17.
        mBind.tvEditGender.background = getShadowDrawable("#D98EDB", "#BD74CC", 17F)
        mBind.flUserCoin.background = getShadowDrawable("#FFFFFF", "#F4EAFF", 17F)
    }

    /**
     * Two pills with the same radius. The top one is inset 3dp from the bottom, so the outer color
     * shows as a 3dp strip below it.
     */
    private fun getShadowDrawable(innerColor: String, outColor: String, radius: Float): LayerDrawable {
        val bgDrawable = GradientDrawable()
        val bgRadius = SizeUtil.getRadiusForPad(radius)
        bgDrawable.cornerRadius = bgRadius
        bgDrawable.setColor(parseColor(innerColor))

        val shadowDrawable = GradientDrawable()
        shadowDrawable.cornerRadius = bgRadius
        shadowDrawable.setColor(parseColor(outColor))

        val layers = arrayOf<Drawable>(shadowDrawable, bgDrawable)

        val layerDrawable = LayerDrawable(layers)
        layerDrawable.setLayerInset(
            1,
            0,
            0,
            0,
            SizeUtil.dp2px(3)
        ) // 0,1 为要设置paddingd bitmap的层级（0为底层）

        return layerDrawable
    }

    /**
     * mSex changes as soon as a value is picked; the server result arrives in the
     * mSettingGenderLiveData observer.
     */
    private fun showGenderDialog() {
        showXPopup(this).asCustom(EditGenderDialog(this) {
            mSex = it
            mViewModel.setGender(it)
        }).show()
    }

    private fun resetChildWebViewUI() {
        // The foot mat is about 26.8% of the screen width, and its height is width / 2.6167665.
        // Example with 2000px: 536 by 205.
        val childWebParentWidth = SizeUtil.getScreenWidth() * 0.2684729f
        val footMatHeight = childWebParentWidth / 2.6167665f

        val mLayoutParams = mBind.ivFootMat.layoutParams as ConstraintLayout.LayoutParams


        mLayoutParams.width = childWebParentWidth.toInt()
        mLayoutParams.height = footMatHeight.toInt()

        // The top bar is sized from the mat width before the mat's params are applied.
        resetTopUserInfoByCondition(mLayoutParams.width)
        mBind.ivFootMat.layoutParams = mLayoutParams

        val webViewLp = mBind.childWebView.layoutParams as ConstraintLayout.LayoutParams

        // parent宽度比例 代表webView的宽度比例
        val webVIewWidthRatio = 0.95412844f
        // The avatar view is about 95.4% of the mat's width and taller by 1 / 0.7752577. Example:
        // 512 wide and 660 tall.
        webViewLp.width = (childWebParentWidth * webVIewWidthRatio).toInt()
        // webview内容宽高比例
        val webContentHeightRatio = 0.7752577f
        webViewLp.height = (webViewLp.width / webContentHeightRatio).toInt()
        // 默认 webview 位置居中
        val halfParent = footMatHeight / 2f
        // The bottom margin is half the mat height minus 10dp, and there is a 5dp end margin.
        webViewLp.setMargins(
            0, 0, SizeUtil.dp2px(5f),
            halfParent.toInt() - SizeUtil.dp2px(10)
        )


        mBind.childWebView.layoutParams = webViewLp
    }

    private fun loadRootBg(url: String?) {
        mBind.clDressingRoomRoot.loadImageSkipCacheListenBitmap(this, url,
            customTarget = object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // Only a bitmap with a positive size replaces the background; onLoadCleared
                    // leaves the current one.
                    if (resource.width > 0 && resource.height > 0) {
                        mBind.clDressingRoomRoot.background =
                            BitmapDrawable(resources, resource)
                    }

                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
    }

    private fun loadClothesType(bean: ClothingBean) {
        // Server slot ids by type: clothesType0 is the top through clothesType4 the pet, in the
        // slot order doSaving uses.
        mTopId = bean.clothesType0
        mHairId = bean.clothesType1
        mHatId = bean.clothesType2
        mGlassesId = bean.clothesType3
        mPetId = bean.clothesType4
    }

    // 此时收到 衣服的选中，修改本地的参数，此时并不影响 子系统（MiniGame）中的服饰信息
    private fun setClothesType(bean: ClothingDetail) {

        // Types outside 0–4 change no slot.
        when (bean.clothesType) {
            0 -> {
                mTopId = bean.id
                LoggerManager.e("小屋：上衣id已变更=${bean.id}")
            }

            1 -> {
                mHairId = bean.id
                LoggerManager.e("小屋：发型id已变更=${bean.id}")

            }

            2 -> {
                mHatId = bean.id
                LoggerManager.e("小屋：帽子id已变更=${bean.id}")

            }

            3 -> {
                mGlassesId = bean.id
                LoggerManager.e("小屋：眼镜id已变更=${bean.id}")

            }

            4 -> {
                mPetId = bean.id
                LoggerManager.e("小屋：宠物id已变更=${bean.id}")

            }
        }

    }


    /**
     * 改变子系统（MiniGame）中的参数
     * @param clothesId 最终提交到接口的 衣服ID
     */
    private fun changeClothesType(clothType: Int?, clothesId: Int) {
        // A null or unknown type changes nothing; used when an item is taken off and its slot
        // reverts to a default.
        when (clothType) {
            0 -> mTopId = clothesId

            1 -> mHairId = clothesId

            2 -> mHatId = clothesId

            3 -> mGlassesId = clothesId

            4 -> mPetId = clothesId
        }
    }

    private fun showCoin(coin: Int?) {
        mBind.tvUserCoin.text = "" + coin
    }

    private fun showSavingDialog() {
        // Reused so a second save in the same session updates the same dialog.
        if (mDressingSavingDialog == null) {
            mDressingSavingDialog = DressingRoomLoadingDialog(this)
        }

        showXPopup(this).asCustom(mDressingSavingDialog!!).show()
    }

    private fun doSaving() {
        // 走保存
        mBind.childWebView.quickCallJs(
            PAGER_TYPE_SAVE_ID_IMG,

            mTopId,
            mHairId,
            mHatId,
            mGlassesId,
            mPetId
        )
        showSavingDialog()
        closePageDelay()
    }

    /**
     * @param footMatRealWidth 脚垫的实际宽度
     */
    private fun resetTopUserInfoByCondition(footMatRealWidth: Int) {
        // A mat of 175dp or less gets the compact top bar and over 250dp the large one; widths in
        // between keep the layout's own values.
        LoggerManager.e("脚垫宽度为--------->${SizeUtil.px2dp(footMatRealWidth)}")
        when {
            SizeUtil.px2dp(footMatRealWidth) <= 175 -> {
                setTextSize(mBind.tvEditGender, 11)
                setTextSize(mBind.tvUserCoin, 12)

                val llBackLp = mBind.ivBack.layoutParams as ConstraintLayout.LayoutParams
                llBackLp.setMargins(SizeUtil.dp2px(5), 0, 0, 0)
                llBackLp.width = SizeUtil.dp2px(25)
                mBind.ivBack.layoutParams = llBackLp

                mBind.tvEditGender.setPadding(
                    SizeUtil.dp2px(10F),
                    0,
                    SizeUtil.dp2px(10F),
                    SizeUtil.dp2px(2)
                )

                val coinLp = mBind.ivCoin.layoutParams as LinearLayout.LayoutParams
                coinLp.height = SizeUtil.dp2px(15)
                mBind.ivCoin.layoutParams = coinLp

                val topUserInfoParentLp =
                    mBind.flTopUserInfoParent.layoutParams as ConstraintLayout.LayoutParams

                mBind.flUserCoin.setPadding(
                    SizeUtil.dp2px(15),
                    0,
                    SizeUtil.dp2px(15),
                    0
                )
                topUserInfoParentLp.height = SizeUtil.dp2px(25F)
            }

            SizeUtil.px2dp(footMatRealWidth) > 250 -> {
                setTextSize(mBind.tvEditGender, 18)
                setTextSize(mBind.tvUserCoin, 20)

                // Here the width is changed on the current params object rather than assigned back
                // as in the compact branch.
                mBind.ivBack.layoutParams.width = SizeUtil.dp2px(45)
                mBind.tvEditGender.setPadding(
                    SizeUtil.dp2px(40F),
                    0,
                    SizeUtil.dp2px(40F),
                    SizeUtil.dp2px(2)
                )

                val coinLp = mBind.ivCoin.layoutParams as LinearLayout.LayoutParams
                coinLp.height = SizeUtil.dp2px(28)
                mBind.ivCoin.layoutParams = coinLp

                mBind.tvUserCoin.setPadding(
                    0,
                    0,
                    SizeUtil.dp2px(20F),
                    0
                )

                val topUserInfoParentLp =
                    mBind.flTopUserInfoParent.layoutParams as ConstraintLayout.LayoutParams

                mBind.flUserCoin.setPadding(
                    SizeUtil.dp2px(55),
                    0,
                    SizeUtil.dp2px(55),
                    0
                )
                val tvEditLp = mBind.tvEditGender.layoutParams as LinearLayout.LayoutParams

                tvEditLp.setMargins(SizeUtil.dp2px(30F), 0, 0, 0)

                topUserInfoParentLp.height = SizeUtil.dp2px(45F)

            }

        }
    }

    // The avatar page asks for the user once it has loaded: the user (and coins) is refreshed and
    // the page is started.
    private fun onWebRequestUserInfo() {
        // The user (and coins) is fetched, then the page is started.
        mViewModel.getUserInfo()
        startChildWebView()
    }

    // As in WebActivity, type "2" asks for the share card (C3 id 14); other values do nothing.
    private fun onWebUrl(type: String) {
        if (checkDressingRoomIsTwo(type)) mViewModel.getById2C3Url()
    }

    // 处理保存返回结果
    internal fun handleSaveDressResult(saveStatus: Int?) {
        // 1 is success and finishes the screen. Any other value, null included, shows the failure
        // text and closes after the 1-second delay.
        when (saveStatus) {
            1 -> {
                // 保存成功
                mDressingSavingDialog?.updateDesc("保存成功")
                closeSavingDialog()
                finish()

            }

            else -> {
                // 保存失败
                mDressingSavingDialog?.updateDesc("保存失败")
                closeSavingDialog()

            }
        }
    }

    private fun closePageDelay() {
        // The 5-second timer does not depend on the page replying; when it fires the dialog shows
        // failure and closeSavingDialog runs.
        executeDelay(5000) {
            // 保存超时，按失败处理
            mDressingSavingDialog?.updateDesc("保存失败")
            closeSavingDialog()
        }

    }

    /**
     * Waits on the IO dispatcher and then posts the action to the UI thread. lifecycleScope
     * cancels the wait if the activity is destroyed first.
     */
    private fun executeDelay(delayTime: Long, action: () -> Unit) {
        lifecycleScope.launch(Dispatchers.IO) {
            delay(delayTime)
            runOnUiThread { action() }
        }
    }

    private fun closeSavingDialog() {
        // The 1-second delay keeps the result text visible before the dialog closes and the screen
        // finishes.
        executeDelay(1000) {
            mDressingSavingDialog?.dismiss()
            finish()
        }
    }

    private fun changeSelectStateByClothesId(clothesId: Int) {
        mDressContentAdapter?.data?.let {

            // Exactly the items with this id end selected; an id not in the list clears every
            // selection.
            for (clothesDetail in it) {
                if (clothesDetail.id == clothesId) {
                    clothesDetail.select = true
                } else {
                    clothesDetail.select = false
                }
            }
        }
    }

    private fun changeClothesSelectStateAndNotify(clothesId: Int) {
        changeSelectStateByClothesId(clothesId)
        // A full rebind, since any number of items may change state.
        mDressContentAdapter?.notifyDataSetChanged()
    }

    /**
     * @param clothType 通过衣服类型，返回此类型衣服的默认值
     * android 端的 整型默认值，默认用 0
     * 并且，此处抛开 商店或者我的，直接拿衣服ID比较即可。
     */
    private fun findDefaultGoodsIdByType(clothType: Int?): Int {
        // Returns 0 when there is no reply or the type is null. Types 0–4 pick a per-sex id, e.g.
        // type 1 gives 7 for sex 1 and 1 otherwise.
        if (mClothingBean != null) {
            if (clothType != null) {
                when (clothType) {
                    0 -> {
                        return getDefaultValueByCondition(57, 44)
                    }

                    1 -> {
                        return getDefaultValueByCondition(7, 1)
                    }

                    2 -> {
                        return getDefaultValueByCondition(67, 67)
                    }

                    3 -> {
                        return getDefaultValueByCondition(68, 68)
                    }

                    4 -> {
                        // 宠物默认为 0 即可
                        return getDefaultValueByCondition(0, 0)
                    }

                    else -> {
                        LoggerManager.e("没有匹配到衣服类型！！！返回0")
                        return getDefaultValueByCondition(0, 0)
                    }
                }
            }
        }
        return 0
    }

    private fun getDefaultValueByCondition(valueIfSex1: Int, valueOtherwise: Int): Int {
        // Only sex 1 takes the first value; any other sex, including -1, takes the second.
        return if (mSex == 1) {
            valueIfSex1
        } else {
            valueOtherwise
        }
    }

    @Suppress("unused")
    private fun findNewStateClothesTypeId(): List<Int> {
        val newStateClothesTypeIDList = mutableListOf<Int>()
        mClothingBean?.let {
            if (it.goodsList != null) {
                it.goodsList?.let { clothesList ->
                    for (clothesDetail: ClothingDetail in clothesList) {
                        val clothesType = clothesDetail.clothesType
                        if (clothesType != null) {
                            if (clothesDetail.newStatus == 1) {
                                // 只收集处于新的 clothesTypeId
                                if (newStateClothesTypeIDList.indexOf(clothesType) < 0) {
                                    newStateClothesTypeIDList.add(clothesType)
                                }
                            }
                        }

                    }
                }
            }
        }
        return newStateClothesTypeIDList
    }

    @Suppress("unused")
    private fun setTabNewStateByNewState(tab: ClothesTab, typeList: List<Int>) {
        typeList.let {
            for (type in it) {
                if (tab.clothingType == type) {
                    // 收到通站改变，当前需要处理这个Tab的New状态
                    tab.isNew = true
                } else {
                    // 非新状态
                    tab.isNew = false
                }
            }
        }
    }

    private fun isTestEnvironment(): Boolean {
        // True only when the base URL equals this fixed test address; loadChildWebView then sends
        // isTest=test.
        return if (getBaseUrl() == "https://stage.sample-host.example/test/") {
            true
        } else {
            false
        }
    }

    companion object {
        /**
         * Values of mCurrentTab; the store tab is the default.
         */
        private const val DRESS_ROOM_TAB_MINE = 1
        private const val DRESS_ROOM_TAB_STORE = 2

        // tab 选择栏子项宽度与其高度的比例
        private const val ACCURATE_TAB_SIZE_PERCENT = 2.0270271f

        /**
         * Names passed to quickCallJs for the page, or compared with page callback values for
         * "exercise".
         */
        private const val PAGER_TYPE_CHANGE_CLOTHES = "changeClothes"
        private const val PAGER_TYPE_SAVE_ID_IMG = "saveIdAndImg"
        private const val PAGER_TYPE_EXCISE = "exercise"
        private const val PAGER_TYPE_CHANGE_SEX = "changeSex"

        // 启动页面
        @JvmStatic
        fun start(context: Context) {
            // The screen needs no extras; all its data comes from the view model and the page.
            val starter = Intent(context, DressingRoomActivity::class.java)
            context.startActivity(starter)
        }
    }
}
