/*
 * Shows the logged-in user's study targets, and for the highlighted target its daily-task list and
 * function list; when logged out it shows a login panel with login buttons and policy links
 * instead. Targets arrive through StudyTaskViewModel.mTaskListData. loadDataDefault then
 * highlights one, and that target's taskDetailEntityList feeds both lower lists, each with a
 * header row prepended. Login runs through a weakly held LoginDialog whose callbacks call the view
 * model. codeLiveData starts its countdown, and loginLiveData dismisses it, publishes the user to
 * the activity-scoped ParentCenterViewModel and posts a LoginEvent. onResume and user-info changes
 * request the list again, and LogoutEvent switches back to the logged-out panel.
 */
package com.renvirix.thinkbigworld.ui.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.base.BaseFragment
import com.renvirix.thinkbigworld.app.event.LoginEvent
import com.renvirix.thinkbigworld.app.event.LogoutEvent
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.app.ext.setOnItemClickAudioListener
import com.renvirix.thinkbigworld.app.util.DrawableItemDecoration
import com.renvirix.thinkbigworld.app.util.SizeUtil
import com.renvirix.thinkbigworld.app.util.StringUtil
import com.renvirix.thinkbigworld.app.util.isLogin
import com.renvirix.thinkbigworld.data.bean.TaskBean
import com.renvirix.thinkbigworld.data.bean.TaskDetailEntity
import com.renvirix.thinkbigworld.databinding.FragmentAccountCenterStudyTargetBinding
import com.renvirix.thinkbigworld.ui.activity.SettingStudyTargetActivity
import com.renvirix.thinkbigworld.ui.activity.StudyTaskCenterActivity
import com.renvirix.thinkbigworld.ui.adapter.AccountTaskAdapter
import com.renvirix.thinkbigworld.ui.adapter.AccountTaskDailyAdapter
import com.renvirix.thinkbigworld.ui.adapter.AccountTaskFunctionAdapter
import com.renvirix.thinkbigworld.ui.dialog.LoginDialog
import com.renvirix.thinkbigworld.ui.viewmodel.ParentCenterViewModel
import com.renvirix.thinkbigworld.ui.viewmodel.StudyTaskViewModel
import com.renvirix.thinkbigworld.ui.web.WebActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.util.decoration.SpaceItemDecoration
import java.lang.ref.WeakReference

/**
 * mViewModel is the StudyTaskViewModel, serving the task list, target saving and login requests;
 * mBind is the FragmentAccountCenterStudyTargetBinding.
 */
class StudyTaskTargetFragment : BaseFragment<StudyTaskViewModel, FragmentAccountCenterStudyTargetBinding>() {


    /**
     * Scoped to the host activity, so the user posted after login is visible to its other
     * fragments, and every change reloads the list here.
     */
    private val mParentCenterViewModel: ParentCenterViewModel by activityViewModels()
    private lateinit var mTaskAdapter: AccountTaskAdapter
    private lateinit var mAccountTaskDailyAdapter: AccountTaskDailyAdapter
    private lateinit var mAccountTaskFunctionAdapter: AccountTaskFunctionAdapter
    /**
     * Index into mTaskAdapter.data of the highlighted target, or -1 until a list is loaded or an
     * item is clicked; the save click rejects -1.
     */
    private var mSelectTargetPosition = -1

    // 创建弱引用
    private var mLoginDialogRef: WeakReference<LoginDialog>? = null

