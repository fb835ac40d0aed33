/*
 * Shows a centered popup with a cover image and one action button whose target depends on type.
 * Type 0 follows jumpUrl, and types 1 and 2 open the VIP center with different arguments. The
 * button appears only when depict is non-empty. The checkbox is only recorded while the popup is
 * open. At dismissal, onTips runs if it was checked, and onDismiss runs every time. The layout
 * comes from getImplLayoutId, and onCreate binds views to the already-inflated popupImplView.
 */
package com.renvirix.thinkbigworld.ui.dialog

import android.content.Context
import android.text.TextUtils
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.ext.loadImage
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.app.util.StringUtil
import com.renvirix.thinkbigworld.databinding.DialogActivityBinding
import com.renvirix.thinkbigworld.ui.activity.ErrorRecordActivityV3
import com.renvirix.thinkbigworld.ui.activity.ExercisesTargetedActivity
import com.renvirix.thinkbigworld.ui.activity.HandsOnChallengeListActivity
import com.renvirix.thinkbigworld.ui.activity.VipCenterActivityV4
import com.renvirix.thinkbigworld.ui.activity.VipExchangeActivity
import com.renvirix.thinkbigworld.ui.web.WebActivity
import com.lxj.xpopup.core.CenterPopupView
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visibleOrGone

class AppActivityDialog(
    context: Context,
    private val jumpUrl: String? = "",//跳转地址
    private val depict: String? = "",//描述，三种弹窗描述不一样
    private val type: Int = 0,//0普通跳转 1、2会员中心
    private val url: String?,//图片
    private val onTips: () -> Unit = {}, //是否永久不再显示
    private val onDismiss: () -> Unit = {}
) : CenterPopupView(context) {

    // Read only in onDismiss, so toggling the box has no effect until the popup closes.
    private var isCheck = false

    override fun onCreate() {
        super.onCreate()
        val binding = DialogActivityBinding.bind(popupImplView)
        binding.ivCover.loadImage(context, url, false)
        binding.ivClose.setOnClickAudioListener {
            dismiss()
        }

        // Any other type value attaches no listener to tvNext and leaves its visibility as the
        // layout sets it.
        when (type) {
            0 -> {
                binding.cbTips.gone()
                binding.tvNext.visibleOrGone(!TextUtils.isEmpty(depict))
                binding.tvNext.text = depict
                binding.tvNext.setOnClickAudioListener {
                    // Closes the popup first, then navigates.
                    dismiss()
                    jump()
                }
            }

            1 -> {
                binding.cbTips.gone()
                binding.tvNext.visibleOrGone(!TextUtils.isEmpty(depict))
                binding.tvNext.text = depict
                binding.tvNext.setOnClickAudioListener {
                    dismiss()
                    VipCenterActivityV4.start(context, false, 1)
                }
            }

            // Unlike types 0 and 1, this branch doesn't hide cbTips.
            2 -> {
                binding.tvNext.visibleOrGone(!TextUtils.isEmpty(depict))
                binding.tvNext.text = depict
                binding.tvNext.setOnClickAudioListener {
                    dismiss()
                    VipCenterActivityV4.start(context)
                }
            }
        }
        binding.cbTips.setOnCheckedChangeListener { buttonView, isChecked ->
            isCheck = isChecked
        }

    }

    //跳转
    private fun jump() {
        // Any value containing "http" anywhere opens the web page, for example one starting with
        // "https".
        if (StringUtil.getNotNullValue(jumpUrl).contains("http")) {
            WebActivity.start(context, StringUtil.getNotNullValue(jumpUrl))
        } else {
            // Codes other than "0", "1", "2" and "4", such as "3", do nothing beyond closing the
            // popup.
            when (StringUtil.getNotNullValue(jumpUrl)) {
                "0" -> ErrorRecordActivityV3.start(context)
                "1" -> ExercisesTargetedActivity.start(context)
                "2" -> HandsOnChallengeListActivity.start(context)
                "4" -> VipExchangeActivity.start(context)
            }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // onTips runs before onDismiss, and only when the box was checked at dismissal.
        if (isCheck) onTips.invoke()
        onDismiss.invoke()
    }

    override fun getImplLayoutId() = R.layout.dialog_activity

}
