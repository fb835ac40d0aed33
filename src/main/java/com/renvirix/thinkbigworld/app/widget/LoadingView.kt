/*
 * Plays SVGA animations from assets or URLs, optionally chained so that a second animation
 * replaces the first when it finishes, and can instead show a static image. Each loader decodes
 * the first animation with the shared parser into svgView, then either plays it or shows one
 * frame. It also installs a finish callback on svgView that hides svgView, loads the second
 * animation into svgView2 and calls onFinished1. Each loader reassigns svgView.callback, so the
 * most recent call decides what happens at the end. loadSvgByUrl additionally preloads the second
 * animation while the first is playing.
 */
package com.renvirix.thinkbigworld.app.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.renvirix.thinkbigworld.app.ext.loadImageSkipCache
import com.renvirix.thinkbigworld.app.util.StringUtil
import com.renvirix.thinkbigworld.databinding.LayoutLoadingCallbackBinding
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.net.URL
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone
import me.hgj.mvvmhelper.ext.visibleOrInvisible

/**
 * @description: 自定义播放SVGA View
 * 完美实现SVGA的各种播放效果：
 *  1、同一个SVGA动画可以连续指定重复播放固定次数
 *  2、播放第一个SVGA完毕后回调并且传递需要播放第二个SVGA动画
 *  3、以上重复播放次数可以分别控制
 *
 */
