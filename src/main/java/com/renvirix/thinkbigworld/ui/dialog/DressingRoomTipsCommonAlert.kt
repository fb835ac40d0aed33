/*
 * Shows a fixed tip in a centered popup whose close icon and confirm button both just dismiss it.
 * onCreate binds the layout and gives the confirm button the same two-layer orange background
 * built in the exchange dialog.
 */
package com.renvirix.thinkbigworld.ui.dialog

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.widget.TextView
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.app.util.SizeUtil
import com.renvirix.thinkbigworld.app.util.parseColor
import com.renvirix.thinkbigworld.databinding.DialogDressingRoomCommonTipsBinding
import com.lxj.xpopup.core.CenterPopupView

class DressingRoomTipsCommonAlert(context: Context): CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_dressing_room_common_tips
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogDressingRoomCommonTipsBinding.bind(popupImplView)
        initCommonButton(binding.tvConfirm)
        binding.ivCloseAlert.setOnClickAudioListener {
            dismiss()
        }
        binding.tvConfirm.setOnClickAudioListener {
            dismiss()
        }
    }

    /**
     * Places the darker orange shape under the lighter one and insets the top layer 2dp from the
     * bottom, leaving a darker strip along the bottom edge. Both shapes take their corner radius
     * from getPxForPad(17f, 3f).
     */
    private fun initCommonButton(textView: TextView) {
        val shadowLayer = GradientDrawable().apply {
            cornerRadius = SizeUtil.getPxForPad(17f,3f)
            setColor(parseColor("#E97C00"))
        }
        val topLayer = GradientDrawable().apply {
            cornerRadius = SizeUtil.getPxForPad(17f,3f)
            setColor(parseColor("#FFAE2A"))
        }
        val stateDrawable = LayerDrawable(
            arrayOf(shadowLayer,topLayer)
        ).also { layerDrawable ->
            layerDrawable.setLayerInset(1, 0, 0, 0, SizeUtil.dp2px(2))
        }

        textView.background = stateDrawable
    }
}
