/*
 * Awaits the latest activity info from HomeRepository and posts it to the view model's
 * mRefreshActivityInfo.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import com.renvirix.thinkbigworld.data.repository.HomeRepository

class RefreshActivityInfoRequest constructor(private val viewModel: HomeWebViewModel) {

    /**
     * Posting rather than setting lets this suspend function finish on a background thread.
     */
    suspend fun run() {
        val response = HomeRepository.getActivityInfo().await()
        viewModel.mRefreshActivityInfo.postValue(response)
    }
}
