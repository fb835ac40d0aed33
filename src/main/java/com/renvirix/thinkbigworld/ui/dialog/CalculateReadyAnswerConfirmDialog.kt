/*
 * Shows a centered popup whose background image comes from the src drawable resource id, with a
 * single confirm button; tapping it dismisses the popup and then runs onReady.
 */
package com.renvirix.thinkbigworld.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.databinding.DialogConfirmCalculateAnswerReadyBinding
import com.lxj.xpopup.core.CenterPopupView

class CalculateReadyAnswerConfirmDialog(context: Context, private val src: Int, private val onReady: () -> Unit = {}) :
    CenterPopupView(context) {

    @SuppressLint("PrivateResource")
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_confirm_calculate_answer_ready
    }

    override fun onCreate() {
        super.onCreate()
        DialogConfirmCalculateAnswerReadyBinding.bind(popupImplView).apply {
            ivBg.setImageResource(src)
            ivButtonConfirm.setOnClickAudioListener {
                // dismiss is requested before onReady runs, so the callback fires only after the
                // popup has been told to close.
                dismiss()
                onReady.invoke()
            }
        }
    }
}
