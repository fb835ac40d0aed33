/*
 * Login dialog that collects a phone number and a verification code and leaves the requests to its
 * host through two callbacks. codeListener runs when a code is requested. loginListener runs once
 * both fields are filled and the protocol box is checked. After a code is sent, the host calls
 * countDownVerifyCode to lock the code button. mBind links the view to that later call and is
 * cleared when the view is destroyed.
 */
package com.renvirix.thinkbigworld.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.app.util.getPhoneAreaByCache
import com.renvirix.thinkbigworld.app.util.showXPopup
import com.renvirix.thinkbigworld.databinding.DialogLoginScollBinding
import com.renvirix.thinkbigworld.ui.web.WebActivity
import com.rxjava.rxlife.life
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.toast
import java.util.concurrent.TimeUnit

/**
 * 登录弹窗：手机号 + 短信验证码
 * @param loginListener 登录（手机号，验证码）
 * @param codeListener 获取验证码（手机号），发送成功后由宿主调用 [countDownVerifyCode]
 */
class LoginDialog(
    private val loginListener: (phone: String, code: String) -> Unit,
    private val codeListener: (phone: String) -> Unit
) : DialogFragment() {

    /**
     * Null before onCreateView and after onDestroyView. countDownVerifyCode checks it before
     * touching any view.
     */
    private var mBind: DialogLoginScollBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A transparent window background leaves only the layout's own drawing visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val bind = DialogLoginScollBinding.inflate(inflater, container, false)
        mBind = bind
        // Reads the same cached country code as the login screen, defaulting to 86.
        bind.tvAreaPhone.text = "+${getPhoneAreaByCache()?.code ?: 86}"
        // 宿主页面没有一键登录，只保留短信验证码登录
        bind.tvLoginByAliCloud.gone()
        SpanUtils.with(bind.tvProtocol)
            .append(getString(R.string.user_agreement_wrap))
            .setClickSpan(getColorExt(R.color.color_5AB1FF), false) {
                WebActivity.start(requireContext(), "https://hd.site.example/get/url/app/html5/userAgr/")
            }
            .append(getString(R.string.and))
            .append(getString(R.string.privacy_policy_wrap))
            .setClickSpan(getColorExt(R.color.color_5AB1FF), false) {
                WebActivity.start(requireContext(), "https://hd.site.example/get/url/app/html5/priPol/")
            }
            .create()
        bind.tvProtocol.highlightColor = getColorExt(R.color.colorTransparent)
        bind.tvGetVerificationCode.setOnClickAudioListener {
            val phone = bind.etPhone.text.toString().trim()
            if (phone.isEmpty()) {
                toast(bind.etPhone.hint?.toString())
                return@setOnClickAudioListener
            }
            codeListener(phone)
        }
        bind.tvLogin.setOnClickAudioListener {
            val phone = bind.etPhone.text.toString().trim()
            val code = bind.etVerificationCode.text.toString().trim()
            if (phone.isEmpty() || code.isEmpty()) {
                // Prompts with the hint of the first empty field, checking phone before code.
                toast((if (phone.isEmpty()) bind.etPhone else bind.etVerificationCode).hint?.toString())
                return@setOnClickAudioListener
            }
            // 未勾选协议时先弹出协议提示，同意后勾选并继续登录
            if (!bind.cbBoxProtocol.isChecked) {
                val activity = requireActivity()
                // After the user agrees, the box is checked and login goes on with the phone and
                // code read when the button was tapped.
                showXPopup(activity)
                    .asCustom(LoginTipsDialog(activity) {
                        bind.cbBoxProtocol.isChecked = true
                        loginListener(phone, code)
                    }).show()
                return@setOnClickAudioListener
            }
            // Only this direct path hides the keyboard before logging in.
            KeyboardUtils.hideSoftInput(bind.etVerificationCode)
            loginListener(phone, code)
        }
        bind.tvCancel.setOnClickAudioListener { dismiss() }
        return bind.root
    }

    /**
     * 验证码已发送：60 秒内不能再次获取
     */
    fun countDownVerifyCode() {
        // Does nothing if the view has not been created or was already destroyed.
        val button = mBind?.tvGetVerificationCode ?: return
        // Emits 0 to 59, one value per second, the first one at once. The label shows 59 - it,
        // counting from 59 down to 0. After the 60th value, the button is enabled again with the
        // retry text. life ties the subscription to the view's lifecycle, so the timer stops when
        // the view is destroyed.
        Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { button.isEnabled = false }
            .doOnNext { button.text = String.format(getString(R.string.countdown_time), 59 - it) }
            .doOnComplete {
                button.isEnabled = true
                button.text = getString(R.string.retry)
            }
            .life(viewLifecycleOwner)
            .subscribe()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the dialog holds no views after they are gone.
        mBind = null
    }
}
