/*
 * Each invocation creates a new, empty MutableLiveData typed as Any.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import androidx.lifecycle.MutableLiveData

object SelectAreaEventInit : () -> MutableLiveData<Any> {
    override fun invoke(): MutableLiveData<Any> {
        return MutableLiveData()
    }
}
