/*
 * Calls the JavaScript function start in the bound child web view.
 */
package com.renvirix.thinkbigworld.ui.activity

import com.renvirix.thinkbigworld.app.util.quickCallJs

fun DressingRoomActivity.startChildWebView() {
    mBind.childWebView.quickCallJs(method = "start")
}
