// Stands in for XPopup's CenterPopupView (com.lxj.xpopup.core.CenterPopupView).
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/** A popup whose layout (getImplLayoutId) sits in the middle of the screen. */
open class CenterPopupView(context: Context) : BasePopupView(context) {
    protected val centerPopupContainer = FrameLayout(context)

    /** The inflated layout of this popup. */
    protected lateinit var contentView: View

    override fun initPopupContent() {
        addView(
            centerPopupContainer,
            LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        )
        contentView = LayoutInflater.from(context).inflate(getImplLayoutId(), centerPopupContainer, false)
        centerPopupContainer.addView(contentView)
    }
}
