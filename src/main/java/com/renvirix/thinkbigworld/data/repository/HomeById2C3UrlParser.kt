package com.renvirix.thinkbigworld.data.repository

import com.renvirix.thinkbigworld.app.api.ResponseParser
import com.renvirix.thinkbigworld.data.response.C3UrlResponse

/**
 * 根据页面标识获取C3页面跳转Url
 */
class HomeById2C3UrlParser : ResponseParser<C3UrlResponse>()
