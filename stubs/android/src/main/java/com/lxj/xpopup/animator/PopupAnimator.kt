// Stands in for XPopup's PopupAnimator (com.lxj.xpopup.animator.PopupAnimator).
package com.lxj.xpopup.animator

import android.view.View
import com.lxj.xpopup.enums.PopupAnimation

/**
 * Animates a popup's content: [initAnimator] sets the start state before the popup appears, then
 * [animateShow] runs; [animateDismiss] runs when it goes. Each lasts [animationDuration] ms.
 */
abstract class PopupAnimator(
    @JvmField var targetView: View,
    @JvmField var animationDuration: Int,
    @JvmField var popupAnimation: PopupAnimation?
) {
    abstract fun initAnimator()

    abstract fun animateShow()

    abstract fun animateDismiss()
}
