// Stands in for XPopup's ConfirmPopupView (com.lxj.xpopup.core.ConfirmPopupView, made by asConfirm).
package com.lxj.xpopup.core

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.interfaces.OnConfirmListener

/** Title, content, and cancel / confirm buttons; confirm calls the listener and closes the popup. */
class ConfirmPopupView(
    context: Context,
    private val title: CharSequence?,
    private val content: CharSequence?,
    private val confirmListener: OnConfirmListener?
) : BasePopupView(context) {

    override fun initPopupContent() {
        val pad = (16 * resources.displayMetrics.density).toInt()
        val container = FrameLayout(context)
        addView(container, LayoutParams(resources.displayMetrics.widthPixels * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        val box = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad / 2)
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = pad / 2f
            }
        }
        container.addView(box)
        box.addView(TextView(context).apply {
            text = title
            textSize = 18f
            gravity = Gravity.CENTER
        })
        box.addView(TextView(context).apply {
            text = content
            setPadding(0, pad, 0, pad)
        })
        val buttons = LinearLayout(context).apply { gravity = Gravity.END }
        box.addView(buttons)
        buttons.addView(Button(context).apply {
            text = context.getString(android.R.string.cancel)
            // Cancel only dismisses the popup. XPopup's ConfirmPopupView can also be given an
            // OnCancelListener for this button, but this stub takes no such listener.
            setOnClickListener { dismiss() }
        })
        buttons.addView(Button(context).apply {
            text = context.getString(android.R.string.ok)
            setOnClickListener {
                confirmListener?.onConfirm()
                dismiss()
            }
        })
    }
}
