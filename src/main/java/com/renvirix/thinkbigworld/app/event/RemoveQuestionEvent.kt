package com.renvirix.thinkbigworld.app.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * @description 错题已做对（可移除），id 为题目 id
 */
class RemoveQuestionEvent(var id: Int) : LiveEvent
