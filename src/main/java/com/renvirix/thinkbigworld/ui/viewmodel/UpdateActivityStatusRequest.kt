/*
 * Wraps the activity-status update as a suspend call and exposes it both as a coroutine block and
 * as a DSL configurator that installs that block.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import com.renvirix.thinkbigworld.data.repository.HomeRepository

import kotlinx.coroutines.CoroutineScope

import me.hgj.mvvmhelper.ext.HttpRequestDsl

class UpdateActivityStatusRequest {
    suspend fun run() {
        HomeRepository.updateActivityStatus().await()
    }
}

val updateActivityStatusOnRequest: suspend CoroutineScope.() -> Unit = {
    UpdateActivityStatusRequest().run()
}

/**
 * Applying this to a DSL only assigns onRequest and sets no loading options; the update result is
 * discarded.
 */
val updateActivityStatusRequest: HttpRequestDsl.() -> Unit = {
    onRequest = updateActivityStatusOnRequest
}
