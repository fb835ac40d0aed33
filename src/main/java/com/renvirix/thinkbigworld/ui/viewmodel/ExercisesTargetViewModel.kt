/*
 * Requests the exercise groups for a level and posts them to mExciseTargetEvent, or posts the
 * failure's text to errorRequestData, so observers see one of two outcomes per call.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import com.renvirix.thinkbigworld.app.event.SingleLiveData
import com.renvirix.thinkbigworld.data.bean.ExerciseGroup
import com.renvirix.thinkbigworld.data.repository.ExciseRepository
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest

class ExercisesTargetViewModel : BaseViewModel() {
    val mExciseTargetEvent: SingleLiveData<List<ExerciseGroup>> by lazy { SingleLiveData<List<ExerciseGroup>>() }
    val errorRequestData: SingleLiveData<String> by lazy { SingleLiveData<String>()}


    fun getTargetExciseList(level: String) {
        rxHttpRequest {
            onRequest = {
                mExciseTargetEvent.postValue(ExciseRepository.getTargetExciseList(level).await())
            }
            // Only this request sets onError, and it turns the failure into text with toString
            // before posting it.
            onError = {
                errorRequestData.postValue(it.toString())
            }
        }
    }

    private fun updateImageLevel(state: Int) {

    }
}
