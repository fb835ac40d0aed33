/*
 * Shows a centered popup where the user picks gender value 1 or 2, starting from the shared sex
 * value and reporting the choice through the confirm callback. onCreate binds the layout, builds
 * the tile backgrounds and paints the initial state. It then wires the two option tiles and the
 * confirm button. The pending choice lives in mSex and reaches the caller only when confirm is
 * tapped; closing through ivClose discards it.
 */
package com.renvirix.thinkbigworld.ui.dialog

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.app.util.SizeUtil
import com.renvirix.thinkbigworld.app.util.parseColor
import com.renvirix.thinkbigworld.app.util.sex
import com.renvirix.thinkbigworld.databinding.DialogDressingRoomSetGendarBinding
import com.lxj.xpopup.core.CenterPopupView
import me.hgj.mvvmhelper.ext.visibleOrGone

class EditGenderDialog(context: Context, private val confirm: (sex:Int) -> Unit ={}) :
    CenterPopupView(context) {
    // Pending selection. It is seeded from the shared sex value in onCreate, and a tile tap
    // overwrites it with 1 or 2. A value other than 1 or 2 reaches confirm only if the user
    // confirms without tapping a tile.
    private var mSex = -1

    //性别选中背景
    private var mDrawableBgSelect: GradientDrawable? = null
    // Unselected tile backgrounds: a blue stroke for the boy tile and a pink stroke for the girl
    // tile. mDrawableBgSelect, with an orange stroke, is put on whichever tile is chosen.
    private var mDrawableBgBoy: GradientDrawable? = null
    private var mDrawableBgGirl: GradientDrawable? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_dressing_room_set_gendar

    override fun onCreate() {
        super.onCreate()
        val binding = DialogDressingRoomSetGendarBinding.bind(this.popupImplView)
        mSex = sex
        // 创建带有阴影效果的背景
        binding.tvConfirm.background = getShadowDrawable("#61CE53", "#46B537", SizeUtil.getRadiusForPad(17f))
        // This must run before any showSex call below, because those calls assign these fields as
        // backgrounds and would otherwise set null.
        initDrawable()
        binding.ivClose.setOnClickAudioListener {
            dismiss()
        }
        // Any value other than 1 or 2 leaves both tiles unselected and hides both check tags.
        if (sex == 1) {
            showSexBoy(binding)
        } else if (sex == 2) {
            showSexGirl(binding)
        } else {
            showSexUnKnown(binding)

        }
        // Tile taps only repaint the tiles and record the choice; nothing is reported until
        // tvConfirm is clicked.
        binding.flSexBoy.setOnClickAudioListener {
            showSexBoy(binding)
            mSex = 1
        }
        binding.flSexGirl.setOnClickAudioListener {
            showSexGirl(binding)
            mSex = 2
        }

        binding.tvConfirm.setOnClickAudioListener {
            confirm.invoke(mSex)
            dismiss()
        }

    }

    // Stacks two rounded rectangles. The shadow color fills the full bounds underneath, and the
    // main color is drawn on top, inset 3dp from the bottom, so a 3dp strip of shadow shows below
    // the button. radiusDp goes through SizeUtil.getRadiusForPad before it is used as the corner
    // radius of both layers.
    private fun getShadowDrawable(
        color: String,
        shadowColor: String,
        radiusDp: Float
    ): LayerDrawable {
        val drawable = GradientDrawable()
        val radiusForPad = SizeUtil.getRadiusForPad(radiusDp)
        drawable.cornerRadius = radiusForPad
        drawable.setColor(parseColor(color))

        val shadow = GradientDrawable()
        shadow.cornerRadius = radiusForPad
        shadow.setColor(parseColor(shadowColor))
        // Index 1 in setLayerInset refers to drawable, the second entry in this array.
        val d = LayerDrawable(arrayOf(shadow, drawable))
        d.setLayerInset(1, 0, 0, 0, SizeUtil.dp2px(3))
        return d
    }


    // Builds a white-filled rounded rectangle with a 2dp stroke in strokeColor. radius is applied
    // as given, as a pixel value for GradientDrawable.
    private fun createDrawable(
        contentColor: Int,
        strokeColor: Int,
        radius: Float
    ): GradientDrawable {
        val drawableBG = GradientDrawable()
        drawableBG.setColor(contentColor)
        drawableBG.setStroke(SizeUtil.dp2px(2), strokeColor)
        drawableBG.cornerRadius = radius
        return drawableBG
    }


    private fun initDrawable() {
        mDrawableBgBoy =
            createDrawable(
                parseColor("#FFFFFF"),
                parseColor("#97CDFF"),
                SizeUtil.getRadiusForPad(15f)
            )
        mDrawableBgGirl =
            createDrawable(
                parseColor("#FFFFFF"),
                parseColor("#FFABE7"),
                SizeUtil.getRadiusForPad(15f)
            )
        mDrawableBgSelect =
            createDrawable(
                parseColor("#FFFFFF"),
                parseColor("#FF9D5A"),
                SizeUtil.getRadiusForPad(15f)
            )
    }

    // Each showSex variant sets both tile backgrounds and both check tags together, so only one
    // state shows at a time. With a null binding these calls do nothing.
    private fun showSexBoy(bind: DialogDressingRoomSetGendarBinding?) {
        bind?.flSexBoy?.background = mDrawableBgSelect
        bind?.flSexGirl?.background = mDrawableBgGirl
        bind?.ivTagSelectBoy?.visibleOrGone(true)
        bind?.ivTagSelectGirl?.visibleOrGone(false)
    }

    private fun showSexGirl(bind: DialogDressingRoomSetGendarBinding?) {
        bind?.flSexBoy?.background = mDrawableBgBoy
        bind?.flSexGirl?.background = mDrawableBgSelect
        bind?.ivTagSelectBoy?.visibleOrGone(false)
        bind?.ivTagSelectGirl?.visibleOrGone(true)
    }

    private fun showSexUnKnown(bind: DialogDressingRoomSetGendarBinding?) {
        bind?.flSexBoy?.background = mDrawableBgBoy
        bind?.flSexGirl?.background = mDrawableBgGirl
        bind?.ivTagSelectBoy?.visibleOrGone(false)
        bind?.ivTagSelectGirl?.visibleOrGone(false)
    }

}
