/*
 * Mutable button data; iconSrc and type default to -1, value empty.
 */
package com.renvirix.thinkbigworld.data.bean

data class ExciseButton(
    var iconSrc: Int? = -1,
    var type: Int? = -1,
    var value: String? = ""
)
