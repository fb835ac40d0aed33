/*
 * Login screen. The user picks a country code and enters a phone number to request a verification
 * code, uses one-tap sign-in, or skips to the home screen. Both login paths first pass through
 * afterProtocol, which requires the protocol box to be checked. Requests go to LoginViewModel:
 * codeLiveData sends the user on to RegisterActivity with mPhone, and aliCloudLoginData stores the
 * returned user and opens HomeActivity.
 */
package com.renvirix.thinkbigworld.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SpanUtils
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.base.BaseActivity
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.app.util.getCountryBeansFromAssert
import com.renvirix.thinkbigworld.app.util.getPhoneAreaByCache
import com.renvirix.thinkbigworld.app.util.setPhoneArea
import com.renvirix.thinkbigworld.app.util.setUserInfo
import com.renvirix.thinkbigworld.app.util.showXPopup
import com.renvirix.thinkbigworld.databinding.ActivityLoginBinding
import com.renvirix.thinkbigworld.ui.dialog.LoginTipsDialog
import com.renvirix.thinkbigworld.ui.entity.login.AliLoginModel
import com.renvirix.thinkbigworld.ui.view.popup.buble.BubbleTopPopupWindow
import com.renvirix.thinkbigworld.ui.view.popup.buble.ItemSelectListener
import com.renvirix.thinkbigworld.ui.viewmodel.LoginViewModel
import com.renvirix.thinkbigworld.ui.web.WebActivity
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.toast
import standin.carrier.OneTapSignIn

/**
 * 登录：输入手机号获取验证码，验证码页面完成登录
 */
class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }

    /**
     * Phone number of the last code request. It is set in getVerification before the request so
     * the observer can hand it to RegisterActivity.
     */
    private var mPhone = ""

    override fun showBackIcon(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        showPhoneArea()
        SpanUtils.with(mBind.tvProtocol)
            .append(getString(R.string.user_agreement_wrap))
            .setClickSpan(getColorExt(R.color.color_5AB1FF), false) {
                WebActivity.start(this, "https://hd.site.example/get/url/app/html5/userAgr/")
            }
            .append(getString(R.string.and))
            .append(getString(R.string.privacy_policy_wrap))
            .setClickSpan(getColorExt(R.color.color_5AB1FF), false) {
                WebActivity.start(this, "https://hd.site.example/get/url/app/html5/priPol/")
            }
            .create()
        // A transparent highlight keeps a tapped clickable span from showing a colored block.
        mBind.tvProtocol.highlightColor = getColorExt(R.color.colorTransparent)
    }

    override fun onBindViewClick() {
        mBind.tvPhoneArea.setOnClickAudioListener { showAreaSelect() }
        mBind.ivArrowDownAreaSelect.setOnClickAudioListener { showAreaSelect() }
        mBind.btnLogin.setOnClickAudioListener {
            // The input is trimmed, so a number of only spaces counts as empty. In that case the
            // field's hint is shown as the prompt.
            val phone = mBind.etPhone.text.toString().trim()
            if (phone.isEmpty()) {
                toast(mBind.etPhone.hint?.toString())
                return@setOnClickAudioListener
            }
            afterProtocol { getVerification(phone) }
        }
        mBind.tvLoginByAliCloud.setOnClickAudioListener {
            afterProtocol { loginByAliCloud() }
        }
        mBind.ivClose.setOnClickAudioListener { finish() }
        // Leaves without logging in. finish removes this screen, so Back from the home screen does
        // not return here.
        mBind.ivSkip.setOnClickAudioListener {
            HomeActivity.start(this)
            finish()
        }
    }

    override fun initObserver() {
        // 空字符串表示验证码已发送，进入输入验证码页面；其他为错误信息
        mViewModel.codeLiveData.observe(this) {
            if (it.isEmpty()) {
                RegisterActivity.start(this, mPhone)
            } else {
                toast(it)
            }
        }
        // Stores the returned user info first, then opens HomeActivity and closes this screen.
        mViewModel.aliCloudLoginData.observe(this) {
            setUserInfo(it)
            HomeActivity.start(this)
            finish()
        }
    }

    // 未勾选协议时先弹出协议提示，同意后勾选并继续
    private fun afterProtocol(next: () -> Unit) {
        // If the box is already checked, next runs at once. Otherwise the dialog's confirm
        // callback checks the box, so later taps skip the dialog.
        if (mBind.cbProtocol.isChecked) return next()
        showXPopup().asCustom(LoginTipsDialog(this) {
            mBind.cbProtocol.isChecked = true
            next()
        }).show()
    }

    // 一键登录：服务的结果即 AliLoginModel，成功时用其 token 登录，失败时提示其 msg
    private fun loginByAliCloud() {
        OneTapSignIn(this, object : OneTapSignIn.TokenResultListener {
            override fun onTokenSuccess(ret: String) {
                // A result without a token is ignored: no request is made and nothing is shown.
                GsonUtils.fromJson(ret, AliLoginModel::class.java).token?.let { mViewModel.fetchLoginByAliCloud(it) }
            }

            override fun onTokenFailed(ret: String) {
                toast(GsonUtils.fromJson(ret, AliLoginModel::class.java).msg)
            }
        }).run {
            // The auth key is set before getLoginToken asks for the token.
            setAuthSDKInfo(Constant.ALI_PHONE_AUTH_KEY)
            getLoginToken()
        }
    }

    private fun getVerification(phone: String) {
        mPhone = phone
        mViewModel.getVerification(phone)
    }

    private fun showPhoneArea() {
        // Without a cached area, the prefix falls back to 86, giving "+86".
        mBind.tvPhoneArea.text = "+${getPhoneAreaByCache()?.code ?: 86}"
    }

    private fun showAreaSelect() {
        // The list is reloaded each time the popup opens and marked so that only entries whose
        // code equals the current one are selected. The popup's position indexes this same list.
        val areas = getCountryBeansFromAssert()
        val current = getPhoneAreaByCache()?.code ?: 86
        areas.forEach { it.select = it.code == current }
        val popup = BubbleTopPopupWindow(this, areas)
        popup.setItemSelectLister(object : ItemSelectListener {
            override fun onSelect(position: Int) {
                // Saves the picked area, then redraws the prefix from the cache.
                setPhoneArea(areas[position])
                showPhoneArea()
                popup.dismiss()
            }
        })
        popup.showAsDropDown(mBind.tvPhoneArea)
    }
}
