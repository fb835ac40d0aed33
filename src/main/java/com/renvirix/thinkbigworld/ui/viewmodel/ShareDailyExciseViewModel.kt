/*
 * Fetches the daily-exercise share data and reports a finished share to the server, posting each
 * response into its own LiveData for the screen to observe; the two calls don't depend on each
 * other.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.renvirix.thinkbigworld.data.bean.ShareExciseDailyInfo
import com.renvirix.thinkbigworld.data.repository.AccountCenterRepository
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest

/**
 * 分享每日运动Vm
 */
class ShareDailyExciseViewModel : BaseViewModel() {
    /**
     * Created on first access; receives null when the request fails, so observers must handle
     * null.
     */
    val mShareData by lazy { MutableLiveData<ShareExciseDailyInfo>() }

    val mShareCallbackData by lazy { MutableLiveData<Any>() }



    fun getShareDailyExciseInfo() {
        rxHttpRequest {
            onRequest {
                val result = AccountCenterRepository.getShareDailyExciseInfo().await()
                mShareData.postValue(result)
            }
            onError {
                mShareData.postValue(null)
            }
        }
    }



    fun shareSuccessCallback() {
        rxHttpRequest{
            // With no onError block, a failed report posts nothing to mShareCallbackData.
            onRequest {
                val result = AccountCenterRepository.shareSuccessCallback().await()
                mShareCallbackData.postValue(result)
            }
        }
    }

}
