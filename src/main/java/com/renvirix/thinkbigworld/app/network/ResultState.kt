/*
 * Extension functions turn an ApiResponse, a plain value or a Throwable into a ResultState and
 * assign it to a MutableLiveData or EventLiveData; assigning value on a MutableLiveData must
 * happen on the main thread.
 */
package com.renvirix.thinkbigworld.app.network

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.renvirix.thinkbigworld.data.response.ApiResponse
import com.renvirix.thinkbigworld.ui.viewmodel.EventLiveData
import com.tellevan.windcloud2.base.network.ExceptionHandle

fun <T> MutableLiveData<ResultState<T>>.paresResult(result: ApiResponse<T>) {
    // Code 10000 counts as success: a non-empty msg is toasted and data is wrapped; any other
    // code, for example 401, becomes an AppException carrying that code and msg.
    value = if (result.code == 10000) {
        if (result.msg.isNotEmpty()) {
            ToastUtils.showShort(result.msg)
        }
        ResultState.onAppSuccess(result.data)
    } else {
        ResultState.onAppError(AppException(result.code, result.msg))
    }
}
fun <T> EventLiveData<ResultState<T>>.paresResult(result: ApiResponse<T>) {
    value = if (result.code == 10000) {
        if (result.msg.isNotEmpty()) {
            ToastUtils.showShort(result.msg)
        }
        ResultState.onAppSuccess(result.data)
    } else {
        ResultState.onAppError(AppException(result.code, result.msg))
    }
}

fun <T> MutableLiveData<ResultState<T>>.paresResult(result: T) {
    value = ResultState.onAppSuccess(result)
}

fun <T> MutableLiveData<ResultState<T>>.paresException(e: Throwable) {
    value = ResultState.onAppError(ExceptionHandle.handleException(e))
}

fun <T> EventLiveData<ResultState<T>>.paresException(e: Throwable) {
    value = ResultState.onAppError(ExceptionHandle.handleException(e))
}
