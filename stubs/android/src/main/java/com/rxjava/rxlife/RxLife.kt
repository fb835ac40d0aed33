// Stand-in for RxLife (com.rxjava.rxlife): binds a Flowable's subscription to a LifecycleOwner, so it
// is disposed on ON_DESTROY.
package com.rxjava.rxlife

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.atomic.AtomicReference

fun <T : Any> Flowable<T>.life(owner: LifecycleOwner): FlowableLife<T> = FlowableLife(this, owner)

class FlowableLife<T : Any> internal constructor(
    private val upstream: Flowable<T>,
    private val owner: LifecycleOwner
) {
    /** Subscribes (on the main thread, where lifecycles are observed); the subscription ends at ON_DESTROY. */
    fun subscribe(): Disposable {
        val lifecycle = owner.lifecycle
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return Disposable.disposed()
        val subscription = AtomicReference<Disposable>()
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) subscription.get()?.dispose()
        }
        lifecycle.addObserver(observer)
        val disposable = upstream
            .doFinally { mainHandler.post { lifecycle.removeObserver(observer) } }
            .subscribe()
        subscription.set(disposable)
        return disposable
    }

    private companion object {
        val mainHandler = Handler(Looper.getMainLooper())
    }
}
