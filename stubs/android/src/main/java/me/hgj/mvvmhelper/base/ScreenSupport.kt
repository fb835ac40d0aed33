// Stands in for MvvmHelper's reflection helpers behind BaseVBActivity/BaseVbFragment.
package me.hgj.mvvmhelper.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewbinding.ViewBinding
import me.hgj.mvvmhelper.net.LoadStatusEntity
import java.lang.reflect.ParameterizedType

/** The class given as generic argument [index] of the nearest parameterized superclass of [cls]. */
internal fun genericArgument(cls: Class<*>, index: Int): Class<*> {
    var c: Class<*> = cls
    while (true) {
        val type = c.genericSuperclass
        if (type is ParameterizedType) {
            val arg = type.actualTypeArguments[index]
            if (arg is Class<*>) return arg
        }
        c = c.superclass ?: throw IllegalStateException("${cls.name} names no view model / binding class")
    }
}

@Suppress("UNCHECKED_CAST")
internal fun <VM : BaseViewModel> createViewModel(owner: ViewModelStoreOwner): VM =
    ViewModelProvider(owner)[genericArgument(owner.javaClass, 0) as Class<VM>]

@Suppress("UNCHECKED_CAST")
internal fun <VB : ViewBinding> inflateBinding(owner: Any, inflater: LayoutInflater, parent: ViewGroup?): VB =
    genericArgument(owner.javaClass, 1)
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, inflater, parent, false) as VB

/** Wires the view model's loading and error events to the screen. */
internal fun BaseViewModel.observeUi(
    owner: LifecycleOwner,
    onLoading: (BaseViewModel.Loading) -> Unit,
    onError: (LoadStatusEntity) -> Unit
) {
    loadingChange.loading.observe(owner) { onLoading(it) }
    loadingChange.requestError.observe(owner) { onError(it) }
}
