/*
 * Awaits the SVG configuration from AccountCenterRepository and posts it to the model's
 * svgConfigLiveData with postValue, which works from any thread.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import com.renvirix.thinkbigworld.data.repository.AccountCenterRepository

class ConfigSvgLoader(
    private val model: HomeWebViewModel
) {
    suspend fun load() {
        model.svgConfigLiveData.postValue(
            AccountCenterRepository.getConfigSvg().await()
        )
    }
}
