// Stands in for MvvmHelper's View visibility extensions (me.hgj.mvvmhelper.ext.visible/gone/...).
package me.hgj.mvvmhelper.ext

import android.view.View

fun View?.visible() {
    this?.visibility = View.VISIBLE
}

fun View?.gone() {
    this?.visibility = View.GONE
}

fun View?.inVisible() {
    this?.visibility = View.INVISIBLE
}

fun View?.visibleOrGone(visible: Boolean) {
    if (visible) visible() else gone()
}

fun View?.visibleOrInvisible(visible: Boolean) {
    if (visible) visible() else inVisible()
}
