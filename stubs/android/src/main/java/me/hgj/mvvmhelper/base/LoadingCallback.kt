// Stands in for MvvmHelper's own loading state page (shown by showLoadingUi()).
package me.hgj.mvvmhelper.base

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.kingja.loadsir.callback.Callback

/** The loading page of the screens' LoadSir state: a centred progress indicator. */
class LoadingCallback : Callback() {
    override fun onCreateView(): Int = 0

    override fun createView(context: Context): View = FrameLayout(context).apply {
        addView(ProgressBar(context), FrameLayout.LayoutParams(-2, -2, Gravity.CENTER))
    }

    override fun onReloadEvent(context: Context?, view: View?): Boolean = true
}
