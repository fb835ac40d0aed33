// Stands in for MvvmHelper's request DSL (me.hgj.mvvmhelper.ext.rxHttpRequest / HttpRequestDsl).
package me.hgj.mvvmhelper.ext

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.net.LoadStatusEntity

/** Settings of one request made with [rxHttpRequest]. */
class HttpRequestDsl {
    /** The request itself; it runs in the view model's coroutine scope. */
    @set:JvmName("assignOnRequest")
    var onRequest: suspend CoroutineScope.() -> Unit = {}

    /** Called with the failure when set; otherwise the failure goes to the screen's onRequestError. */
    var onError: ((Throwable) -> Unit)? = null

    /** 0 = no loading indicator, 1 = a loading dialog showing [loadingMessage] while the request runs. */
    var loadingType = 0

    var loadingMessage = "请求网络中..."

    /** Tag of the request, handed back in LoadStatusEntity.requestCode. */
    var requestCode = ""

    fun onRequest(block: suspend CoroutineScope.() -> Unit) {
        onRequest = block
    }

    fun setOnRequest(block: suspend CoroutineScope.() -> Unit) {
        onRequest = block
    }

    fun onError(block: (Throwable) -> Unit) {
        onError = block
    }
}

/**
 * Runs a request in the view model's scope: shows the loading dialog for loadingType 1, then hands a
 * failure to onError, or, without one, to the owning screen's onRequestError.
 */
fun BaseViewModel.rxHttpRequest(requestDslClass: HttpRequestDsl.() -> Unit): Job {
    val dsl = HttpRequestDsl().apply(requestDslClass)
    val dialog = dsl.loadingType == 1
    return viewModelScope.launch {
        if (dialog) loadingChange.loading.value = BaseViewModel.Loading(true, dsl.loadingMessage)
        var failure: Throwable? = null
        try {
            dsl.onRequest(this)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            failure = e
        } finally {
            if (dialog) loadingChange.loading.value = BaseViewModel.Loading(false, dsl.loadingMessage)
        }
        val e = failure ?: return@launch
        val onError = dsl.onError
        if (onError != null) {
            onError(e)
        } else {
            loadingChange.requestError.value =
                LoadStatusEntity(dsl.requestCode, e, e.code, e.errorMessage, dsl.loadingType)
        }
    }
}
