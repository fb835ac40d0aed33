// Stand-in for AppUpdate's OnDownloadListenerAdapter (com.azhon.appupdate.listener): an
// OnDownloadListener whose events do nothing unless overridden.
package com.azhon.appupdate.listener

import java.io.File

open class OnDownloadListenerAdapter : OnDownloadListener {
    override fun start() {}
    override fun downloading(max: Int, progress: Int) {}
    override fun done(apk: File) {}
    override fun cancel() {}
    override fun error(e: Throwable) {}
}
