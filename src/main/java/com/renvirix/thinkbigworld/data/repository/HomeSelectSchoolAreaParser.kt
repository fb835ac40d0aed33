package com.renvirix.thinkbigworld.data.repository

import com.renvirix.thinkbigworld.app.api.ResponseParser

/** 学生选择岛屿学校及资料信息 */
class HomeSelectSchoolAreaParser : ResponseParser<Any>()
