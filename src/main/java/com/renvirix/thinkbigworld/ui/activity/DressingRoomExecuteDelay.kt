/*
 * Sleeps the calling thread for delay milliseconds, then runs block on the main thread in the
 * activity's lifecycle scope.
 */
package com.renvirix.thinkbigworld.ui.activity

import android.os.SystemClock
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private fun DressingRoomActivity.executeDelay(delay:Long,block: () -> Unit) {
    SystemClock.sleep(delay)
    lifecycleScope.launch(Dispatchers.Main) {
        block.invoke()
    }
}
