/*
 * Opens the picture selector to pick a single image, with a camera entry and preview, loaded
 * through the shared GalleryGlideEngine. It passes the picked media to the caller's callback.
 */
package com.renvirix.thinkbigworld.app.util

import android.content.Context
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

object PictureFileUtil {
    /**
     * 从相册中选择图片
     */
    fun openGalleryPic(
        context: Context?,
        onImages: ((List<LocalMedia>) -> Unit) = {},
    ) {
        PictureSelector.create(context)
        val imageEngine=GalleryGlideEngine.createGlideEngine()
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(imageEngine)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDisplayCamera(true)
            .isPreviewImage(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // An empty result returns without calling onImages; otherwise the whole result
                    // list goes to the callback.
                    val media = result.firstOrNull() ?: return
                    media.realPath
                    onImages(result)
                }

                // Cancelling only shows a toast and never calls onImages.
                override fun onCancel() {
                    // 取消了选择
                    ToastUtils.showShort("取消了选择")
                }
            })
    }
}
