/*
 * Sends the chosen grade level to the server through GradeChooseRepository. When the call returns,
 * it saves the level locally under "key_level" and publishes the returned user info on
 * bindUserInfoLiveData for observers.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.renvirix.thinkbigworld.app.config.AppConfig
import com.renvirix.thinkbigworld.app.util.SpUtils
import com.renvirix.thinkbigworld.data.bean.UserInfoBean
import com.renvirix.thinkbigworld.data.repository.GradeChooseRepository
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest

/**
 * 描述　: 选择年级的ViewModel
 */
class GradeChooseViewModel: BaseViewModel() {

    /**
     * Created on first access, and updated only by bindUserInfo.
     */
    val bindUserInfoLiveData:MutableLiveData<UserInfoBean> by lazy { MutableLiveData() }

    fun bindUserInfo(level:String){
        rxHttpRequest {
            onRequest = {
                val bean = GradeChooseRepository.bindUserInfo(level).await()
                SpUtils.put("key_level",level)
                bindUserInfoLiveData.postValue(bean)
            }
            loadingType = 1
            loadingMessage = AppConfig.loadingMessage
        }
    }
}
