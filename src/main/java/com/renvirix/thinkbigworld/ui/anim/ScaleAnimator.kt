/*
 * Popup animator that fades and scales the popup view. initAnimator sets the hidden start state,
 * animateShow runs the view to full size and opacity, and animateDismiss runs it back. Each
 * animation lasts the given duration.
 */
package com.renvirix.thinkbigworld.ui.anim

import android.view.View
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.enums.PopupAnimation

/**
 * 弹窗从中心缩放并渐显，关闭时反向（未设置 pivot 时 View 以中心缩放）
 */
class ScaleAnimator(target: View, duration: Int, popupAnimation: PopupAnimation) :
    PopupAnimator(target, duration, popupAnimation) {

    /**
     * Starting scale, so a popup opens from three quarters of its size.
     */
    private val startScale = 0.75f

    override fun initAnimator() {
        targetView.alpha = 0f
        targetView.scaleX = startScale
        targetView.scaleY = startScale
    }

    override fun animateShow() {
        targetView.animate().alpha(1f).scaleX(1f).scaleY(1f)
            .setDuration(animationDuration.toLong()).start()
    }

    override fun animateDismiss() {
        targetView.animate().alpha(0f).scaleX(startScale).scaleY(startScale)
            .setDuration(animationDuration.toLong()).start()
    }
}
