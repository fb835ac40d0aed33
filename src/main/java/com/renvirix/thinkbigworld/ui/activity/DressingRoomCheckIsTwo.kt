/*
 * Tells whether a type string is exactly "2"; "02" or " 2" give false.
 */
package com.renvirix.thinkbigworld.ui.activity

fun checkDressingRoomIsTwo(type: String): Boolean {
    return type == "2"
}
