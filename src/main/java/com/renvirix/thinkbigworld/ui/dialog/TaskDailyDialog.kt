/*
 * Shows today's task list in a centered popup and routes each tapped task to either a screen
 * launch or a coin claim through HomeWebViewModel. onCreate fills TaskCenterOperateAdapter from
 * the TaskDaily passed in, then wires two view-model observers: a claim result triggers
 * refreshActivityInfo, and a refreshed payload replaces the list. handleItemClick checks login,
 * branches by task type, and for most types defers to handleButton. handleButton chooses by record
 * status between claiming coins, doing nothing and running that type's navigation lambda.
 */
package com.renvirix.thinkbigworld.ui.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.app.ext.setOnItemChildClickAudioListener
import com.renvirix.thinkbigworld.app.util.StringUtil
import com.renvirix.thinkbigworld.app.util.getLevel
import com.renvirix.thinkbigworld.app.util.getUserId
import com.renvirix.thinkbigworld.app.util.isLogin
import com.renvirix.thinkbigworld.data.bean.TaskDaily
import com.renvirix.thinkbigworld.data.bean.TaskRecordResponse
import com.renvirix.thinkbigworld.databinding.DialogTaskTodayBinding
import com.renvirix.thinkbigworld.ui.activity.ErrorRecordActivityV3
import com.renvirix.thinkbigworld.ui.activity.ExciseComputeActivity
import com.renvirix.thinkbigworld.ui.activity.ExercisesTargetedActivity
import com.renvirix.thinkbigworld.ui.activity.HandsOnChallengeListActivity
import com.renvirix.thinkbigworld.ui.activity.LimitTreasureActivity
import com.renvirix.thinkbigworld.ui.activity.ParentCenterActivityNew
import com.renvirix.thinkbigworld.ui.activity.ShareDailyExciseActivityNew
import com.renvirix.thinkbigworld.ui.adapter.TaskCenterOperateAdapter
import com.renvirix.thinkbigworld.ui.viewmodel.HomeWebViewModel
import com.renvirix.thinkbigworld.ui.web.WebActivity
import com.lxj.xpopup.core.CenterPopupView

class TaskDailyDialog(
    context: Context, private val taskDaily: TaskDaily, private val viewModel: HomeWebViewModel
) : CenterPopupView(context) {

    private lateinit var mTaskCenterOperateAdapter: TaskCenterOperateAdapter

    override fun onCreate() {
        super.onCreate()
        // Binds to popupImplView, the view inflated from getImplLayoutId, so that layout must hold
        // ivClose and rvTask.
        val bind = DialogTaskTodayBinding.bind(popupImplView)
        bind.ivClose.setOnClickAudioListener {
            dismiss()
        }
        mTaskCenterOperateAdapter = TaskCenterOperateAdapter()
        bind.rvTask.apply {
            adapter = mTaskCenterOperateAdapter
        }
        bind.rvTask.layoutManager = LinearLayoutManager(context)
        mTaskCenterOperateAdapter.setList(taskDaily.taskRecordResponses)
        // Only taps on the tvFuncName child act, and position indexes the adapter's current data,
        // which the refresh observer may have replaced.
        mTaskCenterOperateAdapter.setOnItemChildClickAudioListener { _, view, position ->
            if (view.id == R.id.tvFuncName) {
                handleItemClick(mTaskCenterOperateAdapter.data[position])
            }
        }
        viewModel.run {
            // The dialog is the lifecycle owner of both observers. A claim result never edits the
            // list itself; it only asks for fresh activity info.
            mReceiveResult.observe(this@TaskDailyDialog) {
                viewModel.refreshActivityInfo()
            }
            mRefreshActivityInfo.observe(this@TaskDailyDialog) {
                // A refresh without taskFrameResponse leaves the current list unchanged.
                it.taskFrameResponse?.run {
                    mTaskCenterOperateAdapter.setList(taskRecordResponses)
                }
            }
        }
    }

    private fun skipByUrl(url: String, id: Int = -1) {
        // URLs starting with "http" open in WebActivity, and the codes "0", "1" and "2" open fixed
        // screens; any other value launches nothing, yet the popup is still dismissed.
        when {
            url.startsWith("http") -> {
                WebActivity.start(context, url)
            }
            "0" == url -> {
                HandsOnChallengeListActivity.start(context)
            }
            "1" == url -> {
                ErrorRecordActivityV3.start(context)
            }
            "2" == url -> {
                LimitTreasureActivity.start(context)
            }
        }
        dismiss()
    }

    /**
     * 挑战赛页面
     */
    private fun skipChallenge() {
        // An empty cached challenge URL makes this tap call getById2C3Url(22) instead of
        // navigating, and the popup closes either way.
        val url = viewModel.challengeUrlLiveData.value
        if (url.isEmpty()) {
            viewModel.getById2C3Url(22)
        } else {
            WebActivity.start(context, url)
        }
        dismiss()
    }

    private fun handleItemClick(response: TaskRecordResponse) {
        // When not logged in, a toast is shown and the method returns before any type branch, so
        // nothing is claimed or opened.
        if (!isLogin()) {
            ToastUtils.showShort(context.getString(R.string.please_login))
            return
        }
        when (response.type) {
            0 -> {
                handleButton(response) {
                    val exerciseUrl =
                        StringUtil.getNotNullValue(response.url) + "/?userid=${getUserId()}&level=${getLevel()}" + "&layoutname=exercise"
                    skipByUrl(exerciseUrl)
                }
            }
            1 -> {
                handleButton(response) {
                    ExercisesTargetedActivity.start(context)
                }
            }
            2 -> {
                handleButton(response) {
                    ExciseComputeActivity.start(context)
                }
            }
            3 -> {
                handleButton(response) {
                    HandsOnChallengeListActivity.start(context)
                }
            }
            4 -> {
                handleButton(response) {
                    skipChallenge()
                }
            }
            7 -> {
                handleButton(response) {
                    ShareDailyExciseActivityNew.start(context)
                }
            }
            // Types 5 and 6 bypass handleButton: status 0 opens ParentCenterActivityNew with 2,
            // status 1 claims coins, and any other status does nothing. Types not listed in this
            // when are ignored.
            5, 6 -> {
                when (response.recordStatus) {
                    0 -> {
                        ParentCenterActivityNew.start(context, 2)
                    }
                    1 -> {
                        if (response.taskType == 1)
                            viewModel.receiveCoinSystem(response.taskDetailId)
                        else viewModel.receiveCoinStudy(response.taskId!!, response.taskDetailId)
                    }
                }
            }
        }
    }

    /**
     * 里面带有按钮的任务
     */
    private fun handleButton(response: TaskRecordResponse, otherSkip: () -> Unit = {}) {
        // Every status other than 1 and 2, not only 0, runs otherSkip.
        when (response.recordStatus) {
            1 -> {
                // taskType 1 claims through receiveCoinSystem with only the detail id; any other
                // taskType uses receiveCoinStudy, and its !! throws if taskId is null.
                if (response.taskType == 1)
                    viewModel.receiveCoinSystem(response.taskDetailId)
                else viewModel.receiveCoinStudy(response.taskId!!, response.taskDetailId)
            }
            2 -> {
            }
            else -> {
                //任务状态 0去完成 1已完成待领取 2已领取
                otherSkip.invoke()
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_task_today
}
