/*
 * Sends the chosen grade level and the current user id to the server, and parses the reply as a
 * UserInfoBean.
 */
package com.renvirix.thinkbigworld.data.repository

import com.renvirix.thinkbigworld.app.api.ResponseParser
import com.renvirix.thinkbigworld.app.util.getUserId
import com.renvirix.thinkbigworld.data.bean.UserInfoBean
import rxhttp.toParser
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp

object GradeChooseRepository {

    /**
     * 年级绑定
     */
    fun bindUserInfo(level: String): Await<UserInfoBean> {
        // As a JSON POST, level and stID go in the request body, not the query string.
        return RxHttp.postJson("thinkWorld/bindUserInfo").add("level", level).add("stID", getUserId())
            .toParser(object : ResponseParser<UserInfoBean>() {})
    }

}
