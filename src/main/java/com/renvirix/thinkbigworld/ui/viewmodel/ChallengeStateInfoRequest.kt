/*
 * Wraps a challenge id as a request block for HttpRequestDsl, whose onRequest step builds a
 * ChallengeStateInfoLoader from the id and the model and awaits its load.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import me.hgj.mvvmhelper.ext.HttpRequestDsl

class ChallengeStateInfoRequest(
    private val challengeId: Int,
    private val model: HomeWebViewModel
) : (HttpRequestDsl) -> Unit {

    override fun invoke(rxHttpRequest: HttpRequestDsl) {
        rxHttpRequest.setOnRequest {
            ChallengeStateInfoLoader(challengeId, model).load()
        }
    }
}
