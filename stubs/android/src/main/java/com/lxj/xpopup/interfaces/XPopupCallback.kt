// Stands in for XPopup's XPopupCallback (com.lxj.xpopup.interfaces.XPopupCallback).
package com.lxj.xpopup.interfaces

import com.lxj.xpopup.core.BasePopupView

/** Hears a popup's life: created, shown, dismissed, back press and taps outside it. */
interface XPopupCallback {
    fun onCreated(popupView: BasePopupView?)
    fun beforeShow(popupView: BasePopupView?)
    fun onShow(popupView: BasePopupView?)
    fun onDismiss(popupView: BasePopupView?)
    fun beforeDismiss(popupView: BasePopupView?)

    /** Return true to handle the back press yourself (the popup then stays). */
    fun onBackPressed(popupView: BasePopupView?): Boolean

    /** Not called by this stand-in (it does not watch the soft keyboard). */
    fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int)

    /** Not called by this stand-in (its popups can't be dragged). */
    fun onDrag(popupView: BasePopupView?, value: Int, percent: Float, upOrLeft: Boolean)
    fun onClickOutside(popupView: BasePopupView?)
}
