package com.renvirix.thinkbigworld.data.repository

import com.renvirix.thinkbigworld.app.api.ResponseParser
import com.renvirix.thinkbigworld.data.bean.UserInfoBean

/**
 * 获取用户信息
 */
class HomeUserInfoParser : ResponseParser<UserInfoBean>()
