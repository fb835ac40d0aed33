/*
 * Loads the study target list and submits a chosen target; each method awaits one
 * AccountCenterRepository call and posts its result to its own LiveData, and the two share no
 * state.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.renvirix.thinkbigworld.data.bean.StudyTarget
import com.renvirix.thinkbigworld.data.repository.AccountCenterRepository
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest

/**
 *  学习设置
 */
class SettingStudyViewModel : BaseViewModel() {
    /**
     *  设置学习目标   设置目标接口
     * @Param [taskId, userType]
     */
    fun setStudyTarget(taskId: Int, userType: Int) {
        rxHttpRequest {
            // The setting result goes as-is into a LiveData typed Any, so observers must cast it
            // themselves.
            onRequest = {
                val studyTargetSetting =
                    AccountCenterRepository.setStudyTarget(taskId, userType).await()
                studyTargetSettingData.postValue(studyTargetSetting)
            }
        }
    }

    /**
     *  获取学习目标列表数据     目标接口
     */
    fun getStudyTargetList() {
        rxHttpRequest {
            // The list is posted unchanged; an empty list is posted like any other.
            onRequest = {
                val studyTargetList = AccountCenterRepository.getStudyTargetList().await()
                studyTargetListData.postValue(studyTargetList)
            }
        }
    }

    val studyTargetSettingData by lazy { MutableLiveData<Any>() }
    val studyTargetListData by lazy { MutableLiveData<List<StudyTarget>>() }
}
