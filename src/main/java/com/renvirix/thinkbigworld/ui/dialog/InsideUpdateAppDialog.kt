/*
 * Runs an in-app update in a centered popup: it downloads an APK from the URL in the update
 * response and shows download progress on a bar. onCreate finds the progress bar and the cancel
 * button, then checks the URL. A valid URL leads to startUpdate, which builds and starts a
 * DownloadManager. An invalid one shows a toast and closes the popup. The manager's listener turns
 * each progress callback into a percentage on the bar, and the cancel button stops the manager
 * before dismissing.
 */
package com.renvirix.thinkbigworld.ui.dialog

import android.app.Activity
import android.text.TextUtils
import android.view.View
import com.azhon.appupdate.listener.OnDownloadListenerAdapter
import com.azhon.appupdate.manager.DownloadManager
import com.azhon.appupdate.view.NumberProgressBar
import com.blankj.utilcode.util.ToastUtils
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.App
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.data.response.AppUpdateResponse
import com.lxj.xpopup.core.CenterPopupView
import me.hgj.mvvmhelper.ext.toast

class InsideUpdateAppDialog(
    context: Activity,
    private val response: AppUpdateResponse
) : CenterPopupView(context) {
    /**
     * Assigned in onCreate before any download starts, because the listener writes to it during
     * the download.
     */
    private lateinit var progressBar: NumberProgressBar
    private var url = ""
    /**
     * Stays null until startUpdate runs, so cancel's safe call does nothing on the invalid-URL
     * path.
     */
    private var manager: DownloadManager? = null
    override fun onCreate() {
        super.onCreate()
        progressBar = popupContentView.findViewById(R.id.numProgressBar)
        popupContentView.findViewById<View>(R.id.tvCancel).setOnClickAudioListener {
            manager?.cancel()
            dismiss()
        }
        url = response.url
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            startUpdate()
        } else {
            toast("下载链接无效,请稍后再试")
            dismiss()
        }
    }

    private fun startUpdate() {
        val builder = DownloadManager.Builder(App.application).run {
            apkUrl(url)
            apkName("ThingBigWorld.apk")
            smallIcon(R.mipmap.ic_launcher)
            showNewerToast(true)
            apkVersionName("v4.2.1")
            smallIcon(R.mipmap.ic_launcher)
            apkSize("7.7MB")
            enableLog(true)
            jumpInstallPage(true)
            showNotification(true)
            showBgdToast(false)
            forcedUpgrade(false)
            onDownloadListener(listenerAdapter)
        }
        // Kept in a field so the cancel button can stop this same download.
        manager = builder.build()
        manager?.download()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_inside_update_app

    /**
     * The property initializer runs at construction, before onCreate, so the adapter is already
     * set when startUpdate passes it to the builder.
     */
    private val listenerAdapter: OnDownloadListenerAdapter = object : OnDownloadListenerAdapter() {
        //下载中，会将当前下载进度回调出来显示
        override fun downloading(max: Int, progress: Int) {
            val curr = progress.toDouble()
            val total = max.toDouble()
            // Example: max 200 and progress 50 give 0.25, which shows as 25.
            val baiFenBi = curr / total
            val percent = (baiFenBi * 100.0).toInt()
            // The bar's max is reset to 100 on each callback, so progress is always a percentage,
            // not raw units.
            progressBar.max = 100
            progressBar.progress = percent
        }

        //取消下载时将会收到回调
        override fun cancel() {
            super.cancel()
            ToastUtils.showShort("用户取消了更新")
        }
    }
}
