/*
 * Second step of phone sign-in: shows the account passed in by start, waits for the user to type a
 * verification code, and sends the code with that account to registerOrLogin once the code view
 * reports it is complete. Asking for a new code goes through getVerification. codeLiveData reports
 * that result, and an empty string means success, which restarts the 60-second resend lock. When
 * loginLiveData emits, the login and home screens are closed and a fresh HomeActivity is opened.
 */
package com.renvirix.thinkbigworld.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.base.BaseActivity
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.app.widget.codeview.SoftInputUtils
import com.renvirix.thinkbigworld.app.widget.codeview.VerificationCodeInputView
import com.renvirix.thinkbigworld.databinding.ActivityRegisterBinding
import com.renvirix.thinkbigworld.ui.viewmodel.RegisterViewModel
import com.rxjava.rxlife.life
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import kotlinx.coroutines.delay
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.toast
import java.util.concurrent.TimeUnit

class RegisterActivity : BaseActivity<RegisterViewModel, ActivityRegisterBinding>() {
    companion object {
        private const val KEY_ACCOUNT = "key_account"
        @JvmStatic
        fun start(context: Context, account: String) {
            context.startActivity(Intent(context, RegisterActivity::class.java).apply {
                putExtra(KEY_ACCOUNT, account)
            })
        }
    }

    /**
     * Read from the launching intent in initView; the code-complete and resend handlers assert it
     * is non-null, so the screen must be opened through start.
     */
    private var mPhone: String? = null
    override fun initView(savedInstanceState: Bundle?) {
        // The keyboard request runs only once the screen is resumed, plus a further 300 ms.
        lifecycleScope.launchWhenResumed {
            delay(300)
            KeyboardUtils.showSoftInput(mBind.verifyCode.editText)
        }
        mPhone = intent.getStringExtra(KEY_ACCOUNT)
        mBind.tvAccount.text = mPhone
        // Builds the feedback line from two strings and gives the second one a coloured click span
        // with no click handler; the next line clears the tap highlight.
        SpanUtils.with(mBind.tvFeedback)
            .append(getString(R.string.tips_can_not_login))
            .append(getString(R.string.qq_feedback))
            .setClickSpan(getColorExt(R.color.color_FF6B6B), true, null)
            .create()
        mBind.tvFeedback.highlightColor = getColorExt(R.color.colorTransparent)
        mBind.ivBack.setOnClickAudioListener { finish() }
        mBind.verifyCode.onInputListener = object : VerificationCodeInputView.OnInputListener {
            override fun onInput() {

            }

            override fun onComplete(content: String?) {
                // Called when the code view reports completion; the content is asserted non-null.
                mViewModel.registerOrLogin(mPhone!!, content!!)
            }
        }
        mBind.tvCode.setOnClickAudioListener { mViewModel.getVerification(mPhone!!) }
        // The resend button starts locked as soon as the screen opens.
        countDownVerifyCode()
    }

    override fun initObserver() {
        mViewModel.codeLiveData.observe(this, Observer {
            // An empty message means the code was sent, so confirm it and lock resend again; any
            // other text is shown as the error.
            if (it.isEmpty()) {
                toast(getString(R.string.get_msg_success))
                countDownVerifyCode()
            } else {
                toast(it)
            }
        })
        mViewModel.loginLiveData.observe(this, Observer {
            // Closes any LoginActivity and HomeActivity before starting a new HomeActivity, so
            // neither earlier screen stays behind the new home.
            ActivityUtils.finishActivity(LoginActivity::class.java)
            ActivityUtils.finishActivity(HomeActivity::class.java)
            HomeActivity.start(this)
            finish()
        })
    }

    // 60-second countdown during which a new code cannot be requested
    private fun countDownVerifyCode() {
        // Emits 0 to 59, one value per second, starting at once, so the label counts from 59 down
        // to 0. The button is disabled on subscribe and re-enabled with the retry text on
        // completion, and life(this) binds the stream to this activity's lifecycle.
        Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { mBind.tvCode.isEnabled = false }
            .doOnNext {
                mBind.tvCode.text = String.format(getString(R.string.countdown_time), 59 - it)
            }
            .doOnComplete {
                mBind.tvCode.isEnabled = true
                mBind.tvCode.text = getString(R.string.retry)
            }
            .life(this)
            .subscribe()
    }

    override fun finish() {
        super.finish()
        // Hides the keyboard on every exit path, both the back button and the post-login close.
        SoftInputUtils.hideSoftInput(this)
    }
}
