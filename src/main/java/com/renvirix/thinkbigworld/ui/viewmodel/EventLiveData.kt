package com.renvirix.thinkbigworld.ui.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 * @Desc: 自定义事件
 */
class EventLiveData<T : Any?>: UnPeekLiveData<T>()
