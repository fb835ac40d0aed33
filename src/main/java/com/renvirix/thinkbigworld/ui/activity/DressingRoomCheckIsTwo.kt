package com.renvirix.thinkbigworld.ui.activity

/**
 * True only for the exact string "2".
 */
fun checkDressingRoomIsTwo(dataController: String): Boolean {
    return dataController == "2"
}
