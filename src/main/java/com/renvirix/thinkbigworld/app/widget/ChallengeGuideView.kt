/*
 * Shows the guide screen before a challenge: an SVGA animation framed by a border image, a
 * background, a name, a stamina count and a start button. Construction inflates the layout into
 * this frame, wires the start button to the mOnClick callback and reads the stored stamina once.
 * Callers then fill the view with setName, setValue, setGuideBackground and loadUi, start the
 * animation with decodeFromURL and reveal the button with showStart. When the border image loads,
 * resetSvgViewSize fits the border height to the screen and sizes the animation view to the
 * border's aspect ratio.
 */
package com.renvirix.thinkbigworld.app.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.renvirix.thinkbigworld.app.ext.loadImageSkipCacheListen
import com.renvirix.thinkbigworld.app.ext.loadImageSkipDiskCache
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.app.util.LoggerManager
import com.renvirix.thinkbigworld.app.util.SizeUtil
import com.renvirix.thinkbigworld.app.util.SpUtils
import com.renvirix.thinkbigworld.app.util.StringUtil
import com.renvirix.thinkbigworld.app.util.sChallengeIdList
import com.renvirix.thinkbigworld.databinding.LayoutChallengeGuideBinding
import com.renvirix.thinkbigworld.ui.activity.HandsOnChallengeListActivity
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import java.net.URL

/**
 * @Des: 挑战任务引导页面
 */
class ChallengeGuideView constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
     */
    private val mBind: LayoutChallengeGuideBinding =
        LayoutChallengeGuideBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Fraction of screen height given to the border image; resetSvgViewSize caps the result at
     * 400dp.
     */
    private var aspectBgContentHeightRatio = 0.6906667f
    private var svgContentHeightRatio = 0.55466664f
    private val parser: SVGAParser = SVGAParser(context)
    /**
     * No-op default, so tapping start before setOnStartClickListener does nothing.
     */
    private var mOnClick: () -> Unit = {}

    init {
        mBind.llStart.setOnClickAudioListener {
            // mOnClick is read at click time, so a listener set after construction still takes
            // effect.
            mOnClick()
        }
        //设置体力数量
        val stamina = SpUtils.getInt("key_strength_value")
        // Counts at or above TICKET_RANGE show TICKET_MAX instead of the number; the value is read
        // only here, so later changes are not shown.
        if (stamina >= HandsOnChallengeListActivity.TICKET_RANGE) {
            mBind.tvStrengthValue.text = HandsOnChallengeListActivity.TICKET_MAX
        } else {
            mBind.tvStrengthValue.text = stamina.toString()
        }

    }


    fun setName(name: String) {
        mBind.tvName.text = name
        mBind.tvName.requestFocus()
    }

    fun decodeFromURL(url: String) {
        try {
            // URL() throws on a malformed string, which the catch below handles by hiding the
            // loading view and the start button.
            parser.decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    val drawable = SVGADrawable(videoItem)
                    mBind.svgView.setImageDrawable(drawable)
                    mBind.svgView.startAnimation()
                }

                // A parse failure reported here changes nothing on screen.
                override fun onError() {
                }
            })
        } catch (e: Exception) {
            mBind.svgLoading.gone()
            mBind.llStart.gone()
        }
    }

    fun showStart() {
        mBind.svgLoading.gone()
        mBind.llStart.visible()
    }

    fun setOnStartClickListener(
        onClick: () -> Unit = {}
    ) {
        this.mOnClick = onClick
    }

    fun setValue(challengeId: Int) {
        // Shows "-0" for ids in sChallengeIdList and "-1" for all others.
        mBind.tvValue.text = if (sChallengeIdList.contains(challengeId)) "-0" else "-1"
    }

    //加载引导图片
    fun setGuideBackground(url: String?) {
        mBind.bgChallengeGuide.loadImageSkipCacheListen(
            context,
            StringUtil.getNotNullValue(url),
            requestListener = object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    mBind.bgChallengeGuide.setImageDrawable(resource)
                    // Returning true tells Glide the result is handled and it won't set it on the
                    // target, which is why the drawable is set just above.
                    return true
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning true also suppresses the target's failure handling, so whatever
                    // image was shown before stays.
                    return true
                }

            })

    }

    //加载页面UI
    fun loadUi(borderUrl: String?, borderTitleUrl: String?, staminaLogo: String?) {
        mBind.ivStamina.loadImageSkipDiskCache(
            context, staminaLogo
        )
        mBind.ivBorderTitle.loadImageSkipDiskCache(
            context, borderTitleUrl
        )
        mBind.ivSvgBorder.loadImageSkipCacheListen(
            context,
            borderUrl,
            requestListener = object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    resource?.let {
                        mBind.ivSvgBorder.setImageDrawable(it)
                        // Width over height, e.g. a 600x800 border gives 0.75.
                        resetSvgViewSize(it.intrinsicWidth.toFloat() / it.intrinsicHeight.toFloat())
                    }
                    // Returning false lets Glide also deliver the drawable to the target as usual.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }

            })

    }

    private fun resetSvgViewSize(aspectRatio: Float) {
        //重置比例值宽度
        val borderParams = mBind.ivSvgBorder.layoutParams as ConstraintLayout.LayoutParams
        // E.g. a 2400px screen gives 1657px; at density 3 that is about 552dp, so it is capped to
        // 400dp (1200px).
        var targetHeight = (SizeUtil.getScreenHeight() * aspectBgContentHeightRatio).toInt()
        if (SizeUtil.px2dp(targetHeight) >= 400) {
            targetHeight = SizeUtil.dp2px(400)
        }
        borderParams.height = targetHeight
        mBind.ivSvgBorder.layoutParams = borderParams

        val svgParams = mBind.svgView.layoutParams as ConstraintLayout.LayoutParams
        // The animation is 32dp shorter than its border; with 1200px, density 3 and ratio 0.75 the
        // height is 1104px and the width 828px.
        svgParams.height = targetHeight - SizeUtil.dp2px(32)
        svgParams.width = (svgParams.height * aspectRatio).toInt()
        // Logs, in dp, a height derived from svgContentHeightRatio; this value is not applied to
        // any layout.
        LoggerManager.e("高度=" + SizeUtil.px2dp((SizeUtil.getScreenHeight() * svgContentHeightRatio).toInt()))

    }


}
