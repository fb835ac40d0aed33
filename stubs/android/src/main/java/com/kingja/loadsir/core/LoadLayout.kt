// Stands in for LoadSir's LoadLayout (com.kingja.loadsir.core.LoadLayout).
package com.kingja.loadsir.core

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SuccessCallback

/**
 * Holds a target's own content and, while another state is shown, that state's page instead. A tap on
 * a state page calls its onReloadEvent and, unless that returns true, the reload listener.
 */
class LoadLayout internal constructor(
    context: Context,
    private val onReloadListener: Callback.OnReloadListener?
) : FrameLayout(context) {
    private lateinit var successView: View
    private val pages = HashMap<Class<out Callback>, View>()
    private var shownPage: View? = null

    var currentCallback: Class<out Callback> = SuccessCallback::class.java
        private set

    internal fun setSuccessView(view: View) {
        successView = view
        addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun showCallback(callback: Class<out Callback>) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            post { showCallback(callback) }
            return
        }
        shownPage?.let { removeView(it) }
        shownPage = null
        currentCallback = callback
        if (callback == SuccessCallback::class.java) {
            successView.visibility = View.VISIBLE
            return
        }
        // Any Callback class with a no-argument constructor is shown here, whether or not it was
        // added to the builder. LoadSir throws for a class that was never added.
        val page = pages.getOrPut(callback) { createPage(callback) }
        successView.visibility = View.GONE
        addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        shownPage = page
    }

    private fun createPage(callback: Class<out Callback>): View {
        val instance = callback.getDeclaredConstructor().newInstance()
        val page = instance.createView(context)
        page.setOnClickListener {
            if (!instance.onReloadEvent(context, page)) onReloadListener?.onReload(page)
        }
        instance.onViewCreate(context, page)
        return page
    }
}
