/*
 * Centre popup offering five level buttons. Tapping one passes its level code to the caller and
 * closes the popup, while the close button closes it without a callback.
 */
package com.renvirix.thinkbigworld.ui.dialog

import android.content.Context
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.databinding.DialogLimitTreasureLevelBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * 选择级别：S0/S1/S2/L1/L2，选中后回调级别并关闭
 */
class LimitTreasureLevelDialog(context: Context, private val onLevelSelect: (String) -> Unit) :
    CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        // Binds to popupImplView, the view holding the layout from getImplLayoutId.
        DialogLimitTreasureLevelBinding.bind(popupImplView).apply {
            ivClose.setOnClickAudioListener {
                dismiss()
            }
            ivS0.setOnClickAudioListener { selectLevel("S0") }
            ivS1.setOnClickAudioListener { selectLevel("S1") }
            ivS2.setOnClickAudioListener { selectLevel("S2") }
            ivL1.setOnClickAudioListener { selectLevel("L1") }
            ivL2.setOnClickAudioListener { selectLevel("L2") }
        }
    }

    /**
     * The callback runs before dismiss, so the caller receives the level while the popup is still
     * shown.
     */
    private fun selectLevel(level: String) {
        onLevelSelect(level)
        dismiss()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_limit_treasure_level
}
