// Stands in for XPopup's HorizontalAttachPopupView (com.lxj.xpopup.core.HorizontalAttachPopupView).
package com.lxj.xpopup.core

import android.content.Context

/**
 * A popup shown beside the builder's atView: to its right, or to its left when there is no room on
 * the right; centred on it vertically.
 */
open class HorizontalAttachPopupView(context: Context) : AttachPopupView(context) {
    override fun place(x: Int, y: Int, w: Int, h: Int, cw: Int, ch: Int): Pair<Int, Int> {
        val right = x + w
        val cx = if (right + cw > width && x - cw >= 0) x - cw else right
        return cx to y + h / 2 - ch / 2
    }
}
