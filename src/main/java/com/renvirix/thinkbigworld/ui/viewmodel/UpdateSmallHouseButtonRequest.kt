/*
 * Defines the button-status update as a suspend lambda, then plugs it into an HttpRequestDsl block
 * as onRequest.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import com.renvirix.thinkbigworld.data.repository.AccountCenterRepository

import kotlinx.coroutines.CoroutineScope

import me.hgj.mvvmhelper.ext.HttpRequestDsl

/**
 * 更新按钮状态
 */
val updateSmallHouseButtonOnRequest: suspend CoroutineScope.() -> Unit = {
    AccountCenterRepository.updateSmallHouseButton().await()
}

/**
 * Assigns the lambda above, so both values share one request body.
 */
val updateSmallHouseButtonRequest: HttpRequestDsl.() -> Unit = {
    onRequest = updateSmallHouseButtonOnRequest
}
