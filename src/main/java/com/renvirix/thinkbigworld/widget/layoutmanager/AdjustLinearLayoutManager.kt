/*
 * A LinearLayoutManager with the default vertical orientation and an adjustable smooth-scroll
 * speed. The scroller factory defined below serves both this class and AdjustGridLayoutManager.
 */
package com.renvirix.thinkbigworld.widget.layoutmanager

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * 可调节平滑滚动速度的LinearLayoutManager：setMillisecondsPerInch 越小滚动越快
 */
class AdjustLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    private var mMillisecondsPerInch = 25f

    fun setMillisecondsPerInch(millisecondsPerInch: Float) {
        mMillisecondsPerInch = millisecondsPerInch
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        // Every smooth scroll builds a new scroller that targets the given position.
        startSmoothScroll(adjustSmoothScroller(recyclerView.context, position) { mMillisecondsPerInch })
    }
}

/**
 * 按每英寸毫秒数计算速度的滚动器，两个可调速的LayoutManager共用
 */
internal fun adjustSmoothScroller(context: Context, position: Int, millisecondsPerInch: () -> Float) =
    object : LinearSmoothScroller(context) {
        // The time per pixel is milliseconds per inch divided by the screen dpi. At 25 and 480 dpi
        // that is about 0.052 ms per pixel, so 1000 px take about 52 ms.
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
            millisecondsPerInch() / displayMetrics.densityDpi
    }.apply { targetPosition = position }
