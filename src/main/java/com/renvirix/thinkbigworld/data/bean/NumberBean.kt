/*
 * Pairs an Int number with an Int resId; neither is nullable or defaulted.
 */
package com.renvirix.thinkbigworld.data.bean

data class NumberBean(
    val number: Int,
    val resId: Int,
)
