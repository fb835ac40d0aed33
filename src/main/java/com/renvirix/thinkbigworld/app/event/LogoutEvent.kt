package com.renvirix.thinkbigworld.app.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * @Description: 退出登录事件
 */
class LogoutEvent : LiveEvent
