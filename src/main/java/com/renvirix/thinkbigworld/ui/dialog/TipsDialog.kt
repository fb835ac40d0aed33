/*
 * Centered popup with a close button; its description text is replaced only when a non-empty desc
 * is given.
 */
package com.renvirix.thinkbigworld.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.lxj.xpopup.core.CenterPopupView

class TipsDialog(context: Context, private val desc: String = "") : CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        val ivClose = contentView.findViewById<View>(R.id.ivTipsClose)
        ivClose.setOnClickAudioListener {
            dismiss()
        }

        // An empty desc, the default, keeps whatever text the dialog_tips layout already has in
        // tvTipsDesc.
        if (desc.isNotEmpty()) {
            contentView.findViewById<TextView>(R.id.tvTipsDesc).run {
                text = desc
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_tips
}
