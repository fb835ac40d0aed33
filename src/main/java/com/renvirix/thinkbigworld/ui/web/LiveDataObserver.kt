/*
 * Adapts a plain lambda into a LiveData Observer that forwards each value.
 */
package com.renvirix.thinkbigworld.ui.web

import androidx.lifecycle.Observer

class LiveDataObserver(private val res: (result: Any) -> Unit) : Observer<Any> {

    override fun onChanged(value: Any) {
        res(value)
    }

}
