/*
 * LoadSir loading state using layout_ios_loading. Returning true from onReloadEvent consumes taps,
 * so no reload listener runs.
 */
package com.renvirix.thinkbigworld.app.base

import android.content.Context
import android.view.View
import com.renvirix.thinkbigworld.R
import com.kingja.loadsir.callback.Callback

/**
 * IOS 加载状态
 */
class IosLoadingCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.layout_ios_loading
    }

    override fun onReloadEvent(context: Context?, view: View?): Boolean {
        return true
    }
}
