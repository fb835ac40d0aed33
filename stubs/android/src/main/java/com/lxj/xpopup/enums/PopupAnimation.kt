// Stands in for XPopup's PopupAnimation (com.lxj.xpopup.enums.PopupAnimation).
package com.lxj.xpopup.enums

/** The kinds of popup show/dismiss animation. */
enum class PopupAnimation {
    /** Grows from the centre while fading in (and the reverse on dismiss). */
    ScaleAlphaFromCenter
}
