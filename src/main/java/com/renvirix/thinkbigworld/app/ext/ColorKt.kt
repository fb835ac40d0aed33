/*
 * Turns color strings into ARGB ints, falling back to exceptionColor (white by default) when the
 * input is null, empty or unparsable, while parserColorSafe always uses the white fallback.
 */
package com.renvirix.thinkbigworld.app.ext

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import androidx.annotation.ColorInt

/**
 * 对于非法 color ,返回白色
 * @param exceptionColor 默认返回白色，可设置为透明 #00000000
 */
@ColorInt
@SuppressLint("ResourceAsColor")
fun parserColor(color: String?, exceptionColor: String = "#FFFFFF"): Int {
    if (TextUtils.isEmpty(color)) {
        return try {
            Color.parseColor(exceptionColor)
        } catch (e: IllegalArgumentException) {
            Color.parseColor(exceptionColor)
        }
    }
    // Color.parseColor throws IllegalArgumentException for formats it does not know, which routes
    // to the fallback.
    return try {
        Color.parseColor(color)
    } catch (e: IllegalArgumentException) {
        Color.parseColor(exceptionColor)
    }
}

fun parserColorSafe(color: String?): Int {
    return parserColor(color)
}
