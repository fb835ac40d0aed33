/*
 * Shows the targeted-exercise list for one level (S0, S1 or S2), grouped under header rows in a
 * four-column grid. The level starts from the shared level value and is normalized in initView.
 * Each level change, resume or retry shows the SVGA loading view and asks ExercisesTargetViewModel
 * for the list again. The view model's list event is flattened by transData into headers plus
 * exercises and handed to the adapter, while its error event switches the status manager to a
 * no-network or generic error page. Tapping an exercise checks its unlock flag and VIP rule before
 * opening the level-select screen.
 */
package com.renvirix.thinkbigworld.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.base.BaseActivity
import com.renvirix.thinkbigworld.app.base.CustomErrorCallback
import com.renvirix.thinkbigworld.app.base.CustomNoNetWorkCallback
import com.renvirix.thinkbigworld.app.constant.ExciseConstant
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.app.ext.setOnItemClickAudioListener
import com.renvirix.thinkbigworld.app.util.isVip
import com.renvirix.thinkbigworld.app.util.level
import com.renvirix.thinkbigworld.app.util.showXPopup
import com.renvirix.thinkbigworld.app.util.svgConfigCache
import com.renvirix.thinkbigworld.data.bean.ExerciseGroup
import com.renvirix.thinkbigworld.data.bean.Exercises
import com.renvirix.thinkbigworld.databinding.ActivityTargetExciseBinding
import com.renvirix.thinkbigworld.ui.adapter.ExcisesTargetAdapter
import com.renvirix.thinkbigworld.ui.dialog.ExciseTipsDialog
import com.renvirix.thinkbigworld.ui.dialog.OpenVipDialog
import com.renvirix.thinkbigworld.ui.viewmodel.ExercisesTargetViewModel
import com.renvirix.thinkbigworld.widget.layoutmanager.AdjustGridLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.visible

