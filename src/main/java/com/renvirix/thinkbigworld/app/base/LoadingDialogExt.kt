/*
 * Shows and hides one process-wide IosLoadingDialog for activities and fragments. Two top-level
 * variables hold the dialog and the activity that owns it. Both show extensions go through
 * showIosLoadingOn, and either dismiss extension closes and clears whatever dialog is held,
 * whatever its receiver.
 */
package com.renvirix.thinkbigworld.app.base

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.ui.loading.IosLoadingDialog
import me.hgj.mvvmhelper.base.appContext

/**
 *   加载dialog扩展
 */
private var loadingDialog: IosLoadingDialog? = null
/**
 * Compared by identity to tell whether the held dialog belongs to the calling activity.
 */
private var loadingHost: Activity? = null

private fun showIosLoadingOn(host: Activity, message: String) {
    val old = loadingDialog
    // A new dialog is built when none is held, the held one is hidden, or another activity asks.
    // For example, if A is showing and B calls, B gets a new dialog.
    if (old == null || !old.isShowing || loadingHost !== host) {
        // The old dialog is dismissed only if it is still showing and its activity is not
        // destroyed.
        if (old != null && old.isShowing && loadingHost?.isDestroyed == false) old.dismiss()
        loadingDialog = IosLoadingDialog(host)
        loadingHost = host
        loadingDialog?.setCancelable(true) // 设置是否可以通过点击Back键取消
        loadingDialog?.setCanceledOnTouchOutside(false)
    }
    loadingDialog?.setLoadingText(message)
    loadingDialog?.show()
}

/**
 * One dialog is shared across all callers; while it is showing for the same host, later calls
 * reuse it with their message.
 */
fun AppCompatActivity.showIOSLoadingExt(message: String = appContext.getString(R.string.request_net)) {
    if (!isFinishing) {
        showIosLoadingOn(this, message)
    }
}

fun Fragment.showIOSLoadingExt(message: String = appContext.getString(R.string.request_net)) {
    // activity is checked first because requireActivity throws once the fragment is detached.
    if (activity != null && !requireActivity().isFinishing) {
        showIosLoadingOn(requireActivity(), message)
    }
}

/**
 * 关闭加载dialog
 * @receiver Activity
 */
fun Activity.dismissIosLoadingExt() {
    loadingDialog?.dismiss()
    loadingDialog = null
    loadingHost = null
}

/**
 * 关闭加载dialog
 * @receiver Fragment
 */
fun Fragment.dismissIosLoadingExt() {
    loadingDialog?.dismiss()
    loadingDialog = null
    loadingHost = null
}
