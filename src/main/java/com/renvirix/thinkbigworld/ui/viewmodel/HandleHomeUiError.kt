/*
 * Reports a home UI load failure by posting its message to errorLiveData.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

internal fun HomeWebViewModel.handleHomeUiError(error: Throwable) {
    errorLiveData.postValue(error.message)
}
