/*
 * Shows a centered popup with a close button and optional caller-supplied description text;
 * onCreate binds the inflated layout, wires the close click to dismiss, and sets the description.
 */
package com.renvirix.thinkbigworld.ui.dialog

import android.content.Context
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.databinding.DialogCommonTipsBinding
import com.lxj.xpopup.core.CenterPopupView

class CommonTipsDialog(
    context: Context,
    private val desc: String = ""
): CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_common_tips
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogCommonTipsBinding.bind(popupImplView)

        binding.ivClose.setOnClickAudioListener {
            dismiss()
        }

        // The default empty desc leaves the layout's own text in place.
        if (desc.isNotEmpty()) {
            binding.tvDesc.text = desc
        }
    }
}
