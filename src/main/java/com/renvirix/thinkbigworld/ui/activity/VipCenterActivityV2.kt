/*
 * Runs the VIP membership center screen. It requests the order type config and the user's VIP
 * info, and also requests a free VIP when launched with the activity flag. Observers then fill a
 * two-column grid of VIP plans, switch the header between the VIP and non-VIP views, and load the
 * H5 page into the WebView. The buy button opens ConfirmOrderActivity for a result, and a
 * successful payment re-requests the user's VIP info. mSelectPosition is shared by the default
 * selection, item clicks and the buy button.
 */
package com.renvirix.thinkbigworld.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.renvirix.thinkbigworld.app.base.BaseActivity
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.app.util.showXPopup
import com.renvirix.thinkbigworld.data.bean.VipInfoBean
import com.renvirix.thinkbigworld.data.response.UserVipInfoResponse
import com.renvirix.thinkbigworld.databinding.ActivityVipCenterV12Binding
import com.renvirix.thinkbigworld.ui.adapter.VipSelectAdapter
import com.renvirix.thinkbigworld.ui.dialog.GetFreeVipDialog
import com.renvirix.thinkbigworld.ui.viewmodel.VipCenterViewModelV2
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.zhixinhuixue.library.common.ext.getDp
import com.zhixinhuixue.library.common.ext.px2dp
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.ext.visible

