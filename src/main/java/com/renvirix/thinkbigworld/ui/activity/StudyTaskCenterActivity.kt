/*
 * Renders a task center with two tabs, study tasks and system tasks, above a seven-column week
 * strip and a list of task rows whose buttons claim coins or open other screens. onCreate builds
 * the row adapter, initObserver builds the week adapter and subscribes to the view model, and
 * initView wires both lists in loadData, so both adapters must exist before loadData runs. Each
 * onResume shows the loading animation and calls getCenterTask; the mTaskData observer caches the
 * bean and redraws whichever tab mTaskType names. A successful claim plays a gold animation, then
 * today's sign animation in study mode, and then fetches the data again.
 */
package com.renvirix.thinkbigworld.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.base.BaseActivity
import com.renvirix.thinkbigworld.app.config.AppConfig
import com.renvirix.thinkbigworld.app.ext.loadImageSkipDiskCache
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.app.ext.setOnItemChildClickAudioListener
import com.renvirix.thinkbigworld.app.util.StringUtil
import com.renvirix.thinkbigworld.app.util.appLanguageType
import com.renvirix.thinkbigworld.app.util.getIntNotNull
import com.renvirix.thinkbigworld.app.util.isLogin
import com.renvirix.thinkbigworld.app.util.level
import com.renvirix.thinkbigworld.app.util.playButtonMusic
import com.renvirix.thinkbigworld.app.util.showXPopup
import com.renvirix.thinkbigworld.app.util.svgConfigCache
import com.renvirix.thinkbigworld.app.widget.LoadingView
import com.renvirix.thinkbigworld.data.bean.TaskCenterBean
import com.renvirix.thinkbigworld.data.bean.TaskRecordResponse
import com.renvirix.thinkbigworld.databinding.ActivityStudyTaskCenterBinding
import com.renvirix.thinkbigworld.ui.adapter.TaskCenterOperateAdapter
import com.renvirix.thinkbigworld.ui.adapter.TaskWeekAdapter
import com.renvirix.thinkbigworld.ui.dialog.ParentVerifyDialog
import com.renvirix.thinkbigworld.ui.viewmodel.StudyTaskCenterViewModel
import com.renvirix.thinkbigworld.ui.web.WebActivity
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone
import me.hgj.mvvmhelper.ext.visibleOrInvisible

/**
 * @desc : 任务中心/今日任务
 */

class StudyTaskCenterActivity : BaseActivity<StudyTaskCenterViewModel, ActivityStudyTaskCenterBinding>() {

    /** 任务完成状态 */
    private var mTaskCenterBean: TaskCenterBean? = null

    /**
     * Chooses what the data observer and the tab header render; it starts as study and only the
     * two tab clicks change it, so later fetches keep showing the tab the user picked.
     */
    private var mTaskType: Int = TYPE_TASK_TYPE_STUDY

    /**
     * Created in initObserver; findTodayIndex and the claim animation read its current data to
     * locate today's cell.
     */
    lateinit var mTaskCenterAdapter: TaskWeekAdapter
    /**
     * Assigned in onCreate once super.onCreate has returned, and reused for both tabs by swapping
     * its list.
     */
    private lateinit var mTaskCenterOperateAdapter: TaskCenterOperateAdapter

    /** 周福利状态 */
    private var mTempWeekRewardStatus: Int = -1

    /**
     * Read once in initView; 1 selects the plain SVGA assets in loadData and playWeekRewardSvg,
     * and any other value selects the _en ones.
     */
    private var mLanguageType: Int = -1

    /**
     * The language must be loaded first, because loadData picks the top animation asset from
     * mLanguageType.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        loadLanguageType()
        loadData()
    }

    /** 加载周数据 */
    private fun loadWeekData(taskBean: TaskCenterBean) {
        // A null weekList leaves the week strip holding its previous list.
        taskBean.weekList?.let {
            // Every day gets the bean-level reward status, and only the outer ends lose their
            // connector line: with 7 days, index 0 gets left 0 and right 1, index 6 gets left 1
            // and right 0, and a single day gets 0 for both.
            it.forEachIndexed { index, weekTaskDetail ->
                weekTaskDetail.weekRewardStatus = taskBean.weekRewardStatus

                //显示左边线
                if (index == 0) {
                    weekTaskDetail.showLeftLine = 0
                } else {
                    weekTaskDetail.showLeftLine = 1
                }

                //显示右边线
                if (index == it.size - 1) {
                    weekTaskDetail.showRightLine = 0
                } else {
                    weekTaskDetail.showRightLine = 1
                }
            }
            // Replaces the week adapter's data, so findTodayIndex searches this list afterwards.
            mTaskCenterAdapter.setList(it)
        }
    }

