/*
 * Awaits the user tip check from PublicNoticeRepository, then posts the result to the model's
 * userTipData LiveData with postValue.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import com.renvirix.thinkbigworld.data.repository.PublicNoticeRepository

class CheckUserTipLoader(
    private val model: HomeWebViewModel
) {
    suspend fun load() {
        val userTip = PublicNoticeRepository.checkUserTip().await()
        model.userTipData.postValue(userTip)
    }
}
