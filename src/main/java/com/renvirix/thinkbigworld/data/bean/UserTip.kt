/*
 * Wraps a single mutable, nullable isTip value; readers must handle null.
 */
package com.renvirix.thinkbigworld.data.bean

data class UserTip(
    var isTip: Int?
)
