/*
 * Wraps a one-argument function as a LiveData Observer that passes each changed value to it, and
 * compares and hashes by that function, so two wrappers of the same function count as one
 * observer.
 */
package com.renvirix.thinkbigworld.ui.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class DressingRoomObserverAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    // Equal to any observer wrapper around the same function
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Hashes like the wrapped function so that it agrees with equals.
     */
    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
