/*
 * Lambda that posts a ShowPopupEvent built from its enable, num and json arguments on the
 * LiveEventBus, then returns Unit.
 */
package com.renvirix.thinkbigworld.ui.activity

import com.renvirix.thinkbigworld.app.event.ShowPopupEvent
import com.jeremyliao.liveeventbus.LiveEventBus

private val DressingRoomShowPopupAction = { enable: Int, num: String, json: String ->
    LiveEventBus.get(ShowPopupEvent::class.java).post(ShowPopupEvent(enable, num, json))
    Unit
}