class LoadingView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToParent = true, so svgView, svgView2 and svgStaticView become children
     * of this FrameLayout and every method reaches them through this binding.
     */
    internal var mBind =
        LayoutLoadingCallbackBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * One parser serves every asset and URL decode in this view.
     */
    private val parser: SVGAParser = SVGAParser(context)
    /***********************本地Assets图片***************************/
    /**
     * 加载Assets本地svga动画
     * @param repeatCount 循环播放次数
     * svgaView2为了实现svgaView完成以后再播放一次SVGA动画并且可以控制；
     */
    fun setSvgName(
        name: String,
        name2: String = "",
        onStart: () -> Unit = {},
        onFinished1: () -> Unit = {},
        repeatCount: Int = Int.MAX_VALUE,
        svg2RepeatCount: Int = 1,
        autoPlay: Boolean = true,
        stepPercent: Double = 100.0,
        clearCache1: Boolean = false,//注意：设置为false，防止SVGA动画上层与RecycleView滑动叠加时 stopAnimation
        clearCache2: Boolean = false,//注意：设置为false，防止SVGA动画上层与RecycleView滑动叠加时 stopAnimation
    ): Unit {
        // 这个属性设置SVGA动画上层与RecycleView滑动叠加时，只显示顶层：true == stopAnimation
        mBind.svgView.clearsAfterDetached = clearCache1
        // 这个属性设置SVGA动画上层与RecycleView滑动叠加时，只显示顶层：true == stopAnimation
        mBind.svgView2.clearsAfterDetached = clearCache2

        // The callback below is assigned whether or not this decode succeeds; onError is empty, so
        // a failed parse leaves both views as they were and onFinished1 is never reached.
        parser.decodeFromAssets(name, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                //设置svgaView播放次数
                mBind.svgView.loops = repeatCount
                //1、第一个 SVGA 动画
                mBind.svgView.setVideoItem(videoItem)
                // Runs only after a successful parse, once the video item is set but before
                // playback starts or a frame is stepped to.
                onStart.invoke()  // 2、设置第一个回调
                // When autoPlay is false only a single frame at stepPercent is shown; this method
                // defaults stepPercent to 100.0 while the URL loaders default to 1.0.
                if (autoPlay) {
                    //3、开始自动播放
                    mBind.svgView.visible()
                    mBind.svgView.startAnimation()
                    // Hiding svgView2 when the first animation starts keeps an earlier second
                    // animation from covering the new first one.
                    mBind.svgView2.visibleOrGone(false)//真正处理播放完毕以后也需要播放第二个SVGA动画的关键点：start前进行第一个动画的处理！
                } else {
                    mBind.svgView.visible()
                    mBind.svgView.stepToPercentage(stepPercent, false)
                }
            }

            override fun onError() {

            }
        })
        //需要额外单独控制循环播放第2个SVGA动画就设置单独的SVGA动画，不要在该SVGA动画的播放完毕后设置！！
        mBind.svgView.callback = object : SVGACallback {
            // With the default repeatCount of Int.MAX_VALUE, this and the second animation wait
            // for that many loops. An empty name2 skips straight to onFinished1.
            override fun onFinished() {
                //该仅判断并播放第二个SVGA动画就是运行第一个取消的状态和单纯只播放第二个SVGA动画文件不是一个概念！！！可以判断是否播放第二个SVGA动画！
                if (name2.isNotEmpty()) {
                    //该部分控制的是在第一个SVGA播放的基础上播放第二个SVGA动画
                    mBind.svgView.gone()
                    startView2(
                        name2 = name2,
                        repeatCount = svg2RepeatCount,
                    )
                }
                // Runs right after the second decode is requested, not after the second animation
                // ends.
                onFinished1.invoke()
            }

            override fun onPause() {}

            override fun onRepeat() {}

            override fun onStep(frame: Int, percentage: Double) {}
        }
    }

    internal fun startView2(name2: String, repeatCount: Int) {
        // svgView2 becomes visible before its decode finishes, so it keeps showing whatever item
        // it held until the new one is set.
        mBind.svgView2.visible()
        //1、第二个 SVGA 动画
        parser.decodeFromAssets(name2, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                //设置第二个 SVGA 动画
                mBind.svgView2.setVideoItem(videoItem)
                // Loops are set after setVideoItem and before startAnimation, so the new count
                // applies to this run.
                mBind.svgView2.loops = repeatCount
                //2、开始播放第二个SVGA动画
                mBind.svgView2.visibleOrGone(true)
                //真正处理播放完毕以后也需要播放第二个SVGA动画的关键点：start前进行第一个动画的处理！
                mBind.svgView2.startAnimation()
            }

            override fun onError() {
            }
        })
    }

    /**
     * A null url2 becomes a non-null value before URL() parses it. A malformed address makes URL()
     * throw, and the catch block drops it so the second animation is skipped.
     */
    internal fun startView2ByUrl(url2: String?, repeatCount: Int) {
        try {
            mBind.svgView2.visible()
            parser.decodeFromURL(URL(StringUtil.getNotNullValue(url2)),
                object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        mBind.svgView2.setVideoItem(videoItem)
                        mBind.svgView2.loops = repeatCount
                        mBind.svgView2.visibleOrGone(true)
                        //真正处理播放完毕以后也需要播放第二个SVGA动画的关键点：start前进行第一个动画的处理！
                        mBind.svgView2.startAnimation()
                    }

                    override fun onError() {
                    }
                })
        }catch (e:Exception){
        }
    }

    /**
     * 停止播放SVGA，并做View隐藏处理
     */
    fun stopAnimationViewGone(clear: Boolean = true) {
        // Only the whole LoadingView is hidden here, and the loaders later make only svgView
        // visible, so the caller must make this view visible again before reusing it.
        mBind.svgView.stopAnimation(clear)
        mBind.svgView2.stopAnimation(clear)
        gone()
    }

    fun setScanType(scanType: ImageView.ScaleType): Unit {
        // Affects only the first animation view.
        mBind.svgView.scaleType = scanType
    }


    /**
     * setSvgUrl overwrites svgView2's scaleType with FIT_CENTER, so a value set here before that
     * call is lost.
     */
    fun setScanType2(scanType: ImageView.ScaleType): Unit {
        mBind.svgView2.scaleType = scanType
    }

    fun setImageResource(resId: Int): Unit {
        // Sets a drawable directly on the animation view without stopping a running animation.
        mBind.svgView.setImageResource(resId)
    }


    /***********************远程图片***************************/

    /**
     * 加载SVGA网络动画
     * 默认循环无限播放第一个SVGA动画，如果有第二个SVGA动画，默认播放一次，第一个SVGA播放完毕以后需要处于GONE状态。
     * @param repeatCount 第一个SVGA循环播放次数
     * @param svg2RepeatCount 第二个SVGA循环播放次数

     */
    fun setSvgUrl(
        url: String?,
        url2: String? = "",
        onFinished1: () -> Unit = {},
        repeatCount: Int = Int.MAX_VALUE,
        svg2RepeatCount: Int = 1,
        autoPlay: Boolean = true,
        stepPercent: Double = 1.0,
        clearCache1: Boolean = false,//注意：该属性设置为false,防止图片重影
        clearCache2: Boolean = false,//注意：该属性设置为false,防止图片重影
    ) {
        try {
            // A null or empty url returns before either callback is replaced, so the previous
            // finish callback stays active.
            if (TextUtils.isEmpty(url)) return
            mBind.svgView.clearsAfterDetached = clearCache1
            mBind.svgView2.clearsAfterDetached = clearCache2
            // Forced for every URL load, unlike the asset path, which leaves svgView2's scale type
            // alone.
            mBind.svgView2.scaleType = ImageView.ScaleType.FIT_CENTER
            // 1.第一个SVGA
            parser.decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    //设置svgaView播放次数
                    mBind.svgView.loops = repeatCount
                    //1、第一个 SVGA 动画
                    mBind.svgView.setVideoItem(videoItem)
                    if (autoPlay) {
                        //3、开始自动播放
                        mBind.svgView.visible()
                        mBind.svgView.startAnimation()
                        mBind.svgView2.visibleOrGone(false)//真正处理播放完毕以后也需要播放第二个SVGA动画的关键点：start前进行第一个动画的处理！
                    } else {
                        mBind.svgView.visible()
                        mBind.svgView.stepToPercentage(stepPercent, false)
                    }
                }

                override fun onError() {
                }
            })
            //需要额外单独控制循环播放第2个SVGA动画就设置单独的SVGA动画，不要在该SVGA动画的播放完毕后设置！！
            mBind.svgView.callback = object : SVGACallback {
                // The second URL is only decoded after the first finishes, so its network fetch
                // delays the switch.
                override fun onFinished() {
                    //控制是否播放第二个SVGA 动画文件
                    if (!TextUtils.isEmpty(url2)) {
                        //2.第一个SVGA播放完毕以后需要处于GONE状态
                        mBind.svgView.gone()
                        //原理跟使用static SVGA完成第一个SVGA以后播放第二个一样，只是因为第二个是网络，不方便预加载，需要等第一个播放完毕以后再真正进行加载！
                        startView2ByUrl(url2, svg2RepeatCount)
                    }
                    onFinished1.invoke()
                }

                override fun onPause() {}
                override fun onRepeat() {}
                override fun onStep(frame: Int, percentage: Double) {}
            }
        }catch (e:Exception){
            // Rethrowing passes a malformed-URL exception from URL(url) to the caller, while
            // parseSvgByUrl swallows the same failure.
            throw e
        }
    }

    /**
     * 播放第二个SVGA,第一个SVGA动画如果没播放完毕则会在第一个播放完毕以后处理
     * 第二个SVGA文件预加载优化默认执行
     */
    fun loadSvgByUrl(
        url: String,
        url2: String = "",
        onFinished1: () -> Unit = {},
        repeatCount: Int = Int.MAX_VALUE,
        svg2RepeatCount: Int = 1,
        autoPlay: Boolean = true,
        stepPercent: Double = 1.0,
        clearCache1: Boolean = false,//注意：该属性设置为false,防止图片重影
        clearCache2: Boolean = false,//注意：该属性设置为false,防止图片重影
    ) {
        // Empty url returns before any state changes; the two locals below are captured by both
        // the finish callback and the preload lambda and are set together.
        if (TextUtils.isEmpty(url)) return
        //SVGA回调
        var videoItem2: SVGAVideoEntity? = null
        // Example: if the first animation finishes before the url2 preload completes, hasLoadSvg2
        // is still false and startView2ByUrl decodes url2 a second time. The late preload then
        // only fills these variables, and nothing plays them.
        var hasLoadSvg2 = false
        //第一个SVGA的回调
        mBind.svgView.callback = object : SVGACallback {
            override fun onFinished() {
                //首先需要判断下是否存在下一个SVGA动画文件，不存在就直接走onFinished1回调
                if (url2.isNotEmpty()) {
                    //2.需要播放下一个SVGA
                    if (hasLoadSvg2) {
                        //2.1已加载完毕且有动画才播放
                        if (videoItem2 != null) {
                            //2.2一定要先gone
                            mBind.svgView.gone()
                            //2.3加载并播放svg2
                            mBind.svgView2.setVideoItem(videoItem2)
                            // The preloaded entity is reused directly, so no second network decode
                            // happens on this path.
                            mBind.svgView2.loops = svg2RepeatCount
                            mBind.svgView2.visibleOrGone(true)
                            mBind.svgView2.startAnimation()
                        }
                    } else {
                        //2.4这里防止空指针异常，原理同上；同时需要判断链接是否存在，存在才继续播放
                        startView2ByUrl(url2, svg2RepeatCount)
                    }
                }
                // Called after the second animation is started or requested, and also when url2 is
                // empty.
                onFinished1.invoke()
            }

            override fun onPause() {}
            override fun onRepeat() {}
            override fun onStep(frame: Int, percentage: Double) {}
        }
        // These flags are only read when the views detach, so setting them after the callback has
        // no effect on order.
        mBind.svgView.clearsAfterDetached = clearCache1
        mBind.svgView2.clearsAfterDetached = clearCache2
        //加载第一个动画，第一个动画不用预加载
        parseSvgByUrl(url) { item ->
            //设置svgaView播放次数
            mBind.svgView.loops = repeatCount
            //加载
            mBind.svgView.setVideoItem(item)
            if (autoPlay) {
                //3、开始自动播放
                mBind.svgView.visible()
                mBind.svgView.startAnimation()
                mBind.svgView2.visibleOrGone(false)//真正处理播放完毕以后也需要播放第二个SVGA动画的关键点：start前进行第一个动画的处理！
            } else {
                mBind.svgView.visible()
                // Steps with play set to false, so the frame is shown without starting playback.
                mBind.svgView.stepToPercentage(stepPercent, false)
            }
        }
        // 1、判断url2是否存在，不存在就不需要走缓存
        if (!TextUtils.isEmpty(url2)) {
            // 2、执行预加载  3、播放第二个SVGA时，如果已加载，就直接进行播放；
            parseSvgByUrl(url2) { item ->
                videoItem2 = item
                hasLoadSvg2 = true
                //这里不播放
            }
        }
    }

    /**
     * 加载url
     */
    private fun parseSvgByUrl(url: String, onParseComplete: (SVGAVideoEntity) -> Unit) {
        // URL() throws on a malformed address; the catch drops it, and with the empty onError,
        // onParseComplete is simply never called.
        try {
            parser.decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    onParseComplete(videoItem)
                }

                override fun onError() {
                }
            })
        } catch (e: Exception) {
        }
    }


    /***********************加载静态图片***************************/
    /**
     * 默认加载Url优先级高于Res
     */
    fun loadStaticImage(url: String? = "", res: Int? = 0): Unit {
        // INVISIBLE rather than GONE keeps the animation views' layout space. Their animations are
        // not stopped here.
        mBind.svgView.visibleOrInvisible(false)
        mBind.svgView2.visibleOrInvisible(false)
        mBind.svgStaticView.visibleOrInvisible(true)
        // A non-empty url wins over res. A null or 0 res with an empty url leaves svgStaticView
        // showing its previous image.
        if (!TextUtils.isEmpty(url)) {
            mBind.svgStaticView.loadImageSkipCache(mBind.svgStaticView.context, url)
        } else if (res != null && res != 0) {
            mBind.svgStaticView.setImageResource(res)
        }
    }

}
