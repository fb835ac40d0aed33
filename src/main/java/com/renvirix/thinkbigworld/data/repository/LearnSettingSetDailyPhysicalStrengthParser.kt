package com.renvirix.thinkbigworld.data.repository

import com.renvirix.thinkbigworld.app.api.ResponseParser

/**
 * 选择预设每日体力时调用该接口
 */
class LearnSettingSetDailyPhysicalStrengthParser : ResponseParser<Any>()
