package com.renvirix.thinkbigworld.data.repository

import com.renvirix.thinkbigworld.app.api.ResponseParser
import com.renvirix.thinkbigworld.data.bean.HomeBean

/**
 * 获取首页UI配置
 */
class HomeUIConfigParser : ResponseParser<HomeBean>()
