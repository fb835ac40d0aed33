/*
 * Shows a challenge-selection screen: the user picks a category and a grade, the online challenges
 * for that category are fetched through the view model, and tapping one leads through login, VIP
 * and difficulty checks into a web game page. initView restores the saved category and grade,
 * wires the listeners and starts the first load. initObserver fills the grid and the stamina
 * counter from the view model's results and reacts to login and grade-change events. Category,
 * grade and stamina are written to SpUtils so that onResume and later visits read the same values.
 */
package com.renvirix.thinkbigworld.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ObjectUtils
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.base.BaseActivity
import com.renvirix.thinkbigworld.app.event.GradeChooseEvent
import com.renvirix.thinkbigworld.app.event.LoginEvent
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.app.ext.setOnItemClickAudioListener
import com.renvirix.thinkbigworld.app.util.LoggerManager
import com.renvirix.thinkbigworld.app.util.SpUtils
import com.renvirix.thinkbigworld.app.util.getLevel
import com.renvirix.thinkbigworld.app.util.getUserId
import com.renvirix.thinkbigworld.app.util.isLogin
import com.renvirix.thinkbigworld.app.util.isVip
import com.renvirix.thinkbigworld.app.util.playButtonMusic
import com.renvirix.thinkbigworld.app.util.showXPopup
import com.renvirix.thinkbigworld.app.widget.GridSpaceItemDecoration
import com.renvirix.thinkbigworld.data.bean.ChallengeInfoBean
import com.renvirix.thinkbigworld.databinding.ActivityFreedomChallengeBinding
import com.renvirix.thinkbigworld.ui.adapter.ChallengeLevelAdapter
import com.renvirix.thinkbigworld.ui.dialog.DifficultySelectDialog
import com.renvirix.thinkbigworld.ui.dialog.LimitTreasureLevelDialog
import com.renvirix.thinkbigworld.ui.dialog.LoginDialog
import com.renvirix.thinkbigworld.ui.dialog.OpenVipDialog
import com.renvirix.thinkbigworld.ui.web.WebActivity
import com.renvirix.thinkbigworld.ui.viewmodel.FreedomChallengeViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zhixinhuixue.library.common.ext.dp
import java.lang.ref.WeakReference
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.toast

