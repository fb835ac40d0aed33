// Stand-in for AppUpdate's NumberProgressBar (com.azhon.appupdate.view): the progress bar with its
// percentage written beside the filled part.
package com.azhon.appupdate.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet

class NumberProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ZzHorizontalProgressBar(context, attrs) {

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val text = "${if (max > 0) progress * 100 / max else 0}%"
        paint.color = Color.BLACK
        paint.textSize = height * 0.8f
        val x = minOf(filledWidth, width - paint.measureText(text))
        canvas.drawText(text, x.coerceAtLeast(0f), height * 0.8f, paint)
    }
}
