/*
 * Requests the limit treasure data for one level and hands the outcome to observers, the response
 * through one LiveData field and the failure message through another, both created lazily on first
 * access.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.renvirix.thinkbigworld.data.repository.LimitTreasureRepository
import com.renvirix.thinkbigworld.data.response.LimitTreasureResponse
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.core.livedata.StringLiveData
import me.hgj.mvvmhelper.ext.rxHttpRequest

class LimitTreasureViewModel : BaseViewModel(){
    val limitTreasureLiveData by lazy { MutableLiveData<LimitTreasureResponse>() }
    val limitTreasureErrorLiveData by lazy { StringLiveData() }
    fun getLimitTreasure(level: String) {
        rxHttpRequest {
            // Values are sent with postValue, so they reach observers on the main thread even when
            // the awaited request finishes off it.
            onRequest = {
                val limitTreasureResponse =
                    LimitTreasureRepository.getLimitTreasure(level).await()
                limitTreasureLiveData.postValue(limitTreasureResponse)
            }
            onError = {
                limitTreasureErrorLiveData.postValue(it.message)
            }
        }
    }
}
