// Stands in for LoadSir's LoadService (com.kingja.loadsir.core.LoadService).
package com.kingja.loadsir.core

import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SuccessCallback

/** Switches the state shown by one registered target. */
class LoadService<T> internal constructor(val loadLayout: LoadLayout) {

    fun showSuccess() {
        loadLayout.showCallback(SuccessCallback::class.java)
    }

    fun showCallback(callback: Class<out Callback>) {
        loadLayout.showCallback(callback)
    }

    /** The class of the state now shown. */
    val currentCallback: Class<out Callback>
        get() = loadLayout.currentCallback
}
