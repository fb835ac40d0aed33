/*
 * Wraps a one-argument Kotlin function as a LiveData Observer and reports that function as its
 * delegate. Equality and hashing follow the wrapped function, not the wrapper instance.
 */
package com.renvirix.thinkbigworld.ui.activity

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ExciseComputeDetailObserverAdapter(private val function: Function1<*, *>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two adapters around the same function are equal, so removeObserver can match an observer
     * that was added through a different wrapper instance.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
          other is FunctionAdapter &&
          getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    /**
     * Casts the function to accept any value, calls it with the new value and discards its result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?): Unit = (function as Function1<Any?, *>).invoke(value).let {  }
}
