/*
 * Fixes ResponseParser to UserInfoBean, the decoded reply of getUserInfo.
 */
package com.renvirix.thinkbigworld.data.repository

import com.renvirix.thinkbigworld.app.api.ResponseParser
import com.renvirix.thinkbigworld.data.bean.UserInfoBean

class UserInfoParser: ResponseParser<UserInfoBean>() {
}
