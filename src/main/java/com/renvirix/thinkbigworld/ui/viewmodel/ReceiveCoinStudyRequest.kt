/*
 * Configures an HttpRequestDsl so that its request block claims the study-task coin reward for a
 * task and detail id, then hands the awaited result to the view model's mReceiveResult.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import com.renvirix.thinkbigworld.data.repository.AccountCenterRepository

import me.hgj.mvvmhelper.ext.HttpRequestDsl

class ReceiveCoinStudyRequest constructor(
    private val taskId: Int,
    private val taskDetailId: Int,
    private val viewModel: HomeWebViewModel
) : Function1<HttpRequestDsl, Unit> {
    override fun invoke(hRequest: HttpRequestDsl) {
        // Nothing runs here; the block is only stored and executes later, when the DSL's owner
        // launches the request.
        hRequest.onRequest = {
            val result = AccountCenterRepository.receiveCoinStudy(taskId, taskDetailId).await()
            viewModel.mReceiveResult.postValue(result)
        }
    }
}
