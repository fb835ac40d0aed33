/*
 * Factory lambda that creates a new SingleLiveData<Int> on each call.
 */
package com.renvirix.thinkbigworld.ui.activity

import com.renvirix.thinkbigworld.app.event.SingleLiveData

internal val ExciseComputeDetailCountDownTimeProgress = fun() = SingleLiveData<Int>()
