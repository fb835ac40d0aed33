// Stand-in for SVGAPlayer's SVGAParser (com.opensource.svgaplayer): reads an asset or a URL on a
// background thread and reports the SVGAVideoEntity (or the failure) on the main thread.
package com.opensource.svgaplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import java.net.URL
import kotlin.concurrent.thread

class SVGAParser(context: Context) {

    interface ParseCompletion {
        fun onComplete(videoItem: SVGAVideoEntity)
        fun onError()
    }

    private val context = context.applicationContext ?: context
    private val mainHandler = Handler(Looper.getMainLooper())

    fun decodeFromAssets(name: String, callback: ParseCompletion?) {
        decode(callback) { context.assets.open(name).use { it.readBytes() } }
    }

    fun decodeFromURL(url: URL, callback: ParseCompletion?) {
        decode(callback) { url.openStream().use { it.readBytes() } }
    }

    private fun decode(callback: ParseCompletion?, read: () -> ByteArray) {
        thread(name = "SVGAParser", isDaemon = true) {
            val entity = try {
                // No SVGA decoding happens here: the raw bytes become the entity as they are, and
                // empty input reports onError. SVGAPlayer's parser unpacks the SVGA format.
                read().takeIf { it.isNotEmpty() }?.let { SVGAVideoEntity(it) }
            } catch (e: Exception) {
                Log.e("SVGAParser", "decode failed", e)
                null
            }
            mainHandler.post { if (entity != null) callback?.onComplete(entity) else callback?.onError() }
        }
    }
}
