package com.renvirix.thinkbigworld.ui.web

import com.renvirix.thinkbigworld.app.util.quickCallJs
import me.hgj.mvvmhelper.ext.gone

fun startGuide(activity: WebActivity) {
    // The loading view is hidden so the guide is not covered.
    activity.mBind.loadView.gone()
    // the first parameter keeps its default value
    activity.mBind.webView.quickCallJs(parameter = "start")
    activity.mBind.guideView.showStart()
}
