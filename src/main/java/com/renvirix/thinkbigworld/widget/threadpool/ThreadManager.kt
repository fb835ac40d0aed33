/*
 * Holds one cached thread pool, created on the first getIO call and then handed to every caller.
 */
package com.renvirix.thinkbigworld.widget.threadpool

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * 线程池管理：IO 任务（文件、磁盘缓存）共用一个缓存线程池
 */
object ThreadManager {

    private val io: ExecutorService by lazy { Executors.newCachedThreadPool() }

    @JvmStatic
    fun getIO(): ExecutorService = io
}
