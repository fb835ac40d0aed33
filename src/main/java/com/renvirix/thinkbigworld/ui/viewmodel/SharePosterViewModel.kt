/*
 * Loads the share-poster info and publishes it in mSharePoster for the screen to observe.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.renvirix.thinkbigworld.data.bean.SharePosterBean
import com.renvirix.thinkbigworld.data.repository.VipCenterRepository
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest

/**
 * 分享海报Vm.
 */
class SharePosterViewModel: BaseViewModel() {
    val mSharePoster by lazy { MutableLiveData<SharePosterBean>() }

    fun getSharePosterInfo() {
        rxHttpRequest {
            // With no onError block, a failed request leaves mSharePoster unchanged, so observers
            // get no signal of failure.
            onRequest {
                val result = VipCenterRepository.getSharePosterInfo().await()
                mSharePoster.postValue(result)
            }
        }
    }

}
