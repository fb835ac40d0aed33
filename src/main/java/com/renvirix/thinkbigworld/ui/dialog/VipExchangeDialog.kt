/*
 * Shows a popup for entering an exchange code. A text watcher switches the confirm button between
 * two backgrounds depending on whether the field is empty. Confirm hands the typed text to
 * onConfirm, and the close icon dismisses the popup.
 */
package com.renvirix.thinkbigworld.ui.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.databinding.DialogExchangeCodeVipBinding
import com.lxj.xpopup.core.CenterPopupView

class VipExchangeDialog(
    context: Context,
    private val onConfirm: (String) -> Unit = {},
) :
    CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        val binding = DialogExchangeCodeVipBinding.bind(popupImplView)

        binding.etExChangeCode.clearFocus()
        binding.etExChangeCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            // Only emptiness is checked, so a single space already counts as input. Before the
            // first edit, the button shows whatever background the layout sets.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    binding.tvConfirm.setBackgroundResource(R.drawable.radius_30_white_shadow_blue_b6cae7)
                } else {
                    binding.tvConfirm.setBackgroundResource(R.drawable.radius_30_white_shadow_yellow)
                }
            }

        })
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // The text is passed as is, even when empty. The popup stays open, so the caller decides
        // whether to dismiss it.
        binding.tvConfirm.setOnClickListener {
            onConfirm(binding.etExChangeCode.text.toString())
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_exchange_code_vip
    }
}
