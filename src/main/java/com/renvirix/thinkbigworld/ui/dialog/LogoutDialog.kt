/*
 * Shows a logout confirmation popup: cancel only closes it, while confirm runs the onLogout
 * callback and then closes it.
 */
package com.renvirix.thinkbigworld.ui.dialog

import android.content.Context
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.databinding.DialogLogoutBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * The default empty callback means confirm only dismisses when the caller supplies no action.
 */
class LogoutDialog(
    context: Context,
    private val onLogout: () -> Unit = {}
) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        DialogLogoutBinding.bind(popupImplView).apply {
            tvCancel.setOnClickAudioListener {
                dismiss()
            }
            tvDefine.setOnClickAudioListener {
                onLogout.invoke()
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_logout
}
