/*
 * Shows a level-filtered list of grouped practice cards in a RecyclerView, with S0, S1 and S2
 * radio buttons that choose the level. Each resume, each retry and each level change asks
 * ComputeExciseViewModel for the list of the current mLevel. The observer turns each response item
 * into a CalculateDataGroup whose card list starts with a header entry. It then either loads the
 * groups directly or, when the animation flag is unset, runs a fast scroll to the bottom and a
 * slow scroll back to the top before adding the footer. Request errors switch the page to a
 * no-network or a generic error state.
 */
package com.renvirix.thinkbigworld.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.base.BaseActivity
import com.renvirix.thinkbigworld.app.base.CustomErrorCallback
import com.renvirix.thinkbigworld.app.base.CustomNoNetWorkCallback
import com.renvirix.thinkbigworld.app.constant.ExciseConstant
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.app.util.getLevel
import com.renvirix.thinkbigworld.app.util.getSvgConfigCache
import com.renvirix.thinkbigworld.app.util.showXPopup
import com.renvirix.thinkbigworld.data.bean.CalculateDataGroup
import com.renvirix.thinkbigworld.data.bean.CalculateExciseCardData
import com.renvirix.thinkbigworld.databinding.ActivityComputeExciseBinding
import com.renvirix.thinkbigworld.ui.adapter.CalculateExciseGroupAdapter
import com.renvirix.thinkbigworld.ui.dialog.CommonImageTipsAlert
import com.renvirix.thinkbigworld.ui.viewmodel.ComputeExciseViewModel
import com.renvirix.thinkbigworld.widget.layoutmanager.AdjustLinearLayoutManager
import me.hgj.mvvmhelper.ext.getColorExt

/**
 *
 * @desc 思维运算首页
 */
class ExciseComputeActivity : BaseActivity<ComputeExciseViewModel, ActivityComputeExciseBinding>() {

    /** 列表Adapter */
    private var mGroupAdapter: CalculateExciseGroupAdapter? = null

    /**
     * Main-looper handler that runs the two delayed steps of the first-load scroll animation.
     */
    private lateinit var mHandler: Handler

    /**
     * Kept as a field so the observer can change the scroll speed between the two animation
     * scrolls.
     */
    private lateinit var mLayoutManager: AdjustLinearLayoutManager

    /** 分级 */
    private var mLevel = ""
    /**
     * 数据分组数据
     */
    private val mGroupList: MutableList<CalculateDataGroup> = ArrayList()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Level read through getLevel; an empty value becomes "S1" in initView.
        mLevel = getLevel()
        mHandler = Handler(Looper.getMainLooper())
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // An empty level falls back to S1, so the radio group and the first request have a level
        // to use.
        if(mLevel.isEmpty()){
            mLevel =  "S1"
        }

        // Runs before the radio group listener below is attached, so checking the initial button
        // here sends no request; onResume sends it.
        showCheckedLevel(mLevel)

        if(mLevel == "S1"){
            //S1背景色
            mBind.rlParent.setBackgroundColor(Color.parseColor("#B5CFF5"))
        }else{
            // S0 S2的背景色
            mBind.rlParent.setBackgroundColor(Color.parseColor("#B0B7EE"))
        }


        //适配、布局管理
        mGroupAdapter = CalculateExciseGroupAdapter()
        //自定义滚动速度LayoutManager
        mLayoutManager = AdjustLinearLayoutManager(this)

        //布局其他配置
        mBind.rvGroup.apply {
            layoutManager = mLayoutManager
            adapter = mGroupAdapter
            setHasFixedSize(true)
        }


        // 分级切换
        mBind.rgLevel.setOnCheckedChangeListener { _, checkedId ->
            val checkLevel = when (checkedId) {
                // Maps the checked button to its level string; any other id is treated as S1.
                R.id.rbLevelS0 -> getString(R.string.S0)
                R.id.rbLevelS1 -> getString(R.string.S1)
                R.id.rbLevelS2 -> getString(R.string.S2)
                else -> {
                    // 兜底
                    getString(R.string.S1)
                }
            }

            // The level is stored first so that the button sync and the request both use the new
            // value.
            this.mLevel = checkLevel
            showCheckedLevel(this.mLevel)
            // The result comes back through mExciseListEvent in initObserver, which replaces the
            // shown groups.
            mViewModel.getTargetExciseComputeList(level = mLevel)
        }

