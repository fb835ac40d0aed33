/*
 * Configures an HttpRequestDsl to send the chosen school area, store it locally once the call
 * succeeds, and post the server result to mSelectAreaEvent.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import com.renvirix.thinkbigworld.app.util.setSchoolArea
import com.renvirix.thinkbigworld.data.repository.HomeRepository

import me.hgj.mvvmhelper.ext.HttpRequestDsl

class SelectSchoolAreaRequest constructor(
    private val area: String,
    private val viewModel: HomeWebViewModel
) : Function1<HttpRequestDsl, Unit> {
    override fun invoke(hRequest: HttpRequestDsl) {
        // setSchoolArea runs only after the await returns, so a failed call leaves the stored area
        // unchanged.
        hRequest.onRequest = {
            val result = HomeRepository.selectSchoolArea(area).await()
            setSchoolArea(area)
            viewModel.mSelectAreaEvent.postValue(result)
        }
    }
}
