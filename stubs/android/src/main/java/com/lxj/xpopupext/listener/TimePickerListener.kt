// Stands in for XPopupExt's TimePickerListener (com.lxj.xpopupext.listener.TimePickerListener).
package com.lxj.xpopupext.listener

import android.view.View
import java.util.Date

/** Hears a date/time picker: the date changing while scrolling, and the confirmed date. */
interface TimePickerListener {
    fun onTimeChanged(date: Date)

    fun onTimeConfirm(date: Date, v: View)
}
