/*
 * Measures and clears the internal and external cache directories. getFolderSize walks a tree
 * recursively, and getFormatSize turns the byte count into a readable string.
 */
package com.renvirix.thinkbigworld.app.util

import android.content.Context
import java.io.File
import java.math.BigDecimal

/**
 * 缓存大小统计与清理（内部与外部缓存目录）
 */
object DataCleanManager {

    /**
     * 目录（含子目录）下所有文件的字节数
     */
    fun getFolderSize(file: File?): Long {
        file ?: return 0
        if (!file.isDirectory) return file.length()
        // A directory whose listing fails counts as 0 bytes.
        return file.listFiles()?.sumOf { getFolderSize(it) } ?: 0
    }

    /**
     * 字节数格式化为 B/KB/MB/GB，保留两位小数
     */
    fun getFormatSize(size: Long): String {
        val units = arrayOf("B", "KB", "MB", "GB")
        var value = size.toDouble()
        var unit = 0
        // Example: 1536 bytes divides once to 1.5 and prints 1.50KB. The loop stops at GB, so very
        // large sizes stay in GB.
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit]
    }

    /**
     * 清空内部与外部缓存目录的内容（目录本身保留）
     */
    fun clearAllCache(context: Context) {
        deleteContents(context.cacheDir)
        // externalCacheDir can be null, in which case deleteContents does nothing.
        deleteContents(context.externalCacheDir)
    }

    private fun deleteContents(dir: File?) {
        dir?.listFiles()?.forEach { it.deleteRecursively() }
    }
}
