// Stand-in for AppUpdate's OnDownloadListener (com.azhon.appupdate.listener): events of an APK download.
package com.azhon.appupdate.listener

import java.io.File

interface OnDownloadListener {
    fun start()
    fun downloading(max: Int, progress: Int)
    fun done(apk: File)
    fun cancel()
    fun error(e: Throwable)
}
