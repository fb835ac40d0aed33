/*
 * Each call of this factory returns a new, empty MutableLiveData for UserInfoBean.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.renvirix.thinkbigworld.data.bean.UserInfoBean

val userInfoLiveData: () -> MutableLiveData<UserInfoBean> = { MutableLiveData<UserInfoBean>() }
