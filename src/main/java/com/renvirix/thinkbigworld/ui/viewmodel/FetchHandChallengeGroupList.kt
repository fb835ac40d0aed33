/*
 * Loads the hand challenge info, refreshes the shared challenge id list, then posts the bean to
 * its observers.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import com.renvirix.thinkbigworld.app.util.sChallengeIdList
import com.renvirix.thinkbigworld.data.repository.FreedomChallengeRepository

internal suspend fun HomeWebViewModel.fetchHandChallengeGroupList() {
    val bean = FreedomChallengeRepository.getHandChallengeInfo().await()
    // Clearing first stops ids from earlier loads from building up.
    sChallengeIdList.clear()
    sChallengeIdList.addAll(bean.ticketDetail)
    mChallengeBeanEvent.postValue(bean)
}
