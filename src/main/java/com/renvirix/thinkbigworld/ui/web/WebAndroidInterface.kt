package com.renvirix.thinkbigworld.ui.web

import android.webkit.JavascriptInterface

/**
 * The page-to-app bridge, added to the web views as the JS object "control". Each method hands
 * the page's call to the callback its host passed in; a host that passes no callback ignores it.
 * WebActivity passes the callbacks by name, DressingRoomActivity by position: the positions follow
 * the dressing room, so its 8th argument (no arguments) is initWebViewAction9 and its 9th (three
 * arguments) is initWebViewAction8. Calls arrive on the web view's bridge thread; the hosts switch
 * to the main thread where they need it.
 */
class WebAndroidInterface(
    private val initWebViewAction1: (() -> Unit)? = null,
    private val initWebViewAction2: ((String) -> Unit)? = null,
    private val initWebViewAction3: ((String) -> Unit)? = null,
    private val initWebViewAction4: (() -> Unit)? = null,
    private val initWebViewAction5: ((String) -> Unit)? = null,
    private val initWebViewAction6: ((String) -> Unit)? = null,
    private val initWebViewAction7: ((String) -> Unit)? = null,
    private val initWebViewAction9: (() -> Unit)? = null,
    private val initWebViewAction8: ((Int, String, String) -> Unit)? = null,
    private val initWebViewAction10: (() -> Unit)? = null,
    private val initWebViewAction11: ((String) -> Unit)? = null,
    private val initWebViewAction12: ((String) -> Unit)? = null,
    private val initWebViewAction13: ((Int) -> Unit)? = null,
    private val initWebViewAction14: ((String) -> Unit)? = null,
) {

    @JavascriptInterface
    fun onWebRequestUserInfo() {
        initWebViewAction1?.invoke()
    }

    @JavascriptInterface
    fun onWebRequestBusy(data: String) {
        initWebViewAction2?.invoke(data)
    }

    @JavascriptInterface
    fun onWebRequestCustom(data: String) {
        initWebViewAction3?.invoke(data)
    }

    @JavascriptInterface
    fun onWebRequestClose() {
        initWebViewAction4?.invoke()
    }

    @JavascriptInterface
    fun onWebSave(data: String) {
        initWebViewAction5?.invoke(data)
    }

    @JavascriptInterface
    fun onWebPermission(imageData: String) {
        initWebViewAction6?.invoke(imageData)
    }

    @JavascriptInterface
    fun onWebImage(shareJson: String) {
        initWebViewAction7?.invoke(shareJson)
    }

    @JavascriptInterface
    fun onWebRequestCustomError() {
        initWebViewAction9?.invoke()
    }

    @JavascriptInterface
    fun onScreenShare(type: Int, num: String, json: String) {
        initWebViewAction8?.invoke(type, num, json)
    }

    @JavascriptInterface
    fun onRematch() {
        initWebViewAction10?.invoke()
    }

    @JavascriptInterface
    fun toGroup(data: String) {
        initWebViewAction11?.invoke(data)
    }

    @JavascriptInterface
    fun toExcise(data: String) {
        initWebViewAction12?.invoke(data)
    }

    @JavascriptInterface
    fun onWebSaveResult(status: Int) {
        initWebViewAction13?.invoke(status)
    }

    @JavascriptInterface
    fun onWebCustom(data: String) {
        initWebViewAction14?.invoke(data)
    }
}
