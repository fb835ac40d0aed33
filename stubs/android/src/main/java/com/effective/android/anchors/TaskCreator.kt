// Stands in for Anchors' TaskCreator (com.effective.android.anchors.TaskCreator).
package com.effective.android.anchors

/** Makes the start-up task of a given name. */
interface TaskCreator {
    fun createTask(taskName: String): Task
}
