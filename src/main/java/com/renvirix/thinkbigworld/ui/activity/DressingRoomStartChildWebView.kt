package com.renvirix.thinkbigworld.ui.activity

import com.renvirix.thinkbigworld.app.util.quickCallJs
import com.renvirix.thinkbigworld.databinding.ActivityDressingRoomBinding

/**
 * Calls the JS method "start" in the child web view.
 */
fun DressingRoomActivity.startChildWebView() {
    val wv = (mBind as ActivityDressingRoomBinding).childWebView
    wv.quickCallJs(method = "start")
}
