/*
 * Shows a centered VIP prompt: the open button launches the VIP center activity and closes the
 * popup, while the close icon only dismisses.
 */
package com.renvirix.thinkbigworld.ui.dialog

import android.content.Context
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.databinding.DialogOpenVipBinding
import com.renvirix.thinkbigworld.ui.activity.VipCenterActivityV4
import com.lxj.xpopup.core.CenterPopupView

class OpenVipDialog(context:Context) : CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        DialogOpenVipBinding.bind(popupImplView).apply {
            tvOpen.setOnClickAudioListener {
                // The activity is started with the popup's context before dismiss, so navigation
                // is requested while the popup is still attached.
                VipCenterActivityV4.start(context)
                dismiss()
            }
            ivClose.setOnClickAudioListener {
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_open_vip
}
