package com.renvirix.thinkbigworld.data.repository

import com.renvirix.thinkbigworld.app.api.ResponseParser
import com.renvirix.thinkbigworld.data.bean.UserTip

/**
 * 查询用户VIP首次登录提示
 */
class PublicNoticeCheckUserTipParser : ResponseParser<UserTip>()
