package com.renvirix.thinkbigworld.app.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 *
 * @Description: 用户协议事件，用户是否同意（true/false）
 */
class AgreementEvent(var agree: Boolean) : LiveEvent
