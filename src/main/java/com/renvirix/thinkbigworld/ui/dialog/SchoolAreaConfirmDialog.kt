/*
 * Shows a centered popup that asks the user to confirm one school area, with two layered buttons
 * built in code. Re-select runs the caller's callback and closes the popup. Start sign sends the
 * area's location to the view model. The popup stays open until the view model's select-area event
 * fires; that event shows a toast, opens the web page at skipUrl and closes the popup.
 */
package com.renvirix.thinkbigworld.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import com.blankj.utilcode.util.ToastUtils
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.app.util.SizeUtil
import com.renvirix.thinkbigworld.app.util.StringUtil
import com.renvirix.thinkbigworld.data.bean.AreaItem
import com.renvirix.thinkbigworld.databinding.DialogConfirmAreaSelectBinding
import com.renvirix.thinkbigworld.ui.viewmodel.HomeWebViewModel
import com.renvirix.thinkbigworld.ui.web.WebActivity
import com.lxj.xpopup.core.CenterPopupView
import me.hgj.mvvmhelper.ext.toast

/**
 * onReSelect defaults to a no-op. areaItem may be null, and then the start sign button only shows
 * a toast.
 */
class SchoolAreaConfirmDialog(
    context: Context,
    private val onReSelect: () -> Unit = { },
    private val homeViewModel: HomeWebViewModel,
    private val areaItem: AreaItem?,
    private val skipUrl: String
) : CenterPopupView(context) {
    override fun getImplLayoutId() = R.layout.dialog_confirm_area_select
    override fun onCreate() {
        super.onCreate()
        val binding = DialogConfirmAreaSelectBinding.bind(popupImplView)
        // Every layer of both buttons uses the same 25dp corner radius, so the darker strip
        // follows the same rounded outline as the button face.
        val radius = SizeUtil.dp2px(25).toFloat()
        // 底层为阴影色，上层为按钮色，底部留出 3dp
        val reSelectBottom = GradientDrawable()
        reSelectBottom.cornerRadius = radius
        reSelectBottom.setColor(Color.parseColor("#93ADCE"))
        val reSelectTop = GradientDrawable()
        reSelectTop.cornerRadius = radius
        reSelectTop.setColor(Color.parseColor("#B4CAE6"))
        val reSelectBackground = LayerDrawable(arrayOf<Drawable>(reSelectBottom, reSelectTop))
        // Layer index 1 is the lighter face. Only its bottom edge is inset, so on a 50dp-tall view
        // the face covers the top 47dp.
        reSelectBackground.setLayerInset(1, 0, 0, 0, SizeUtil.dp2px(3))
        binding.tvReSelect.background = reSelectBackground
        binding.tvReSelect.setOnClickAudioListener {
            // The callback runs first and then this popup closes. The selection dialog passes a
            // callback that shows itself again.
            onReSelect.invoke()
            dismiss()
        }

        val startSignBottom = GradientDrawable()
        startSignBottom.cornerRadius = radius
        startSignBottom.setColor(Color.parseColor("#E54254"))
        val startSignTop = GradientDrawable()
        startSignTop.cornerRadius = radius
        startSignTop.setColor(Color.parseColor("#FF6B79"))
        val startSignBackground = LayerDrawable(arrayOf<Drawable>(startSignBottom, startSignTop))
        startSignBackground.setLayerInset(1, 0, 0, 0, SizeUtil.dp2px(3))
        binding.tvStartSign.background = startSignBackground
        binding.tvStartSign.setOnClickAudioListener {
            // With no area there is nothing to submit, so the toast is shown and the popup stays
            // open.
            if (null == areaItem) {
                ToastUtils.showShort("未获取到地区信息")
                return@setOnClickAudioListener
            }
            // Only the request is sent here. Closing and navigation wait for mSelectAreaEvent
            // below.
            homeViewModel.selectSchoolArea(StringUtil.getNotNullValue(areaItem.location))
        }

        // This popup is passed as the owner. Each emitted value is shown as a toast, then skipUrl
        // opens in WebActivity and the popup closes.
        homeViewModel.mSelectAreaEvent.observe(this, {
            toast(it.toString())
            WebActivity.start(context, skipUrl)//直接跳转
            dismiss()
        })
    }


}
