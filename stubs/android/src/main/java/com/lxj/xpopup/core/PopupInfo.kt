// Stands in for XPopup's PopupInfo (the options an XPopup.Builder hands to its popup).
package com.lxj.xpopup.core

import android.view.View
import com.lxj.xpopup.interfaces.XPopupCallback

/** Options of one popup, set through XPopup.Builder. */
class PopupInfo {
    var dismissOnTouchOutside = true
    var dismissOnBackPressed = true
    var hasShadowBg = true
    var isDestroyOnDismiss = false

    /** Touches outside the popup reach the screen behind it. */
    var isTouchThrough = false
    var atView: View? = null
    var xPopupCallback: XPopupCallback? = null
}
