/*
 * Loads the school area list and posts it to mSchoolAreaInfoEvent for its observers.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import com.renvirix.thinkbigworld.data.repository.HomeRepository

internal suspend fun HomeWebViewModel.fetchSchoolArea() {
    val list = HomeRepository.getSchoolArea().await()
    mSchoolAreaInfoEvent.postValue(list)
}
