/*
 * LiveData for one-time events. A pending flag is set on each setValue, and a wrapped observer
 * receives a value only while the flag is set, so re-subscribing does not replay an old value.
 */
package com.renvirix.thinkbigworld.app.event

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 单次事件 LiveData：每次 setValue/postValue 的值只分发一次，之后注册的观察者不会收到旧值
 */
class SingleLiveData<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }
}
