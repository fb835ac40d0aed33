/*
 * Maps startup task names to anchors Task objects: "1" to "5" give InitNetWork, InitComm,
 * InitUtils, InitToast and InitTbs, and any other name yields InitDefault.
 */
package com.renvirix.thinkbigworld.app

import com.effective.android.anchors.Task

/**
 * 按任务名创建启动任务
 */
object TaskCreator : com.effective.android.anchors.TaskCreator {
    override fun createTask(taskName: String): Task {
        return when (taskName) {
            "1" -> {
                InitNetWork()
            }

            "2" -> {
                InitComm()
            }

            "3" -> {
                InitUtils()
            }

            "4" -> {
                InitToast()
            }
            "5" -> {
                InitTbs()
            }
            else -> InitDefault()
        }
    }
}
