/*
 * An image view with a movable crop frame. The frame is kept in bitmap pixel coordinates in
 * mCropRect, and a centre-fit matrix maps the bitmap onto the view. onDraw maps the frame through
 * that same matrix to draw it, touch moves are scaled back into bitmap pixels before the frame
 * shifts, and croppedImage cuts the bitmap with the frame directly. Setting a bitmap or the
 * fixed-ratio flag resets the frame. The matrix is rebuilt whenever the bitmap or the view size
 * changes.
 */
package com.renvirix.thinkbigworld.widget.cropper

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

/**
 * 图片裁剪视图：图片居中完整显示，其上一个可拖动的裁剪框；固定比例时裁剪框为正方形
 */
class CropImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private var mBitmap: Bitmap? = null
    private var mFixedAspectRatio = false

    /** 裁剪框（图片像素坐标） */
    private val mCropRect = RectF()
    private val mImageMatrix = Matrix()
    private val mFramePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 4f
    }
    private var mLastX = 0f
    private var mLastY = 0f

    init {
        // With the MATRIX scale type the view draws through the matrix that updateMatrix assigns.
        scaleType = ScaleType.MATRIX
    }

    fun setFixedAspectRatio(fixed: Boolean) {
        mFixedAspectRatio = fixed
        // The frame goes back to its starting place even if the user has already moved it.
        resetCropRect()
        invalidate()
    }

    override fun setImageBitmap(bm: Bitmap?) {
        mBitmap = bm
        super.setImageBitmap(bm)
        resetCropRect()
        updateMatrix()
    }

    /**
     * 裁剪框内的图片，未设置图片时为 null
     */
    val croppedImage: Bitmap?
        get() {
            val bitmap = mBitmap ?: return null
            val w = mCropRect.width().toInt()
            val h = mCropRect.height().toInt()
            // A frame narrower or shorter than one pixel gives null, because createBitmap would
            // throw on a zero size.
            if (w <= 0 || h <= 0) return null
            return Bitmap.createBitmap(bitmap, mCropRect.left.toInt(), mCropRect.top.toInt(), w, h)
        }

    private fun resetCropRect() {
        val bitmap = mBitmap ?: return
        val w = bitmap.width.toFloat()
        val h = bitmap.height.toFloat()
        if (mFixedAspectRatio) {
            val side = minOf(w, h)
            // Example: a 400×300 bitmap gets a 300×300 frame from (50,0) to (350,300).
            mCropRect.set((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2)
        } else {
            mCropRect.set(0f, 0f, w, h)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateMatrix()
    }

    private fun updateMatrix() {
        val bitmap = mBitmap ?: return
        // The view size is 0 before layout; onSizeChanged calls this again once the size is known.
        if (width == 0 || height == 0) return
        mImageMatrix.setRectToRect(
            RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat()),
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            Matrix.ScaleToFit.CENTER
        )
        imageMatrix = mImageMatrix
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        mBitmap ?: return
        val frame = RectF()
        // mapRect turns the frame from bitmap pixels into view pixels.
        mImageMatrix.mapRect(frame, mCropRect)
        canvas.drawRect(frame, mFramePaint)
    }

    /**
     * 拖动裁剪框，裁剪框不超出图片
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Without a bitmap, touches get the default handling.
        val bitmap = mBitmap ?: return super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mLastX = event.x
                mLastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                val values = FloatArray(9)
                mImageMatrix.getValues(values)
                // Only the X scale is read, because a CENTER fit scales both axes equally. A scale
                // that is not positive falls back to 1.
                val scale = values[Matrix.MSCALE_X].takeIf { it > 0 } ?: 1f
                // Clamping dx to [-left, bitmapWidth - right] stops the frame at the image edges.
                // For example, left 50 and right 350 on a 400-wide bitmap allow dx from -50 to 50.
                val dx = ((event.x - mLastX) / scale)
                    .coerceIn(-mCropRect.left, bitmap.width - mCropRect.right)
                val dy = ((event.y - mLastY) / scale)
                    .coerceIn(-mCropRect.top, bitmap.height - mCropRect.bottom)
                mCropRect.offset(dx, dy)
                mLastX = event.x
                mLastY = event.y
                invalidate()
            }
        }
        // Returning true for every action keeps the following MOVE events coming to this view.
        return true
    }
}
