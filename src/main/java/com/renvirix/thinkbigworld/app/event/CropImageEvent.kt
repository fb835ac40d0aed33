package com.renvirix.thinkbigworld.app.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * @description 用户头像裁剪路径 Event
 */
class CropImageEvent(var cropPath: String) : LiveEvent
