/*
 * Hosts five settings fragments in one container and switches among them from a side menu. The
 * start index comes from the showIndex extra, negative values are clamped to zero, and the same
 * index selects the menu item. When the user is logged in, a loading animation runs until the view
 * model delivers user info, whose setTicket value is then saved to preferences.
 */
package com.renvirix.thinkbigworld.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.FragmentUtils
import com.renvirix.thinkbigworld.app.base.BaseActivity
import com.renvirix.thinkbigworld.app.base.BaseFragment
import com.renvirix.thinkbigworld.app.util.isLogin
import com.renvirix.thinkbigworld.app.util.SpUtils
import com.renvirix.thinkbigworld.ui.fragment.AboutUsFragment
import com.renvirix.thinkbigworld.ui.fragment.AccountCenterFragment
import com.renvirix.thinkbigworld.ui.fragment.ClearCacheFragment
import com.renvirix.thinkbigworld.ui.fragment.LearningSettingsFragment
import com.renvirix.thinkbigworld.ui.fragment.ServiceCenterFragment
import com.renvirix.thinkbigworld.ui.viewmodel.ParentCenterViewModel
import com.renvirix.thinkbigworld.databinding.ActivityParentCenterBinding

import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible

class ParentCenterActivity : BaseActivity<ParentCenterViewModel, ActivityParentCenterBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context, showIndex: Int = 0) {
            val intent = Intent(context, ParentCenterActivity::class.java)
            intent.putExtra("showIndex", showIndex)
            context.startActivity(intent)
        }
    }

    /**
     * This order fixes what each showIndex and menu position refers to; lazy creation defers the
     * instances until initView first reads the array.
     */
    private val mFragments by lazy {
        arrayOf<BaseFragment<out BaseViewModel, out ViewBinding>>(
            LearningSettingsFragment(),
            AccountCenterFragment(),
            ClearCacheFragment(),
            AboutUsFragment(),
            ServiceCenterFragment()
        )
    }

    private var fragmentIndex = 0
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        fragmentIndex = intent.getIntExtra("showIndex", 0)

        if(fragmentIndex < 0){
            fragmentIndex = 0
        }

        // Adds every fragment to flContent and shows only the one at fragmentIndex, hiding the
        // others.
        FragmentUtils.add(supportFragmentManager, mFragments, mBind.flContent.id, fragmentIndex)
        loadData()
        mBind.llMenu.showSelectByPosition(fragmentIndex)
    }

    private fun loadData() {
        if (isLogin()) {
            mBind.loadView.visible()
            mBind.loadView.apply {
                setSvgName("loading3.svga")
            }
            mViewModel.getUserInfo()
        }
    }

    override fun initObserver() {
        // The loading view is hidden here, so it stays up until user info is delivered.
        mViewModel.userInfoLiveData.observe(this) {
            mBind.loadView.gone()
            SpUtils.put("key_daily_physical_strength", it.setTicket )
        }
    }

    override fun onBindViewClick() {
        mBind.llMenu.setOnMenuClickListener {
            FragmentUtils.showHide(it, mFragments.toList())
        }
    }


}
