/*
 * Loads the home UI config, keeps its weekDakaCount on the view model, then posts the bean.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import com.renvirix.thinkbigworld.data.repository.HomeRepository

internal suspend fun HomeWebViewModel.fetchHomeUi() {
    val bean = HomeRepository.getHomeUIConfig().await()
    weekDakaCount = bean.weekDakaCount
    homeUILiveData.postValue(bean)
}
