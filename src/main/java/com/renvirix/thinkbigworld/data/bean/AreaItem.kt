/*
 * One selectable area: location, url, and a selection flag starting false.
 */
package com.renvirix.thinkbigworld.data.bean

data class AreaItem(var location :String ?="",
                    var url :String ?="",
                    var isSelect:Boolean = false)
