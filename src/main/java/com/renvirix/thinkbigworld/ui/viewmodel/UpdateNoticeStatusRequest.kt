/*
 * Wraps the notice-status update call so that an HttpRequestDsl block can run it as its onRequest
 * step.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import com.renvirix.thinkbigworld.data.repository.HomeRepository

import kotlinx.coroutines.CoroutineScope

import me.hgj.mvvmhelper.ext.HttpRequestDsl

/**
 * The result of await is discarded, so only completion or failure matters.
 */
val updateNoticeStatusOnRequest: suspend CoroutineScope.() -> Unit = {
    HomeRepository.updateNoticeStatus().await()
}

val updateNoticeStatusRequest: HttpRequestDsl.() -> Unit = {
    onRequest = updateNoticeStatusOnRequest
}
