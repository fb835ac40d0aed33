/*
 * Three of the four fields are typed Any, so callers must check their types before use.
 */
package com.renvirix.thinkbigworld.data.response

data class ConfirmOrderResponse(
    val orderSn: Any,
    val paymentPrice: Any,
    val paymentSn: String,
    val paymentStatus: Any
)