@Deprecated(message = "UI已弃用")
class FreedomChallengeActivity :
    BaseActivity<FreedomChallengeViewModel, ActivityFreedomChallengeBinding>() {

    private val mAdapter: ChallengeLevelAdapter by lazy { ChallengeLevelAdapter() }
    /**
     * Read from the intent extra with a default of -1, so it holds -1 rather than null when the
     * extra is absent.
     */
    private var challengeId:Int? = null
    /**
     * Category index 0 to 3, matching the geometry, math, reason and life radio buttons; it is
     * sent to challengeIndex on every load.
     */
    private var type = 0
    /**
     * Difficulty chosen in DifficultySelectDialog; 0, 1 and 2 pick the matching animation URL.
     */
    private var level = 0
    /**
     * Held weakly and rebuilt by getLoginDialog once collected; the verification-code and login
     * observers reach the open dialog through it.
     */
    private var mLoginDialogRef: WeakReference<LoginDialog>? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        challengeId = intent?.getIntExtra("challengeId", -1)
        // The challenge state is only updated for a logged-in user.
        if (challengeId!=null&&isLogin()){
            mViewModel.updateChallengeState(challengeId!!)
        }
        mBind.loadView.setSvgName("loading_christmas.svga")

        // setGrade also writes key_grade, so the grade key is refreshed on each start.
        setGrade(getLevel())

        mBind.tvGrade.setOnClickAudioListener {
            showLevelSelectionDialog()
        }
        // A stored value outside 0 to 3 checks the geometry button.
        type = SpUtils.getInt("key_challenge_type")
        when (type) {
            0 -> {
                mBind.rgClassify.check(R.id.rb_geometry)
            }

            1 -> {
                mBind.rgClassify.check(R.id.rb_math)
            }

            2 -> {
                mBind.rgClassify.check(R.id.rb_reason)
            }

            3 -> {
                mBind.rgClassify.check(R.id.rb_life)
            }

            else -> {
                mBind.rgClassify.check(R.id.rb_geometry)
            }
        }
        // The listener is attached after the restoring check call, so restoring does not write the
        // key again or trigger an extra load; the first load happens at the end of initView
        // instead.
        mBind.rgClassify.setOnCheckedChangeListener { group, checkedId ->
            playButtonMusic()
            // An id not listed here leaves type unchanged.
            when (checkedId) {
                R.id.rb_geometry -> {
                    type = 0
                }

                R.id.rb_math -> {
                    type = 1
                }

                R.id.rb_reason -> {
                    type = 2
                }

                R.id.rb_life -> {
                    type = 3
                }
            }
            SpUtils.put("key_challenge_type", type)
            loadData()
        }
        initRecyclerView()
        loadData()
    }

    private fun initRecyclerView() {
        mBind.rvContent.adapter = mAdapter
        mBind.rvContent.addItemDecoration(
            GridSpaceItemDecoration(
                4,
                9.dp, 9.dp
            )
        )
        mAdapter.setOnItemClickAudioListener { _, _, position ->
            if (!isLogin()) {
                // getLoginDialog is called twice but returns the same reference while the dialog
                // is still alive. The dialog is made non-cancelable before it is shown.
                getLoginDialog()?.get()?.setCancelable(false)
                getLoginDialog()?.get()?.show(supportFragmentManager, "login")
            } else {
                val data = mAdapter.data[position]
                // vip == 0 marks a free challenge; any other value needs a VIP account.
                if (data.vip == 0) {
                    showDifficultySelectDialog(data)
                } else {
                    if (isVip()) {
                        showDifficultySelectDialog(data)
                    } else {
                        showOpenVipDialog()
                    }
                }
            }
        }
    }

    private fun loadData() {
        // The list is cleared first, so items from the previous category are not shown while the
        // new request runs.
        mAdapter.setList(mutableListOf())
        mViewModel.challengeIndex(type)
    }

    override fun initObserver() {
        mViewModel.mChallengeInfoLiveData.observe(this) {
            mBind.loadView.gone()
            // The ticket count is stored so onResume can show it without a new request.
            SpUtils.put("key_strength_value", it.ticket)
            // A count at or above TICKET_RANGE shows the TICKET_MAX text instead of the number.
            if (it.ticket >= HandsOnChallengeListActivity.TICKET_RANGE) {
                mBind.tvStrengthValue.text = HandsOnChallengeListActivity.TICKET_MAX
            } else {
                mBind.tvStrengthValue.text = "${it.ticket}"
            }
            // Only entries with isOnline == 1 reach the grid.
            mAdapter.setList(it.challengeInfo.filter { it.isOnline == 1 })
        }
        mViewModel.mChallengeInfoErrorLiveData.observe(this) {
        }
        mViewModel.codeLiveData.observe(this) {
            // An empty message means the code was sent, so the dialog starts its countdown; any
            // other text is shown as a toast.
            if (it.isEmpty()) {
                mLoginDialogRef?.get()?.countDownVerifyCode()
            } else {
                toast(it)
            }
        }
        mViewModel.loginLiveData.observe(this) {
            // The dialog is dismissed only if it is not detached. The list then reloads with the
            // logged-in state, other screens get a LoginEvent, and a user with no level is sent to
            // grade selection.
            mLoginDialogRef?.get()?.run {
                if (!isDetached) {
                    dismiss()
                }
            }
            loadData()
            LiveEventBus.get(LoginEvent::class.java).post(LoginEvent())
            if (ObjectUtils.isEmpty(it.user.level)) {
                GradeChooseActivity.start(this)
            }
        }
        // Fires after grade selection elsewhere; the label and list are refreshed from the stored
        // level.
        LiveEventBus.get(GradeChooseEvent::class.java).observe(this){
            setGrade(getLevel())
            loadData()
        }
    }

    private fun showOpenVipDialog() {
        showXPopup().asCustom(OpenVipDialog(this)).show()
    }

    private fun showDifficultySelectDialog(data: ChallengeInfoBean) {
        showXPopup().asCustom(DifficultySelectDialog(this, data){
            level = it
            // Any level other than 0 to 2 leaves url empty and the page still opens; only a null
            // animation URL skips the launch.
            var url:String? = ""
            when(level){
                0->url = data.animationUrl1
                1->url = data.animationUrl2
                2->url = data.animationUrl3
            }
            // Example: level 1, user id 42 and challenge id 7 give data.url followed by
            // "?types=1&userID=42&challengeId=7".
            val gameUrl = data.url + "?types=$level" + "&userID=${com.renvirix.thinkbigworld.app.util.getUserId()}"+"&challengeId=${data.id}"
            url?.let {
                WebActivity.start(this,gameUrl,data.name,it,data.id)
            }
            LoggerManager.e("URL=$gameUrl")
        }).show()
    }

    private fun showLevelSelectionDialog() {
        showXPopup().asCustom(LimitTreasureLevelDialog(this) {
            setGrade(it)
            loadData()
        }).show()
    }


    /**
     * Maps the display grade S0, S1 or S2 to the stored key G0, G1 or G2 and sets the label; any
     * other value falls back to S1 and G1.
     */
    private fun setGrade(grade: String) {
        var gradeLabel = ""
        when (grade) {
            "S0" -> {
                SpUtils.put("key_grade", "G0")
                gradeLabel = getString(R.string.think_s0)
            }

            "S1" -> {
                gradeLabel = getString(R.string.think_s1)
                SpUtils.put("key_grade", "G1")
            }

            "S2" -> {
                gradeLabel = getString(R.string.think_s2)
                SpUtils.put("key_grade", "G2")
            }

            else -> {
                SpUtils.put("key_grade", "G1")
                gradeLabel = getString(R.string.think_s1)
            }
        }
        mBind.tvGrade.text = gradeLabel
    }

    override fun onResume() {
        super.onResume()
        // Reads the count saved by the challenge-info observer, so the counter shows the latest
        // stored value when the screen returns.
        val stamina = SpUtils.getInt("key_strength_value")
        if (stamina >= HandsOnChallengeListActivity.TICKET_RANGE) {
            mBind.tvStrengthValue.text = HandsOnChallengeListActivity.TICKET_MAX
        } else {
            mBind.tvStrengthValue.text = "$stamina"
        }
    }

    private fun getLoginDialog(): WeakReference<LoginDialog>? {
        // A new dialog is built when none exists yet or the previous one has been
        // garbage-collected. Its listeners forward phone and code to the view model.
        if (mLoginDialogRef == null || mLoginDialogRef?.get() == null) {
            mLoginDialogRef =
                WeakReference(
                    LoginDialog(
                        loginListener = { phone, code ->
                            mViewModel.registerOrLogin(
                                phone,
                                code
                            )
                        },
                        codeListener = { mViewModel.getVerification(it) },
                    )
                )
        }
        return mLoginDialogRef
    }


    companion object {
        @JvmStatic
        fun start(context: Context, challengeId: Int = -1) {
            val intent = Intent(context, FreedomChallengeActivity::class.java)
            intent.putExtra("challengeId",challengeId)
            context.startActivity(intent)
        }
    }
}
