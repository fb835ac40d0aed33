/*
 * Shows a centered popup saying the membership was received, with its text taken from a string
 * resource and one button that closes it.
 */
package com.renvirix.thinkbigworld.ui.dialog

import android.content.Context
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.databinding.DialogGetFreeVipBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * @Description 获取 会员后的弹窗
 */
class GetFreeVipDialog(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_get_free_vip
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogGetFreeVipBinding.bind(popupImplView)
        binding.tvDesc.text = context.getText(R.string.vip_received_success)
        binding.tvDefine.setOnClickListener {
            // The button only closes the popup; it reports nothing back to the caller.
            dismiss()
        }
    }
}
