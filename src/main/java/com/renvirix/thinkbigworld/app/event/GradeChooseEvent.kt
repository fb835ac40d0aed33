package com.renvirix.thinkbigworld.app.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * 年级选择Event
 */
class GradeChooseEvent : LiveEvent
