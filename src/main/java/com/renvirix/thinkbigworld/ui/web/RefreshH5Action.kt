/*
 * Singleton callback that posts a new RefreshH5Event on LiveEventBus to any subscribed observers.
 */
package com.renvirix.thinkbigworld.ui.web

import com.renvirix.thinkbigworld.app.event.RefreshH5Event
import com.jeremyliao.liveeventbus.LiveEventBus

object RefreshH5Action : () -> Unit {

    override fun invoke() {
        LiveEventBus.get(RefreshH5Event::class.java).post(RefreshH5Event())
    }
}