class VipCenterActivityV2 :
    BaseActivity<VipCenterViewModelV2, ActivityVipCenterV12Binding>() {

    /**
     * Latest plan list delivered by vipInfoLiveData.
     */
    private var vipInfoList: List<VipInfoBean>? = null

    var mVipSelectAdapter: VipSelectAdapter? = null
    /**
     * -1 means nothing is selected, and the buy button rejects it. The value is set by
     * initDefaultSelect and by onVipItemClick.
     */
    var mSelectPosition: Int = -1 //当前选择的item位置

    // 默认宽高比
    private var mVipBgImageAspectRatio = 1.9732143f
    /**
     * initSize divides measured widths by these ratios to get heights. For example, a width of 442
     * px divided by 1.9732143 gives a height of 224 px.
     */
    private var mVipTypeBorderImageAspectRatio = 1.31694f

    /**
     * The result callback refreshes VIP info only when the result is RESULT_OK and the pay-status
     * extra is true. A missing extra counts as false.
     */
    private val launcherConfirmOrderActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            val payStatus = it.data!!.getBooleanExtra(ConfirmOrderActivity.KEY_PAY_STATUS, false)
            if (payStatus) {
                //支付成功刷新用户vip信息
                mViewModel.getUserVipInfo()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        // The top padding is the status bar height plus 15 dp, so the back button sits below the
        // status bar.
        mBind.ivBack.setPadding(0, BarUtils.getStatusBarHeight().plus(15.getDp()), 0, 0)
        // Stays hidden until the scroll listener in onBindViewClick passes its threshold.
        mBind.ivScrollTop.gone()
        initWebView()
        mViewModel.selectOrderTypeConfig()
        mViewModel.getUserVipInfo()
        // The free VIP request is made only when start was called with isActivity true. Its result
        // opens the dialog in initObserver.
        if (intent.getBooleanExtra(KEY_ACTIVITY, false)) {
            mViewModel.getFreeVip()
        }
    }

    private fun initWebView() {
        initSize()
        mBind.webView.settings.javaScriptEnabled = true
        mBind.webView.webViewClient = object : WebViewClient() {
            // Returning true after loading the URL keeps every link navigation inside this
            // WebView.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                mBind.webView.loadUrl(url)
                return true
            }

        }
    }

    override fun initObserver() {
        mViewModel.vipInfoLiveData.observe(this) {
            vipInfoList = it
            //设置vip选择项目
            setAdapter(it)
            // The listener is set again each time a plan list arrives. It reads mSelectPosition
            // when clicked, not when it is set.
            mBind.ivBuyVipNow.setOnClickAudioListener {
                val select = mSelectPosition
                // The index must lie in 0 until the item count. For example, -1 with 3 items shows
                // the toast.
                if (select < mVipSelectAdapter!!.data.size && select >= 0) {
                    buyNow(mVipSelectAdapter!!.data[select])
                } else {
                    toast("选择无效")
                }
            }
        }
        mViewModel.userVipInfoLiveData.observe(this) {
            // vipStatus 1 shows the VIP header. Any other value shows the non-VIP header.
            if (it.vipStatus == 1) {
                showVipUI(it)
            } else {
                showNoVipUI()
            }
            // The H5 page reloads on every VIP info refresh, including after payment and after the
            // free VIP dialog closes.
            mBind.webView.loadUrl(it.h5IndexUrl)
        }
        mViewModel.getFreeVipLiveData.observe(this) {
            showXPopup().setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView?) {
                    //免费vip弹窗关闭后刷新用户vip信息
                    mViewModel.getUserVipInfo()
                }
            }).asCustom(GetFreeVipDialog(this@VipCenterActivityV2)).show()
        }
    }

    override fun onBindViewClick() {
        mBind.ivScrollTop.setOnClickAudioListener {
            mBind.slContent.smoothScrollTo(0, 0)
        }
        mBind.ivBack.setOnClickListener {
            finish()
        }
        // The scroll-to-top button appears only while px2dp(scrollY) is above 200.
        mBind.consecutiveScrollerLayout.setOnVerticalScrollChangeListener { _, scrollY, _, _ ->
            if (px2dp(scrollY) > 200) mBind.ivScrollTop.visible() else mBind.ivScrollTop.gone()
        }
    }

    private fun setAdapter(vipList: List<VipInfoBean>) {
        // A new adapter is built for each list, so the selection is rebuilt by initDefaultSelect.
        mVipSelectAdapter = VipSelectAdapter()
        mBind.vipLabelRecyclerView.run {
            layoutManager = GridLayoutManager(this@VipCenterActivityV2, 2)
            adapter = mVipSelectAdapter
        }
        mVipSelectAdapter?.setOnItemClickListener { _, _, position ->
            onVipItemClick(position)
        }
        // The adapter gets a mutable copy of the list, and select flags are written on its items.
        mVipSelectAdapter?.setNewInstance(vipList.toMutableList())
        initDefaultSelect()
    }

    private fun showNoVipUI() {
        setViewVisible(true, mBind.ivNoVip)
        setViewsAllVisible(false, mBind.ivOpenedVip, mBind.tvVipTime)
    }

    private fun showVipUI(userVip: UserVipInfoResponse) {
        setViewVisible(false, mBind.ivNoVip)
        setViewsAllVisible(true, mBind.ivOpenedVip, mBind.tvVipTime)
        // The expiry time is shown in parentheses, followed by the expiry suffix.
        mBind.tvVipTime.text = "(${userVip.vipExpireTime}到期)"
    }

    /**
     * The launch goes through the registered launcher, so the payment result returns to
     * launcherConfirmOrderActivity.
     */
    fun buyNow(vipInfoBean: VipInfoBean) {
        launcherConfirmOrderActivity.launch(ConfirmOrderActivity.getIntent(this, vipInfoBean))

    }

    /**
     * 点击选择的item
     */
    private fun onVipItemClick(selectPosition: Int) {
        // Only the clicked item gets select true. For example, clicking position 1 of 3 items
        // gives false, true, false.
        mSelectPosition = selectPosition
        (0 until mVipSelectAdapter?.data!!.size).forEach {
            mVipSelectAdapter!!.data[it].select = selectPosition == it
        }
        mVipSelectAdapter?.notifyDataSetChanged()
    }

    /**
     * 默认选中推荐的
     */
    private fun initDefaultSelect() {
        (0 until mVipSelectAdapter?.data!!.size).forEach {
            // mSelectPosition takes the index of the last item whose isRecommend is true. If none
            // is recommended, it keeps its earlier value.
            if (mVipSelectAdapter!!.data[it].isRecommend == true)
                mSelectPosition = it
            // select copies isRecommend directly.
            mVipSelectAdapter!!.data[it].select = mVipSelectAdapter!!.data[it].isRecommend
        }
        mVipSelectAdapter?.notifyDataSetChanged()
    }

    private fun initSize() {
        // post waits until clTop is laid out, so the widths read here are measured values.
        mBind.clTop.post {
            mBind.ivOpenedVip.layoutParams.height =
                (mBind.ivOpenedVip.width / mVipBgImageAspectRatio).toInt()
            //前景图和背景图同样的设置
            mBind.ivNoVip.layoutParams.height =
                (mBind.ivOpenedVip.width / mVipBgImageAspectRatio).toInt()
            //vip背景框设置
            mBind.ivBgByVip.layoutParams.height =
                (mBind.ivBgByVip.width / mVipTypeBorderImageAspectRatio).toInt()
            // The sized views are made visible only after their heights are set.
            setViewsAllVisible(true, mBind.ivOpenedVip, mBind.ivBgByVip, mBind.ivVipCenterLogo)
        }
    }


    companion object {
        private const val KEY_ACTIVITY = "key_activity"
        @JvmStatic
        fun start(context: Context, isActivity: Boolean = false) {
            val intent = Intent(context, VipCenterActivityV2::class.java)
            intent.putExtra(KEY_ACTIVITY, isActivity)
            context.startActivity(intent)
        }
    }
}
