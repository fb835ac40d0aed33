package com.renvirix.thinkbigworld.ui.web

import android.webkit.JavascriptInterface

/**
 * The page-to-app bridge, added to the web views as the JS object "control". Each method hands
 * the page's call to the callback its host passed in; a host that passes no callback ignores it.
 * WebActivity passes the callbacks by name, DressingRoomActivity by position: the positions follow
 * the dressing room, so its 8th argument (no arguments) is onWebRequestCustomErrorAction and its
 * 9th (three arguments) is onScreenShareAction. Calls arrive on the web view's bridge thread; the
 * hosts switch to the main thread where they need it.
 */
class WebAndroidInterface(
    private val onWebRequestUserInfoAction: (() -> Unit)? = null,
    private val onWebRequestBusyAction: ((String) -> Unit)? = null,
    private val onWebRequestCustomAction: ((String) -> Unit)? = null,
    private val onWebRequestCloseAction: (() -> Unit)? = null,
    private val onWebSaveAction: ((String) -> Unit)? = null,
    private val onWebPermissionAction: ((String) -> Unit)? = null,
    private val onWebImageAction: ((String) -> Unit)? = null,
    private val onWebRequestCustomErrorAction: (() -> Unit)? = null,
    private val onScreenShareAction: ((Int, String, String) -> Unit)? = null,
    private val onRematchAction: (() -> Unit)? = null,
    private val toGroupAction: ((String) -> Unit)? = null,
    private val toExciseAction: ((String) -> Unit)? = null,
    private val onWebSaveResultAction: ((Int) -> Unit)? = null,
    private val onWebCustomAction: ((String) -> Unit)? = null,
) {

    @JavascriptInterface
    fun onWebRequestUserInfo() {
        onWebRequestUserInfoAction?.invoke()
    }

    @JavascriptInterface
    fun onWebRequestBusy(data: String) {
        onWebRequestBusyAction?.invoke(data)
    }

    @JavascriptInterface
    fun onWebRequestCustom(data: String) {
        onWebRequestCustomAction?.invoke(data)
    }

    @JavascriptInterface
    fun onWebRequestClose() {
        onWebRequestCloseAction?.invoke()
    }

    @JavascriptInterface
    fun onWebSave(data: String) {
        onWebSaveAction?.invoke(data)
    }

    @JavascriptInterface
    fun onWebPermission(imageData: String) {
        onWebPermissionAction?.invoke(imageData)
    }

    @JavascriptInterface
    fun onWebImage(shareJson: String) {
        onWebImageAction?.invoke(shareJson)
    }

    /**
     * DressingRoomActivity matches this callback and onScreenShareAction by position, as the 8th
     * and 9th arguments. Keep their order in the constructor.
     */
    @JavascriptInterface
    fun onWebRequestCustomError() {
        onWebRequestCustomErrorAction?.invoke()
    }

    /**
     * The page passes the arguments in this order. Renaming is harmless, but reordering or
     * retyping them breaks the page's calls.
     */
    @JavascriptInterface
    fun onScreenShare(type: Int, num: String, json: String) {
        onScreenShareAction?.invoke(type, num, json)
    }

    @JavascriptInterface
    fun onRematch() {
        onRematchAction?.invoke()
    }

    @JavascriptInterface
    fun toGroup(data: String) {
        toGroupAction?.invoke(data)
    }

    @JavascriptInterface
    fun toExcise(data: String) {
        toExciseAction?.invoke(data)
    }

    /**
     * status arrives as a JS number converted to Int.
     */
    @JavascriptInterface
    fun onWebSaveResult(status: Int) {
        onWebSaveResultAction?.invoke(status)
    }

    @JavascriptInterface
    fun onWebCustom(data: String) {
        onWebCustomAction?.invoke(data)
    }
}
