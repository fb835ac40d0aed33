// Stands in for MvvmHelper's StringLiveData (me.hgj.mvvmhelper.core.livedata.StringLiveData).
package me.hgj.mvvmhelper.core.livedata

import androidx.lifecycle.MutableLiveData

/** A MutableLiveData of String whose value reads "" until one is set (callers test `value.isEmpty()`). */
class StringLiveData : MutableLiveData<String>() {
    override fun getValue(): String = super.getValue() ?: ""
}
