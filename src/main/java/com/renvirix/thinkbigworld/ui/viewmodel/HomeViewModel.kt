/*
 * Fetches app update information from HomeRepository and posts it to appUpdateLiveData.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.renvirix.thinkbigworld.data.repository.HomeRepository
import com.renvirix.thinkbigworld.data.response.AppUpdateResponse
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest

class HomeViewModel : BaseViewModel() {

    val appUpdateLiveData:MutableLiveData<AppUpdateResponse> by lazy { MutableLiveData() }

    /**
     * Observers get a value only when the request succeeds. postValue delivers the result to the
     * main thread even when the request runs elsewhere.
     */
    fun appUpdate(){
        rxHttpRequest {
            onRequest = {
                val data = HomeRepository.appUpdate().await()
                appUpdateLiveData.postValue(data)
            }
            onError = {}//错误不做处理
        }
    }

}
