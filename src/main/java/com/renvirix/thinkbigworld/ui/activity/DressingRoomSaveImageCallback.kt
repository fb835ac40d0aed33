/*
 * Handles the result of a permission request for saving an image. Only when every requested
 * permission is granted does it decode the stored string into a bitmap, save it to the album as
 * PNG and show a success toast. A partial grant or a denial shows the failure toast.
 */
package com.renvirix.thinkbigworld.ui.activity

import android.graphics.Bitmap
import com.blankj.utilcode.util.ImageUtils
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.util.WXBitmapUtil
import com.hjq.permissions.OnPermissionCallback
import me.hgj.mvvmhelper.ext.toast

class DressingRoomSaveImageCallback(
    private val imageData: String,
    private val activity: DressingRoomActivity
) : OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        if (all) {
            val bm = WXBitmapUtil.stringToBitmap(imageData)
            ImageUtils.save2Album(bm, Bitmap.CompressFormat.PNG, true)
            toast(activity.getString(R.string.saved_to_album))
        } else {
            toast(activity.getString(R.string.failed_to_save_image))
        }
    }

    /**
     * The never flag is not checked, so a permanent denial shows the same failure toast.
     */
    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        toast(activity.getString(R.string.failed_to_save_image))
    }
}
