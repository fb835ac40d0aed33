/*
 * Each call returns a new SingleLiveData that holds HomeBean values.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import com.renvirix.thinkbigworld.app.event.SingleLiveData
import com.renvirix.thinkbigworld.data.bean.HomeBean

internal val homeUILiveDataFactory: () -> SingleLiveData<HomeBean> = { SingleLiveData() }
