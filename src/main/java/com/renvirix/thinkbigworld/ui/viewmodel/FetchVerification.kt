/*
 * Requests a verification code for the phone number and signals success by posting an empty string
 * to codeLiveData.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import com.renvirix.thinkbigworld.data.repository.RegisterRepository

internal suspend fun HomeWebViewModel.fetchVerification(phone: String) {
    RegisterRepository.getVerification(phone).await()
    codeLiveData.postValue("")
}