    override fun initObserver() {
        super.initObserver()
        //周任务adapter
        mTaskCenterAdapter = TaskWeekAdapter()
        // Each emission replaces the cached bean used by the tab clicks, and the branch below is
        // chosen by mTaskType at the moment the data arrives.
        mViewModel.mTaskData.observe(this) { taskBean ->
            mTaskCenterBean = taskBean
            //查看动画状态
            loadGoDressRoomButtonByState()
            //更换礼物
            mBind.ivDress.loadImageSkipDiskCache(
                context = this,
                url = StringUtil.getNotNullValue(taskBean.goodsUrl),
                placeholder = R.mipmap.ic_reward_girl
            )
            //备用动画
            mBind.svgLoadingDress.setSvgName("svg_flash.svga")
            mBind.svgLoadingDress.setScanType(ImageView.ScaleType.FIT_CENTER)

            // Only the study branch refreshes the week strip and handles the weekly reward; the
            // system branch redraws the list alone.
            if (mTaskType == TYPE_TASK_TYPE_STUDY) {
                //显示
                showTaskStudy(taskBean)
                // receiveWeekRewardGoods is called on every load that reports status 1, not only
                // on the first one.
                val weekRewardStatus = taskBean.weekRewardStatus
                if (weekRewardStatus != null && weekRewardStatus == 1) {//已解锁
                    mViewModel.receiveWeekRewardGoods()
                }
                // The reward animation needs the previous load to have seen 0 and this one to see
                // 1; on the first load the stored value is still -1, so no animation plays.
                if (mTempWeekRewardStatus == 0) {
                    val weekRewardStatus = taskBean.weekRewardStatus
                    if (weekRewardStatus != null && weekRewardStatus == 1) {//已领取，播放动画
                        playWeekRewardSvg(taskBean)
                    }
                }
                // Remembers the status seen on this load so the next load can detect a 0-to-1
                // change and play the reward animation once; a null weekRewardStatus is stored as
                // -1, the same as no earlier load.
                mTempWeekRewardStatus = taskBean.weekRewardStatus ?: -1
            } else {
                //显示
                loadTaskSystem(taskBean)
            }
        }

        // Fires when getById2C3Url returns an address, which finishes the request started by
        // skipChallenge.
        mViewModel.challengeUrlLiveData.observe(this) {
            WebActivity.start(this, it)
        }

        // The overlay is shown before the animation starts and hidden in its finish callback, so
        // it covers the screen for one play.
        mViewModel.mReceiveResult.observe(this) {
            mBind.flSvgRewardParent.visibleOrGone(true)
            mBind.svgReward.visibleOrGone(true)
            mBind.svgReward.setScanType(ImageView.ScaleType.FIT_CENTER)
            // Chooses the asset from AppConfig.languageType, not the mLanguageType cached by this
            // screen.
            val svgName = if (AppConfig.languageType == 1) {
                "svg_get_gold.svga"
            } else {
                "svg_get_gold_en.svga"
            }

            // If no week item has isToday equal to 1, findTodayIndex returns -1 and neither branch
            // refetches, so the list keeps its old claim state until the next resume.
            mBind.svgReward.setSvgName(svgName, onFinished1 = {
                mBind.svgReward.visibleOrGone(false)
                mBind.flSvgRewardParent.visibleOrGone(false)
                //播放今日签到的动画 LoadingView
                val finIndex = findTodayIndex()
                if (finIndex >= 0) {
                    //获取当天签到view
                    val view = mTaskCenterAdapter.getViewByPosition(
                        finIndex,
                        R.id.svgTodaySign
                    ) as LoadingView
                    //todo 此处需要特殊判断，当是系统任务时，显示动画播放完成，就刷新数据。当是学习任务时：播放完成，还需要接口处理数据，所以播放完成后需要接口处理完数据再刷新数据
                    if (mTaskType == TYPE_TASK_TYPE_STUDY) {
                        // In study mode the refetch waits until the one-time sign-turn animation
                        // in today's cell has finished.
                        view.visibleOrGone(true)
                        view.setScanType(ImageView.ScaleType.FIT_XY)
                        view.setSvgName("svg_sign_turn.svga",
                            onFinished1 = {
                                mViewModel.getCenterTask()
                            }, repeatCount = 1)
                    } else {
                        // In system mode the data is fetched again right away with no cell
                        // animation.
                        mViewModel.getCenterTask()
                    }
                }
            }, repeatCount = 1)
        }

    }

