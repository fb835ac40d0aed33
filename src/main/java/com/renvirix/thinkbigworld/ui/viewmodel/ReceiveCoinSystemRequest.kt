/*
 * Configures an HttpRequestDsl to claim the coin reward for one system id and post the awaited
 * result to the same mReceiveResult that the study-task request uses.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import com.renvirix.thinkbigworld.data.repository.AccountCenterRepository

import me.hgj.mvvmhelper.ext.HttpRequestDsl

class ReceiveCoinSystemRequest constructor(
    private val systemId: Int,private val viewModel: HomeWebViewModel
) :
    Function1<HttpRequestDsl, Unit> {
    override fun invoke(hRequest: HttpRequestDsl) {
        // Observers of mReceiveResult cannot tell which of the two reward requests produced a
        // value.
        hRequest.onRequest = {
            val result = AccountCenterRepository.receiveCoinSystem(systemId).await()
            viewModel.mReceiveResult.postValue(result)
        }
    }
}
