// Stand-in for SVGAPlayer's SVGADrawable (com.opensource.svgaplayer): draws the entity's image, or a
// plain solid placeholder when its bytes are no image, fading in over the frames of a loop.
package com.opensource.svgaplayer

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

class SVGADrawable(val videoItem: SVGAVideoEntity) : Drawable() {

    var cleared = false
        set(value) {
            field = value
            invalidateSelf()
        }

    var currentFrame = 0
        set(value) {
            field = value.coerceIn(0, videoItem.frames - 1)
            invalidateSelf()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

    /**
     * Unlike SVGAPlayer, which renders the file's sprites for each frame, this draws one still
     * bitmap or a solid rectangle. Its alpha climbs from 132 at frame 0 to 255 at frame 29.
     */
    override fun draw(canvas: Canvas) {
        if (cleared) return
        paint.color = PLACEHOLDER_COLOR
        paint.alpha = 128 + 127 * (currentFrame + 1) / videoItem.frames
        val bitmap = videoItem.bitmap
        if (bitmap != null) canvas.drawBitmap(bitmap, null, bounds, paint) else canvas.drawRect(bounds, paint)
    }

    override fun getIntrinsicWidth() = videoItem.bitmap?.width ?: -1

    override fun getIntrinsicHeight() = videoItem.bitmap?.height ?: -1

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT

    private companion object {
        const val PLACEHOLDER_COLOR = 0xFFFFD54F.toInt()
    }
}
