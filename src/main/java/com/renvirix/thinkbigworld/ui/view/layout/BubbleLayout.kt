/*
 * A FrameLayout that paints its own white background: a rounded rectangle that starts lookHeight
 * below the top, joined by a triangle whose tip touches the top edge at lookPosition. A top
 * padding of lookHeight keeps the children below the triangle. setLookPosition moves the tip and
 * redraws.
 */
package com.renvirix.thinkbigworld.ui.view.layout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.renvirix.thinkbigworld.app.util.SizeUtil

/**
 * 气泡背景：白色圆角框，顶部有一个指向锚点的小三角，三角的横向位置由 [setLookPosition] 指定
 */
class BubbleLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val lookHeight = SizeUtil.dp2px(8)
    private val radius = SizeUtil.dp2px(8).toFloat()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val path = Path()
    private var lookPosition = SizeUtil.dp2px(20)

    init {
        // FrameLayout skips onDraw by default; without this call the bubble would not be painted.
        setWillNotDraw(false)
        setPadding(0, lookHeight, 0, 0)
    }

    /**
     * 三角尖在气泡中的横向位置(px)
     */
    fun setLookPosition(position: Int) {
        lookPosition = position
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        path.reset()
        path.addRoundRect(RectF(0f, lookHeight.toFloat(), width.toFloat(), height.toFloat()), radius, radius, Path.Direction.CW)
        // The triangle's base is 2 × lookHeight wide and centred on lookPosition. With the
        // defaults, the tip sits at 20dp and the base runs from 12dp to 28dp at y = 8dp.
        path.moveTo(lookPosition - lookHeight.toFloat(), lookHeight.toFloat())
        path.lineTo(lookPosition.toFloat(), 0f)
        path.lineTo(lookPosition + lookHeight.toFloat(), lookHeight.toFloat())
        path.close()
        canvas.drawPath(path, paint)
        super.onDraw(canvas)
    }
}
