/*
 * Loads the lesson list for a tag and a base address for exercise lessons through the
 * rxHttpRequest helper. Each result is posted to its own lazily created LiveData for the screen to
 * observe. The two requests are independent and may be made in any order.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import com.renvirix.thinkbigworld.app.event.SingleLiveData
import com.renvirix.thinkbigworld.data.bean.ExciseLessonDetail
import com.renvirix.thinkbigworld.data.repository.ErrorRecordRepository
import com.renvirix.thinkbigworld.data.repository.ExciseRepository
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.core.livedata.StringLiveData
import me.hgj.mvvmhelper.ext.rxHttpRequest

class ExercisesLevelSelectViewModel : BaseViewModel() {
    val lessonSelectData: SingleLiveData<List<ExciseLessonDetail>> by lazy { SingleLiveData<List<ExciseLessonDetail>>() }

    val exciseLessonUrlData: StringLiveData by lazy { StringLiveData() }

    fun getLessonSelect(tag1: String) {
        rxHttpRequest {
            onRequest = {
                lessonSelectData.postValue(
                    ExciseRepository.getLessonSelect(tag1).await()
                )
            }
        }
    }

    /**
     * The posted string is url followed directly by version, with no separator added here.
     */
    fun getExciseBaseUrl() {
        rxHttpRequest {
            onRequest = {
                val response = ErrorRecordRepository.getById2C3Url(32).await()
                exciseLessonUrlData.postValue(response.url + response.version)
            }
        }
    }

}
