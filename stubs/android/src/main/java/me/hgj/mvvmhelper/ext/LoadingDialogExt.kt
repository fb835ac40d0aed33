// Stands in for MvvmHelper's loading dialog extensions (me.hgj.mvvmhelper.ext.showLoadingExt/dismissLoadingExt).
package me.hgj.mvvmhelper.ext

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

private const val DEFAULT_MESSAGE = "请求网络中..."

/** The one loading dialog on screen, shared by every caller, and the activity it shows over. */
private var loadingDialog: Dialog? = null
private var loadingHost: Activity? = null

/** Shows a modal loading dialog with [message] over this activity (replacing one already shown). */
fun AppCompatActivity.showLoadingExt(message: String = DEFAULT_MESSAGE) {
    showLoading(this, message)
}

fun Fragment.showLoadingExt(message: String = DEFAULT_MESSAGE) {
    activity?.let { showLoading(it, message) }
}

fun AppCompatActivity.dismissLoadingExt() {
    dismissLoading()
}

fun Fragment.dismissLoadingExt() {
    dismissLoading()
}

private fun showLoading(activity: Activity, message: String) {
    if (activity.isFinishing || activity.isDestroyed) return
    dismissLoading()
    val pad = (16 * activity.resources.displayMetrics.density).toInt()
    val content = LinearLayout(activity).apply {
        setPadding(pad, pad, pad, pad)
        addView(ProgressBar(activity))
        addView(TextView(activity).apply {
            text = message
            setPadding(pad, 0, 0, 0)
        })
    }
    loadingHost = activity
    loadingDialog = Dialog(activity).apply {
        setContentView(content)
        setCancelable(true)
        setCanceledOnTouchOutside(false)
        show()
    }
}

private fun dismissLoading() {
    val dialog = loadingDialog
    if (dialog != null && dialog.isShowing && loadingHost?.isDestroyed == false) dialog.dismiss()
    loadingDialog = null
    loadingHost = null
}
