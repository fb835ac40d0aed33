/*
 * Each invocation returns a new, empty MutableLiveData for lists of AreaItem, so callers never
 * share an instance.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.renvirix.thinkbigworld.data.bean.AreaItem

object SchoolAreaInfoEventInit : () -> MutableLiveData<List<AreaItem>> {
    override fun invoke(): MutableLiveData<List<AreaItem>> {
        return MutableLiveData()
    }
}
