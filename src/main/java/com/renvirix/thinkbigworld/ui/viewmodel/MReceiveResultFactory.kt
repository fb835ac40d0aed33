/*
 * Each call returns a new SingleLiveData that accepts any result type.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import com.renvirix.thinkbigworld.app.event.SingleLiveData

internal val mReceiveResultFactory: () -> SingleLiveData<Any> = { SingleLiveData() }
