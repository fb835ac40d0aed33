/*
 * Pairs a token string with a UserInfoBean as one immutable value.
 */
package com.renvirix.thinkbigworld.data.response

import com.renvirix.thinkbigworld.data.bean.UserInfoBean

data class LoginResponse(
    val token: String,
    val user: UserInfoBean
)
