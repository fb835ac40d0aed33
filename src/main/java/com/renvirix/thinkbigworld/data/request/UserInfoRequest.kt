/*
 * User profile fields to send; unset ones stay null, while stID defaults to getUserId() each time
 * an instance is built.
 */
package com.renvirix.thinkbigworld.data.request

import com.renvirix.thinkbigworld.app.util.getUserId

data class UserInfoRequest(
    var sex: Int? = null,
    var birthday: String? =null,
    var userName: String?=null,
    var headUrl: String?=null,
    var stID:Int=getUserId()
)
