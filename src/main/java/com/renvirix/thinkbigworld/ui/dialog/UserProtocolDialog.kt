/*
 * Shows a centred consent popup whose body text links to the user service agreement, the privacy
 * policy and the children's privacy statement, each opening in WebActivity. onCreate binds the
 * inflated layout, makes Cancel exit the whole app and Agree call the caller's callback, then
 * fills the description in Chinese or English depending on AppConfig.languageType. Both text
 * builders use SpanUtils. Each link is appended as its own segment and then given a click span, so
 * every setClickSpan applies to the segment appended just before it.
 */
package com.renvirix.thinkbigworld.ui.dialog

import android.content.Context
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SpanUtils
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.config.AppConfig
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.databinding.DialogUserProtocolBinding
import com.renvirix.thinkbigworld.ui.web.WebActivity
import com.lxj.xpopup.core.CenterPopupView
import me.hgj.mvvmhelper.ext.getColorExt

class UserProtocolDialog(
    context: Context,
    private val onAgreeClick: () -> Unit = {}
) :
    CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        // The binding attaches to popupImplView, which super.onCreate has already inflated from
        // getImplLayoutId. Because of that, this line must stay after the super call.
        val binding = DialogUserProtocolBinding.bind(popupImplView)

        // Cancel does not just dismiss the popup; it quits the app, so declining leaves no way to
        // continue.
        binding.tvCancel.setOnClickAudioListener { AppUtils.exitApp() }
        // Agree does not dismiss the popup here. Whatever happens next is up to onAgreeClick.
        binding.tvAgree.setOnClickAudioListener { onAgreeClick() }

        // Only the value 1 selects the Chinese text. Any other value, including an unset default,
        // falls back to English.
        if (AppConfig.languageType == 1) {
            loadTipsChines(binding.tvDesc)
        } else {
            loadTipsEn(binding.tvDesc)
        }
    }

    private fun loadTipsChines(textView: TextView) {
        // The privacy policy link appears twice, and both copies open the same page. The create
        // call at the end puts the built text into textView.
        SpanUtils.with(textView)
            .append("　　感谢您信任并使用【思维大世界】，根据相关法律法规，我们发布了")
            .append("《用户服务协议》")
            .setClickSpan(R.color.color_1E95FF.getColorExt(), false) {
                WebActivity.start(
                    context,
                    "https://hd.site.example/get/url/app/html5/userAgr/"
                )
            }
            .append("、")
            .append("《思维大世界用户隐私政策》")
            .setClickSpan(R.color.color_1E95FF.getColorExt(), false) {
                WebActivity.start(
                    context,
                    "https://hd.site.example/get/url/app/html5/priPol/"
                )
            }
            .append("及")
            .append("《儿童隐私保护声明》")
            .setClickSpan(R.color.color_1E95FF.getColorExt(), false) {
                WebActivity.start(
                    context,
                    "https://hd.site.example/get/url/app/html5/child/"
                )
            }
            .append("，建议您在操作前仔细阅读。")
            .append("\n　　如果您同意本政策内容，请点击“同意”，开始使用我们的产品与服务，我们尽全力保护您的个人信息安全。")
            .append("\n　　您确认并承诺您本人为使用思维大世界产品/服务的成年用户，或是使用者的监护人，并同意思维大世界根据")
            .append("《思维大世界用户隐私政策》")
            .setClickSpan(R.color.color_1E95FF.getColorExt(), false) {
                WebActivity.start(
                    context,
                    "https://hd.site.example/get/url/app/html5/priPol/"
                )
            }
            .append("收集和使用您或您的孩子的个人信息。")
            .create()
    }

    // The English variant mixes literal strings with the string resources think_world_privacy and
    // and_ji, so part of its wording depends on the resource files. The children's statement
    // segment ends with a line break, and that break sits inside its clickable span.
    private fun loadTipsEn(textView: TextView) {
        SpanUtils.with(textView)
            .append("    Thank you for trusting and using [Think World]. According to relevant laws and regulations, we have released the")
            .append("\"User Service Agreement\"")
            .setClickSpan(R.color.color_1E95FF.getColorExt(), false) {
                WebActivity.start(
                    context,
                    "https://hd.site.example/get/url/app/html5/userAgr/"
                )
            }
            .append(",")
            .append(context.getString(R.string.think_world_privacy))
            .setClickSpan(R.color.color_1E95FF.getColorExt(), false) {
                WebActivity.start(
                    context,
                    "https://hd.site.example/get/url/app/html5/priPol/"
                )
            }
            .append(context.getString(R.string.and_ji))
            .append("\"Children's Privacy Protection Statement\"\n")
            .setClickSpan(R.color.color_1E95FF.getColorExt(), false) {
                WebActivity.start(
                    context,
                    "https://hd.site.example/get/url/app/html5/child/"
                )
            }
            .append("    It is recommended that you read it carefully before operating. \n    Please click [Agree] to start using our products and services. You confirm and promise that you are an adult user of the products/services of Mindworld,or the guardian of the user,and we collect and use your or your child's personal information in accordance with the")
            .append(context.getString(R.string.think_world_privacy))
            .setClickSpan(R.color.color_1E95FF.getColorExt(), false) {
                WebActivity.start(
                    context,
                    "https://hd.site.example/get/url/app/html5/priPol/"
                )
            }
            .create()
    }

    // CenterPopupView inflates this layout. It must contain the views that
    // DialogUserProtocolBinding expects, or bind in onCreate fails.
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_user_protocol
    }
}
