// Stands in for MvvmHelper's IntLiveData (me.hgj.mvvmhelper.core.livedata.IntLiveData).
package me.hgj.mvvmhelper.core.livedata

import androidx.lifecycle.MutableLiveData

/** A MutableLiveData of Int. */
class IntLiveData : MutableLiveData<Int>()
