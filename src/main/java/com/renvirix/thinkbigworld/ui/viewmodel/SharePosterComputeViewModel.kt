/*
 * Loads the computed share-poster data with one request and publishes it, or null on failure, in
 * mSharePoster for observers.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.renvirix.thinkbigworld.data.bean.SharePosterComputeBean
import com.renvirix.thinkbigworld.data.repository.ExciseRepository
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest

/**
 * 分享计算海报 Vm.
 */
class SharePosterComputeViewModel : BaseViewModel() {

    val mSharePoster by lazy { MutableLiveData<SharePosterComputeBean>() }

    fun getComputeSharePosterInfo() {
        rxHttpRequest {
            onRequest {
                val result = ExciseRepository.getPosterComputeData().await()
                // postValue delivers the result on the main thread, so it works whatever thread
                // the request runs on.
                mSharePoster.postValue(result)
            }
            onError {
                mSharePoster.postValue(null)
            }
        }
    }
}
