/*
 * Main screen that hosts HomeFragment in the fragment_home container. The fragment is reused from
 * the fragment manager after recreation instead of being added again. Logged-in users get
 * CountDownUtils reset. A deepLinkId extra shows a toast, both on first launch and when the
 * activity receives a new intent. Leaving the screen needs two back presses less than two seconds
 * apart.
 */
package com.renvirix.thinkbigworld.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ToastUtils
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.base.BaseActivity
import com.renvirix.thinkbigworld.app.util.CountDownUtils
import com.renvirix.thinkbigworld.app.util.isDebug
import com.renvirix.thinkbigworld.app.util.isLogin
import com.renvirix.thinkbigworld.databinding.ActivityHomeBinding
import com.renvirix.thinkbigworld.ui.fragment.HomeFragment
import com.renvirix.thinkbigworld.ui.viewmodel.HomeViewModel
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.ext.visible

class HomeActivity : BaseActivity<HomeViewModel, ActivityHomeBinding>() {
    /**
     * -1 means no back press has been recorded yet.
     */
    private var lastBackPressTime: Long = -1L

    override fun initView(savedInstanceState: Bundle?) {
        // 恢复已存在的 Fragment 引用，避免重复创建
        if (savedInstanceState != null) {
            // The lookup tag is the class name, which is the same tag used when the fragment is
            // added in the else branch.
            val existingFragment = supportFragmentManager.findFragmentByTag(HomeFragment::class.java.name)
            if (existingFragment != null && existingFragment is HomeFragment) {
                supportFragmentManager.beginTransaction()
                    .show(existingFragment)
                    .commit()
            }
        } else {
            val homeFragment = HomeFragment.newInstance()
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_home, homeFragment, homeFragment::class.java.name)
                .commit()
        }

        if (isLogin()) {
            CountDownUtils.resetTime()
        }
        if (isDebug()) {
            mBind.ivDebug.visible()
        }
        // The listener is always set, but the button is only made visible here when isDebug() is
        // true.
        mBind.ivDebug.setOnClickListener {
            DebugActivity.start(this)
        }

        // Reads the launch intent only; later intents arrive through onNewIntent.
        intent.getStringExtra("deepLinkId")?.let {
            if (isLogin()) {
                ToastUtils.showShort("跳转到目标页面")
            }
        }


    }

    /**
     * Example: a press at 10000 ms shows the toast, and a second press at 11500 ms (1500 < 2000)
     * finishes the activity. A second press at 12500 ms would show the toast again and restart the
     * window.
     */
    override fun onBackPressed() {
        val cur = System.currentTimeMillis()
        if (lastBackPressTime == -1L) {
            toast(getString(R.string.press_again_to_exit))
            lastBackPressTime = cur
        } else if (cur - lastBackPressTime < 2000) {
            finish()
        } else {
            toast(getString(R.string.press_again_to_exit))
            lastBackPressTime = cur
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // This handles a deep link delivered to an already running instance; setIntent is not
        // called, so intent elsewhere still holds the launch intent.
        intent?.getStringExtra("deepLinkId")?.let {
            if (isLogin()) {
                ToastUtils.showShort("跳转到目标页面=$it")
            }
        }

    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, HomeActivity::class.java)
            context.startActivity(starter)
        }
    }
}
