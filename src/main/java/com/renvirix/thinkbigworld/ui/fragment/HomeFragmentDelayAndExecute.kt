package com.renvirix.thinkbigworld.ui.fragment

import kotlinx.coroutines.delay

/**
 * 延迟执行任务
 * @param delayTime Long 延迟时间
 * @param execute Function0<Unit> 执行的任务
 */
internal suspend fun delayAndExecute(delayTime: Long, execute: () -> Unit) {
    // Suspends rather than blocks, so cancelling the calling scope during the wait means execute
    // never runs.
    delay(delayTime)
    execute()
}
