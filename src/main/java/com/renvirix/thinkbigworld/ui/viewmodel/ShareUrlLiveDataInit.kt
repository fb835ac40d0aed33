/*
 * Each invocation returns a new, empty MutableLiveData for C3UrlResponse values.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.renvirix.thinkbigworld.data.response.C3UrlResponse

object ShareUrlLiveDataInit : () -> MutableLiveData<C3UrlResponse> {
    override fun invoke(): MutableLiveData<C3UrlResponse> {
        return MutableLiveData()
    }
}
