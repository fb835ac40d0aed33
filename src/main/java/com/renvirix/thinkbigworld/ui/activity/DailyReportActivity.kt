/*
 * Shows the signed-in user's daily study report, or a login prompt when not signed in. initView
 * picks the branch and, when signed in, requests the report; initObserver fills the screen from
 * the result. Verification-code and login results arrive as LiveData and reach the login dialog
 * through a weak reference. After a login the screen is rebuilt, listeners are told via
 * LoginEvent, and a user with an empty level is sent to grade selection.
 */
package com.renvirix.thinkbigworld.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SpanUtils
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.base.BaseActivity
import com.renvirix.thinkbigworld.app.event.GradeChooseEvent
import com.renvirix.thinkbigworld.app.event.LoginEvent
import com.renvirix.thinkbigworld.app.ext.loadCircleImage
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.app.util.getLevel
import com.renvirix.thinkbigworld.app.util.isLogin
import com.renvirix.thinkbigworld.app.util.isVip
import com.renvirix.thinkbigworld.app.util.SpUtils
import com.renvirix.thinkbigworld.data.response.DailyReportResponse
import com.renvirix.thinkbigworld.databinding.ActivityDailyReportBinding
import com.renvirix.thinkbigworld.ui.adapter.DailyReportExercisesAdapter
import com.renvirix.thinkbigworld.ui.dialog.LoginDialog
import com.renvirix.thinkbigworld.ui.viewmodel.DailyReportViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.horizontal
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone
import java.lang.ref.WeakReference

/**
 * @describe：每日学习打卡report页面
 *
 * 未登录只能进入，无数据
 * 登录进入，调接口
 */

class DailyReportActivity : BaseActivity<DailyReportViewModel, ActivityDailyReportBinding>() {

    /**
     * Weak, so this activity does not keep the dialog alive; getLoginDialog builds a new one once
     * it is cleared, and the observers skip it then.
     */
    private var mLoginDialogRef: WeakReference<LoginDialog>? = null

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, DailyReportActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initView()
    }

    /**
     * Runs at startup and again after login, so each branch sets the visibility of all three areas
     * itself.
     */
    private fun initView() {
        if (isLogin()) {
            mBind.loadView.visible()
            mBind.loadView.setSvgName("loading_christmas.svga")
            mViewModel.everydayReport()
            mBind.svContent.visible()
            mBind.clLogin.gone()
        } else {
            mBind.loadView.gone()
            mBind.svContent.gone()
            mBind.clLogin.visible()
            SpanUtils.with(mBind.tvLoginDesc)
                .append(getString(R.string.tips_report_no_login))
                .append(getString(R.string.tips_report_today)).setBold()
                .create()
        }


    }

    override fun initObserver() {
        // Hides the loading view shown by initView once the data arrives.
        mViewModel.dailyReportLiveData.observe(this) {
            mBind.loadView.gone()
            initView(it)
        }
        mViewModel.codeLiveData.observe(this) {
            // An empty value means the code was sent: forwarded only if the dialog is still
            // reachable through the weak reference (after collection the countdown is skipped).
            // Otherwise it is the error.
            if (it.isEmpty()) {
                mLoginDialogRef?.get()?.countDownVerifyCode()
            } else {
                toast(it)
            }
        }
        // Dismisses the dialog if it is still reachable, then re-runs initView so the screen
        // re-checks login and, when logged in, requests the report.
        mViewModel.loginLiveData.observe(this) { loginRes ->
            mLoginDialogRef?.get()?.apply {
                if (!isDetached) {
                    dismiss()
                }
            }
            initView()
            LiveEventBus.get(LoginEvent::class.java).post(LoginEvent())
            // An empty user level opens grade selection on top of this screen.
            if (ObjectUtils.isEmpty(loginRes.user.level)) {
                GradeChooseActivity.start(this)
            }
        }

        // Keeps the level label in step with a grade chosen elsewhere, including on the grade
        // screen opened above.
        LiveEventBus.get(GradeChooseEvent::class.java).observe(this) {
            mBind.tvCurrentLevel.text = getLevel()
        }

    }

    /**
     * Fills the report views from one response; each call builds and attaches a new adapter.
     */
    private fun initView(resp: DailyReportResponse) {
        // 头像
        val avatar = SpUtils.getString("key_head_url")
        if (avatar.isNotEmpty()) {
            mBind.ivAvatar.loadCircleImage(this, avatar)
        }
        mBind.tvVip.visibleOrGone(isVip())
        mBind.tvUserName.text =
            if (ObjectUtils.isEmpty(resp.userName)) getString(R.string.adventurer) else resp.userName
        mBind.tvCurrentLevel.text = getLevel()

        mBind.tvStudyDays.text = resp.allDays.toString()
        // A signStatus of 0 selects the icon and shows the undone text; any other value, e.g. 1,
        // deselects it and shows done.
        mBind.ivDone.isSelected = resp.signStatus == 0
        mBind.tvDone.text = getString(
            if (resp.signStatus == 0) R.string.undone else R.string.done
        )

        mBind.tvCorrectQuestions.text = resp.rightCount.toString()
        mBind.tvWrongQuestions.text = resp.wrongCount.toString()
        mBind.tvNumberExercises.text = resp.challengeCount.toString()


        val adapter = DailyReportExercisesAdapter()
        mBind.rvExercises.run {
            horizontal()
            this.adapter = adapter
            divider { setDivider(12, true) }
        }
        adapter.setList(resp.challenge)
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.tvLogin.setOnClickAudioListener {
            // The second getLoginDialog() call returns the same reference while the dialog is
            // reachable, so the non-cancelable instance is the one shown.
            val dialog = getLoginDialog()
            dialog.get()?.apply {
                isCancelable = false
            }
            getLoginDialog().get()?.show(supportFragmentManager, "login")
        }
    }

    /**
     * Reuses the cached dialog while its reference is set and not cleared. Otherwise it builds a
     * new one, wired so the phone and code go to registerOrLogin and the phone alone goes to
     * getVerification.
     */
    private fun getLoginDialog(): WeakReference<LoginDialog> {
        val loginDialogRef = mLoginDialogRef
        if (loginDialogRef == null || loginDialogRef.get() == null) {
            mLoginDialogRef = WeakReference(LoginDialog(loginListener = { phone, verificationCode ->
                mViewModel.registerOrLogin(phone, verificationCode)
            }, codeListener = { phone -> mViewModel.getVerification(phone) }))
        }

        // 这里需要强转一下，否则check()不通过
        return mLoginDialogRef!!
    }

}
