/*
 * Lambda that posts a new RefreshH5Event on the LiveEventBus channel keyed by that event's class,
 * then returns Unit.
 */
package com.renvirix.thinkbigworld.ui.activity

import com.renvirix.thinkbigworld.app.event.RefreshH5Event
import com.jeremyliao.liveeventbus.LiveEventBus

private val DressingRoomRefreshH5Action = {
    LiveEventBus.get(RefreshH5Event::class.java).post(RefreshH5Event())
    Unit
}
