/*
 * Loads user info and stores it through setUserInfo before posting it to the userInfo LiveData.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import com.renvirix.thinkbigworld.app.util.setUserInfo
import com.renvirix.thinkbigworld.data.repository.HomeRepository

internal suspend fun HomeWebViewModel.fetchUserInfo() {
    val bean = HomeRepository.getUserInfo().await()
    setUserInfo(bean)
    userInfo.postValue(bean)
}
