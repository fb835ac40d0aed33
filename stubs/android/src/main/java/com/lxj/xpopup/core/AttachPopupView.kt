// Stands in for XPopup's AttachPopupView (com.lxj.xpopup.core.AttachPopupView).
package com.lxj.xpopup.core

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * A popup shown next to the builder's atView: below it, or above it when there is no room below;
 * aligned with its left edge and kept on screen.
 */
open class AttachPopupView(context: Context) : BasePopupView(context) {
    protected val attachPopupContainer = FrameLayout(context)

    override fun initPopupContent() {
        addView(
            attachPopupContainer,
            LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        attachPopupContainer.addView(
            LayoutInflater.from(context).inflate(getImplLayoutId(), attachPopupContainer, false)
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val atView = popupInfo.atView ?: return
        val at = IntArray(2).also { atView.getLocationInWindow(it) }
        val me = IntArray(2).also { getLocationInWindow(it) }
        val content = popupContentView
        val x = at[0] - me[0]
        val y = at[1] - me[1]
        val (cx, cy) = place(x, y, atView.width, atView.height, content.width, content.height)
        content.translationX = (cx.coerceIn(0, maxOf(0, width - content.width)) - content.left).toFloat()
        content.translationY = (cy.coerceIn(0, maxOf(0, height - content.height)) - content.top).toFloat()
    }

    /** Where the container's top-left corner goes, given the anchor's bounds (relative to this view). */
    internal open fun place(x: Int, y: Int, w: Int, h: Int, cw: Int, ch: Int): Pair<Int, Int> {
        val below = y + h
        return x to if (below + ch > height && y - ch >= 0) y - ch else below
    }
}
