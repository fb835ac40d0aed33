// Stands in for LoadSir's SuccessCallback (com.kingja.loadsir.callback.SuccessCallback).
package com.kingja.loadsir.callback

/** The state in which the screen's own content shows. */
class SuccessCallback : Callback() {
    override fun onCreateView(): Int = 0
}
