package com.renvirix.thinkbigworld.ui.viewmodel

import kotlinx.coroutines.CoroutineScope

import me.hgj.mvvmhelper.ext.HttpRequestDsl

/**
 * Empty body, so a request built with this does nothing inside onRequest.
 */
val updateActivityStatusOnRequest: suspend CoroutineScope.() -> Unit = {

}

val updateActivityStatusRequest: HttpRequestDsl.() -> Unit = {
    onRequest = updateActivityStatusOnRequest
}