    /**
     * Each tab handler sets mTaskType before redrawing, so that redraw and later fetches agree on
     * the tab.
     */
    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.flTabStudy.setOnClickAudioListener {
            mTaskType = TYPE_TASK_TYPE_STUDY
            // Redraws from the cached bean only, without a network call.
            showTaskStudy()
        }
        mBind.flTabSystem.setOnClickAudioListener {
            mTaskType = TYPE_TASK_TYPE_SYSTEM
            showTaskSystem()
        }
        mBind.tvGoDressUp.setOnClickAudioListener {
            goToExchangeRoomByCondition()
        }
        // Uses a plain click listener; the verify dialog path plays the button sound itself in
        // showParentVerifyDialog.
        mBind.ivTargetEdit.setOnClickListener {
            //goto家长中心，如果DEBUG_BODE为ture,直接进入家长中心，否则，要弹框验证家长，
            goToParentCenterByCondition(1)
        }
    }

    /**
     * Tab-switch version: updates the tab images, texts and icons, and refills the list from the
     * cached bean if one exists.
     */
    private fun showTaskStudy() {
        //学习目标tab处理
        mBind.ivTabStudy.setImageResource(R.mipmap.ic_tab_bg_left_white_study)
        mBind.ivTabSystem.setImageResource(R.mipmap.ic_tab_bg_left_blue_system)
        mBind.tvTabSystem.setTextColor(Color.parseColor("#FFFFFF"))
        mBind.tvTabStudy.setTextColor(Color.parseColor("#FF8B00"))
        //tab内容
        mBind.ivTargetBg.setImageResource(R.mipmap.ic_task_center_bg_blue)
        // Before the first fetch the bean is null, so only the tab visuals change.
        val taskBean = mTaskCenterBean
        if (taskBean != null) {
            // Marks each record as study so handleButton routes its claim to receiveCoinStudy.
            taskBean.thinkWorldTaskRecordResponses?.forEachIndexed { index, taskRecord ->
                taskRecord.taskType = TYPE_TASK_TYPE_STUDY
            }
            showTaskByCondition(taskBean.thinkWorldTaskRecordResponses!!)
        }
        //icon处理
        mBind.ivTargetFlag1.visibleOrInvisible(false)
        mBind.ivTargetFlag.visibleOrInvisible(true)
        mBind.ivArrowRed.visibleOrGone(true)
        mBind.ivTargetBg.setImageResource(R.mipmap.ic_task_center_bg_yellow)
        mBind.tvTarget.text = getString(R.string.current_learning_target)
        mBind.tvStudyTarget.visibleOrGone(true)

        mBind.ivTargetEdit.visibleOrGone(true)
        hideLoading()
    }

    /**
     * Tab-switch version for system tasks; the list is refilled through loadTaskSystem when a bean
     * is cached.
     */
    private fun showTaskSystem() {
        //学习目标tab处理
        mBind.ivTabStudy.setImageResource(R.mipmap.ic_tab_bg_left_yellow_study)
        mBind.tvTabStudy.setTextColor(Color.parseColor("#FFFFFF"))
        mBind.ivTabSystem.setImageResource(R.mipmap.ic_tab_bg_left_white_system)
        mBind.tvTabSystem.setTextColor(Color.parseColor("#45A5FF"))
        mBind.tvTarget.text = getString(R.string.system_task)
        //tab内容
        val taskBean = mTaskCenterBean
        if (taskBean != null) {
            loadTaskSystem(taskBean)
        }

        //icon
        mBind.ivTargetFlag1.visibleOrInvisible(true)
        mBind.ivTargetFlag.visibleOrInvisible(false)
        mBind.ivArrowRed.visibleOrGone(false)
        mBind.tvStudyTarget.visibleOrGone(false)
        mBind.ivTargetEdit.visibleOrGone(false)
        hideLoading()
    }

    /**
     * 处理列表item跳转
     */
    private fun handleItemClick(response: TaskRecordResponse) {
        // Every route needs a logged-in user; otherwise only a toast is shown.
        if (!isLogin()) {
            toast(getString(R.string.please_login))
            return
        }
        // Types 0 to 4 and 7 go through handleButton, which claims or ignores before any
        // navigation; types 5 and 6 act on recordStatus directly.
        when (response.type) {
            //锻炼目标动态跳转
            0 -> {
                handleButton(response) {
                    // The server url gets the user id, level and layout name appended as a query;
                    // skipByUrl opens it only if it starts with http or equals 0, 1 or 2.
                    val url = StringUtil.getNotNullValue(response.url) + "/?userid=${com.renvirix.thinkbigworld.app.util.userId}&level=$level&layoutname=exercise"
                    skipByUrl(url)
                }
            }
            //1、针对性习题
            1 -> {
                handleButton(response) {
                    ExercisesTargetedActivity.start(this@StudyTaskCenterActivity)
                }
            }
            //3、计算专项
            2 -> {
                handleButton(response) {
                    ExciseComputeActivity.start(this@StudyTaskCenterActivity)
                }
            }
            //2、动手闯关
            3 -> {
                handleButton(response) {
                    HandsOnChallengeListActivity.start(this)
                }
            }
            //4、答题闯关
            4 -> {
                handleButton(response) {
                    skipChallenge()
                }
            }
            //5、完成错题训练，学习任务
            //6、完成错题训练，亲子任务
            5, 6 -> {
                // For these types status 0 opens the parent center at index 2 in place of a task
                // screen.
                when (response.recordStatus) {
                    //按钮1的情况下代表的是家长未设置
                    0 -> {
                        //跳转家长中心
                        ParentCenterActivityNew.start(this, 2)
                    }
                    //按钮1的情况下代表的是 可领取
                    1 -> {
                        if (response.taskType == TYPE_TASK_TYPE_SYSTEM) {
                            // A system claim sends only the detail id, while a study claim also
                            // sends the task id stamped on the record.
                            mViewModel.receiveCoinSystem(response.taskDetailId);
                        } else {
                            mViewModel.receiveCoinStudy(getIntNotNull(response.taskId), response.taskDetailId);
                        }
                    }
                    2 -> {
                        //按钮1的情况下代表的是 已领取--不做操作
                    }
                }
            }
            //7、完成1次动手笔算打卡，学习任务
            7 -> {
                handleButton(response) {
                    ShareDailyExciseActivityNew.start(this)
                }
            }
        }
    }

    /**
     * Strings starting with http open the web page, and exact 0, 1 or 2 open a screen; anything
     * else does nothing.
     */
    private fun skipByUrl(url: String, id: Int = -1) {
        when {
            url.startsWith("http") -> {
                WebActivity.start(this@StudyTaskCenterActivity, url)
            }
            "0" == url -> {
                //动手闯关
                HandsOnChallengeListActivity.start(this)
            }
            "1" == url -> {
                //巩固强化
                ErrorRecordActivityV3.start(this@StudyTaskCenterActivity)
            }
            "2" == url -> {
                //限时夺宝
                LimitTreasureActivity.start(this@StudyTaskCenterActivity)
            }
        }
    }

    /**
     * Uses the last loaded challenge address; if it is empty, a fetch with id 22 is started and
     * the challengeUrlLiveData observer opens the page when it arrives.
     */
    private fun skipChallenge() {
        val url = mViewModel.challengeUrlLiveData.value
        if (url!!.isEmpty()) {
            mViewModel.getById2C3Url(22)
        } else {
            WebActivity.start(this, url)
        }
    }

    /**
     * 展示学习目标内容
     */
    private fun showTaskStudy(bean: TaskCenterBean) {
        // Copies the bean's task id onto each study record because receiveCoinStudy needs it when
        // a row is claimed.
        bean.thinkWorldTaskRecordResponses?.forEach {
            it.taskId = bean.taskId
            it.taskType = TYPE_TASK_TYPE_STUDY
        }
        mBind.tvStudyTarget.text = bean.taskName
        // A study record list omitted by the server is shown as empty, while the system list is
        // null-checked.
        mTaskCenterOperateAdapter.setList(bean.thinkWorldTaskRecordResponses.orEmpty())
        // The week strip is refreshed only by this study path.
        loadWeekData(bean)
        hideLoading()
    }

    /**
     * 展示系统任务内容
     */
    private fun loadTaskSystem(bean: TaskCenterBean) {
        // Stamps system records with the task id and the system type so claims go to
        // receiveCoinSystem.
        bean.thinkWorldSystemRecordResponses?.forEach {
            it.taskId = bean.taskId
            it.taskType = TYPE_TASK_TYPE_SYSTEM
        }
        mBind.tvStudyTarget.text = bean.taskName
        // A null system list leaves the row adapter showing whatever list it held before.
        bean.thinkWorldSystemRecordResponses?.let {
            showTaskByCondition(it)
        }
        hideLoading()
    }

    /**
     * 根据数据的情况展示列表数据
     */
    private fun showTaskByCondition(responseList: List<TaskRecordResponse>) {
        // On an empty list the dashed line and header are hidden and an empty view is inflated
        // whose button opens the parent center at index 1.
        mTaskCenterOperateAdapter.setList(responseList)
        if (responseList.isEmpty()) {
            mBind.viewLineDash.visibleOrGone(false)
            mBind.taskListHeader.visibleOrGone(false)
            val view = View.inflate(this, R.layout.item_task_empty, null)
            val tvGoSettingTask: View = view.findViewById(R.id.tvGoSettingTask)
            tvGoSettingTask.setOnClickAudioListener(playAudio = false) {//跳转设置页面
                ParentCenterActivityNew.start(this, 1)
            }
            mTaskCenterOperateAdapter.setEmptyView(view)
        } else {
            mBind.viewLineDash.visibleOrGone(true)
            mBind.taskListHeader.visibleOrGone(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mTaskCenterOperateAdapter = TaskCenterOperateAdapter()
    }

    /**
     * Every return to this screen refetches; the loading animation is hidden again by the render
     * methods.
     */
    override fun onResume() {
        super.onResume()
        showLoading()
        mViewModel.getCenterTask()
        mBind.tvStudyTarget.requestFocus()

    }

    override fun showBackIcon(): Boolean {
        return true
    }

    /**
     * Status 1 claims coins and status 2 does nothing; any other status, including 0, runs
     * otherSkip to open the task.
     */
    private fun handleButton(response: TaskRecordResponse, otherSkip: ()->Unit = {}) {
        when (response.recordStatus) {
            //按钮1的情况下代表的是 可领取
            1 -> {
                //领取任务
                if (response.taskType == TYPE_TASK_TYPE_SYSTEM) {
                    mViewModel.receiveCoinSystem(response.taskDetailId)
                } else {
                    mViewModel.receiveCoinStudy(getIntNotNull(response.taskId), response.taskDetailId)
                }
            }
            //已领取--不做操作
            2 -> {
            }
            else -> {
                otherSkip()
            }
        }
    }

    /**
     * 衣服可领取的时候代表该列表的下一步操作是换衣服
     */
    private fun goToExchangeRoomByCondition() {
        // Only status 1 opens the dressing room; with no data or any other status the button does
        // nothing.
        mTaskCenterBean?.let {
            //已解锁代表可领取
            if (it.weekRewardStatus == 1) {
                DressingRoomActivity.start(this)
            }
        }
    }

    /**
     * 条件token进入家长中心
     */
    private fun goToParentCenterByCondition(showIndex: Int= 0) {
        //自己调试跳转
        if (AppConfig.DEBUG_BODE) {
            // With DEBUG_BODE set, the parent check is skipped.
            ParentCenterActivityNew.start(this, showIndex)
        } else {//家长弹验证框
            showParentVerifyDialog(showIndex)
        }
    }

    /** 显示验证弹窗 */
    private fun showParentVerifyDialog(showIndex: Int= 0) {
        playButtonMusic()
        // The dialog callback opens the parent center at the same index the caller passed.
        showXPopup().asCustom(ParentVerifyDialog(this) {
            //跳转家长中心
            ParentCenterActivityNew.start(this, showIndex)
        }).show()
    }

    /**
     * Both recycler views are bound here, so both adapters must already exist.
     */
    private fun loadData() {
        //周奖励列表
        mBind.rvTaskState.layoutManager = GridLayoutManager(this, 7)
        mBind.rvTaskState.adapter = mTaskCenterAdapter
        //列表数据
        mBind.rvTaskContent.layoutManager = LinearLayoutManager(this)
        mBind.rvTaskContent.adapter = mTaskCenterOperateAdapter
        //判断默认展示那个任务
        if (mTaskType == TYPE_TASK_TYPE_STUDY){
            showTaskStudy()
        }else{
            showTaskSystem()
        }
        /**
         * 任务列表点击事件
         */
        mTaskCenterOperateAdapter.setOnItemChildClickAudioListener { adapter, view, position ->
            when (view.id) {
                // Only taps on tvFuncName are handled; position indexes the adapter's current
                // list.
                R.id.tvFuncName -> {
                    handleItemClick(mTaskCenterOperateAdapter.data[position])
                }
            }
        }

        mBind.svgTop.setScanType(ImageView.ScaleType.FIT_CENTER)
        if (mLanguageType == 1) {
            mBind.svgTop.setSvgName("svg_dress_bg.svga")
        } else {
            //English version
            mBind.svgTop.setSvgName("svg_dress_bg_en.svga")
        }

        hideLoading()
    }

    /** 显示Loading */
    private fun showLoading() {
        // Plays the server-configured loading animation from svgConfigCache when it has a
        // non-empty address, otherwise the bundled loading1 asset.
        mBind.loadView.visible()
        //显示动画
        val svaConfig = svgConfigCache
        if (svaConfig == null || TextUtils.isEmpty(svaConfig.loadingSvga)) {
            mBind.loadView.setSvgName("loading1.svga")
        } else {
            mBind.loadView.setSvgUrl(svaConfig.loadingSvga)
        }
    }

    /** 隐藏Svga */
    private fun hideLoading() {
        mBind.loadView.stopAnimationViewGone()
    }

    /**
     * 找到今日的index
     */
    fun findTodayIndex(): Int {
        // Returns the first index whose isToday is 1, or -1 when none is.
        mTaskCenterAdapter.data.indices.forEach { index ->
            val isToday = mTaskCenterAdapter.data[index].isToday
            if (isToday == 1) {
                return index
            }
        }
        return -1
    }

    /**
     * 播放周奖励动画
     */
    private fun playWeekRewardSvg(reward: TaskCenterBean) {
        mBind.svgReward.visibleOrGone(true)
        mBind.flSvgRewardParent.visibleOrGone(true)
        mBind.svgReward.visibleOrGone(true)
        //装备图片设置
        mBind.ivRewardDress.loadImageSkipDiskCache(
            context = this,
            url = reward.goodsUrl,
        )
        mBind.svgReward.setScanType(ImageView.ScaleType.FIT_CENTER)

        // Picks the asset by mLanguageType: 1 gives the plain one, any other value the _en
        // variant.
        val svgName = if (mLanguageType == 1) {
            "svg_week_reward_dress.svga"
        } else {
            "svg_week_reward_dress_en.svga"
        }

        // Plays once, then hides the overlay again.
        mBind.svgReward.setSvgName(svgName, onFinished1 = {
            mBind.svgReward.visibleOrGone(false)
            mBind.flSvgRewardParent.visibleOrGone(false)
        }, repeatCount = 1)
    }

    /**
     * 加载当前语言类型
     */
    private fun loadLanguageType(){
        mLanguageType = appLanguageType;
    }

    /**
     * 根据状态修改
     */
    private fun loadGoDressRoomButtonByState() {
        // Status 1 gives the yellow background and every other value, null included, the blue one;
        // with no cached bean the background stays unchanged.
        mTaskCenterBean?.let {
            //已解锁代表可领取
            if (it.weekRewardStatus == 1) {
                mBind.tvGoDressUp.background = ContextCompat.getDrawable(this, R.drawable.radius_30_white_shadow_yellow)
            } else {
                mBind.tvGoDressUp.background = ContextCompat.getDrawable(this, R.drawable.radius_20_shadow_blue_blue_9cb5d5)
            }
        }
    }

    companion object {

        /**
         * Compared with mTaskType and with each record's taskType to choose the tab and the claim
         * call.
         */
        const val TYPE_TASK_TYPE_STUDY = 0

        const val TYPE_TASK_TYPE_SYSTEM = 1

        /**
         * 跳转到本页面
         */
        @JvmStatic
        fun start(context: Context) {
            // Opens the screen with no extras, so it always starts on the study tab.
            val intent = Intent(context, StudyTaskCenterActivity::class.java)
            context.startActivity(intent)
        }
    }

}
