// Stands in for Anchors' Task (com.effective.android.anchors.Task).
package com.effective.android.anchors

/** One start-up task, named [id]; [isAsync] tells whether it may run off the main thread. */
abstract class Task @JvmOverloads constructor(val id: String, val isAsync: Boolean = false) {
    abstract fun run(name: String)
}
