/*
 * Decodes a base64 image string, dropping everything up to base64, when that marker is present.
 * Returns null when the bytes are not a decodable image.
 */
package com.renvirix.thinkbigworld.app.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

/**
 * 网页传来的 base64 图片转为 Bitmap，可带 "data:image/png;base64," 前缀
 */
object WXBitmapUtil {
    fun stringToBitmap(data: String): Bitmap? {
        val bytes = Base64.decode(data.substringAfter("base64,"), Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }
}
