/*
 * Backs an about screen with two network actions, both run through rxHttpRequest with loadingType
 * 1 and the app's loading message. appUpdate posts the repository's update response to
 * appUpdateLiveData. getById2C3Url fetches a url and version, adds the user's phone and id, and
 * posts the finished link to feedbackUrlLiveData. Observers of these LiveData react once each
 * request completes.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.renvirix.thinkbigworld.app.config.AppConfig
import com.renvirix.thinkbigworld.app.util.getPhone
import com.renvirix.thinkbigworld.app.util.getUserId
import com.renvirix.thinkbigworld.data.repository.ErrorRecordRepository
import com.renvirix.thinkbigworld.data.repository.HomeRepository
import com.renvirix.thinkbigworld.data.response.AppUpdateResponse

import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.core.livedata.StringLiveData
import me.hgj.mvvmhelper.ext.rxHttpRequest

class AboutUsViewModel : BaseViewModel() {

    val appUpdateLiveData: MutableLiveData<AppUpdateResponse> by lazy {
        MutableLiveData<AppUpdateResponse>()
    }

    val feedbackUrlLiveData: StringLiveData by lazy {
        StringLiveData()
    }

    fun appUpdate() {
        rxHttpRequest {
            // postValue lets the result be delivered whether or not the request block runs on the
            // main thread.
            onRequest = {
                appUpdateLiveData.postValue(HomeRepository.appUpdate().await())
            }
            loadingType = 1
            loadingMessage = AppConfig.loadingMessage
        }
    }

    fun getById2C3Url(id: Int = 6) {
        rxHttpRequest {
            onRequest = {
                ErrorRecordRepository.getById2C3Url(id).await().run {
                    // Joins url and version with no separator, then appends phone and userid as
                    // query parameters. For example, url "a/" and version "b" give
                    // "a/b?phone=P&userid=U".
                    feedbackUrlLiveData.postValue("${url}${version}?phone=${getPhone()}&userid=${getUserId()}")
                }
            }
            loadingType = 1
            loadingMessage = AppConfig.loadingMessage
        }
    }

}
