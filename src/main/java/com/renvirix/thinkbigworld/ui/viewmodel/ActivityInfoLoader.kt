/*
 * Awaits HomeRepository's activity info and posts it to the model's activity LiveData, using
 * postValue so a background coroutine may call it.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import com.renvirix.thinkbigworld.data.repository.HomeRepository

class ActivityInfoLoader(
    private val model: HomeWebViewModel
) {
    suspend fun load() {
        model.activityInfoLiveData.postValue(HomeRepository.getActivityInfo().await())
    }
}
