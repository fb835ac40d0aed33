package com.renvirix.thinkbigworld.ui.viewmodel

import com.renvirix.thinkbigworld.data.repository.HomeRepository

class UpdateActivityStatusRequest {
    /**
     * Suspends until the status update finishes; its response is discarded.
     */
    suspend fun run() {
        HomeRepository.updateActivityStatus().await()
    }
}
