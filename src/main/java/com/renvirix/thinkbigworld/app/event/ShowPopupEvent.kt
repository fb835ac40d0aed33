package com.renvirix.thinkbigworld.app.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * 弹窗Event
 */
class ShowPopupEvent(var type: Int, var num: String, var resultDataJson: String) : LiveEvent
