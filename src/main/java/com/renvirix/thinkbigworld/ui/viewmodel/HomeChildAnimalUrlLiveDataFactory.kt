/*
 * Each call returns a new, empty StringLiveData.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import me.hgj.mvvmhelper.core.livedata.StringLiveData

internal val homeChildAnimalUrlLiveDataFactory: () -> StringLiveData = { StringLiveData() }
