/*
 * Shows a VIP plan passed in as JSON, lets the user pick WeChat or Alipay, and pays for it in two
 * stages. Pressing confirm calls submitOrder on the view model. Its result, through
 * submitOrderLiveData, stores paymentSn, sets isPay and opens the chosen payment app. Each later
 * onResume, such as on returning from that app, calls paymentOrderQuery. On "SUCCESS" it saves the
 * VIP flag, returns RESULT_OK with KEY_PAY_STATUS true and finishes. A 15-minute countdown runs
 * alongside but only updates its text.
 */
package com.renvirix.thinkbigworld.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SpanUtils
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.base.BaseActivity
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.app.util.AlipayUtils
import com.renvirix.thinkbigworld.app.util.SpUtils
import com.renvirix.thinkbigworld.app.util.WXUtils
import com.renvirix.thinkbigworld.data.bean.VipInfoBean
import com.renvirix.thinkbigworld.databinding.ActivityConfirmOrderBinding
import com.renvirix.thinkbigworld.ui.viewmodel.ConfirmOrderViewModel
import com.gyf.immersionbar.ImmersionBar
import com.rxjava.rxlife.life
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.toJsonStr
import me.hgj.mvvmhelper.ext.toast

/**
 *    desc   : 确认订单页面
 *
 */
class ConfirmOrderActivity : BaseActivity<ConfirmOrderViewModel, ActivityConfirmOrderBinding>() {

    companion object {
        const val KEY_VIP_INFO = "key_vip_info"
        const val KEY_PAY_STATUS = "key_pay_status"

        @JvmStatic
        fun getIntent(context: Context, bean: VipInfoBean): Intent {
            val intent = Intent(context, ConfirmOrderActivity::class.java)
            intent.putExtra(KEY_VIP_INFO, bean.toJsonStr())
            return intent
        }
    }

    /**
     * Assigned only in initView from the intent extra; the confirm button reads its orderType and
     * the layout reads its name, days and prices.
     */
    private lateinit var bean: VipInfoBean
    /**
     * Stays null until a submitted order returns, so onResume queries nothing before the first
     * submission.
     */
    private var paymentSn: String? = null
    /**
     * Set true once an order is submitted and never reset, so every later resume queries the same
     * paymentSn again.
     */
    private var isPay = false

    //支付方式 0 微信支付 1支付宝支付
    private var payType = 0

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        //查询支付结果
        paymentSn?.let {
            // Querying on resume picks up the result after the user comes back from the WeChat or
            // Alipay app.
            if (isPay){
                mViewModel.paymentOrderQuery(it)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).run {
            statusBarDarkFont(true)
            init()
        }
        initToolbar()
        initView()
    }

