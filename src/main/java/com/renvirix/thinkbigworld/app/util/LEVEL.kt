package com.renvirix.thinkbigworld.app.util

/**
 * 功能 Android的日志级别
 */
enum class LEVEL {
    /**
     * The order matches Android's log severity, from verbose up to error.
     */
    V, D, I, W, E
}
