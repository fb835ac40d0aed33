// Stand-in for AppUpdate's DownloadManager (com.azhon.appupdate.manager): downloads the APK at apkUrl
// into the cache directory on a background thread, reporting to the OnDownloadListener on the main
// thread. Notifications, toasts and the install page are device UI: those options are accepted and
// not acted on, and done() only reports the downloaded file.
package com.azhon.appupdate.manager

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.azhon.appupdate.listener.OnDownloadListener
import java.io.File
import java.io.IOException
import kotlin.concurrent.thread
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

class DownloadManager private constructor(private val builder: Builder) {

    private val mainHandler = Handler(Looper.getMainLooper())
    private var listener: OnDownloadListener? = builder.onDownloadListener

    @Volatile
    private var call: Call? = null

    fun download() {
        if (call != null) return
        val request = Request.Builder().url(builder.apkUrl).build()
        val call = client.newCall(request).also { call = it }
        val apk = File(builder.application.cacheDir, builder.apkName)
        notify { start() }
        thread(name = "AppUpdate", isDaemon = true) {
            try {
                call.execute().use { response ->
                    val body = response.body
                    if (!response.isSuccessful || body == null) throw IOException("HTTP ${response.code} for ${builder.apkUrl}")
                    val max = body.contentLength().toInt()
                    val part = File(apk.path + ".part")
                    body.byteStream().use { input ->
                        part.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            var progress = 0
                            var reported = -1
                            while (true) {
                                val n = input.read(buffer)
                                if (n < 0) break
                                output.write(buffer, 0, n)
                                progress += n
                                val percent = if (max > 0) (progress * 100L / max).toInt() else progress
                                if (percent != reported) {
                                    reported = percent
                                    val done = progress
                                    notify { downloading(max, done) }
                                }
                            }
                        }
                    }
                    if (!part.renameTo(apk)) throw IOException("cannot save $apk")
                }
                if (builder.enableLog) Log.d(TAG, "downloaded ${builder.apkUrl} to $apk")
                notify { done(apk) }
            } catch (e: Exception) {
                if (!call.isCanceled()) notify { error(e) }
            } finally {
                this.call = null
            }
        }
    }

    fun cancel() {
        val running = call ?: return
        running.cancel()
        notify { cancel() }
    }

    /** Cancels a running download without telling the listener, and drops the listener. */
    fun release() {
        listener = null
        call?.cancel()
    }

    private fun notify(event: OnDownloadListener.() -> Unit) {
        mainHandler.post { listener?.event() }
    }

    class Builder(internal val application: Application) {
        internal var apkUrl = ""
        internal var apkName = "update.apk"
        internal var onDownloadListener: OnDownloadListener? = null
        internal var enableLog = false

        fun apkUrl(apkUrl: String) = apply { this.apkUrl = apkUrl }
        fun apkName(apkName: String) = apply { this.apkName = apkName }
        fun enableLog(enableLog: Boolean) = apply { this.enableLog = enableLog }
        fun onDownloadListener(onDownloadListener: OnDownloadListener) = apply { this.onDownloadListener = onDownloadListener }

        // Options of the notification, toasts, dialog and install page (device UI): accepted, not acted on.
        fun smallIcon(smallIcon: Int) = this
        fun showNewerToast(showNewerToast: Boolean) = this
        fun apkVersionName(apkVersionName: String) = this
        fun apkSize(apkSize: String) = this
        fun jumpInstallPage(jumpInstallPage: Boolean) = this
        fun showNotification(showNotification: Boolean) = this
        fun showBgdToast(showBgdToast: Boolean) = this
        fun forcedUpgrade(forcedUpgrade: Boolean) = this
        fun build() = DownloadManager(this)
    }

    private companion object {
        const val TAG = "AppUpdate"
        val client = OkHttpClient()
    }
}
