package com.renvirix.thinkbigworld.app.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * @Description: 个人信息修改事件
 */
class UserInfoEditEvent : LiveEvent
