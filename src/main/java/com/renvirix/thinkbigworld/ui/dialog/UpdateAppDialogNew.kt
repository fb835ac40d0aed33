/*
 * Shows an app-update dialog for an AppUpdateResponse passed in through the fragment arguments,
 * and downloads the APK from its url with DownloadManager while a progress bar tracks the
 * download. onCreate must run before onCreateView: it reads the response back out of the
 * arguments, and onCreateView then copies url, version and remark into the views. Clicks on the
 * update, cancel and interrupt buttons share one handler in setClick, which swaps button
 * visibility through controlUpdateButtonShow. When focusUpdate is 1, the cancel button stays
 * hidden and cancel clicks do nothing. The manager built by startUpdate is kept so that an
 * interrupt click can cancel it and onDestroy can release it.
 */
package com.renvirix.thinkbigworld.ui.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.azhon.appupdate.listener.OnDownloadListenerAdapter
import com.azhon.appupdate.manager.DownloadManager
import com.azhon.appupdate.view.ZzHorizontalProgressBar
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.App
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.app.util.StringUtil
import com.renvirix.thinkbigworld.data.response.AppUpdateResponse
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.ext.visibleOrGone
import me.hgj.mvvmhelper.ext.visibleOrInvisible

/**
 * The fragment framework recreates the dialog through the no-argument constructor, so the response
 * must come from the arguments and not from a constructor field.
 */
class UpdateAppDialogNew() : DialogFragment() {
    private var tvUpdate: TextView? = null
    var tvUpdateCancel: TextView? = null
    private var tvUpdateInterrupt: TextView? = null
    /**
     * Stays empty until onCreateView fills it in, and an empty url is rejected when the update
     * button is clicked.
     */
    var url = ""
    /**
     * Assigned only in onCreateView, so click handlers and download callbacks must not run before
     * the view exists.
     */
    lateinit var progressBar: ZzHorizontalProgressBar
    var manager: DownloadManager? = null
    var mResponse: AppUpdateResponse? = null

    constructor(response: AppUpdateResponse) : this() {
        // The response goes into the arguments Bundle so that it survives recreation, and onCreate
        // reads it back under the same key.
        arguments = Bundle().apply { putSerializable(KEY_RESPONSE, response) }
    }

    companion object {
        private const val KEY_RESPONSE = "response"
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This works only because onCreate has already set mResponse.
        url = StringUtil.getNotNullValue(mResponse?.url)
        val view = inflater.inflate(R.layout.dialog_update_new, container, false)
        tvUpdateCancel = view.findViewById(R.id.tvUpdateCancel)
        view.findViewById<TextView>(R.id.tvVersion).text = mResponse?.version
        view.findViewById<TextView>(R.id.tvUpdateDesc).text = mResponse?.remark
        tvUpdateInterrupt = view.findViewById(R.id.tvUpdateInterrupt)
        progressBar = view.findViewById(R.id.numProgressBar)
        tvUpdate = view.findViewById(R.id.tvUpdate)
        // A forced update hides the cancel button from the start.
        if (mResponse?.focusUpdate == 1) {
            tvUpdateCancel?.gone()
        }
        setClick(tvUpdateCancel, tvUpdateInterrupt, tvUpdate)
        // Gives the dialog a transparent background, full screen width and a height that wraps its
        // content, centred on screen.
        dialog!!.window?.also {
            it.setBackgroundDrawableResource(R.color.transparent)
            val params = it.attributes
            params.gravity = Gravity.CENTER
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = params
        }
        dialog?.setCanceledOnTouchOutside(false)
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mResponse = arguments?.getSerializable(KEY_RESPONSE) as AppUpdateResponse?
        setStyle(STYLE_NO_TITLE, R.style.loadingDialogTheme)
    }

    private fun setClick(vararg views: View?) {
        views.forEach { view ->
            view?.setOnClickAudioListener {
                when (view.id) {
                    R.id.tvUpdate -> {
                        // Only urls that start with "http" are accepted, which also lets "https"
                        // through. An empty url shows the toast instead.
                        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
                            controlUpdateButtonShow(false)
                            progressBar.visibleOrGone(true)
                            progressBar.progress = 0
                            // This hides cancel even for a non-forced update, on top of what
                            // controlUpdateButtonShow(false) already does.
                            tvUpdateCancel?.visibleOrGone(false)
                            startUpdate()
                        } else {
                            toast("下载链接无效,请稍后再试")
                        }
                    }
                    R.id.tvUpdateCancel -> {
                        // This guard is a second check, since a forced update has already hidden
                        // this button.
                        if (mResponse?.focusUpdate == 1) return@setOnClickAudioListener
                        dismiss()
                    }
                    R.id.tvUpdateInterrupt -> {
                        // If no download has started, manager is null and nothing is cancelled.
                        manager?.cancel()
                        if (mResponse?.focusUpdate == 1) {//强制升级
                            controlUpdateButtonShow(true)
                            tvUpdateCancel?.visibleOrGone(false)
                            progressBar.visibleOrGone(false)
                        } else {
                            controlUpdateButtonShow(true)
                            progressBar.visibleOrGone(false)
                            tvUpdateCancel?.visibleOrGone(true)
                        }
                    }

                }
            }
        }
    }


    /**
     * With show=true, update is shown and interrupt becomes invisible but keeps its layout space.
     * Cancel follows show only when the update is not forced.
     */
    private fun controlUpdateButtonShow(show: Boolean) {
        tvUpdate?.visibleOrGone(show)
        tvUpdateInterrupt?.visibleOrInvisible(!show)
        if (mResponse?.focusUpdate != 1) {
            tvUpdateCancel?.visibleOrGone(show)
        }
    }

    private val listenerAdapter: OnDownloadListenerAdapter = object : OnDownloadListenerAdapter() {
        override fun downloading(max: Int, progress: Int) {
            val curr = progress.toDouble()
            val total = max.toDouble()
            // Doubles keep the ratio from truncating to zero. For example, progress 3500000 of max
            // 7000000 gives 0.5 × 100 = 50.
            val baifenbi = (curr / total * 100).toInt()
            progressBar.max = 100
            progressBar.progress = baifenbi
        }

        override fun cancel() {
            super.cancel()
        }
    }

    //使用自定义的下载URL
    fun startUpdate() {
        // Each call builds a new manager and overwrites the field. The listener passed here drives
        // the progress bar.
        val builder: DownloadManager.Builder = DownloadManager.Builder(App.application)
        builder.apkUrl(url)
        builder.apkName("ThingBigWorld.apk")
            .smallIcon(R.mipmap.ic_launcher)
            .showNewerToast(true)
            .apkVersionName("v4.2.1")
            .smallIcon(R.mipmap.ic_launcher)
            .apkSize("7.7MB")
            .enableLog(true)
            .jumpInstallPage(true)
            .showNotification(true)
            .showBgdToast(false)
            .forcedUpgrade(false)
            .onDownloadListener(listenerAdapter)
        manager = builder.build()
        manager?.download()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the manager from the latest startUpdate call, if there was one.
        manager?.release()
    }

}
