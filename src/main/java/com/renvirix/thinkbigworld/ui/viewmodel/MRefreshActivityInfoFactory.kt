/*
 * Each call makes a new MutableLiveData for ActivityInfoResponse, which starts with no value.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.renvirix.thinkbigworld.data.response.ActivityInfoResponse

internal val mRefreshActivityInfoFactory: () -> MutableLiveData<ActivityInfoResponse> = {
    MutableLiveData()
}
