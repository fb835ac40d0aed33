/*
 * Helpers that split off a path's extension and write a bitmap to a file in a format chosen by
 * that extension.
 */
package com.renvirix.thinkbigworld.widget.cropper

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

/**
 * 裁剪图片的文件工具
 */
object FileUtil {

    /**
     * 文件扩展名（不含点），无扩展名时为空串
     */
    fun getFileExtension(path: String): String {
        val name = File(path).name
        // The dot is searched for in the file name only, so a dot in a folder name is ignored:
        // dir.v2/photo gives an empty extension.
        val index = name.lastIndexOf('.')
        return if (index < 0) "" else name.substring(index + 1)
    }

    /**
     * 去掉扩展名的完整路径
     */
    fun getFileNameWithoutSuffix(path: String): String {
        val extension = getFileExtension(path)
        // Removes the extension and its dot, so /a/b.png becomes /a/b. A trailing dot gives an
        // empty extension, so such a path comes back unchanged.
        return if (extension.isEmpty()) path else path.substring(0, path.length - extension.length - 1)
    }

    /**
     * 按扩展名（png/webp，其余为jpg）保存图片，成功返回 true
     */
    fun saveBitmapToFile(path: String, bitmap: Bitmap?): Boolean {
        bitmap ?: return false
        val format = when (getFileExtension(path).lowercase()) {
            "png" -> Bitmap.CompressFormat.PNG
            "webp" -> Bitmap.CompressFormat.WEBP
            else -> Bitmap.CompressFormat.JPEG
        }
        return try {
            // Returns what compress returns, at quality 90. Any exception while opening or writing
            // gives false.
            FileOutputStream(path).use { bitmap.compress(format, 90, it) }
        } catch (e: Exception) {
            false
        }
    }
}
