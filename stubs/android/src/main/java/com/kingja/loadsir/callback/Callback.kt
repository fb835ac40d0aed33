// Stands in for LoadSir's Callback (com.kingja.loadsir.callback.Callback).
package com.kingja.loadsir.callback

import android.content.Context
import android.view.LayoutInflater
import android.view.View

/**
 * One state page (loading, error, no network, ...) that LoadSir can show in place of a screen's
 * content. Each LoadService makes its own instance of the class (through its no-argument constructor).
 */
abstract class Callback {
    /** The layout of this state page. */
    abstract fun onCreateView(): Int

    /** Called once, after the page's view was created. */
    open fun onViewCreate(context: Context?, view: View?) {}

    /** Called when the page is tapped; returning true stops the tap from reaching the reload listener. */
    open fun onReloadEvent(context: Context?, view: View?): Boolean = false

    internal open fun createView(context: Context): View =
        LayoutInflater.from(context).inflate(onCreateView(), null)

    fun interface OnReloadListener {
        fun onReload(v: View?)
    }
}
