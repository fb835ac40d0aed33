/*
 * Shows the message as a short-duration toast through ToastUtils.
 */
package com.renvirix.thinkbigworld.ui.activity

import com.blankj.utilcode.util.ToastUtils

fun showDressingRoomToast(message: String) {
    ToastUtils.showShort(message)
}
