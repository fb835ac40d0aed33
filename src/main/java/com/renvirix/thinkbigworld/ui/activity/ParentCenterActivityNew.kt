/*
 * Shows a parent settings screen whose four content fragments are switched by a radio-group tab
 * bar. The starting tab comes from the "showIndex" intent extra, which start() writes and
 * initView() reads. initView() ticks the matching radio button and then adds all four fragments to
 * the container, showing only the one at that index. Each later tab change shows the fragment at
 * the matching array position and hides the rest. Every onResume() refreshes user info through the
 * view model, but only while logged in.
 */
package com.renvirix.thinkbigworld.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.FragmentUtils
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.base.BaseActivity
import com.renvirix.thinkbigworld.app.base.BaseFragment
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.app.util.isLogin
import com.renvirix.thinkbigworld.app.util.playButtonMusic
import com.renvirix.thinkbigworld.databinding.ActivityParentCenterV13Binding
import com.renvirix.thinkbigworld.ui.fragment.AboutUsFragment
import com.renvirix.thinkbigworld.ui.fragment.AccountCenterFragment
import com.renvirix.thinkbigworld.ui.fragment.LearningSettingsFragment
import com.renvirix.thinkbigworld.ui.fragment.StudyTaskTargetFragment
import com.renvirix.thinkbigworld.ui.viewmodel.ParentCenterViewModel
import com.renvirix.thinkbigworld.ui.web.WebActivity
import me.hgj.mvvmhelper.base.BaseViewModel

class ParentCenterActivityNew : BaseActivity<ParentCenterViewModel, ActivityParentCenterV13Binding>() {

    /**
     * Zero-based position into mFragments; it is read only at startup, and tab clicks do not
     * update it.
     */
    private var fragmentIndex = 0

    /**
     * The array order is the tab order: indexes 0–3 here must match those passed to showHide() and
     * those in showTabSelect().
     */
    private val mFragments by lazy {
        arrayOf<BaseFragment<out BaseViewModel, out ViewBinding>>(
            LearningSettingsFragment(),
            StudyTaskTargetFragment(),
            AccountCenterFragment(),
            AboutUsFragment()
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // A missing extra defaults to 0; negative values are raised to 0 just below.
        fragmentIndex = intent.getIntExtra("showIndex", 0)
        if (fragmentIndex < 0) {
            fragmentIndex = 0
        }
        showTabSelect()
        // All fragments are added at once and only the one at fragmentIndex is visible, so later
        // tab switches just toggle visibility and never recreate fragments.
        FragmentUtils.add(supportFragmentManager, mFragments, mBind.flContent.id, fragmentIndex)
    }

    override fun onBindViewClick() {
        super.onBindViewClick()

        // Each change plays the button sound, then shows the fragment for the checked button and
        // hides the others.
        mBind.rgSettingTab.setOnCheckedChangeListener { group, checkedId ->
            playButtonMusic()
            when(checkedId){
                R.id.rbSettingStudy -> {
                    FragmentUtils.showHide(0, mFragments.toList())
                }
                R.id.rbSettingTarget -> {
                    FragmentUtils.showHide(1, mFragments.toList())
                }
                R.id.rbAccountCenter -> {
                    FragmentUtils.showHide(2, mFragments.toList())
                }
                R.id.rbAboutUs -> {
                    FragmentUtils.showHide(3, mFragments.toList())
                }
            }
        }
        mBind.flFeedBack.setOnClickAudioListener {
            WebActivity.start(
                this,
                "https://support.qq.com/product/418203"
            )
        }
    }

    private fun loadData() {
        // Without a login no user-info request is made.
        if (isLogin()) {
            mViewModel.getUserInfo()
        }
    }


    private fun showTabSelect() {
        // Only the values 0 through 3 select a button; any other index leaves the radio group
        // unchanged.
        when (fragmentIndex) {
            0 -> {
                mBind.rgSettingTab.check(R.id.rbSettingStudy)
            }
            1 -> {
                mBind.rgSettingTab.check(R.id.rbSettingTarget)
            }
            2 -> {
                mBind.rgSettingTab.check(R.id.rbAccountCenter)
            }
            3 -> {
                mBind.rgSettingTab.check(R.id.rbAboutUs)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Running in onResume refreshes user info on the first display and whenever the screen
        // returns to the foreground.
        loadData()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, showIndex: Int = 0) {
            val intent = Intent(context, ParentCenterActivityNew::class.java)
            intent.putExtra("showIndex", showIndex)
            context.startActivity(intent)
        }
    }
}
