// Stand-in for the horizontal progress bar of the app's AppUpdate fork
// (com.azhon.appupdate.view.ZzHorizontalProgressBar): a rounded bar filled to progress / max.
package com.azhon.appupdate.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

open class ZzHorizontalProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    var max = 100
        set(value) {
            field = value
            invalidate()
        }
    var progress = 0
        set(value) {
            field = value
            invalidate()
        }

    protected val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    /** Right edge of the filled part, in px. */
    protected val filledWidth get() = if (max > 0) width * progress.coerceIn(0, max) / max.toFloat() else 0f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = height / 2f
        paint.color = 0xFFE0E0E0.toInt()
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, paint)
        paint.color = 0xFFFF9800.toInt()
        rect.right = filledWidth
        canvas.drawRoundRect(rect, radius, radius, paint)
    }
}
