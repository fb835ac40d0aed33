/*
 * Supplies a fresh, empty MutableLiveData for button lists each time it is invoked, so no two
 * callers share one holder.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.renvirix.thinkbigworld.data.response.ButtonResponse

object ButtonInfoLiveDataFactory : () -> MutableLiveData<List<ButtonResponse>> {
    override fun invoke(): MutableLiveData<List<ButtonResponse>> {
        return MutableLiveData()
    }
}
