/*
 * Each call builds a new MutableLiveData for HandChallengeBean, which starts with no value.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.renvirix.thinkbigworld.data.bean.HandChallengeBean

internal val mChallengeBeanEventFactory: () -> MutableLiveData<HandChallengeBean> = {
    MutableLiveData<HandChallengeBean>()
}
