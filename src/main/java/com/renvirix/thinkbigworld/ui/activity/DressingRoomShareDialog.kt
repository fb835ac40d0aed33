package com.renvirix.thinkbigworld.ui.activity

import com.blankj.utilcode.util.GsonUtils
import com.renvirix.thinkbigworld.app.util.showXPopup
import com.renvirix.thinkbigworld.data.bean.ShareDataBean
import com.renvirix.thinkbigworld.ui.dialog.ShareDialog
import com.tencent.smtt.sdk.WebView

fun DressingRoomActivity.showShareDialog(shareJson: String, webView: WebView) {
    // shareJson is a JSON string; its webpageUrl, title and description fill the share dialog.
    val shareData = GsonUtils.fromJson(shareJson, ShareDataBean::class.java)
    // The popup is built from webView, and the dialog is created with the activity as its context.
    webView.showXPopup().asCustom(
        ShareDialog(
            this, shareData.webpageUrl, shareData.title, shareData.description
        )
    ).show()
}
