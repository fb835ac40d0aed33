/*
 * Shows a centered time-limit tips popup whose two close controls, ivCloseAlert and ivCloseArc,
 * both just dismiss it.
 */
package com.renvirix.thinkbigworld.ui.dialog

import android.content.Context
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.databinding.DialogExciseLimitTipsBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * 限时提示
 */
class ExciseTipsDialog(context: Context, private val desc: String = "") : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_excise_limit_tips

    override fun onCreate() {
        super.onCreate()
        val binding = DialogExciseLimitTipsBinding.bind(this.popupImplView)
        // Either close control is enough on its own; neither one reports anything back to the
        // caller.
        binding.ivCloseAlert.setOnClickAudioListener {
            dismiss()
        }
        binding.ivCloseArc.setOnClickAudioListener {
            dismiss()
        }
    }

}