    private fun initToolbar() {
        mBind.clTitle.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        setSupportActionBar(mBind.toolBar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }

    private fun initView() {
        // With no argument selectPayType picks WeChat, matching the initial payType of 0.
        countDownPay()
        selectPayType()
        bean = GsonUtils.fromJson(intent.getStringExtra(KEY_VIP_INFO), VipInfoBean::class.java)
        SpanUtils.with(mBind.tvCardDesc)
            .append(bean.typeName!!)
            .appendLine()
            .append("${bean.days}${getString(R.string.days)}")
            .setFontSize(19, true)
            .append("VIP").setFontSize(19, true)
            .setClickSpan(
                getColorExt(R.color.color_FFFE88),
                false,
                null
            )
            .create()
        // Transparent highlight hides the tap highlight that the click span would otherwise draw.
        mBind.tvCardDesc.highlightColor = getColorExt(R.color.colorTransparent)

        mBind.tvCard.text = AppUtils.getAppName() + bean.typeName
        //原价
        SpanUtils.with(mBind.tvOriginalPrice).append("¥")
            .setFontSize(17, true).append("${if (bean.activityStatus != 0) bean.discountPrice else bean.price}")
            .create()
        //最终价格
        SpanUtils.with(mBind.tvPrice).append("¥")
            .setFontSize(17, true).append("${if (bean.activityStatus == 0) bean.price else bean.discountPrice}")
            .create()

        // 0, 1 and 2 map to the season, one-year and two-year backgrounds; any other orderType
        // leaves the background unchanged.
        when (bean.orderType) {
            0 -> mBind.rlCover.setBackgroundResource(R.mipmap.bg_vip_season)
            1 -> mBind.rlCover.setBackgroundResource(R.mipmap.bg_vip_year)
            2 -> mBind.rlCover.setBackgroundResource(R.mipmap.bg_vip_two_year)
        }
    }

    override fun initObserver() {
        mViewModel.run {
            submitOrderLiveData.observe(this@ConfirmOrderActivity) {
                // isPay is set before payMoney launches the payment app, so the resume that
                // follows already queries.
                isPay = true
                //提交订单成功
                paymentSn = it.paymentSn
                //支付流程
                payMoney()
            }
            paymentOrderQueryLiveData.observe(this@ConfirmOrderActivity) {
                // Only "SUCCESS" and "FAIL" are handled; any other status leaves the page open
                // with no message until the next resume queries again.
                if (it == "SUCCESS") {
                    getString(R.string.pay_success).toast()
                    //支付成功 设置成会员
                    SpUtils.put("key_vip", 1)
                    val intent = Intent()
                    intent.putExtra(KEY_PAY_STATUS, true)
                    setResult(RESULT_OK, intent)
                    finish()
                } else if (it == "FAIL") {
                    getString(R.string.pay_failed).toast()
                }
            }
        }
    }


    override fun onBindViewClick() {
        mBind.clWechatPay.setOnClickAudioListener {
            selectPayType(true)
        }
        mBind.clAlipay.setOnClickAudioListener {
            selectPayType(false)
        }
        mBind.tvConfirmPayment.setOnClickAudioListener {
            when (payType) {
                0 -> {
                    // WeChat must be installed before an order is even submitted; Alipay orders
                    // are submitted without any app check.
                    if (WXUtils.isWXAppInstalled()) {
                        mViewModel.submitOrder(bean.orderType!!, payType)
                    } else {
                        getString(R.string.please_install_wechat_first).toast()
                    }
                }

                1 -> {
                    mViewModel.submitOrder(bean.orderType!!, payType)
                }
            }
        }
    }

    /**
     * 选择支付类型
     */
    private fun selectPayType(isWeChatPay: Boolean = true) {
        // 0 means WeChat and 1 means Alipay, matching the branches in onBindViewClick and
        // payMoney; exactly one selection icon is marked.
        payType = if (isWeChatPay) 0 else 1
        mBind.ivWechatSelect.isSelected = isWeChatPay
        mBind.ivAlipaySelect.isSelected = !isWeChatPay
    }

    private fun countDownPay() {
        // Emits 0 to 899 once a second, starting at once. Each tick shows 900 - 1 - it seconds as
        // HH:mm:ss: the first tick gives 899 s, shown as 00:14:59, and the last gives 0, shown as
        // 00:00:00. The formatter uses GMT so the duration is not shifted by the local zone.
        // life(this) ties the subscription to this activity.
        Flowable.intervalRange(0, 15 * 60L, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                val simpleDate = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                simpleDate.timeZone = TimeZone.getTimeZone("GMT+00:00")
                val countTime = simpleDate.format((15 * 60L - 1 - it) * 1000)
                mBind.tvCountdown.text = countTime
            }.doOnComplete {
                mBind.tvCountdown.text = "00:00:00"
            }.life(this)
            .subscribe()

    }

    /**
     * 支付流程
     * 0 微信支付（小程序支付） 1 支付宝支付（app支付）
     */
    private fun payMoney() {
        when (payType) {
            0 -> {
                if (WXUtils.isWXAppInstalled()) {
                    // WeChat pays through the mini program with paymentSn, while Alipay opens its
                    // app with the same serial number.
                    WXUtils.payMiniProgram(paymentSn!!)
                } else {
                    getString(R.string.please_install_wechat_first).toast()
                }
            }

            1 -> {
                AlipayUtils.startApp(this@ConfirmOrderActivity, paymentSn!!)
            }
        }
    }

}
