/*
 * Shows a VIP membership screen. On creation it styles the status bar, enables JavaScript in the
 * web view, and asks the view model for order type configuration and VIP goods. It also requests a
 * free VIP when launched with the activity flag. Observers push the loaded lists into the card
 * view and a user string into the pay dialog's balance. Tapping buy on a card opens
 * ConfirmOrderActivity for the matching goods item, and an OK result reloads the goods.
 */
package com.renvirix.thinkbigworld.ui.activity

import statusbar.StatusBarUtils
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.base.BaseActivity
import com.renvirix.thinkbigworld.data.bean.OrderTypeConfigBean
import com.renvirix.thinkbigworld.data.bean.VipInfoBean
import com.renvirix.thinkbigworld.databinding.ActivityVipCenterBinding
import com.renvirix.thinkbigworld.ui.viewmodel.VipCenterViewModel
import com.gyf.immersionbar.ImmersionBar
import me.hgj.mvvmhelper.ext.d
import dimension.dp2
import webclient.CustomWebViewClient

class VipCenterActivity : BaseActivity<VipCenterViewModel, ActivityVipCenterBinding>() {

    /**
     * Last goods list from the view model, kept so buy taps can find an item by position; null
     * until the first emission, so taps before then do nothing.
     */
    private var vipInfoList: List<VipInfoBean>? = null

    companion object{

        /**
         * isActivity is stored under "key_activity" and read in initView to decide whether
         * getFreeVip runs.
         */
        fun start(context: Context, isActivity: Boolean = false) {
            val intent = Intent(context, VipCenterActivity::class.java)
            intent.putExtra("key_activity", isActivity)
            context.startActivity(intent)
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // Moves the back icon below the status bar by adding its height plus 15.dp2 as top
        // padding.
        mBinding.ivBack.setPadding(0, StatusBarUtils.getStatusBarHeight() + 15.dp2, 0, 0)
        MediaStoreUtil.m(mBinding.ivTop)

        val webSettings = mBinding.webView.settings
        webSettings.javaScriptEnabled = true
        mBinding.webView.webViewClient = CustomWebViewClient(mBinding.webView)

        // Both loads run on every initView call, and their results arrive through the observers in
        // initViewObserver.
        mViewModel.selectOrderTypeConfig()
        mViewModel.selectVipGoods()

        // The extra defaults to false, so intents that lack it skip the free VIP request.
        if (intent.getBooleanExtra("key_activity", false)) {
            mViewModel.getFreeVip()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initViewObserver() {
        mViewModel.orderTypeConfigBus.observe(this, Observer<List<OrderTypeConfigBean>> {
            mBinding.vipCardView.setVipDetails(it)
        })
        mViewModel.vipGoodsList.observe(this, Observer<List<VipInfoBean>> {
            vipInfoList = it
            mBinding.vipCardView.setVipInfoData(it)
        })
        mViewModel.user.observe(this, Observer<String> {
            // payTypeDialog is accessed with a safe call, so the balance update is dropped while
            // it is null.
            mBinding.vipCardView.payTypeDialog?.setUserBalance(it)
        })
    }

    /**
     * Registered as a property initializer, which keeps registration before the activity reaches
     * STARTED, as the Activity Result API requires.
     */
    private val confirmOrderLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult? ->
        if (result?.resultCode == RESULT_OK) {
            // Reloading the goods sends the new list back through the vipGoodsList observer to
            // both the cache and the card view.
            mViewModel.selectVipGoods()
        }
    }

    override fun onBindViewClick() {
        mBinding.ivTop.setOnClickListener {
        }
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        //跳转确认订单页
        mBinding.vipCardView.setOnBuyClickListener { position ->
            vipInfoList?.let {
                // position indexes the cached list directly, so it must follow the same order that
                // was passed to setVipInfoData.
                val vipInfoBean = it[position]
                val intent = Intent(this@VipCenterActivity, ConfirmOrderActivity::class.java)
                // The selected goods bean is passed as the result of d() under "key_vip_info".
                intent.putExtra("key_vip_info", vipInfoBean.d())
                confirmOrderLauncher.launch(intent)
            }
        }
        // Every scroll event reapplies the bar style. Above 200.dp2 the bar turns white with a
        // black back icon, and at or below it the default bar and white icon return.
        mBinding.consecutiveScrollerLayout.setOnVerticalScrollChangeListener { _, scrollY, _, _ ->
            if (scrollY > 200.dp2) {
                ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white)
                    .fitsSystemWindows(true).init()
                mBinding.ivBack.setImageResource(R.drawable.ic_back_black)

            } else {
                ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).init()
                mBinding.ivBack.setImageResource(R.drawable.ic_back_white)
            }
        }
    }

}
