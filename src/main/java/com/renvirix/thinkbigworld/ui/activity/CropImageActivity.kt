/*
 * Shows the image at a path passed in the launching intent in a fixed-ratio crop view. On
 * confirmation it hands the cropped bitmap and the original path to the view model to be saved,
 * broadcasts the returned uri as a CropImageEvent and closes. The path is read once in initView
 * and then used by both loadImage and the confirm handler.
 */
package com.renvirix.thinkbigworld.ui.activity

import android.graphics.Bitmap
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.renvirix.thinkbigworld.app.base.BaseActivity
import com.renvirix.thinkbigworld.app.event.CropImageEvent
import com.renvirix.thinkbigworld.databinding.ActivityCropImageBinding
import com.renvirix.thinkbigworld.ui.viewmodel.CropImageViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CropImageActivity : BaseActivity<CropImageViewModel, ActivityCropImageBinding>() {

    /**
     * Read from the PREF_SELECT_IMAGE_PATH intent extra, and null if the extra is absent.
     */
    private var mOriginalImagePath: String? = ""


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initView()
    }

    private fun initView() {
        mOriginalImagePath = intent.getStringExtra(PREF_SELECT_IMAGE_PATH)
        mBind.cropImageView.setFixedAspectRatio(true)
        loadImage()

        mBind.tvCropConfirm.setOnClickListener {
            val croppedImage: Bitmap? = mBind.cropImageView.croppedImage

            // With no crop result it warns and the screen stays open.
            if (croppedImage == null) {
                ToastUtils.showShort("未获取到裁剪图片")
                return@setOnClickListener
            }

            lifecycleScope.launch(Dispatchers.Main) {
                val uri = mViewModel.saveBitMapToFile(croppedImage, mOriginalImagePath!!)
                LiveEventBus.get(CropImageEvent::class.java).post(CropImageEvent(uri))
                finish()
            }
        }
    }

    private fun loadImage() {
        val bitmap = ImageUtils.getBitmap(mOriginalImagePath)
        // If the file cannot be decoded into a bitmap, the crop view is left empty.
        if (bitmap != null) {
            mBind.cropImageView.setImageBitmap(bitmap)
        }
    }
}
