package com.renvirix.thinkbigworld.ui.web

import com.renvirix.thinkbigworld.app.util.quickCallJs
import me.hgj.mvvmhelper.ext.gone

fun startGuide(it: WebActivity) {
    // The loading view is hidden so the guide is not covered.
    it.mBind.loadView.gone()
    // the first parameter keeps its default value
    it.mBind.webView.quickCallJs(parameter = "start")
    it.mBind.guideView.showStart()
}
