// Stands in for MvvmHelper's BaseViewModel (me.hgj.mvvmhelper.base.BaseViewModel).
package me.hgj.mvvmhelper.base

import androidx.lifecycle.ViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import me.hgj.mvvmhelper.net.LoadStatusEntity

/**
 * Base of the app's view models. It carries what rxHttpRequest needs from the owning screen (show or
 * hide the loading dialog, report a failed request) through one-shot LiveData that BaseVBActivity and
 * BaseVbFragment observe; a screen created later does not receive earlier events again.
 */
open class BaseViewModel : ViewModel() {

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    class UiLoadingChange {
        /** Show (with its message) or hide the loading dialog. */
        val loading = UnPeekLiveData<Loading>()

        /** A request failed and had no onError of its own. */
        val requestError = UnPeekLiveData<LoadStatusEntity>()
    }

    class Loading(val show: Boolean, val message: String)
}
