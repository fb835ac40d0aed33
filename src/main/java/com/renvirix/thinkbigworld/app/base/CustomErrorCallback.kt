/*
 * LoadSir error state that shows load_sir_custom_error_layout; its view hook only calls the
 * library default.
 */
package com.renvirix.thinkbigworld.app.base

import android.content.Context
import android.view.View
import com.renvirix.thinkbigworld.R
import com.kingja.loadsir.callback.Callback

class CustomErrorCallback : Callback() {
    override fun onViewCreate(context: Context?, view: View?) {
        super.onViewCreate(context, view)
    }

    override fun onCreateView(): Int {
        return R.layout.load_sir_custom_error_layout
    }
}
