// Stands in for MvvmHelper's StringLiveData (me.hgj.mvvmhelper.core.livedata.StringLiveData).
package me.hgj.mvvmhelper.core.livedata

import androidx.lifecycle.MutableLiveData

/** A MutableLiveData of String. */
class StringLiveData : MutableLiveData<String>()
