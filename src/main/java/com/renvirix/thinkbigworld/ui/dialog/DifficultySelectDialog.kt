/*
 * Lets the user pick a challenge difficulty. onCreate loads the bean's cover and detail text, then
 * reveals one radio button for each level the bean lists. The radio group's change listener maps
 * the checked button to 0, 1 or 2, passes that value to onLevel and closes the popup. onShow moves
 * focus to the description view saved during onCreate.
 */
package com.renvirix.thinkbigworld.ui.dialog

import android.content.Context
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.ext.loadImage
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.app.util.playButtonMusic
import com.renvirix.thinkbigworld.data.bean.ChallengeInfoBean
import com.renvirix.thinkbigworld.databinding.DialogDifficultySelectBinding
import com.lxj.xpopup.core.CenterPopupView
import android.widget.TextView
import me.hgj.mvvmhelper.ext.visible

class DifficultySelectDialog(
    context: Context,
    val bean: ChallengeInfoBean,
    private val onLevel: (level: Int) -> Unit = {}
): CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_difficulty_select
    }

    private var tvDesc : TextView ?= null
    // Stays -1 until a known button is checked; a checked id matching none of the three buttons
    // leaves the previous value, which is still passed to onLevel.
    private var level = -1

    override fun onCreate() {
        super.onCreate()
        val binding = DialogDifficultySelectBinding.bind(popupImplView)
        tvDesc = binding.tvDesc
        binding.ivClose.setOnClickAudioListener {
            dismiss()
        }
        //设置封面
        binding.ivCover.loadImage(context, bean.imageUrl)
        binding.tvDesc.text = bean.detail
        // The level string is slash-separated: for example "1/3" makes the base and explore
        // buttons visible, and tokens other than "1", "2" or "3" are ignored.
        val split = bean.level.split("/")
        for (levelItem in split) {
            when (levelItem) {
                "1" -> {
                        binding.rbBase.visible()
                }

                "2" -> {
                        binding.rbAdvanced.visible()

                }

                "3" -> {
                        binding.rbExplore.visible()

                }
            }
        }
        binding.rgLevel.setOnCheckedChangeListener { _, checkedId ->
            playButtonMusic()
            when (checkedId) {
                    R.id.rb_base ->{
                        level = 0
                    }
                    R.id.rb_advanced ->{
                        level = 1
                    }
                    R.id.rb_explore ->{
                        level = 2
                    }
            }
            // The callback runs before dismiss, so a single change both reports the level and
            // closes the popup.
            onLevel(level)
            dismiss()
        }
    }

    override fun onShow() {
        super.onShow()
        tvDesc?.requestFocus()
    }
}
