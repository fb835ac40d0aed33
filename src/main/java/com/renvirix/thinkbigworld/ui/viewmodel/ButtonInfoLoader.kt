/*
 * Awaits HomeRepository's button info and posts it to the model with postValue, so the call may
 * run off the main thread.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import com.renvirix.thinkbigworld.data.repository.HomeRepository

class ButtonInfoLoader(
    private val model: HomeWebViewModel
) {
    suspend fun load() {
        model.getButtonInfoLiveData.postValue(HomeRepository.getButtonInfo().await())
    }
}
