/*
 * Click helpers that wrap view and list-adapter listeners with a ClickGuard and the shared button
 * sound. A new guard is created on each call, so its throttle covers only the listener it was
 * built for.
 */
package com.renvirix.thinkbigworld.app.ext

import android.os.SystemClock
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.renvirix.thinkbigworld.app.util.playButtonMusic

/**
 * 带防抖的点击：interval 毫秒内的重复点击被忽略，点击时播放按钮音效
 */
fun View.setOnClickAudioListener(interval: Long = 500, playAudio: Boolean = true, action: (View) -> Unit) {
    val clickGuard = ClickGuard(interval)
    setOnClickListener {
        if (clickGuard.pass()) {
            if (playAudio) playButtonMusic()
            action(it)
        }
    }
}

/**
 * 长按时播放按钮音效
 */
fun View.setOnLongClickAudioListener(action: (View) -> Unit) {
    setOnLongClickListener {
        playButtonMusic()
        action(it)
        // Returning true consumes the long press, so no ordinary click follows it.
        true
    }
}

/**
 * 列表条目的防抖点击，点击时播放按钮音效
 */
fun BaseQuickAdapter<*, *>.setOnItemClickAudioListener(
    interval: Long = 500,
    action: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit
) {
    val clickGuard = ClickGuard(interval)
    setOnItemClickListener { adapter, view, position ->
        if (clickGuard.pass()) {
            playButtonMusic()
            action(adapter, view, position)
        }
    }
}

/**
 * 列表条目子控件的防抖点击，点击时播放按钮音效
 */
fun BaseQuickAdapter<*, *>.setOnItemChildClickAudioListener(
    interval: Long = 500,
    action: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit
) {
    val clickGuard = ClickGuard(interval)
    setOnItemChildClickListener { adapter, view, position ->
        if (clickGuard.pass()) {
            playButtonMusic()
            action(adapter, view, position)
        }
    }
}

/**
 * 记录上次通过的时间，间隔不足 interval 的点击不放行
 */
private class ClickGuard(private val interval: Long) {
    /**
     * This is null until the first click, so the first click always passes.
     */
    private var lastClickTime: Long? = null

    fun pass(): Boolean {
        // elapsedRealtime is monotonic, so changing the wall clock cannot block or release clicks.
        val now = SystemClock.elapsedRealtime()
        val last = lastClickTime
        // Example with interval 500: clicks at 0, 300 and 600 ms pass, are blocked, and pass. A
        // blocked click does not reset the timer, so 600 is measured from 0.
        if (last != null && now - last < interval) return false
        lastClickTime = now
        return true
    }
}
