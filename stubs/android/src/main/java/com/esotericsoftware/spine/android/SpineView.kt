// Stand-in for spine-android's SpineView (com.esotericsoftware.spine.android): loads the atlas and
// skeleton (assets or downloaded URLs), builds SkeletonData with the skeleton JSON's animations, runs
// the controller's AnimationState on the main thread and draws a plain placeholder instead of the rig.
package com.esotericsoftware.spine.android

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.util.Log
import android.view.View
import com.badlogic.gdx.utils.Array as GdxArray
import com.esotericsoftware.spine.Animation
import com.esotericsoftware.spine.SkeletonData
import java.io.File
import java.net.URL
import kotlin.concurrent.thread
import org.json.JSONArray
import org.json.JSONObject

class SpineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    var controller: SpineController? = null

    private val mainHandler = Handler(Looper.getMainLooper())
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFFFC107.toInt() }
    private var lastTick = 0L
    private val tick = object : Runnable {
        override fun run() {
            val now = SystemClock.uptimeMillis()
            val playing = controller?.update((now - lastTick) / 1000f) ?: false
            lastTick = now
            invalidate()
            if (playing) mainHandler.postDelayed(this, FRAME_MS)
        }
    }

    fun loadFromAsset(atlasFileName: String, skeletonFileName: String) {
        load {
            // The atlas is only opened, which checks that it exists; nothing of it is read.
            // spine-android loads the atlas and its textures.
            context.assets.open(atlasFileName).close()
            context.assets.open(skeletonFileName).use { it.readBytes().toString(Charsets.UTF_8) }
        }
    }

    fun loadFromHttp(atlasUrl: URL, skeletonUrl: URL, targetDirectory: File) {
        load {
            download(atlasUrl, targetDirectory)
            download(skeletonUrl, targetDirectory).readText()
        }
    }

    private fun download(url: URL, directory: File): File {
        val file = File(directory, File(url.path).name)
        url.openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
        return file
    }

    private fun load(readSkeletonJson: () -> String) {
        thread(name = "SpineView", isDaemon = true) {
            val data = try {
                // This stub can read only a JSON skeleton, and it keeps just each animation's name
                // and length, with no timelines or bones. spine-android also reads binary
                // skeletons and builds the whole rig.
                skeletonData(JSONObject(readSkeletonJson()))
            } catch (e: Exception) {
                Log.e(TAG, "loading the skeleton failed", e)
                null
            }
            if (data != null) mainHandler.post { start(data) }
        }
    }

    private fun start(data: SkeletonData) {
        val controller = controller ?: return
        controller.initialize(data)
        lastTick = SystemClock.uptimeMillis()
        mainHandler.removeCallbacks(tick)
        mainHandler.postDelayed(tick, FRAME_MS)
    }

    /** One Animation per entry of the JSON's "animations", lasting until its last keyed "time". */
    private fun skeletonData(json: JSONObject): SkeletonData {
        val data = SkeletonData()
        val animations = json.optJSONObject("animations") ?: return data
        for (name in animations.keys()) {
            data.animations.add(Animation(name, GdxArray(), lastTime(animations.get(name))))
        }
        return data
    }

    private fun lastTime(node: Any?): Float = when (node) {
        is JSONObject -> node.keys().asSequence()
            .maxOfOrNull { if (it == "time") node.optDouble(it, 0.0).toFloat() else lastTime(node.get(it)) } ?: 0f
        is JSONArray -> (0 until node.length()).maxOfOrNull { lastTime(node.get(it)) } ?: 0f
        else -> 0f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val entry = controller?.takeIf { it.isInitialized }?.animationState?.getCurrent(0) ?: return
        val end = entry.animationEnd
        val progress = if (end > 0f) (entry.trackTime / end).coerceIn(0f, 1f) else 1f
        val radius = minOf(width, height) / 2f * (0.5f + progress / 2f)
        canvas.drawCircle(width / 2f, height / 2f, radius, paint)
    }

    private companion object {
        const val TAG = "SpineView"
        const val FRAME_MS = 16L
    }
}
