// Stands in for LoadSir's entry point (com.kingja.loadsir.core.LoadSir).
package com.kingja.loadsir.core

import android.view.View
import android.view.ViewGroup
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SuccessCallback

/**
 * Wraps a view in a [LoadLayout] that can swap it for state pages.
 * Set up once at start-up:
 * `LoadSir.beginBuilder().addCallback(ErrorCallback()).….setDefaultCallback(SuccessCallback::class.java).commit()`.
 */
class LoadSir private constructor(builder: Builder) {
    private val defaultCallback: Class<out Callback>? = builder.defaultCallback

    /**
     * Puts a LoadLayout where [target] (a View) was, with the same layout params, and shows the
     * default state. A view without a parent is just wrapped; add [LoadService.loadLayout] yourself.
     */
    fun register(target: Any, onReloadListener: Callback.OnReloadListener? = null): LoadService<Any> {
        // Only a View target works here: an Activity gives a ClassCastException, unlike LoadSir,
        // which wraps the activity's content view.
        val view = target as View
        val loadLayout = LoadLayout(view.context, onReloadListener)
        val parent = view.parent as ViewGroup?
        if (parent != null) {
            val index = parent.indexOfChild(view)
            val params = view.layoutParams
            parent.removeView(view)
            parent.addView(loadLayout, index, params)
        }
        loadLayout.setSuccessView(view)
        val service = LoadService<Any>(loadLayout)
        val first = defaultCallback
        if (first != null && first != SuccessCallback::class.java) service.showCallback(first)
        return service
    }

    /**
     * The states a screen may show. Each LoadLayout makes its own page of a state from the class
     * (no-argument constructor) when the state is first shown.
     */
    class Builder {
        internal val callbacks = ArrayList<Callback>()
        internal var defaultCallback: Class<out Callback>? = null

        fun addCallback(callback: Callback): Builder = apply { callbacks.add(callback) }

        fun setDefaultCallback(callback: Class<out Callback>): Builder = apply { defaultCallback = callback }

        /** Makes this set-up the one [getDefault] returns. */
        fun commit() {
            default = LoadSir(this)
        }
    }

    companion object {
        @Volatile
        private var default = LoadSir(Builder())

        @JvmStatic
        fun getDefault(): LoadSir = default

        @JvmStatic
        fun beginBuilder(): Builder = Builder()
    }
}
