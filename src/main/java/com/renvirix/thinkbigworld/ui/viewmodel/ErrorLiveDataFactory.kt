/*
 * Builds a new SingleLiveData for string error messages on each invocation.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import com.renvirix.thinkbigworld.app.event.SingleLiveData

object ErrorLiveDataFactory : () -> SingleLiveData<String> {

    override fun invoke(): SingleLiveData<String> = SingleLiveData()
}
