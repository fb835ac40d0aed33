/*
 * Vertical bar that draws a rounded track over its whole size, then a second rounded rect from the
 * bottom up to the progress level. setProgress clamps to 0..100 and redraws.
 */
package com.renvirix.thinkbigworld.app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * 竖直进度条：自下而上按百分比 progress（0-100）填充进度颜色
 */
class VerticalSeekBar(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val mTrackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#EEF1FD") }
    private val mProgressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#DDE2FB") }
    private var mProgress = 0f

    fun setProgress(progress: Float) {
        mProgress = progress.coerceIn(0f, 100f)
        invalidate()
    }

    fun setProgressBgColor(color: Int) {
        mProgressPaint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A radius of half the width rounds both ends fully.
        val radius = width / 2f
        canvas.drawRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radius, radius, mTrackPaint)
        // Example: height 200 and progress 25 put the fill top at 150, covering the bottom
        // quarter.
        val top = height * (1 - mProgress / 100f)
        canvas.drawRoundRect(RectF(0f, top, width.toFloat(), height.toFloat()), radius, radius, mProgressPaint)
    }
}
