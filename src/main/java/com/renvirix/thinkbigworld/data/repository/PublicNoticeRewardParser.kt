package com.renvirix.thinkbigworld.data.repository

import com.renvirix.thinkbigworld.app.api.ResponseParser
import com.renvirix.thinkbigworld.data.bean.SpineResponse

/**
 * 领取公告栏奖励
 */
class PublicNoticeRewardParser : ResponseParser<SpineResponse>()
