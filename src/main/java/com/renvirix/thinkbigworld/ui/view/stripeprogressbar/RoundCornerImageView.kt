/*
 * An ImageView that clips its drawing to a rounded rectangle with a corner radius of half its
 * height, so both ends become semicircles. The path is rebuilt on every draw, so a change of size
 * takes effect at once.
 */
package com.renvirix.thinkbigworld.ui.view.stripeprogressbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * 圆角图片：按高度的一半裁成圆角，用作条纹进度条的覆盖层
 */
class RoundCornerImageView(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {

    private val mClipPath = Path()

    override fun onDraw(canvas: Canvas) {
        mClipPath.reset()
        mClipPath.addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), height / 2f, height / 2f, Path.Direction.CW)
        canvas.clipPath(mClipPath)
        super.onDraw(canvas)
    }
}
