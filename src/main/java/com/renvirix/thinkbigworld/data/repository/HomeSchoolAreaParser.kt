package com.renvirix.thinkbigworld.data.repository

import com.renvirix.thinkbigworld.app.api.ResponseParser
import com.renvirix.thinkbigworld.data.bean.AreaItem

/** 获取可选择的岛屿学校资料信息 */
class HomeSchoolAreaParser : ResponseParser<List<AreaItem>>()
