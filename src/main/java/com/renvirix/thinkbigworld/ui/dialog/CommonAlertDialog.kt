/*
 * Shows a two-button confirmation with a caller-supplied title and description. Agree runs the
 * callback and then dismisses, while Cancel only dismisses. Two private helpers fill a TextView
 * with an agreement notice, in Chinese or English, built with SpanUtils. In that notice, each
 * document title is a colored click span that opens its page in WebActivity.
 */
package com.renvirix.thinkbigworld.ui.dialog

import android.content.Context
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.databinding.DialogCommonAlertBinding
import com.renvirix.thinkbigworld.ui.web.WebActivity
import com.lxj.xpopup.core.CenterPopupView
import me.hgj.mvvmhelper.ext.getColorExt

/**
 * Title and desc are nullable and go straight to TextView.text, where null shows as an empty view.
 */
class CommonAlertDialog(context: Context, private val title: String?, private val desc: String?, private val onAgreeClick: () -> Unit = {}) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.dialog_common_alert

    override fun onCreate() {
        super.onCreate()
        DialogCommonAlertBinding.bind(popupImplView).let {
            it.tvTips.text = title
            it.tvDesc.text = desc
            it.tvCancel.setOnClickAudioListener { dismiss() }
            it.tvAgree.setOnClickAudioListener {
                // The callback runs before dismiss, so it acts while the popup is still showing.
                onAgreeClick()
                dismiss()
            }
        }
    }

    // Builds the Chinese notice: plain text alternates with four click spans, and the privacy
    // policy title appears twice, both opening the same page. The false argument turns off the
    // underline, so titles are marked only by color.
    private fun loadTipsChines(textView: TextView) {
        // setClickSpan styles the segment appended just before it, so each title must be appended
        // directly before its setClickSpan call. The closing create() puts the result into the
        // view.
        SpanUtils.with(textView)
            .append("　　感谢您信任并使用【思维大世界】，根据相关法律法规，我们发布了")
            .append("《用户服务协议》").setClickSpan(getColorExt(R.color.color_1E95FF), false) { WebActivity.start(context, "https://www.app-vendor.example/get/url/app/html5/userAgr/") }.append("、")
            .append("《思维大世界用户隐私政策》").setClickSpan(getColorExt(R.color.color_1E95FF), false) { WebActivity.start(context, "https://www.app-vendor.example/get/url/app/html5/priPol/") }.append("及")
            .append("《儿童隐私保护声明》").setClickSpan(getColorExt(R.color.color_1E95FF), false) { WebActivity.start(context, "https://www.app-vendor.example/get/url/app/html5/child/") }.append("，建议您在操作前仔细阅读。\n　　如果您同意本政策内容，请点击“同意”，开始使用我们的产品与服务，我们尽全力保护您的个人信息安全。\n　　您确认并承诺您本人为使用思维大世界产品/服务的成年用户，或是使用者的监护人，并同意思维大世界根据")
            .append("《思维大世界用户隐私政策》").setClickSpan(getColorExt(R.color.color_1E95FF), false) { WebActivity.start(context, "https://www.app-vendor.example/get/url/app/html5/priPol/") }.append("收集和使用您或您的孩子的个人信息。")
            .create()
    }

    // Builds the English notice with the same span order. The privacy title and the connector
    // after it come from string resources, while the other two titles are literals.
    private fun loadTipsEn(textView: TextView) {
        SpanUtils.with(textView)
            .append("    Thank you for trusting and using [Think World]. According to relevant laws and regulations, we have released the")
            .append("\"User Service Agreement\"").setClickSpan(getColorExt(R.color.color_1E95FF), false) { WebActivity.start(context, "https://www.app-vendor.example/get/url/app/html5/userAgr/") }.append(",")
            .append(context.getString(R.string.think_world_privacy)).setClickSpan(getColorExt(R.color.color_1E95FF), false) { WebActivity.start(context, "https://www.app-vendor.example/get/url/app/html5/priPol/") }.append(context.getString(R.string.and_ji))
            .append("\"Children's Privacy Protection Statement\"\n").setClickSpan(getColorExt(R.color.color_1E95FF), false) { WebActivity.start(context, "https://www.app-vendor.example/get/url/app/html5/child/") }
            .append("    It is recommended that you read it carefully before operating. \n    Please click [Agree] to start using our products and services. You confirm and promise that you are an adult user of the products/services of Mindworld,or the guardian of the user,and we collect and use your or your child's personal information in accordance with the").append(context.getString(R.string.think_world_privacy)).setClickSpan(getColorExt(R.color.color_1E95FF), false) { WebActivity.start(context, "https://www.app-vendor.example/get/url/app/html5/priPol/") }
            .create()
    }
}