    override fun initView(savedInstanceState: Bundle?) {
        mBind.tvTargetSelect.setOnClickAudioListener {
            StudyTaskCenterActivity.start(mActivity)
            mActivity.finish()
        }
        mTaskAdapter = AccountTaskAdapter()
        mAccountTaskDailyAdapter = AccountTaskDailyAdapter()
        mAccountTaskFunctionAdapter = AccountTaskFunctionAdapter()
        mBind.rvTaskTarget.layoutManager = LinearLayoutManager(mActivity)
        mBind.rvTaskTarget.adapter = mTaskAdapter
        // Records the clicked index, then rewrites the highlight and both lower lists for that
        // target.
        mTaskAdapter.setOnItemClickAudioListener { _, _, position ->
            mSelectTargetPosition = position
            selectByPosition(position)

        }
        mBind.rvTaskTarget.layoutManager = LinearLayoutManager(mActivity)
        // 18dp spacing between target rows.
        val space = SizeUtil.dp2px(18f)
        mBind.rvTaskTarget.addItemDecoration(SpaceItemDecoration(0, space, false))
        mBind.rvDailyTask.layoutManager = LinearLayoutManager(mActivity)
        mBind.rvDailyTask.adapter = mAccountTaskDailyAdapter
        mBind.rvDailyTask.addItemDecoration(
            DrawableItemDecoration(
                SizeUtil.dp2px(10f),
                mActivity.getDrawable(R.mipmap.ic_line_dra)!!
            )
        )
        mBind.rvDailyTaskFunDesc.layoutManager = LinearLayoutManager(mActivity)
        mBind.rvDailyTaskFunDesc.adapter = mAccountTaskFunctionAdapter
        mBind.rvDailyTaskFunDesc.addItemDecoration(
            DrawableItemDecoration(
                SizeUtil.dp2px(10f),
                mActivity.getDrawable(R.mipmap.ic_line_dra)!!
            )
        )
        // The range check covers both the unset -1 and an index left over from a longer list that
        // was since reloaded shorter; taskId is asserted non-null.
        mBind.tvTargetSelect.setOnClickAudioListener {
            val position = mSelectTargetPosition
            if (position < 0 || mTaskAdapter.data.size <= position) {
                // 说明没有学习目标可选择
                getString(R.string.tips_select_study_target).toast()
                return@setOnClickAudioListener

            }
            val bean = mTaskAdapter.data[position]
            val taskId = bean.taskId!!
            mViewModel.setStudyTarget(taskId, 0)

        }
        LiveEventBus.get(LogoutEvent::class.java).observe(this) {
            showUnLogin()
        }
        // Whatever value the save request produces is shown via its toString.
        mViewModel.studyTargetSettingData.observe(this) {
            ToastUtils.showShort(it.toString())

        }
        // Underlines the three policy labels; their clicks are wired in onBindViewClick.
        SpanUtils.with(mBind.tvUserAgreement).append(getString(R.string.user_agreement))
            .setUnderline().create()
        SpanUtils.with(mBind.tvPrivacyPolicy).append(getString(R.string.privacy_policy))
            .setUnderline().create()
        SpanUtils.with(mBind.tvChildrenPolicy).append(getString(R.string.children_privacy_policy))
            .setUnderline().create()
    }


    /**
     * Mutates the given beans in place, then hands the adapter a mutable copy of the list. Several
     * beans can have taskStatus 1, so several may be marked until selectByPosition leaves exactly
     * one.
     */
    private fun loadTask(dataList: List<TaskBean>) {
        // 计算已经选择过的

        dataList.forEach {
            it.select = it.taskStatus == 1
        }
        mTaskAdapter.setNewInstance(dataList.toMutableList())

    }

    /**
     * position must be a valid index. Both callers supply either an adapter click position or an
     * index from loadDataDefault. If the target's detail list is null, the lower lists keep the
     * previous target's rows.
     */
    private fun selectByPosition(position: Int) {
        mTaskAdapter.data.indices.forEach { index ->
            val bean = mTaskAdapter.data[index]
            bean.select = index == position
        }
        mTaskAdapter.notifyDataSetChanged()
        val taskDetailEntityList = mTaskAdapter.data[position].taskDetailEntityList
        if (taskDetailEntityList != null) {
            loadDailyTask(taskDetailEntityList)
            loadDailyTaskFun(taskDetailEntityList)
        }
    }

    /**
     * Copies the entries and inserts a header row at index 0. Its name comes from the first
     * entry's headerName with "-" passed as the fallback, and its url from headerUrl. For example,
     * 3 entries give the adapter 4 rows, with row 0 marked isHeader. An empty list yields only the
     * header, with name and url left at their initial values.
     */
    private fun loadDailyTask(dailyList: List<TaskDetailEntity>) {

        val newList = ArrayList<TaskDetailEntity>()
        newList.addAll(dailyList)
        var name = ""
        var url = ""
        val headerRow = TaskDetailEntity()
        if (dailyList.isNotEmpty()) {
            name = StringUtil.getNotNullValue(dailyList[0].headerName, "-")
            url = StringUtil.getNotNullValue(dailyList[0].headerUrl)
        }
        headerRow.headerName = name
        headerRow.headerUrl = url
        headerRow.isHeader = true
        newList.add(0, headerRow)
        mAccountTaskDailyAdapter.setNewInstance(newList)
    }


    override fun initObserver() {
        super.initObserver()
        // A null emission is ignored. Otherwise the adapter is refilled and the default highlight
        // reapplied, so a reload discards any manual click selection.
        mViewModel.mTaskListData.observe(this) {
            it ?: return@observe
            loadTask(it)
            loadDataDefault()
        }
        // This also fires for the user posted after a successful login.
        mParentCenterViewModel.userInfoLiveData.observe(this) {
            getStudyTaskList()
        }
        // An empty value means the verification-code request succeeded; anything else is an error
        // message.
        mViewModel.codeLiveData.observe(this) {
            if (it.isEmpty()) {
                // 请求成功开启倒计时
                mLoginDialogRef?.get()?.countDownVerifyCode()
            } else {
                toast(it)
            }
        }
        // The dialog is dismissed only if it has not been garbage-collected and is still attached.
        mViewModel.loginLiveData.observe(this) {
            val loginDialog = mLoginDialogRef?.get()
            if (loginDialog != null && !loginDialog.isDetached) {
                loginDialog.dismiss()
            }
            // A user without a taskId is sent to SettingStudyTargetActivity instead of loading
            // targets here.
            if (it.user.taskId == null) {
                // 未进行学习目标设置
                SettingStudyTargetActivity.start(requireContext())
            } else {
                getStudyTaskList()
            }
            // postValue delivers on the main thread later, which triggers the userInfoLiveData
            // observer above.
            mParentCenterViewModel.userInfoLiveData.postValue(it.user)
            //发送登录的通知
            LiveEventBus.get(LoginEvent::class.java).post(LoginEvent(it.user))
        }
    }

