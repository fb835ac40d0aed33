/*
 * LoadSir loading state that inflates load_sir_loading_layout and then points its LoadingView at
 * the configured loading animation.
 */
package com.renvirix.thinkbigworld.app.base

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.util.getSvgConfigCache
import com.renvirix.thinkbigworld.app.widget.LoadingView
import com.kingja.loadsir.callback.Callback

class CustomLoadingCallback : Callback() {
    override fun onViewCreate(context: Context?, view: View?) {
        super.onViewCreate(context, view)
        val loadView = view?.findViewById<LoadingView>(R.id.loadView)
        val cache = getSvgConfigCache()
        // A null config or empty loadingSvga falls back to loading1.svga, the same rule as
        // BaseActivity.setLoadViewSvg. If the layout has no loadView, both branches do nothing.
        if (cache != null && !TextUtils.isEmpty(cache.loadingSvga)) {
            loadView?.setSvgUrl(cache.loadingSvga!!)
        } else {
            loadView?.setSvgName("loading1.svga")
        }
    }

    override fun onCreateView(): Int {
        return R.layout.load_sir_loading_layout
    }
}
