/*
 * Each call returns a new MutableLiveData that holds no LoginResponse yet.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.renvirix.thinkbigworld.data.response.LoginResponse

internal val loginLiveDataFactory: () -> MutableLiveData<LoginResponse> = {
    MutableLiveData<LoginResponse>()
}
