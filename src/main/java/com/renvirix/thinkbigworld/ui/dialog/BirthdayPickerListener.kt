/*
 * Turns a confirmed picker date into text and pushes it into both the dialog's binding and its
 * bean; changes made while the picker scrolls do nothing.
 */
package com.renvirix.thinkbigworld.ui.dialog

import android.view.View
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.TimeUtils
import com.lxj.xpopupext.listener.TimePickerListener
import java.util.Date

/**
 * Writes the picked month into the birthday field and the edited bean.
 */
class BirthdayPickerListener(private val dialog: UserInfoEditDialog) : TimePickerListener {

    override fun onTimeChanged(date: Date) {

    }

    override fun onTimeConfirm(date: Date, v: View) {
        if (ObjectUtils.isNotEmpty(date)) {
            // The pattern keeps only year and month, so confirming 15 March 2000 yields "2000-03".
            val dateStr = TimeUtils.date2String(date, "yyyy-MM")
            dialog.mBind.tvBirthday.text = dateStr
            dialog.bean.birthday = dateStr
        }
    }
}
