/*
 * Shows a centered popup asking the user to accept the user agreement and privacy policy. The
 * message is one text with two clickable links that open web pages. Agree runs the caller's
 * callback, saves acceptance under "key_privacy_policy" in shared preferences, and closes. Cancel
 * only closes.
 */
package com.renvirix.thinkbigworld.ui.dialog

import android.content.Context
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SpanUtils
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.databinding.DialogLoginTipsBinding
import com.renvirix.thinkbigworld.ui.web.WebActivity
import com.lxj.xpopup.core.CenterPopupView
import me.hgj.mvvmhelper.ext.getColorExt

class LoginTipsDialog(
    context: Context,
    private val onAgreeClick: () -> Unit = {}
) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()

        DialogLoginTipsBinding.bind(popupImplView).apply {
            // The text is built in order: first tip, agreement link, conjunction, policy link,
            // period, line break, second tip. Each setClickSpan applies to the piece appended just
            // before it, and create() writes the result into tvTipsContent.
            SpanUtils.with(tvTipsContent)
                .append(context.getString(R.string.tips_login_protect_one))
                .append(context.getString(R.string.user_agreement_wrap))
                .setClickSpan(getColorExt(R.color.color_5AB1FF), false) {
                    WebActivity.start(
                        context,
                        "https://web.example/get/url/app/html5/userAgr/"
                    )
                }
                .append(context.getString(R.string.and))
                .append(context.getString(R.string.privacy_policy_wrap))
                .setClickSpan(getColorExt(R.color.color_5AB1FF), false) {
                    WebActivity.start(
                        context,
                        "https://web.example/get/url/app/html5/priPol/"
                    )
                }
                .append(context.getString(R.string.period))
                .appendLine()
                .append(context.getString(R.string.tips_login_protect_two))
                .create()

            // A transparent highlight hides the colored flash that would otherwise show when a
            // link span is tapped.
            tvTipsContent.highlightColor = getColorExt(R.color.colorTransparent)

            tvAgree.setOnClickAudioListener {
                // The callback runs before the flag is saved, so code in it that reads
                // "key_privacy_policy" still sees the earlier value.
                onAgreeClick.invoke()
                SPUtils.getInstance().put("key_privacy_policy", true)
                dismiss()
            }

            tvCancel.setOnClickAudioListener {
                // Cancel writes nothing, so any previously stored acceptance stays unchanged.
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_login_tips

}
