/*
 * Fetches the stage info for one challenge id and posts the result to the view model's
 * mChallengeStageInfoEvent.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import com.renvirix.thinkbigworld.data.repository.FreedomChallengeRepository

class ChallengeStateInfoLoader(
    private val challengeId: Int,
    private val model: HomeWebViewModel
) {
    suspend fun load() {
        model.mChallengeStageInfoEvent.postValue(FreedomChallengeRepository.challengeStateInfo(challengeId).await())
    }
}