    /**
     * Runs on every return to the foreground, so targets saved in another screen show up here.
     */
    override fun onResume() {
        super.onResume()
        if (isLogin()) {
            getStudyTaskList()
        } else {
            showUnLogin()
        }
    }


    /**
     * Same shape as loadDailyTask, but the header comes from the first element of the first
     * entry's nested taskDepictEntityList. That element is asserted non-null when present.
     */
    private fun loadDailyTaskFun(dailyList: List<TaskDetailEntity>) {
        val newList = ArrayList<TaskDetailEntity>()
        newList.addAll(dailyList)
        var name = ""
        var url = ""
        val headerRow = TaskDetailEntity()
        if (dailyList.isNotEmpty()) {
            val details = dailyList[0].taskDepictEntityList
            if (details != null && details.isNotEmpty()) {
                name = StringUtil.getNotNullValue(details[0]!!.headerName, "-")
                url = StringUtil.getNotNullValue(details[0]!!.headerUrl)
            }
        }
        headerRow.headerName = name
        headerRow.headerUrl = url
        headerRow.isHeader = true
        newList.add(0, headerRow)
        mAccountTaskFunctionAdapter.setNewInstance(newList)

    }

    /**
     * Highlights the first target with taskStatus 1, else index 0. For example, statuses [0,1,1]
     * pick 1, and [0,0] pick 0. An empty list changes nothing, so the lower lists keep their old
     * rows.
     */
    private fun loadDataDefault() {
        // 加载第一层，默认选择
        if (mTaskAdapter.data.isNotEmpty()) {
            // 遍历查询到选择的条目，默认选择第一个
            var selectIndex = -1
            for (index in mTaskAdapter.data.indices) {
                val bean = mTaskAdapter.data[index]
                if (bean.taskStatus != null && bean.taskStatus == 1) {
                    selectIndex = index
                    break
                }
            }
            if (selectIndex < 0) {
                selectIndex = 0

            }
            mSelectTargetPosition = selectIndex
            selectByPosition(selectIndex)
        }
    }

    /**
     * Both login buttons open the same dialog, and each policy label opens its page in
     * WebActivity.
     */
    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.tvLoginToSave.setOnClickAudioListener {
            showLoginDialog()
        }
        mBind.tvLoginRegister.setOnClickAudioListener {
            showLoginDialog()
        }
        mBind.tvUserAgreement.setOnClickAudioListener {
            WebActivity.start(requireContext(), "https://policy.example/get/url/app/html5/userAgr/")
        }
        mBind.tvPrivacyPolicy.setOnClickAudioListener {
            WebActivity.start(requireContext(), "https://policy.example/get/url/app/html5/priPol/")
        }
        mBind.tvChildrenPolicy.setOnClickAudioListener {
            WebActivity.start(requireContext(), "https://policy.example/geturl/app/html5/protectChild/")
        }
    }

    /**
     * Reuses the cached dialog while it is still reachable; otherwise it builds a new one. The new
     * dialog's callbacks forward phone and code to registerOrLogin, and the phone to
     * getVerification. The fragment holds no strong reference to it, so a collected dialog is
     * silently replaced on the next call.
     */
    private fun getLoginDialog(): WeakReference<LoginDialog> {
        val loginDialog = mLoginDialogRef?.get()
        if (loginDialog == null) {
            mLoginDialogRef = WeakReference(LoginDialog({ phone, code ->
                mViewModel.registerOrLogin(phone, code)
            }, {
                mViewModel.getVerification(it)
            }))
        }
        return mLoginDialogRef!!
    }

    /**
     * Switches to the target panel immediately, before the response arrives.
     */
    private fun getStudyTaskList() {
        mViewModel.getStudyTaskList()
        mBind.clNoLogin.gone()
        mBind.flTargetSetting.visible()
    }

    private fun showUnLogin() {
        mBind.clNoLogin.visible()
        mBind.flTargetSetting.gone()
    }


    /**
     * setCancelable(false) stops the back key and outside touches from closing the dialog. It is
     * shown under the "login" tag in the child fragment manager.
     */
    private fun showLoginDialog() {
        val loginDialog = getLoginDialog().get()
        loginDialog?.setCancelable(false)
        getLoginDialog().get()?.show(childFragmentManager, "login")
    }
}
