/*
 * Lets the user pick one school area from a three-column grid, shows that area's QR image, and
 * passes the choice to a SchoolAreaConfirmDialog. Areas arrive through the view model's
 * school-area event after getSchoolArea is called. Each delivery replaces the list and selects the
 * first item. The selection is kept as the isSelect flag on the items, and getSelectArea reads
 * that flag when Confirm is tapped. The loaded QR bitmap is kept in mBitmap, so a long press or
 * the save button can write it to the album after a storage permission request.
 */
package com.renvirix.thinkbigworld.ui.dialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.ext.loadImageSkipCacheListenBitmap
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.app.ext.setOnItemClickAudioListener
import com.renvirix.thinkbigworld.app.ext.setOnLongClickAudioListener
import com.renvirix.thinkbigworld.app.util.showXPopup
import com.renvirix.thinkbigworld.app.util.SizeUtil
import com.renvirix.thinkbigworld.app.widget.GridSpaceItemDecoration
import com.renvirix.thinkbigworld.data.bean.AreaItem
import com.renvirix.thinkbigworld.databinding.DialogSchoolAreaSelectBinding
import com.renvirix.thinkbigworld.ui.adapter.AreaSelectAdapter
import com.renvirix.thinkbigworld.ui.viewmodel.HomeWebViewModel
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.core.CenterPopupView
import me.hgj.mvvmhelper.ext.toast

/**
 * Describe:考察校区选择
 */
class SchoolAreaSelectDialog(
    context: Context,
    private val homeViewModel: HomeWebViewModel,
    private val skipUrl: String = ""
) : CenterPopupView(context) {
    /**
     * Holds the last delivered area list and is read by getSelectArea. The adapter holds the list
     * it displays.
     */
    private val mAreaList = mutableListOf<AreaItem>()
    private var mSelectAreaAdapter: AreaSelectAdapter? = null
    private var mConfirmAreaDialog: SchoolAreaConfirmDialog? = null
    private var ivQrCode: ImageView? = null
    override fun getImplLayoutId() = R.layout.dialog_school_area_select
    /**
     * Set only when a QR image finishes loading. Until then saveToAlbum does nothing.
     */
    var mBitmap: Bitmap? = null
    override fun onCreate() {
        super.onCreate()
        val binding = DialogSchoolAreaSelectBinding.bind(popupImplView)
        ivQrCode = binding.ivAreaQrCode
        mSelectAreaAdapter = AreaSelectAdapter()
        val layoutManager = GridLayoutManager(context, 3)
        binding.rvArea.layoutManager = layoutManager
        // The decoration gets the same span count, 3, as the layout manager, plus spacing values
        // of 25dp and 10dp.
        binding.rvArea.addItemDecoration(
            GridSpaceItemDecoration(
                3,
                SizeUtil.dp2px(25f),
                SizeUtil.dp2px(10f)
            )
        )
        binding.rvArea.adapter = mSelectAreaAdapter

        // Each delivery clears and refills mAreaList, then resets the grid with the first area
        // selected.
        homeViewModel?.mSchoolAreaInfoEvent?.observe(this, {
            mAreaList.clear()
            mAreaList.addAll(it)
            loadAreaList(it)
        })

        // Called after observe, so the reply is handled by the observer above.
        homeViewModel?.getSchoolArea()

        mSelectAreaAdapter?.setOnItemClickAudioListener { _, _, position ->
            showAreaSelectInfo(position)
        }

        // This popup closes before the confirm popup opens. If no area is selected,
        // showConfirmDialog returns without showing anything.
        binding.tvConfirm.setOnClickAudioListener {
            dismiss()
            val areaItem = getSelectArea()
            showConfirmDialog(areaItem)
        }

        ivQrCode?.setOnLongClickAudioListener {
            saveToAlbum()
        }

        binding.tvSaveQrcode.setOnClickAudioListener {
            saveToAlbum()
        }
    }

    private fun loadAreaList(areaList: List<AreaItem>) {
        mSelectAreaAdapter?.setList(areaList)
        // For an empty list, showAreaSelectInfo(0) returns at its bounds check and no area is
        // selected.
        showAreaSelectInfo(0)//默认选中第一个地区，并加载二维码图片
    }

    //选择地区展示二维码
    private fun showAreaSelectInfo(position: Int) {
        // Works on the adapter's own data and returns early when there is no adapter.
        val list = mSelectAreaAdapter?.data ?: return
        if (position >= list.size) {
            return
        }
        // Every item is visited so that exactly one ends up selected. For 5 items and position 2,
        // items 0, 1, 3 and 4 are cleared, and item 2 is set and its url loaded.
        repeat(list.size) {
            if (position == it) {//选中
                list[it].isSelect = true
                loadQrCodeBitmap(ivQrCode, list[it].url)
            } else {
                list[it].isSelect = false
            }
        }
        // A full refresh is used because any item's flag may have changed.
        mSelectAreaAdapter?.notifyDataSetChanged()
    }

    private fun getSelectArea(): AreaItem? {
        // Returns the first item with isSelect set, or null when none is set.
        mAreaList.forEach {
            if (it.isSelect) {
                return it
            }
        }
        return null
    }

    /**
     * 弹窗提醒确认地点信息
     */
    private fun showConfirmDialog(areaItem: AreaItem?) {
        if (null == areaItem) {
            return
        }
        // 每次按当前选中的地区重新创建，避免沿用之前的地区
        mConfirmAreaDialog = getAreaConfirmDialog()
        // Back press or a tap outside closes the confirm popup.
        showXPopup(this)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(mConfirmAreaDialog)
            .show()
    }

    private fun getAreaConfirmDialog(): SchoolAreaConfirmDialog {
        return SchoolAreaConfirmDialog(
            context,
            {
                // Re-select reopens this selection popup, which was dismissed when Confirm was
                // tapped.
                show()
            },
            homeViewModel,
            getSelectArea(),
            skipUrl
        )
    }

    /**
     * 保存二维码图片到相册
     */
    private fun saveToAlbum() {
        // There is nothing to save before a QR image has loaded.
        val bitmap = mBitmap ?: return
        XXPermissions.with(context)
            .permission(Permission.Group.STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
                    // all is false when only some storage permissions were granted, and that case
                    // is treated as a failure.
                    if (all) {
                        // Saves mBitmap as last set by onResourceReady, encoded as PNG.
                        ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG, true)
                        toast(context.getString(R.string.saved_to_album))
                    } else {
                        toast(context.getString(R.string.failed_to_save_image))
                    }
                }

                override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
                    toast(context.getString(R.string.failed_to_save_image))
                }

            })
    }

    private fun loadQrCodeBitmap(imageView: ImageView?, imageUrl: String?) {
        // A custom target is used so the image is set on the view and also kept in mBitmap for
        // saving. A null imageView skips the load.
        imageView?.loadImageSkipCacheListenBitmap(context, imageUrl, customTarget = object : CustomTarget<Bitmap>() {
            // Left empty, so the view keeps its current image and mBitmap is not cleared.
            override fun onLoadCleared(placeholder: Drawable?) {

            }

            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap?>?
            ) {
                imageView.setImageBitmap(resource)
                mBitmap = resource
            }

        })
    }

}
