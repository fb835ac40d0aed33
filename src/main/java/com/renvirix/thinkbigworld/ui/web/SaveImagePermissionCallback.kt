/*
 * Handles the permission result for saving a web image. When everything is granted, it decodes the
 * image string into a bitmap, saves it to the album as a PNG and shows a success toast. Any other
 * result shows a failure toast.
 */
package com.renvirix.thinkbigworld.ui.web

import android.graphics.Bitmap
import com.blankj.utilcode.util.ImageUtils
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.util.WXBitmapUtil
import com.hjq.permissions.OnPermissionCallback
import me.hgj.mvvmhelper.ext.toast

class SaveImagePermissionCallback(private val imageData: String, private val activity: WebActivity) :
    OnPermissionCallback {

    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        // A partial grant counts as failure, so nothing is saved.
        if (all) {
            ImageUtils.save2Album(
                WXBitmapUtil.stringToBitmap(imageData),
                Bitmap.CompressFormat.PNG,
                true
            )
            toast(activity.getString(R.string.saved_to_album))
        } else {
            toast(activity.getString(R.string.failed_to_save_image))
        }
    }

    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        toast(activity.getString(R.string.failed_to_save_image))
    }

}
