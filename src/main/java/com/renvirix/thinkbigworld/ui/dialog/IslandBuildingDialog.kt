/*
 * Shows a centered popup with a close icon and an optional description, which replaces the
 * layout's default text.
 */
package com.renvirix.thinkbigworld.ui.dialog

import android.content.Context
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.databinding.DialogIslandBuildingBinding
import com.lxj.xpopup.core.CenterPopupView

class IslandBuildingDialog(context: Context,private val desc : String="") : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        DialogIslandBuildingBinding.bind(popupImplView).apply {
            ivClose.setOnClickAudioListener {
                dismiss()
            }
            // An empty desc, which is the default, leaves the text from the layout unchanged.
            if (desc.isNotEmpty()){
                tvDesc.text = desc
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_island_building
}
