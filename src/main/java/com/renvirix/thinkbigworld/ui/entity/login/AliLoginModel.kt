/*
 * Carries the string fields of a login result, each nullable and defaulting to null, so missing
 * fields simply stay null.
 */
package com.renvirix.thinkbigworld.ui.entity.login

data class AliLoginModel(
    val carrierFailedResultData: String? = null,
    val code: String? = null,
    val msg: String? = null,
    val requestCode: String? = null,
    val requestId: String? = null,
    val token: String? = null,
    val vendorName: String? = null,
)
