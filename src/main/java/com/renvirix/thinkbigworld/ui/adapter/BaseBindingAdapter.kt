/*
 * Base for the view-binding adapters. It passes BaseQuickAdapter layout id 0 and instead builds
 * each row by calling the binding class's static inflate through reflection. The binding and its
 * root view are then wrapped in a VBViewHolder for convert.
 */
package com.renvirix.thinkbigworld.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import java.lang.reflect.ParameterizedType

abstract class BaseBindingAdapter<VB : ViewBinding, T>(data: MutableList<T>? = null) :
    BaseQuickAdapter<T, VBViewHolder<VB>>(0, data) {

    // Inflates the binding class given as the first type argument of the subclass via its static inflate method
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VBViewHolder<VB> {
        // This works only when a subclass extends this class directly with a concrete binding
        // type, as AboutUsAdapter does with ItemAboutUsBinding; otherwise the casts fail.
        val type = javaClass.genericSuperclass
        val vb = (type as ParameterizedType).actualTypeArguments[0]
        val method = (vb as Class<*>).getDeclaredMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
        )
        val result = (method.invoke(
            null, LayoutInflater.from(parent.context), parent, false
        ) as ViewBinding)
        return VBViewHolder(result as VB, result?.root!!)
    }
}
