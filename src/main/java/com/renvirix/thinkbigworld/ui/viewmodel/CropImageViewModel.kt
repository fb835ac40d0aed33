/*
 * Saves a cropped bitmap under a new path built from the original file path.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import android.graphics.Bitmap
import com.renvirix.thinkbigworld.widget.cropper.FileUtil
import me.hgj.mvvmhelper.base.BaseViewModel

class CropImageViewModel : BaseViewModel() {

    /**
     * 保存图片到文件
     */
    fun saveBitMapToFile(bitmap: Bitmap?, originalFilePath: String): String {
        val extensionName = FileUtil.getFileExtension(originalFilePath)
        // For an original with extension jpg, the new path ends in _crop_temp.jpg.
        val cropImgPath =
            FileUtil.getFileNameWithoutSuffix(originalFilePath) + "_crop_temp." + extensionName
        if (FileUtil.saveBitmapToFile(cropImgPath, bitmap)) {
            return cropImgPath
        }
        // An empty string means the save failed, so callers should check for it.
        return ""
    }
}
