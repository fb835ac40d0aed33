package com.renvirix.thinkbigworld.app.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * @description 刷新H5
 */
class RefreshH5Event : LiveEvent
