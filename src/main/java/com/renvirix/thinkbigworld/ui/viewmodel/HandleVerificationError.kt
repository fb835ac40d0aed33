/*
 * Posts the failure message to codeLiveData, which gets an empty string on success.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

internal fun HomeWebViewModel.handleVerificationError(error: Throwable) {
    codeLiveData.postValue(error.message)
}
