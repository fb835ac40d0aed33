// Stands in for XPopup's BasePopupView (com.lxj.xpopup.core.BasePopupView).
package com.lxj.xpopup.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.enums.PopupAnimation

/**
 * A popup laid over the whole window of its activity (added to the decor view, so it is found and
 * clicked like any other view of that window). Its first child is the popup's container
 * ([popupContentView]), holding the inflated layout ([popupImplView]); the rest of the area is the
 * (optionally dimmed) backdrop that blocks the screen behind it.
 *
 * It is a LifecycleOwner: created on first show, resumed while shown, stopped on dismiss and
 * destroyed there when isDestroyOnDismiss (or when its activity is destroyed).
 */
abstract class BasePopupView(context: Context) : FrameLayout(context), LifecycleOwner {
    internal var popupInfo = PopupInfo()
    private var lifecycleRegistry = LifecycleRegistry(this)
    private val handler = Handler(Looper.getMainLooper())
    private var created = false
    private var showing = false
    private var dismissing = false
    private var animator: PopupAnimator? = null
    private var backCallback: OnBackPressedCallback? = null
    private var host: LifecycleOwner? = null
    private var afterDismiss: Runnable? = null
    private val hostObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) finishDismiss(destroy = true)
    }

    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    /** The container of the popup's own layout. */
    val popupContentView: View
        get() = getChildAt(0)

    /** The popup's own (inflated) layout. */
    val popupImplView: View
        get() = (popupContentView as ViewGroup).getChildAt(0)

    /** Length of the show and dismiss animations, in ms. */
    val animationDuration: Int
        get() = ANIMATION_DURATION

    /** The layout of this popup. */
    protected open fun getImplLayoutId(): Int = 0

    /** Builds the container (with the inflated layout) as the first child of this view. */
    protected abstract fun initPopupContent()

    /** Called once, when the popup is first shown and its views exist. */
    protected open fun onCreate() {}

    /** Called when the show animation has finished. */
    protected open fun onShow() {}

    /** Called when the popup has been removed from the screen. */
    protected open fun onDismiss() {}

    /** The animator of the popup's content; null for the default (scale and fade from the centre). */
    protected open fun getPopupAnimator(): PopupAnimator? = null

    open fun show(): BasePopupView {
        if (showing) return this
        val activity = findActivity(context) ?: return this
        val info = popupInfo
        if (!created) {
            initPopupContent()
            created = true
            onCreate()
            info.xPopupCallback?.onCreated(this)
        }
        if (lifecycleRegistry.currentState == Lifecycle.State.DESTROYED) lifecycleRegistry = LifecycleRegistry(this)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        showing = true
        info.xPopupCallback?.beforeShow(this)
        setBackgroundColor(if (info.hasShadowBg) SHADOW else Color.TRANSPARENT)
        (activity.window.decorView as ViewGroup).addView(
            this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        if (activity is ComponentActivity) {
            host = activity
            activity.lifecycle.addObserver(hostObserver)
            backCallback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (popupInfo.xPopupCallback?.onBackPressed(this@BasePopupView) == true) return
                    if (popupInfo.dismissOnBackPressed) dismiss()
                }
            }.also { activity.onBackPressedDispatcher.addCallback(it) }
        }
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        val a = getPopupAnimator() ?: DefaultAnimator(popupContentView, animationDuration)
        animator = a
        a.initAnimator()
        a.animateShow()
        alpha = 0f
        animate().alpha(1f).setDuration(animationDuration.toLong()).start()
        handler.postDelayed({
            if (showing && !dismissing) {
                onShow()
                popupInfo.xPopupCallback?.onShow(this)
            }
        }, animationDuration.toLong())
        return this
    }

    open fun dismiss() {
        if (!showing || dismissing) return
        dismissing = true
        popupInfo.xPopupCallback?.beforeDismiss(this)
        animator?.animateDismiss()
        animate().alpha(0f).setDuration(animationDuration.toLong()).start()
        handler.postDelayed({ finishDismiss(popupInfo.isDestroyOnDismiss) }, animationDuration.toLong())
    }

    /** Waits [delay] ms, dismisses, and runs [runnable] once the popup is gone. */
    fun delayDismissWith(delay: Long, runnable: Runnable?) {
        handler.postDelayed({
            afterDismiss = runnable
            dismiss()
        }, delay)
    }

    private fun finishDismiss(destroy: Boolean) {
        if (!showing) return
        handler.removeCallbacksAndMessages(null)
        animate().cancel()
        (parent as? ViewGroup)?.removeView(this)
        backCallback?.remove()
        backCallback = null
        host?.lifecycle?.removeObserver(hostObserver)
        host = null
        showing = false
        dismissing = false
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        if (destroy) lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        onDismiss()
        popupInfo.xPopupCallback?.onDismiss(this)
        afterDismiss?.let {
            afterDismiss = null
            it.run()
        }
    }

    /** Taps outside the container: tell the callback, dismiss when set so, pass through when set so. */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val content = popupContentView
        val bounds = Rect(content.left, content.top, content.right, content.bottom)
        bounds.offset(content.translationX.toInt(), content.translationY.toInt())
        if (bounds.contains(event.x.toInt(), event.y.toInt())) return true
        val through = popupInfo.isTouchThrough
        if (event.action == MotionEvent.ACTION_UP || through && event.action == MotionEvent.ACTION_DOWN) {
            popupInfo.xPopupCallback?.onClickOutside(this)
            if (popupInfo.dismissOnTouchOutside) dismiss()
        }
        return !through
    }

    private class DefaultAnimator(target: View, duration: Int) :
        PopupAnimator(target, duration, PopupAnimation.ScaleAlphaFromCenter) {
        override fun initAnimator() {
            targetView.alpha = 0f
            targetView.scaleX = START_SCALE
            targetView.scaleY = START_SCALE
        }

        override fun animateShow() {
            targetView.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(animationDuration.toLong()).start()
        }

        override fun animateDismiss() {
            targetView.animate().alpha(0f).scaleX(START_SCALE).scaleY(START_SCALE)
                .setDuration(animationDuration.toLong()).start()
        }
    }

    private companion object {
        /**
         * Fixed here; XPopup lets the duration be changed through XPopup.setAnimationDuration.
         */
        const val ANIMATION_DURATION = 250
        const val SHADOW = 0x7F000000
        const val START_SCALE = 0.85f

        fun findActivity(context: Context): Activity? = when (context) {
            is Activity -> context
            is ContextWrapper -> findActivity(context.baseContext)
            else -> null
        }
    }
}
