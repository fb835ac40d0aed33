// Stand-in for SVGAPlayer's SVGAImageView (com.opensource.svgaplayer): an ImageView that shows the
// SVGADrawable it holds and plays it as a one-second-per-loop animation, reporting to the callback.
package com.opensource.svgaplayer

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.ImageView

/**
 * The attrs go only to ImageView. SVGAPlayer's SVGAImageView also reads its own XML attributes
 * such as source, autoPlay and loopCount, and these have no effect here.
 */
class SVGAImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ImageView(context, attrs) {

    /** Loops to play; 0 or less repeats forever. */
    var loops = 0
    var clearsAfterDetached = true
    var callback: SVGACallback? = null

    private var animator: ValueAnimator? = null

    fun setVideoItem(videoItem: SVGAVideoEntity?) {
        setImageDrawable(videoItem?.let { SVGADrawable(it) })
    }

    fun startAnimation() {
        play(0.0)
    }

    fun stopAnimation(clear: Boolean) {
        animator?.let {
            animator = null
            it.removeAllListeners()
            it.cancel()
        }
        (drawable as? SVGADrawable)?.cleared = clear
    }

    fun stepToPercentage(percentage: Double, andPlay: Boolean) {
        val svga = drawable as? SVGADrawable ?: return
        val fraction = percentage.coerceIn(0.0, 1.0)
        if (andPlay) {
            play(fraction)
        } else {
            stopAnimation(false)
            svga.currentFrame = (fraction * (svga.videoItem.frames - 1)).toInt()
            callback?.onStep(svga.currentFrame, fraction)
        }
    }

    private fun play(fromFraction: Double) {
        val svga = drawable as? SVGADrawable ?: return
        stopAnimation(false)
        val frames = svga.videoItem.frames
        val anim = ValueAnimator.ofInt(0, frames - 1)
        anim.duration = frames * 1000L / svga.videoItem.fps
        anim.interpolator = LinearInterpolator()
        anim.repeatCount = if (loops <= 0) ValueAnimator.INFINITE else loops - 1
        anim.addUpdateListener {
            svga.currentFrame = it.animatedValue as Int
            callback?.onStep(svga.currentFrame, (svga.currentFrame + 1).toDouble() / frames)
        }
        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationRepeat(animation: Animator) {
                callback?.onRepeat()
            }

            override fun onAnimationEnd(animation: Animator) {
                if (animator === animation) animator = null
                callback?.onFinished()
            }
        })
        animator = anim
        anim.start()
        if (fromFraction > 0) anim.setCurrentFraction(fromFraction.toFloat())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation(clearsAfterDetached)
    }
}
