/*
 * Parses the JSON share payload into a ShareDataBean. It then shows a ShareDialog popup, built
 * through showXPopup on the given WebView, with the bean's page URL, title and description.
 */
package com.renvirix.thinkbigworld.ui.web

import com.blankj.utilcode.util.GsonUtils
import com.renvirix.thinkbigworld.app.util.showXPopup
import com.renvirix.thinkbigworld.data.bean.ShareDataBean
import com.renvirix.thinkbigworld.ui.dialog.ShareDialog
import com.tencent.smtt.sdk.WebView

fun openShareDialog(
    activity: WebActivity,
    json: String,
    view: WebView,
) {
    val shareDataBean = GsonUtils.fromJson(json, ShareDataBean::class.java)

    showXPopup(view).asCustom(
        ShareDialog(
            activity,
            shareDataBean.webpageUrl,
            shareDataBean.title,
            shareDataBean.description
        )
    ).show()
}
