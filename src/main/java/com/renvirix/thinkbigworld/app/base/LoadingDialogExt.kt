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
 * One dialog is shared across all callers; while it exists, later calls reuse it and ignore their
 * message and host.
 */
fun AppCompatActivity.showIOSLoadingExt(message: String = appContext.getString(R.string.request_net)) {
    if (!isFinishing) {
        if (loadingDialog == null) {
            // The dialog holds this activity until dismissIosLoadingExt sets it back to null.
            loadingDialog = IosLoadingDialog(this)
            loadingDialog?.setCancelable(true) // 设置是否可以通过点击Back键取消
            loadingDialog?.setCanceledOnTouchOutside(false)
            loadingDialog?.setLoadingText(message)
        }
        loadingDialog?.show()
    }
}

fun Fragment.showIOSLoadingExt(message: String = appContext.getString(R.string.request_net)) {
    // The activity null check comes first, because requireActivity throws when the fragment is
    // detached.
    if (activity != null && !requireActivity().isFinishing) {
        if (loadingDialog == null) {
            loadingDialog = IosLoadingDialog(requireActivity())
            loadingDialog?.setCancelable(true) // 设置是否可以通过点击Back键取消
            loadingDialog?.setCanceledOnTouchOutside(false)
            loadingDialog?.setLoadingText(message)
        }
        loadingDialog?.show()
    }
}

/**
 * 关闭加载dialog
 * @receiver Activity
 */
fun Activity.dismissIosLoadingExt() {
    loadingDialog?.dismiss()
    // Clearing the reference lets the next show build a new dialog for the current host.
    loadingDialog = null
}

/**
 * 关闭加载dialog
 * @receiver Fragment
 */
fun Fragment.dismissIosLoadingExt() {
    loadingDialog?.dismiss()
    loadingDialog = null
}
