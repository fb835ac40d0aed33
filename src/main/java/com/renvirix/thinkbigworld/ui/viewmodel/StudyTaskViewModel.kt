/*
 * Holds observable data for study tasks, study targets and phone login, filled by four request
 * methods. Each method wraps a repository call in rxHttpRequest, awaits it inside onRequest and
 * posts the result to its own holder with postValue. Observers therefore see each result only
 * after the awaited call returns, and a failed call posts nothing unless the method sets onError.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.renvirix.thinkbigworld.app.event.SingleLiveData
import com.renvirix.thinkbigworld.app.util.setUserInfo
import com.renvirix.thinkbigworld.data.bean.TaskBean
import com.renvirix.thinkbigworld.data.repository.AccountCenterRepository
import com.renvirix.thinkbigworld.data.repository.RegisterRepository
import com.renvirix.thinkbigworld.data.response.LoginResponse
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.core.livedata.StringLiveData
import me.hgj.mvvmhelper.ext.rxHttpRequest

class StudyTaskViewModel : BaseViewModel() {

    /**
     * Holds the raw awaited response of setStudyTarget, typed Any so any response type fits.
     */
    val studyTargetSettingData: MutableLiveData<Any> by lazy { MutableLiveData<Any>() }

    /**
     * 获取验证码
     */
    val codeLiveData by lazy { StringLiveData() }

    /**
     * 注册、登录
     */
    val loginLiveData by lazy { MutableLiveData<LoginResponse>() }


    //学习-列表
    val mTaskListData: SingleLiveData<List<TaskBean>> by lazy { SingleLiveData<List<TaskBean>>() }

    //获取学习任务列表
    fun getStudyTaskList() {
        rxHttpRequest {
            onRequest = {
                val listData = AccountCenterRepository.getAccountTaskList().await()
                mTaskListData.postValue(listData)
            }
            // Sets loadingType to 0, unlike the 1 set for login and verification.
            loadingType = 0
        }
    }

    //设置学习目标
    fun setStudyTarget(taskId: Int, userType: Int) {
        rxHttpRequest {
            onRequest = {
                val response = AccountCenterRepository.setStudyTarget(taskId, userType).await()
                studyTargetSettingData.postValue(response)
            }
        }
    }

    //注册or登录
    fun registerOrLogin(phone: String, verifyCode: String) {
        rxHttpRequest {
            // Stores the response with setUserInfo before posting it, so observers of
            // loginLiveData find the user info already set.
            onRequest = {
                val returnBean = RegisterRepository.registerOrLogin(phone, verifyCode).await()
                setUserInfo(returnBean)
                loginLiveData.postValue(returnBean)

            }
            loadingType = 1
        }
    }

    /**
     * 获取验证码
     */
    fun getVerification(phone: String) {
        rxHttpRequest {
            onRequest = {
                RegisterRepository.getVerification(phone).await()
                codeLiveData.postValue("")
            }
            // Posts the error message in place of the empty string posted on success, so observers
            // tell the outcomes apart; an error without a message posts null.
            onError = {
                codeLiveData.postValue(it.message)
            }
            requestCode = "global/getVerification"
            loadingType = 1
        }
    }
}
