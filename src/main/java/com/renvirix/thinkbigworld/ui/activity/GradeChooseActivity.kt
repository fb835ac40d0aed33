/*
 * Shows the three grade levels S0, S1 and S2 and submits the chosen one for the user. chooseGrade
 * stores the pick in level and redraws the title, age range, colour, cover image and a
 * three-section description to match it. Tapping tvChoose sends level through the view model. When
 * bindUserInfoLiveData emits, the observer saves level, posts a GradeChooseEvent, opens the
 * study-target screen if the user has no task yet, and then closes this page, which is the only
 * way it can be left.
 */
package com.renvirix.thinkbigworld.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.base.BaseActivity
import com.renvirix.thinkbigworld.app.event.GradeChooseEvent
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.app.util.SpUtils
import com.renvirix.thinkbigworld.data.bean.UserInfoBean
import com.renvirix.thinkbigworld.databinding.ActivityGradeChooseBinding
import com.renvirix.thinkbigworld.ui.viewmodel.GradeChooseViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import me.hgj.mvvmhelper.ext.getColorExt

class GradeChooseActivity : BaseActivity<GradeChooseViewModel, ActivityGradeChooseBinding>() {
    /**
     * Starts at "S1" to match the chooseGrade("S1") call in initView, so confirming without
     * tapping anything submits S1.
     */
    private var level = "S1"

    override fun initView(savedInstanceState: Bundle?) {
        mBind.menuView.setOnClickListener {
            chooseGrade(it)
        }
        // Draws the default S1 card at startup so the screen and level agree before the user picks
        // anything.
        chooseGrade("S1")
        mBind.tvChoose.setOnClickAudioListener {
            // Sends whatever level holds at the moment of the tap; the result comes back through
            // bindUserInfoLiveData in initObserver.
            mViewModel.bindUserInfo(level)
        }
    }

    override fun initObserver() {
        mViewModel.bindUserInfoLiveData.observe(this) {
            // Saves the value level holds when the result arrives, under "key_level", before other
            // screens are notified.
            SpUtils.put("key_level",level)
            // Other subscribers to GradeChooseEvent on LiveEventBus are told that a grade was
            // chosen.
            LiveEventBus.get(GradeChooseEvent::class.java).post(GradeChooseEvent())
            goToTargetSelectActivityCondition(it)
            // Runs on every result, whether or not the study-target screen was opened just before.
            finish()
        }
    }

    /**
     * Leaves out the super call, so the system back press does nothing and the page closes only
     * after a successful bind.
     */
    override fun onBackPressed() {
        // 禁止返回上一页
    }

    private fun chooseGrade(grade: String) {
        // level is updated before the when, so a grade other than S0, S1 or S2 changes level but
        // leaves the shown card as it was.
        level = grade
        // A transparent highlight colour keeps the click spans built below from showing a tint
        // when tapped.
        mBind.tvDesc.setHighlightColor(getColorExt(R.color.colorTransparent))
        when(grade){
            "S0" -> handleSelectS0(grade)
            "S1", "S2" -> {
                // The chosen grade fills the placeholder in the selected string, for example "S2".
                mBind.tvChoose.text = String.format(getString(R.string.selected), grade)
                if (grade == "S1") {
                    mBind.tvGrade.text = getString(R.string.think_s1)
                    mBind.tvYear.text = getString(R.string.age_6_7)
                    mBind.tvGrade.setTextColor(getColorExt(R.color.color_5AB1FF))
                    mBind.ivCover.setImageResource(R.mipmap.ic_cover_s1)
                    // Three sections follow: a bold heading line, a target line styled by
                    // setClickSpan in color_454545 with no underline and no listener, then a blank
                    // line as a separator.
                    SpanUtils.with(mBind.tvDesc)
                        .appendLine(getString(R.string.number)).setBold()
                        .appendLine(getString(R.string.number_target_s1)).setClickSpan(getColorExt(R.color.color_454545),false,null)
                        .appendLine()
                        .appendLine(getString(R.string.graphics)).setBold()
                        .appendLine(getString(R.string.graphics_target_s1_new)).setClickSpan(getColorExt(R.color.color_454545),false,null)
                        .appendLine()
                        .appendLine(getString(R.string.application)).setBold()
                        .appendLine(getString(R.string.application_target_s1_new)).setClickSpan(getColorExt(R.color.color_454545),false,null)
                        .create()
                } else {
                    mBind.tvGrade.text = getString(R.string.think_s2)
                    mBind.tvYear.text = getString(R.string.age_6_7)
                    mBind.tvGrade.setTextColor(getColorExt(R.color.color_7989FF))
                    mBind.ivCover.setImageResource(R.mipmap.ic_cover_s2)
                    // Same section layout as the S1 branch, using the S2 strings and colour.
                    SpanUtils.with(mBind.tvDesc)
                        .appendLine(getString(R.string.number)).setBold()
                        .appendLine(getString(R.string.number_target_s2)).setClickSpan(getColorExt(R.color.color_454545),false,null)
                        .appendLine()
                        .appendLine(getString(R.string.graphics)).setBold()
                        .appendLine(getString(R.string.graphics_target_s2)).setClickSpan(getColorExt(R.color.color_454545),false,null)
                        .appendLine()
                        .appendLine(getString(R.string.application)).setBold()
                        .appendLine(getString(R.string.application_target_s2)).setClickSpan(getColorExt(R.color.color_454545),false,null)
                        .create()
                }
            }
        }
    }

    // 判断用户是否设置过目标 ，设置过  不跳转再目标选择页面、没有设置过 跳转到目标选择页面，并关闭自身页面
    private fun goToTargetSelectActivityCondition(userInfoBean: UserInfoBean) {
        // A null taskId means no study target has been set, so the target screen is opened and
        // every GradeChooseActivity instance is closed through ActivityUtils.
        if (userInfoBean.taskId == null) {
            SettingStudyTargetActivity.start(this)
            ActivityUtils.finishActivity(GradeChooseActivity::class.java)
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, GradeChooseActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * The S0 card is drawn the same way as S1 and S2, but with the 3 to 6 age range, a green title
     * and the S0 strings.
     */
    private fun handleSelectS0(grade: String){
        mBind.tvChoose.text = String.format(getString(R.string.selected), grade)
        mBind.tvGrade.text = getString(R.string.think_s0)
        mBind.tvYear.text = getString(R.string.age_3_6)
        mBind.tvGrade.setTextColor(getColorExt(R.color.green80CC6A))
        mBind.ivCover.setImageResource(R.mipmap.ic_cover_s0)
        SpanUtils.with(mBind.tvDesc)
            .appendLine(getString(R.string.number)).setBold()
            .appendLine(getString(R.string.number_target_s0)).setClickSpan(getColorExt(R.color.color_454545),false,null)
            .appendLine()
            .appendLine(getString(R.string.graphics)).setBold()
              .appendLine(getString(R.string.graphics_target_s0)).setClickSpan(getColorExt(R.color.color_454545),false,null)
            .appendLine()
            .appendLine(getString(R.string.application)).setBold()
            .appendLine(getString(R.string.application_target_s0)).setClickSpan(getColorExt(R.color.color_454545),false,null)
            .create()
    }
}
