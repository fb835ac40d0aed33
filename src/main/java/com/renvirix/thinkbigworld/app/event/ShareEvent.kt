package com.renvirix.thinkbigworld.app.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * 分享Event
 */
class ShareEvent : LiveEvent
