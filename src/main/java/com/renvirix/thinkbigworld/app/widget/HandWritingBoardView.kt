/*
 * Freehand sketch view that keeps each stroke as its own Path with its own Paint, so changing
 * penColor only affects strokes started afterwards. onTouchEvent builds the strokes, and onDraw
 * replays all of them.
 */
package com.renvirix.thinkbigworld.app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * 手写草稿板：手指在上面写草稿，redo() 清空，写完一笔回调监听
 */
class HandWritingBoardView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val mStrokes = mutableListOf<Pair<Path, Paint>>()
    private var mListener: (() -> Unit)? = null

    var penColor: Int = Color.BLACK

    fun setHandWritingLister(listener: () -> Unit) {
        mListener = listener
    }

    fun hasDrawContent(): Boolean = mStrokes.isNotEmpty()

    /**
     * 清空草稿
     */
    fun redo() {
        mStrokes.clear()
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    color = penColor
                    style = Paint.Style.STROKE
                    strokeWidth = 4 * resources.displayMetrics.density
                    strokeCap = Paint.Cap.ROUND
                    strokeJoin = Paint.Join.ROUND
                }
                mStrokes.add(Path().apply { moveTo(event.x, event.y) } to paint)
            }
            // A move with no stroke yet is ignored, and only the first pointer's coordinates are
            // used.
            MotionEvent.ACTION_MOVE -> mStrokes.lastOrNull()?.first?.lineTo(event.x, event.y)
            // The listener fires once per stroke, when the finger lifts.
            MotionEvent.ACTION_UP -> mListener?.invoke()
        }
        invalidate()
        // Returning true claims the gesture, so MOVE and UP events keep arriving.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        mStrokes.forEach { (path, paint) -> canvas.drawPath(path, paint) }
    }
}
