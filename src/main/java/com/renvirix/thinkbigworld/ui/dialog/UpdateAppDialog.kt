/*
 * A centered popup shows an app update's version and notes and downloads the APK with a progress
 * bar. onCreate binds the views and wires three buttons. The update button checks the url, swaps
 * the buttons for the progress bar and calls startUpdate. startUpdate builds a DownloadManager
 * whose listenerAdapter turns download progress into a percentage on the bar. A focusUpdate of 1
 * keeps the plain cancel button hidden in every view state, via onCreate and
 * controlUpdateButtonShow.
 */
package com.renvirix.thinkbigworld.ui.dialog

import android.content.Context
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.widget.TextView
import com.azhon.appupdate.listener.OnDownloadListenerAdapter
import com.azhon.appupdate.manager.DownloadManager
import com.azhon.appupdate.view.ZzHorizontalProgressBar
import com.blankj.utilcode.util.ToastUtils
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.App
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.data.response.AppUpdateResponse
import com.renvirix.thinkbigworld.databinding.DialogUpdateAppBinding
import com.lxj.xpopup.core.CenterPopupView
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.ext.visibleOrGone

class UpdateAppDialog(context: Context, private val response: AppUpdateResponse) : CenterPopupView(context) {
    private var url = ""
    private var tvCancel: TextView? = null
    private var tvUpdate: TextView? = null
    private var tvUpdateCancel: TextView? = null
    private lateinit var progressBar: ZzHorizontalProgressBar
    /**
     * Stays null until the update button starts a download, so the safe call in the cancel-update
     * handler does nothing before then.
     */
    private var manager: DownloadManager? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_update_app
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogUpdateAppBinding.bind(popupImplView)
        binding.tvDesc.movementMethod = ScrollingMovementMethod.getInstance()
        url = response.url
        // In forced mode the plain cancel button is hidden here, and controlUpdateButtonShow never
        // shows it again.
        if (response.focusUpdate == 1) {
            binding.tvCancel.gone()
        }
        tvCancel = binding.tvCancel
        tvUpdate = binding.tvUpdate
        tvUpdateCancel = binding.tvUpdateCancel
        progressBar = binding.numProgressBar
        binding.tvVersion.text = response.version
        binding.tvDesc.text = response.remark
        binding.tvCancel.setOnClickAudioListener {
            dismiss()
        }
        binding.tvUpdate.setOnClickAudioListener {
            // The url must be non-empty and begin with "http", so "https" links also pass;
            // otherwise only a toast appears and no view changes.
            if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
                controlUpdateButtonShow(false)
                // The cancel-update button stays hidden during the download; only the forced
                // branch of its own handler makes it visible again.
                tvUpdateCancel?.visibleOrGone(false)
                progressBar.visibleOrGone(true)
                startUpdate()
            } else {
                toast("下载链接无效,请稍后再试")
            }
        }
        binding.tvUpdateCancel.setOnClickAudioListener {
            manager?.cancel()
            if (response.focusUpdate == 1) {//强制升级
                controlUpdateButtonShow(true)
                progressBar.visibleOrGone(false)
                tvUpdateCancel?.visibleOrGone(true)
            } else {
                dismiss()
            }
        }
    }

    //使用自定义的下载URL
    private fun startUpdate() {
        val builder = DownloadManager.Builder(App.application)
        builder.apkUrl(url)
            .apkName("ThingBigWorld.apk")
            .smallIcon(R.mipmap.ic_launcher)
            .showNewerToast(true) //固定配置
            .apkVersionName("v4.2.1") //固定配置
            .smallIcon(R.mipmap.ic_launcher) //固定配置
            .apkSize("7.7MB") //固定配置
            .enableLog(true)
            .jumpInstallPage(true)
            .showNotification(true)
            .showBgdToast(false)
            .forcedUpgrade(false)
            .onDownloadListener(listenerAdapter)
        // A new manager is built on every update tap and replaces the earlier reference.
        manager = builder.build()
        manager?.download()
    }

    private val listenerAdapter: OnDownloadListenerAdapter = object : OnDownloadListenerAdapter() {
        override fun downloading(max: Int, progress: Int) {
            val curr = progress.toDouble()
            val total = max.toDouble()
            // Converts the download's progress to a percent of max, e.g. progress 500 of max 2000
            // gives 25, matching the bar's fixed max of 100.
            val baifenbi = (curr / total * 100).toInt()
            progressBar.max = 100
            progressBar.progress = baifenbi
        }

        override fun cancel() {
            super.cancel()
            ToastUtils.showShort("用户取消了更新")
        }
    }

    /**
     * Toggles the update button, and the cancel button as well only when the update is not forced.
     */
    private fun controlUpdateButtonShow(show: Boolean) {
        tvUpdate?.visibleOrGone(show)
        if (response.focusUpdate != 1) {
            tvCancel?.visibleOrGone(show)
        }
    }
}
