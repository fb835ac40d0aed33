/*
 * When the challenge load fails, posts null to mChallengeBeanEvent.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

internal fun HomeWebViewModel.handleHandChallengeGroupListError(error: Throwable) {
    mChallengeBeanEvent.postValue(null)
}
