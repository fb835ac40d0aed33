/*
 * Each invocation returns a new, empty MutableLiveData for SvgConfig values.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.renvirix.thinkbigworld.data.bean.SvgConfig

object SvgConfigLiveDataInit : () -> MutableLiveData<SvgConfig> {

    override fun invoke(): MutableLiveData<SvgConfig> {
        return MutableLiveData()
    }
}
