/*
 * Sets up a request DSL to fetch a verification code for a phone number. It shows a loading
 * indicator with the configured loading message while the request runs.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import com.renvirix.thinkbigworld.app.config.AppConfig

import me.hgj.mvvmhelper.ext.HttpRequestDsl

internal fun HomeWebViewModel.configureVerificationRequest(
    rxHttpRequest: HttpRequestDsl,
    phone: String
) {
    rxHttpRequest.apply {
        onRequest = {
            fetchVerification(phone)
        }
        // If the request fails, the error message goes to codeLiveData instead of an empty string.
        onError = {
            handleVerificationError(it)
        }
        requestCode = "global/getVerification"
        loadingType = 1
        loadingMessage = AppConfig.loadingMessage
    }
}