//靶向练习
class ExercisesTargetedActivity :
    BaseActivity<ExercisesTargetViewModel, ActivityTargetExciseBinding>() {
    /**
     * Bound to the main looper; used only to hide the loading view after a delay.
     */
    private lateinit var mHandler: Handler
    /**
     * Current level code; replaced in onCreate by the shared level and normalized in initView
     * before the first request.
     */
    private var mLevel: String = "S1"

    lateinit var mExcisesAdapter: ExcisesTargetAdapter

    //自定义的 RecyclerView 布局管理器，用于控制 RecyclerView 的滑动速度
    lateinit var mLayoutManager: AdjustGridLayoutManager

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ExercisesTargetedActivity::class.java))
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mLevel = level
        mHandler = Handler(Looper.getMainLooper())
    }

    override fun showBackIcon(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Uses the cached remote loading animation when its URL is non-empty, otherwise the
        // bundled loading1.svga; showLoading repeats this same choice.
        val svgConfig = svgConfigCache
        if (svgConfig != null && !TextUtils.isEmpty(svgConfig.loadingSvga)) {
            mBind.svgLoading.setSvgUrl(svgConfig.loadingSvga)
        } else {
            mBind.svgLoading.setSvgName("loading1.svga")
        }

        // An empty level and the L1/L2 codes all fall back to S1, so the request below only ever
        // gets a level the radio group can show.
        if (TextUtils.isEmpty(mLevel)) {
            mLevel = "S1"
        }
        //L1、L2 按S1处理
        if (mLevel == "L1" || mLevel == "L2") {
            mLevel = "S1"
        }

        mBind.ivGoBack.setOnClickAudioListener {
            this.onBackPressed()
        }

        initRecyclerview()

        // The radio buttons are set before the change listener is attached below, so this initial
        // selection cannot trigger a second request.
        showCheckedLevel(mLevel)
        mViewModel.getTargetExciseList(mLevel)

        mBind.rgLevel.setOnCheckedChangeListener { _, checkedId ->
            mLevel = when (checkedId) {
                // Any id other than the three level buttons maps to S1.
                R.id.rbLevelS0-> getString(R.string.S0)
                R.id.rbLevelS1-> getString(R.string.S1)
                R.id.rbLevelS2-> getString(R.string.S2)
                else ->     getString(R.string.S1)
            }

            showCheckedLevel(mLevel)
            showLoading()
            mViewModel.getTargetExciseList(mLevel)
        }

    }

    override fun initObserver() {
        mExcisesAdapter = ExcisesTargetAdapter()

        mViewModel.mExciseTargetEvent.observe(this) {
            // hasShowExciseTargetAnim is shared state in ExciseConstant, so the scroll animation
            // below runs only until the flag is first set to true; after that, updates just
            // replace the list.
            if (ExciseConstant.hasShowExciseTargetAnim) {
                mExcisesAdapter.setList(transData(it))

                showFootOrEmptyViewBy()
                hideLoading()
            } else {
                //首次进入：先快速滚到底部，再慢速滚回顶部
                mLayoutManager.setMillisecondsPerInch(5f)

                // At 5 ms per inch the scroll to the last item is nearly instant; the later switch
                // to 50 ms per inch makes the return scroll ten times slower.
                mExcisesAdapter.setList(transData(it))

                // Avoids scrolling to position -1 when nothing was loaded.
                if (mExcisesAdapter.itemCount >= 1) {
                    mBind.rvExciseTarget.smoothScrollToPosition(mExcisesAdapter.itemCount - 1)
                }
                // The loading view stays visible for the first 200 ms of the fast scroll.
                mHandler.postDelayed({
                    hideLoading()
                }, 200)

                // Waits 800 ms off the main thread, then sets the slow speed and scrolls back to
                // the top on the main thread; the footer or empty view is added and the flag set
                // only at that point.
                lifecycleScope.launch(Dispatchers.IO) {
                    SystemClock.sleep(800)

                    mLayoutManager.setMillisecondsPerInch(50f)
                    lifecycleScope.launch(Dispatchers.Main) {
                        if (mExcisesAdapter.data.isNotEmpty()) {
                            mBind.rvExciseTarget.smoothScrollToPosition(0)
                        }
                        showFootOrEmptyViewBy()
                        ExciseConstant.hasShowExciseTargetAnim = true
                    }
                }

            }

        }
        //错误
        mViewModel.errorRequestData.observe(this) {
            hideLoading()

            // This message text marks a failed host lookup, which gets the no-network page; every
            // other error gets the generic error page.
            if (it.contains("No address associated with hostname")) {
                uiStatusManger.showCallback(CustomNoNetWorkCallback::class.java)
            } else {
                uiStatusManger.showCallback(CustomErrorCallback::class.java)
            }
        }
    }

    private fun initRecyclerview() {

        // A header (groupType 0) spans all 4 columns and fills its own row, while each exercise
        // spans 1, so exercises sit four per row. The lookup reads mExcisesAdapter, which
        // initObserver must have created before this runs, or the lateinit access throws.
        mLayoutManager = AdjustGridLayoutManager(this, 4, RecyclerView.VERTICAL, false)
        mLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (mExcisesAdapter.data[position].groupType == 0) {
                    4
                } else {
                    1
                }
            }
        }
        mBind.rvExciseTarget.layoutManager = mLayoutManager
        mBind.rvExciseTarget.adapter = mExcisesAdapter

        mExcisesAdapter.setOnItemClickAudioListener { _, _, position ->
            val data = mExcisesAdapter.data[position]
            // Rows with itemType 0 do nothing when tapped.
            if (data.itemType == 0) {
                //副标题
                return@setOnItemClickAudioListener
            }
            // A locked exercise (isUnlock 0) only shows the tips dialog, before any VIP check.
            if (data.isUnlock == 0) {
                //需要先解锁
                showXPopup()
                    .asCustom(ExciseTipsDialog(this, "")).show()

                return@setOnItemClickAudioListener
            }
            //vipStatus 0 不是vip能玩，1 是vip才可以玩
            when (mExcisesAdapter.data[position].vipStatus) {
                0 -> {
                    //不是vip可以玩
                    skipLevelSelect(mExcisesAdapter.data[position])
                }
                1 -> {
                    //vip 才可以玩
                    //判断当前是否是vip
                    if (isVip()) {
                        //vip用户
                        skipLevelSelect(mExcisesAdapter.data[position])
                    } else {
                        //弹窗引导vip
                        showOpenVipDialog()
                    }
                }
                else -> {
                    //其余状态同样需要vip
                    if (isVip()) {
                        //vip用户
                        skipLevelSelect(mExcisesAdapter.data[position])
                    } else {
                        //弹窗引导vip
                        showOpenVipDialog()
                    }
                }
            }

        }
    }

    //按分组展开：每组前插入一个标题项
    private fun transData(groupList: List<ExerciseGroup>): List<Exercises>{
        // Example: group A with three children and group B with two give seven items: header A,
        // three exercises, header B, two exercises. A group whose child list is null still gets
        // its header, and null children are skipped. The child objects are marked groupType 1 in
        // place and added themselves.
        val data = mutableListOf<Exercises>()
        groupList.forEach { item->
            val header = Exercises()
            header.groupType = 0
            header.group = item.group
            data.add(header)

            item.child?.forEach {
                it?.apply {
                    this.groupType = 1
                    data.add(this)
                }
            }
        }

        return data
    }

    override fun onResume() {
        super.onResume()
        // Reloads the list each time the screen comes to the foreground, showing the loading view
        // first.
        showLoading()
        mViewModel.getTargetExciseList(mLevel)
    }



    //跳转游戏关卡选择页面
    private fun skipLevelSelect(data: Exercises) {
        // Exercises with a null id are not opened.
        data.id?.let {
            ExercisesLevelSelectActivity.start(this, data)
        }
    }

    private fun showOpenVipDialog() {
        showXPopup()
            .asCustom(OpenVipDialog(this)).show()
    }


    /**
     * Retry from the error or no-network page repeats the request for the current level.
     */
    override fun onLoadRetry() {
        showLoading()
        mViewModel.getTargetExciseList(mLevel)
    }


    //如果列表为空显示emptyView,否则显示footerView
    internal fun showFootOrEmptyViewBy() {
        // Runs after list updates: a non-empty list gets the footer layout, and an empty one gets
        // the no-data view.
        if (mExcisesAdapter.data.isNotEmpty()) {
            mExcisesAdapter.setFooterView(View.inflate(this, R.layout.item_foot_excise_view, null))
        } else {
            mExcisesAdapter.setEmptyView(
                View.inflate(
                    this,
                    R.layout.item_empty_view_no_data,
                    null
                )
            )
        }
    }

    private fun hideLoading() {
        setViewVisible(false, mBind.svgLoading)
    }

    private fun showLoading() {
        mBind.svgLoading.visible()
        val svgConfig = svgConfigCache
        if (svgConfig != null && !TextUtils.isEmpty(svgConfig.loadingSvga)) {
            mBind.svgLoading.setSvgUrl(svgConfig.loadingSvga)
        } else {
            mBind.svgLoading.setSvgName("loading1.svga")
        }
    }

    private fun showCheckedLevel(level: String) {
        // Checks exactly one level button and sets the list background color for that level; an
        // unrecognized level checks the S1 button.
        when (level) {
            "S0" -> {
                mBind.rbLevelS0.isChecked = true
                mBind.rbLevelS1.isChecked = false
                mBind.rbLevelS2.isChecked = false
                mBind.rvExciseTarget.setBackgroundColor(getColorExt(R.color.color_bg_s0))
            }
            "S1" -> {
                mBind.rbLevelS1.isChecked = true
                mBind.rbLevelS0.isChecked = false
                mBind.rbLevelS2.isChecked = false
                mBind.rvExciseTarget.setBackgroundColor(getColorExt(R.color.color_bg_s1))
            }
            "S2" -> {
                mBind.rbLevelS1.isChecked = false
                mBind.rbLevelS0.isChecked = false
                mBind.rbLevelS2.isChecked = true
                mBind.rvExciseTarget.setBackgroundColor(getColorExt(R.color.color_bg_s2))
            }
            else -> {
                mBind.rbLevelS1.isChecked = true
                mBind.rbLevelS0.isChecked = false
                mBind.rbLevelS2.isChecked = false
                mBind.rvExciseTarget.setBackgroundColor(getColorExt(R.color.color_bg_s0))
            }
        }
    }


}
