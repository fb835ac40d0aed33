/*
 * Thin wrappers over android.util.Log with one fixed tag. A null message is logged as the word
 * null.
 */
package com.renvirix.thinkbigworld.app.util

import android.util.Log

/**
 * 日志输出，统一使用一个 TAG
 */
object LoggerManager {
    private const val TAG = "ThinkBigWorld"

    @JvmStatic
    fun d(msg: String?) {
        Log.d(TAG, msg.toString())
    }

    @JvmStatic
    fun i(msg: String?) {
        Log.i(TAG, msg.toString())
    }

    @JvmStatic
    fun w(msg: String?) {
        Log.w(TAG, msg.toString())
    }

    @JvmStatic
    fun e(msg: String?) {
        Log.e(TAG, msg.toString())
    }
}
