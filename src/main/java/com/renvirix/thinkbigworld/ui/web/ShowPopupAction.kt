/*
 * Packs type, num and json into a ShowPopupEvent and posts it on LiveEventBus for subscribers.
 */
package com.renvirix.thinkbigworld.ui.web

import com.renvirix.thinkbigworld.app.event.ShowPopupEvent
import com.jeremyliao.liveeventbus.LiveEventBus

object ShowPopupAction : (Int, String, String) -> Unit {

    override fun invoke(type: Int, num: String, json: String) {
        LiveEventBus.get(ShowPopupEvent::class.java).post(ShowPopupEvent(type, num, json))
    }
}
