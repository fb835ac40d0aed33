/*
 * Returns a new, empty StringLiveData on every invocation, so holders are never shared.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import me.hgj.mvvmhelper.core.livedata.StringLiveData

object CodeLiveDataFactory : () -> StringLiveData {

    override fun invoke(): StringLiveData = StringLiveData()
}
