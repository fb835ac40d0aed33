/*
 * A thin view that draws a rounded track and, once a RecyclerView is attached, a thumb sized and
 * placed from that list's vertical scroll range, extent and offset. The scroll listener only
 * invalidates the view, so each scroll redraws the thumb from fresh numbers.
 */
package com.renvirix.thinkbigworld.ui.view.scroll

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renvirix.thinkbigworld.app.util.SizeUtil

/**
 * 竖向滚动条：跟随绑定的 RecyclerView 滚动，滑块长度为可见部分占内容的比例
 */
class RecyclerViewVerticalScrollBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#E7ECF9") }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#947FD0") }
    private val rect = RectF()
    private var recyclerView: RecyclerView? = null

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            invalidate()
        }
    }

    fun attachRecyclerView(rv: RecyclerView) {
        // The listener is removed from the previous list first, so re-attaching never leaves a
        // listener on two lists.
        recyclerView?.removeOnScrollListener(scrollListener)
        recyclerView = rv
        rv.addOnScrollListener(scrollListener)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The size defaults to 4dp by 60dp unless the layout spec fixes or limits it.
        setMeasuredDimension(
            resolveSize(SizeUtil.dp2px(4), widthMeasureSpec),
            resolveSize(SizeUtil.dp2px(60), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A radius of half the width gives the track and thumb round ends.
        val radius = width / 2f
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, trackPaint)
        val rv = recyclerView ?: return
        val range = rv.computeVerticalScrollRange()
        val extent = rv.computeVerticalScrollExtent()
        // Nothing to scroll: no thumb.
        if (range <= extent || range <= 0) return
        // Example: height 60, range 1000, extent 250 gives a thumb 15 tall. An offset of 375 out
        // of the 750 that can scroll puts its top at (60 - 15) * 375 / 750 = 22.5.
        val thumbHeight = height * extent.toFloat() / range
        val top = (height - thumbHeight) * rv.computeVerticalScrollOffset() / (range - extent)
        rect.set(0f, top, width.toFloat(), top + thumbHeight)
        canvas.drawRoundRect(rect, radius, radius, thumbPaint)
    }
}
