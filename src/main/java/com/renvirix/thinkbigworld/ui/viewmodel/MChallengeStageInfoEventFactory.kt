/*
 * Each call creates a separate MutableLiveData for HandChallengeStageInfo, which starts without a
 * value.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.renvirix.thinkbigworld.data.bean.HandChallengeStageInfo

internal val mChallengeStageInfoEventFactory: () -> MutableLiveData<HandChallengeStageInfo> = {
    MutableLiveData()
}
