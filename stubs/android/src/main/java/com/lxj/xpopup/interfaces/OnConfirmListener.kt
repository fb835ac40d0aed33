// Stands in for XPopup's OnConfirmListener (com.lxj.xpopup.interfaces.OnConfirmListener).
package com.lxj.xpopup.interfaces

/** Called when the confirm button of a confirm popup is pressed. */
fun interface OnConfirmListener {
    fun onConfirm()
}
