/*
 * Asks the account repository for pre-school share data on demand, then posts either the result or
 * the thrown error to one of two LiveData fields for observers.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.renvirix.thinkbigworld.data.bean.ShareDataS0
import com.renvirix.thinkbigworld.data.repository.AccountCenterRepository
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest

class SharePreSchoolSignModel : BaseViewModel() {

    val mShareLiveData by lazy { MutableLiveData<ShareDataS0>() }

    val mErrorRequestData by lazy { MutableLiveData<Throwable>() }

    fun requestShareDataPreSchoolS0() {

        rxHttpRequest {
            onRequest = {

                val result = AccountCenterRepository.requestShareDataPreSchoolS0().await()
                mShareLiveData.postValue(result)

            }
            // A failed request posts its error here rather than to mShareLiveData, so observers
            // need to watch both fields.
            onError = {
                mErrorRequestData.postValue(it)
            }

        }
    }
}
