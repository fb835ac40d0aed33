package com.renvirix.thinkbigworld.app.event

import com.renvirix.thinkbigworld.data.bean.UserInfoBean
import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * @Description: 登录事件（接收用户信息）
 */
data class LoginEvent(var userInfoBean: UserInfoBean? = null) : LiveEvent