        mBind.ivAlertTips.setOnClickAudioListener {
            showXPopup().asCustom(CommonImageTipsAlert(this)).show()
        }

        mBind.ivGoBack.setOnClickAudioListener {
            this.onBackPressed()
        }
    }

    override fun initObserver() {
        //获取目标的数据
        mViewModel.mExciseListEvent.observe(this) {
            // The success state is shown before the groups are built, so the error page is cleared
            // even when the list is empty.
            uiStatusManger.showSuccess()
            // Cleared so that each response replaces the previous level's groups instead of adding
            // to them.
            mGroupList.clear()
            for (item in it) {
                val dataGroup = CalculateDataGroup()
                dataGroup.typeName = item.typeName
                dataGroup.itemType = item.itemType
                dataGroup.cardList = ArrayList()
                // A null detail list gives a group that holds only the header card.
                item.thinkWorldTrainDetailResponses?.forEach {
                    val dataGroupItem = CalculateExciseCardData()
                    dataGroupItem.groupType = CalculateExciseCardData.ITEM_TYPE_CARD
                    // The string template yields the text "null" when the detail or its modelId is
                    // null.
                    dataGroupItem.modelId = "${it?.modelId}"
                    dataGroupItem.thinkWorldTrainDetailResponses = it
                    dataGroupItem.thinkWorldTrainRankDetailResponse = item.thinkWorldTrainRankDetailResponse
                    dataGroup.cardList.add(dataGroupItem)
                    // Overwritten on each pass, so detail ends up holding the last card's
                    // response.
                    dataGroup.detail = it
                }

                val dataGroupItem = CalculateExciseCardData()
                dataGroupItem.groupType = CalculateExciseCardData.ITEM_TYPE_HEADER
                dataGroupItem.thinkWorldTrainRankDetailResponse = item.thinkWorldTrainRankDetailResponse
                // The header goes in at index 0 after the cards are added; for example, three
                // details give a card list of four with the header first.
                dataGroup.cardList.add(0,dataGroupItem)

                mGroupList.add(dataGroup)
            }
            // 动画已播放过则直接加载数据，否则先播放滚动动画
            if(!mGroupList.isEmpty()){
                // Flag kept in ExciseConstant; once the animation sets it, later loads go straight
                // to setList.
                if(ExciseConstant.hasShowExciseComputeAnim){

                    // 加载数据
                    mGroupAdapter?.setList(mGroupList)
                    // 显示空占位图加载
                    showFootOrEmptyViewBy()
                    // 隐藏loading加载
                    hideLoading()

                }else{
                    // 生成动画加速滚动列表 -> 隐藏加载 -> 减速滚动至顶部 -> 显示空占位图

                    // 1. 最快速度滚动
                    // 1.1 加载数据
                    // 第一次进入需要执行动画
                    mLayoutManager.setMillisecondsPerInch(5f)
                    // At 5 ms per inch the smooth scroll below sweeps to the last position almost
                    // at once.
                    mGroupAdapter?.setList(mGroupList)

                    // 直接滚动到最底部
                    mBind.rvGroup.smoothScrollToPosition(mGroupAdapter?.itemCount!!-1)

                    // 2. 隐藏loading加载  3.减速滚动至顶部 4. 显示空占位图
                    mHandler.postDelayed({
                        // 200 ms after the fast scroll starts, the loading view is hidden. After
                        // another 1000 ms the speed drops to 70 ms per inch for the slow scroll
                        // back to position 0.
                        hideLoading()
                        mHandler.postDelayed({
                            mLayoutManager.setMillisecondsPerInch(70f)
                            mBind.rvGroup.smoothScrollToPosition(0)
                            showFootOrEmptyViewBy()
                            // Set only after both delays, so a reload within those 1200 ms plays
                            // the animation again.
                            ExciseConstant.hasShowExciseComputeAnim = true
                        }, 1000)
                    }, 200)


                }

            }
        }

        //请求错误时，添加状态页切换
        mViewModel.errorRequestData.observe(this) {
            hideLoading()
            // Matches the host-lookup failure text to show the no-network page; any other error
            // gets the generic error page.
            if (it.contains("No address associated with hostname")) {
                uiStatusManger.showCallback(CustomNoNetWorkCallback::class.java)
            } else {
                uiStatusManger.showCallback(CustomErrorCallback::class.java)
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // The cached config can supply a remote SVGA URL for the loading animation; a null or
        // empty URL falls back to the bundled loading1.svga.
        val configDataCache = getSvgConfigCache()
        if (configDataCache?.loadingSvga != null && !TextUtils.isEmpty(configDataCache.loadingSvga)) {
            mBind.svgLoading.setSvgUrl(configDataCache.loadingSvga!!)
        } else {
            mBind.svgLoading.setSvgName("loading1.svga")
        }
        showLoading()
        // Fetches on every resume, so coming back from another screen reloads the current level.
        mViewModel.getTargetExciseComputeList(level = mLevel)
    }

    /**
     * Retry from the status page; repeats the resume request for the current level.
     */
    override fun onLoadRetry() {
        showLoading()
        mViewModel.getTargetExciseComputeList(level = mLevel)
    }



    // 显示空占位图
    private fun showFootOrEmptyViewBy() {

            // Only a non-empty adapter gets the footer inflated from item_foot_excise_view; an
            // empty adapter gets no footer.
            val hasData = mGroupAdapter?.data!!.isNotEmpty()

            if (hasData) {
                mGroupAdapter?.apply {
                    val emptyView = View.inflate(this@ExciseComputeActivity, R.layout.item_foot_excise_view,null)
                    setFooterView(emptyView)
                }
            }
    }

    /** 显示隐藏加载状态 */
    private fun hideLoading(){
        // Only the SVGA loading view is toggled; the status page state is left as it is.
        setViewVisible(false, mBind.svgLoading)
    }

    private fun showLoading(){
        setViewVisible(true, mBind.svgLoading)
    }

    /***
     * 设置分层处理
     */
    private fun showCheckedLevel(level:String){
        // Each branch checks one button, unchecks the other two and sets that level's background
        // colour; an unknown level is shown as S1.
        when (level) {
            "S0" -> {
                mBind.rbLevelS0.isChecked = true
                mBind.rbLevelS1.isChecked = false
                mBind.rbLevelS2.isChecked = false
                mBind.rlParent.setBackgroundColor(getColorExt(R.color.color_bg_s0))
            }
            "S1" -> {
                mBind.rbLevelS1.isChecked = true
                mBind.rbLevelS0.isChecked = false
                mBind.rbLevelS2.isChecked = false
                mBind.rlParent.setBackgroundColor(getColorExt(R.color.color_bg_s1))

            }
            "S2" -> {
                mBind.rbLevelS1.isChecked = false
                mBind.rbLevelS0.isChecked = false
                mBind.rbLevelS2.isChecked = true
                mBind.rlParent.setBackgroundColor(getColorExt(R.color.color_bg_s2))
            }
            else -> {
                mBind.rbLevelS1.isChecked = true
                mBind.rbLevelS0.isChecked = false
                mBind.rbLevelS2.isChecked = false
                mBind.rlParent.setBackgroundColor(getColorExt(R.color.color_bg_s1))
            }
        }
    }

    companion object {
        /**
         * JvmStatic lets Java callers use ExciseComputeActivity.start(context) directly.
         */
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, ExciseComputeActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Returns false to the base class's back-icon check; ivGoBack handles going back instead.
     */
    override fun showBackIcon(): Boolean {
        return false
    }
}
