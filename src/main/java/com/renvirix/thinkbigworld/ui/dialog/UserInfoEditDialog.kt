/*
 * A centered popup that edits a copy of a user's profile: avatar, nickname, sex and birthday.
 * Picking an avatar opens the gallery and passes the chosen path to CropImageActivity. The cropped
 * path comes back as a CropImageEvent over LiveEventBus, which the popup observes while it is
 * alive. Sex taps and the birthday picker write straight into the copy, while the nickname is read
 * from its text field only on save. Save hands over the cropped path first, and only if one
 * arrived, then the edited copy, then dismisses. Cancel only dismisses.
 */
package com.renvirix.thinkbigworld.ui.dialog

import android.content.Context
import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.TimeUtils
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.event.CropImageEvent
import com.renvirix.thinkbigworld.app.ext.loadCircleImage
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.app.util.PictureFileUtil
import com.renvirix.thinkbigworld.app.util.showXPopup
import com.renvirix.thinkbigworld.data.bean.UserInfoBean
import com.renvirix.thinkbigworld.databinding.DialogUserInfoEditBinding
import com.renvirix.thinkbigworld.ui.activity.CropImageActivity
import com.renvirix.thinkbigworld.ui.activity.PREF_SELECT_IMAGE_PATH
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopupext.popup.TimePickerPopup
import java.util.Calendar

/**
 * 编辑个人信息：头像（相册选择后裁剪）、昵称、性别、出生年月。
 * 编辑的是 bean 的副本，取消时调用方的数据不变；保存时先交出裁剪后的头像路径，再交出编辑后的信息
 */
class UserInfoEditDialog(
    context: Context,
    bean: UserInfoBean,
    private val onSave: (UserInfoBean) -> Unit,
    private val onCropPath: (String) -> Unit
) : CenterPopupView(context) {

    /**
     * Every edit lands on this copy, so the caller's object stays as it was until onSave receives
     * the copy.
     */
    val bean = bean.copy()
    lateinit var mBind: DialogUserInfoEditBinding

    // 裁剪后的头像路径，保存前为空表示未更换头像
    private var mCropPath = ""

    override fun getImplLayoutId() = R.layout.dialog_user_info_edit

    override fun onCreate() {
        super.onCreate()
        mBind = DialogUserInfoEditBinding.bind(popupImplView)
        mBind.ivAvatar.loadCircleImage(context, bean.headUrl)
        mBind.etNickname.setText(bean.userName ?: "")
        // A null birthday and an empty one both show the not_set text.
        mBind.tvBirthday.text = bean.birthday?.takeIf { it.isNotEmpty() } ?: context.getString(R.string.not_set)
        showSex()
        mBind.clAvatar.setOnClickAudioListener { pickAvatar() }
        mBind.ivAvatar.setOnClickAudioListener { pickAvatar() }
        mBind.ivMale.setOnClickAudioListener {
            bean.sex = 1
            showSex()
        }
        mBind.ivFemale.setOnClickAudioListener {
            bean.sex = 2
            showSex()
        }
        mBind.llBirthday.setOnClickAudioListener { showBirthdayPicker() }
        mBind.tvBirthday.setOnClickAudioListener { showBirthdayPicker() }
        mBind.tvCancel.setOnClickAudioListener { dismiss() }
        mBind.tvSaveSettings.setOnClickAudioListener {
            // The nickname is trimmed, so a field holding only spaces saves an empty name.
            bean.userName = mBind.etNickname.text.toString().trim()
            if (mCropPath.isNotEmpty()) {
                onCropPath(mCropPath)
            }
            onSave(bean)
            dismiss()
        }
        // 裁剪页完成后回传裁剪图片路径
        LiveEventBus.get(CropImageEvent::class.java).observe(this) {
            // An empty cropPath is ignored, which keeps any crop chosen earlier.
            if (it.cropPath.isNotEmpty()) {
                mCropPath = it.cropPath
                mBind.ivAvatar.loadCircleImage(context, it.cropPath)
            }
        }
    }

    private fun showSex() {
        // Any sex value other than 1 or 2 leaves both hooks hidden. INVISIBLE keeps their space,
        // so the layout does not shift.
        mBind.ivMaleHook.visibility = if (bean.sex == 1) View.VISIBLE else View.INVISIBLE
        mBind.ivFemaleHook.visibility = if (bean.sex == 2) View.VISIBLE else View.INVISIBLE
    }

    /**
     * 从相册选择一张图片，交给裁剪页
     */
    private fun pickAvatar() {
        PictureFileUtil.openGalleryPic(context) { images ->
            val path = images[0].realPath ?: return@openGalleryPic
            context.startActivity(
                Intent(context, CropImageActivity::class.java).putExtra(PREF_SELECT_IMAGE_PATH, path)
            )
        }
    }

    /**
     * 选择出生年月，默认定位在已设置的年月
     */
    private fun showBirthdayPicker() {
        val calendar = Calendar.getInstance()
        // If the stored text does not give a date in the yyyy-MM pattern, the calendar stays at
        // the current date.
        bean.birthday?.let { TimeUtils.string2Date(it, "yyyy-MM") }?.let { calendar.time = it }
        // The picker offers only year and month, from 100 years before the current year up to the
        // current year: if the current year is Y, that is Y-100 to Y.
        showXPopup(context).asCustom(
            TimePickerPopup(context)
                .setMode(TimePickerPopup.Mode.YM)
                .setYearRange(Calendar.getInstance().get(Calendar.YEAR) - 100, Calendar.getInstance().get(Calendar.YEAR))
                .setDefaultDate(calendar)
                .setTimePickerListener(BirthdayPickerListener(this))
        ).show()
    }
}
