package com.renvirix.thinkbigworld.data.repository

import com.renvirix.thinkbigworld.app.api.ResponseParser
import com.renvirix.thinkbigworld.data.bean.PublicNoticeBean

/**
 * 获取公告栏 活动列表
 */
class PublicNoticeNoticeListParser : ResponseParser<PublicNoticeBean>()
