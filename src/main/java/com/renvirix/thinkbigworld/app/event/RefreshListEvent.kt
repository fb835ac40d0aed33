package com.renvirix.thinkbigworld.app.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * @description 列表刷新
 */
class RefreshListEvent(var position: Int?) : LiveEvent
