/*
 * Singleton that clears both Glide caches from either thread. On the main thread, memory is
 * cleared at once and disk on a new thread; elsewhere, disk is cleared in place and the memory
 * clear is posted to the main looper.
 */
package com.renvirix.thinkbigworld.app.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.bumptech.glide.Glide

/**
 * Glide 图片缓存清理：磁盘缓存只能在子线程清，内存缓存只能在主线程清
 */
class GlideCacheUtil private constructor() {

    fun clearImageAllCache(context: Context) {
        val appContext = context.applicationContext
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(appContext).clearMemory()
            Thread { Glide.get(appContext).clearDiskCache() }.start()
        } else {
            // This runs synchronously, so a background caller blocks until the disk cache is
            // cleared.
            Glide.get(appContext).clearDiskCache()
            Handler(Looper.getMainLooper()).post { Glide.get(appContext).clearMemory() }
        }
    }

    companion object {
        private val instance = GlideCacheUtil()

        @JvmStatic
        fun getInstance(): GlideCacheUtil = instance
    }
}
