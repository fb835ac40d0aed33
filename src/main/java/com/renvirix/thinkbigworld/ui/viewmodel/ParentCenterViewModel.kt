/*
 * Fetches the user's profile through HomeRepository inside rxHttpRequest and publishes it on
 * userInfoLiveData for the screen to observe.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.renvirix.thinkbigworld.data.bean.UserInfoBean
import com.renvirix.thinkbigworld.data.repository.HomeRepository
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest

class ParentCenterViewModel : BaseViewModel() {

   val userInfoLiveData: MutableLiveData<UserInfoBean> by lazy { MutableLiveData<UserInfoBean>() }
   val refreshUserInfoLiveData: MutableLiveData<UserInfoBean> by lazy { MutableLiveData<UserInfoBean>() }

   fun getUserInfo() {
       rxHttpRequest {
           // postValue hands the result to observers on the main thread whatever thread this block
           // runs on; if the request fails, nothing is posted here.
           onRequest = {
               val result = HomeRepository.getUserInfo().await()
               userInfoLiveData.postValue(result)
           }
       }
   }
}
