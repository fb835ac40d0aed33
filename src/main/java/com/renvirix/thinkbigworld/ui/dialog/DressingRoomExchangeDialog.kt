/*
 * Asks the user to confirm exchanging a clothing item. onCreate puts a rounded light background
 * behind the price and loads the item image without using the disk cache. It shows the price as
 * text and gives the confirm button a layered orange background. Confirming calls onConfirm and
 * then dismisses; the close icon dismisses without calling it.
 */
package com.renvirix.thinkbigworld.ui.dialog

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.widget.TextView
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.ext.loadImageSkipDiskCache
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.app.util.SizeUtil
import com.renvirix.thinkbigworld.app.util.parseColor
import com.renvirix.thinkbigworld.data.bean.ClothingDetail
import com.renvirix.thinkbigworld.databinding.DialogDressingRoomExchangeBinding
import com.lxj.xpopup.core.CenterPopupView

class DressingRoomExchangeDialog(
    context: Context,
    private val clothingDetail: ClothingDetail,
    private val onConfirm: () -> Unit = {}
) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_dressing_room_exchange
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogDressingRoomExchangeBinding.bind(popupImplView)
        //设置当前价格的背景
        val shape = GradientDrawable()
        shape.cornerRadius = SizeUtil.getPxForPad(15f,4f)
        shape.setColor(parseColor("#E7ECF9"))

        binding.flCoinPrice.background = shape

        binding.ivCurrentClothes.loadImageSkipDiskCache(context, clothingDetail.url)
        // The price goes through a string template, so it is shown as its plain string form with
        // no formatting.
        binding.tvDesc.text = "${clothingDetail.price}"

        binding.ivCloseExchange.setOnClickAudioListener {
            dismiss()
        }
        //设置按钮的背景
        initExchangeButton(binding.tvConfirmExchange)
        binding.tvConfirmExchange.setOnClickAudioListener {
            // onConfirm runs while the popup is still showing, before dismiss.
            onConfirm()
            dismiss()
        }
    }

    // Builds a two-layer background with the darker orange shape underneath and the lighter shape
    // on top. The top layer is inset 2dp from the bottom, so a darker strip shows along the bottom
    // edge of the button.
    private fun initExchangeButton(textView: TextView) {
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
