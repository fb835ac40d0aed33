/*
 * Each call builds a fresh MutableLiveData for UserTip with no initial value.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.renvirix.thinkbigworld.data.bean.UserTip

val userTipLiveData: () -> MutableLiveData<UserTip> = { MutableLiveData<UserTip>() }
