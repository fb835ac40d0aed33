/*
 * Builds rounded-rectangle backgrounds from colors, radii and optional strokes, either as a single
 * GradientDrawable or as ShapeDrawables stacked in a LayerDrawable when a border is drawn. Corner
 * radii arrays use the eight-float layout, an x and y radius per corner, clockwise from top-left.
 * Every call returns a new drawable and shares no state with other calls.
 */
package com.renvirix.thinkbigworld.app.ext

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.core.content.ContextCompat

fun createRoundCornerGradientDrawable(
    @ColorInt backgroundColor: Int,
    cornerRadius: Float,
    @Px strokeWidth: Int = 0,
    @ColorInt strokeColor: Int = 0
): Drawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(backgroundColor)
        setCornerRadius(cornerRadius)
        // A zero or negative width leaves the shape without a border, and the stroke color is then
        // ignored.
        if (strokeWidth > 0) {
            setStroke(strokeWidth, strokeColor)
        }
    }
}

fun createRoundCornerShapeDrawable(
    @ColorInt backgroundColor: Int,
    cornerRadius: Float,
    @Px strokeWidth: Int = 0,
    @ColorInt strokeColor: Int = 0
): Drawable {
    // RoundRectShape takes an x and y radius per corner, so all eight slots get the same value.
    val cornerRadii = FloatArray(size = 8) { cornerRadius }
    val shape = RoundRectShape(cornerRadii, null, null)
    val bgDrawable = ShapeDrawable(shape).apply {
        paint.color = backgroundColor
    }
    // Uses its own RoundRectShape with the fill layer's radii, so each layer is sized to its own bounds.
    val strokeDrawable =  ShapeDrawable(RoundRectShape(cornerRadii, null, null)).apply {
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth.toFloat()
        paint.color = strokeColor
    }
    return LayerDrawable(
        arrayOf(bgDrawable, strokeDrawable)
    ).apply {
        // A paint stroke is centered on the shape's edge, so half of it would fall outside the
        // layer bounds; insetting the stroke layer by half the width keeps the whole stroke
        // visible, e.g. width 5 gives an inset of 2 by integer division.
        val inset = strokeWidth / 2
        /*
            如果不设置inset
            stroke = 5
            ---------------
           |               |
           |       o       |
           |               |
           ---------------
         */
        setLayerInset(1, inset, inset, inset, inset)
    }
}


fun createShapeDrawable(
    @ColorInt backgroundColor: Int = Color.WHITE,
    topLeftRadius: Float = 0f,
    topRightRadius: Float = 0f,
    bottomRightRadius: Float = 0f,
    bottomLeftRadius: Float = 0f,
    @Px strokeWidth: Int = 0,
    @ColorInt strokeColor: Int = 0
): Drawable{
    val cornerRadii = floatArrayOf(
        topLeftRadius, topLeftRadius,
        topRightRadius, topRightRadius,
        bottomRightRadius, bottomRightRadius,
        bottomLeftRadius, bottomLeftRadius
    )
    val shape = RoundRectShape(cornerRadii, null, null)
    return ShapeDrawable(shape).apply {
        paint.color = backgroundColor
        if (strokeWidth > 0) {
            // The border is a filled layer in strokeColor underneath, and the fill layer is inset
            // by the full width so a strokeWidth-pixel ring of strokeColor shows around it; return
            // leaves the whole function from inside apply.
            return LayerDrawable(
                arrayOf(ShapeDrawable(RoundRectShape(cornerRadii, null, null)).apply { paint.color = strokeColor }, this)
            ).apply {
                setLayerInset(1, strokeWidth, strokeWidth, strokeWidth, strokeWidth)
            }
        } else {
            return this
        }
    }
}


/**
 * Parameters come as left-top, right-top, left-bottom, right-bottom, but the array is laid out
 * top-left, top-right, bottom-right, bottom-left, so the last two swap places.
 */
fun getCornerRadii(
    leftTop: Float = 0f,
    rightTop: Float = 0f,
    leftBottom: Float = 0f,
    rightBottom: Float = 0f
) = floatArrayOf(
    leftTop,
    leftTop,
    rightTop,
    rightTop,
    rightBottom,
    rightBottom,
    leftBottom,
    leftBottom
)


fun createCornerDrawable(floatArray: FloatArray?=null,@ColorInt color: Int): GradientDrawable {
    return GradientDrawable().apply {
        // A null array leaves GradientDrawable's default square corners.
        floatArray?.let { setCornerRadii(it) }
        setColor(color)
    }
}

fun createCornerDrawable(radius: Float, @ColorInt color: Int): GradientDrawable {
    return GradientDrawable().apply {
        cornerRadius = radius
        setColor(color)
    }
}

fun Context.getDrawableCompat(@DrawableRes resId: Int): Drawable? =
    ContextCompat.getDrawable(this, resId)

/**
 * 返回 Drawable
 *
 * @param bgColor 背景颜色
 * @param strokeRadius 画笔圆角的半径
 */
fun createRadiusDrawable(bgColor: String = "#FFFFFF", strokeRadius: Float): Drawable {
    return GradientDrawable().apply {
        cornerRadius = strokeRadius
        // An unparsable bgColor falls back to white instead of throwing.
        try {
            setColor(Color.parseColor(bgColor))
        }catch (e: IllegalArgumentException){
            setColor(Color.parseColor("#FFFFFF"))
        }
    }
}
