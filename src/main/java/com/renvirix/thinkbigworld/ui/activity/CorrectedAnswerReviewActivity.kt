/*
 * Shows a reviewed wrong question. It decodes a WrongQuestionDetail that arrives as JSON in the
 * launching intent and builds a check-page URL and a right-answer image URL from it. Each URL is
 * loaded twice: once into an inline view and once into a hidden full-screen copy. Tapping the
 * inline image or the web cover zooms the matching full-screen view out from the tapped view's
 * bounds to the container's bounds, and tapping the expanded view shrinks it back. The image zoom
 * and the web zoom each keep their running animation in a separate field, so a new tap cancels
 * only the animation of the same kind.
 */
package com.renvirix.thinkbigworld.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.util.Util
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.base.BaseActivity
import com.renvirix.thinkbigworld.app.ext.loadImageSkipDiskCache
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.app.util.LoggerManager
import com.renvirix.thinkbigworld.app.util.SizeUtil
import com.renvirix.thinkbigworld.app.util.StringUtil
import com.renvirix.thinkbigworld.data.bean.WrongQuestionDetail
import com.renvirix.thinkbigworld.databinding.ActivityCorrectedReviewLayoutBinding
import com.renvirix.thinkbigworld.ui.viewmodel.WrongBookCorrectedViewModel
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.mvvmhelper.ext.toJsonStr

/**
 * BaseActivity is parameterised with the view model and the generated binding, and mBind used
 * throughout is that binding.
 */
class CorrectedAnswerReviewActivity : BaseActivity<WrongBookCorrectedViewModel, ActivityCorrectedReviewLayoutBinding>() {

    /**
     * These URLs stay empty until initView decodes the question extra, and they keep their values
     * for the life of the activity.
     */
    private var mImageUrl = ""
    private var mCheckUrl = ""
    private var mPracticeUrl = ""


    /**
     * Holds the image zoom animation while it runs. Both listeners reset it to null on end or
     * cancel, so calling cancel() later when idle does nothing.
     */
    private var currentAnimator: Animator? = null
    /**
     * Same role as currentAnimator, but for the full-screen web container, so the image zoom and
     * the web zoom never cancel each other.
     */
    private var currentWebAnimator: Animator? = null

    /**
     * Duration in milliseconds, used for both the expand and the collapse animations.
     */
    private var shortAnimationDuration = 500

    /**
     * Web view settings are applied before any loadUrl so the first load already runs with
     * JavaScript and storage enabled. If the extra is missing, nothing is loaded and no click
     * listeners are installed.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val value = intent.getStringExtra(KEY_ERROR_QUESTION)

        initWebView()

        value?.let {
            val practiceBean = GsonUtils.fromJson(value, WrongQuestionDetail::class.java)
            // The name is built from the question id, for example id 42 gives "42.png", and is
            // appended directly to right_answer_url with no separator added.
            val imageName = "${practiceBean.id}.png"
            // The query starts with a literal "?" after checkUrl. For id 7 it ends as
            // ?quesID=7&userid=<user>&tag2=<tag2>&layoutname=wrong_topic, with the values inserted
            // as they are.
            mCheckUrl =
                "${practiceBean.checkUrl}?quesID=${practiceBean.id}&userid=${com.renvirix.thinkbigworld.app.util.getUserId()}&tag2=${practiceBean.tag2}" +
                    "&layoutname=wrong_topic"
            LoggerManager.e("地址----->$mCheckUrl")
            mPracticeUrl = StringUtil.getNotNullValue(practiceBean.practiceUrl)
            mImageUrl = "${practiceBean.right_answer_url}$imageName"
            //load
            if (!isFinishing && !isDestroyed) {
                mBind.answerWebView.loadUrl(mCheckUrl)
                mBind.answerFullScreenWebView.loadUrl(mCheckUrl)
                // The inline and full-screen views get the same URL, so the expanded copy already
                // shows content when a zoom starts.
                mBind.answerImage.loadImageSkipDiskCache(
                    this@CorrectedAnswerReviewActivity,
                    mImageUrl,
                    0,
                    SizeUtil.dp2px(6)
                )

                mBind.answerFullScreenImage.loadImageSkipDiskCache(
                    this@CorrectedAnswerReviewActivity,
                    mImageUrl,
                    0,
                    SizeUtil.dp2px(6)
                )
            }
            // Listeners are registered even when the loads were skipped. The zoom reads the tapped
            // view's on-screen bounds at click time, not at setup.
            mBind.answerImage.setOnClickAudioListener {
                zoomImageFromThumb(mBind.answerImage)
            }

            // Tapping the cover enlarges the full-screen web container, not the inline web view
            // itself.
            mBind.webCover.setOnClickAudioListener {
                zoomFullScreenThumb(mBind.webCover)
            }

            mBind.tvAnalysis.text = StringUtil.getNotNullValue(practiceBean.analysis)

        }
    }


    private fun initWebView() {
        // Wide viewport together with overview mode makes the page fit the view's width instead of
        // rendering at desktop width.
        mBind.answerWebView.settings.apply {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            domStorageEnabled = true; // 打开本地DOM缓存
            setAppCacheEnabled(true); // 打开H5缓存
            setDomStorageEnabled(true); // 打开本地DOM储存
            setDatabaseEnabled(true); // 打开数据库存储
            cacheMode = WebSettings.LOAD_DEFAULT; //设置缓存
        }
        // Returning true after loading the URL in this same view keeps link navigation inside the
        // inline web view.
        mBind.answerWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                mBind.answerWebView.loadUrl(url)
                return true //表示当前WebView可以处理打开新网页的请求，不用借助系统浏览器
            }

            override fun onPageFinished(
                view: WebView?,
                url: String?
            ) {
                super.onPageFinished(view, url)
                // hide the loading indicator after a short delay
                lifecycleScope.launch(Dispatchers.IO) {
                    SystemClock.sleep(300)
                    withContext(Dispatchers.Main) {
                        setViewVisible(false, mBind.ivWebLoading)
                    }
                }
            }
        }

        // The full-screen copy gets only the basic settings and has no page-finished hook, so the
        // loading indicator depends on the inline view alone.
        mBind.answerFullScreenWebView.settings.apply {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            domStorageEnabled = true // 打开本地DOM缓存
        }
        mBind.answerFullScreenWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String?
            ): Boolean {
                mBind.answerFullScreenWebView.loadUrl(url)
                return true
            }
        }

    }

    /**
     * 图片点击展示
     */
    private fun zoomImageFromThumb(thumbView: View) {
        // Cancelling first stops two animator sets from driving the same properties. Cancel runs
        // onAnimationCancel, which clears the field before it is reassigned.
        currentAnimator?.cancel()

        val startBounds = Rect()
        val finalBounds = Rect()
        val globalOffset = Point()

        // Both rectangles start in screen coordinates. Subtracting the container's global offset
        // measures them from the container's top-left corner, which is the frame the animated X
        // and Y values use.
        thumbView.getGlobalVisibleRect(startBounds)

        val container = findViewById<View>(R.id.container)
        container.getGlobalVisibleRect(finalBounds, globalOffset)
        startBounds.offset(-globalOffset.x, -globalOffset.y)
        finalBounds.offset(-globalOffset.x, -globalOffset.y)

        val startBoundsFloat = RectF(startBounds)
        val endBoundsFloat = RectF(finalBounds)

        val startScale: Float
        // Widens the start rectangle to the container's aspect ratio so scaling stays uniform.
        // Example: a 200x100 thumbnail and a 1000x2000 container give 0.5 > 2, which is false, so
        // startScale = 200/1000 = 0.2. Then startHeight = 0.2*2000 = 400 and deltaHeight =
        // (400-100)/2 = 150, so the start rectangle grows 150 up and 150 down to 200x400. The
        // toInt calls drop any fractional part of the delta.
        if ((endBoundsFloat.width() / endBoundsFloat.height() > startBoundsFloat.width() / startBoundsFloat.height())) {
            startScale = startBoundsFloat.height() / endBoundsFloat.height()
            val startWidth: Float = startScale * endBoundsFloat.width()
            val deltaWidth: Float = (startWidth - startBoundsFloat.width()) / 2
            startBoundsFloat.left -= deltaWidth.toInt().toFloat()
            startBoundsFloat.right += deltaWidth.toInt().toFloat()
        } else {
            startScale = startBoundsFloat.width() / endBoundsFloat.width()
            val startHeight: Float = startScale * endBoundsFloat.height()
            val deltaHeight: Float = (startHeight - startBoundsFloat.height()) / 2
            startBoundsFloat.top -= deltaHeight.toInt().toFloat()
            startBoundsFloat.bottom += deltaHeight.toInt().toFloat()
        }

        // The thumbnail is hidden so only the growing copy is seen. Either listener of the
        // collapse animation sets it back to 1.
        thumbView.alpha = 0f
        mBind.answerFullScreenImage.visibility = View.VISIBLE

        // Scaling around the top-left corner keeps the view's left/top equal to the animated X/Y,
        // so the scaled rectangle starts exactly on startBoundsFloat.
        mBind.answerFullScreenImage.pivotX = 0f
        mBind.answerFullScreenImage.pivotY = 0f

        // Construct and run the parallel animation of the four translation and
        // scale properties (X, Y, SCALE_X, and SCALE_Y).
        currentAnimator = AnimatorSet().apply {
            play(ObjectAnimator.ofFloat(mBind.answerFullScreenImage, View.X,
                startBoundsFloat.left, endBoundsFloat.left))
                .with(ObjectAnimator.ofFloat(mBind.answerFullScreenImage, View.Y,
                    startBoundsFloat.top, endBoundsFloat.top))
                .with(ObjectAnimator.ofFloat(mBind.answerFullScreenImage, View.SCALE_X,
                    startScale, 1f))
                .with(ObjectAnimator.ofFloat(mBind.answerFullScreenImage,
                    View.SCALE_Y, startScale, 1f))
            duration = shortAnimationDuration.toLong()
            interpolator = DecelerateInterpolator()
            // Clearing the field on end and on cancel keeps currentAnimator non-null only while an
            // animation is actually running.
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    currentAnimator = null
                }

                override fun onAnimationCancel(animation: Animator) {
                    currentAnimator = null
                }
            })
            start()
        }

        // Upon clicking the zoomed-in image, it should zoom back down
        // to the original bounds and show the thumbnail instead of
        // the expanded image.
        mBind.answerFullScreenImage.setOnClickAudioListener {
            // This listener replaces the one set by the previous zoom. It captures this call's
            // startBoundsFloat and startScale, so the view shrinks back to where the thumbnail was
            // when it was opened.
            currentAnimator?.cancel()

            // Animate the four positioning and sizing properties in parallel,
            // back to their original values.
            currentAnimator = AnimatorSet().apply {
                // The single-value form animates from each property's current value, so a collapse
                // that interrupts an expand starts from the partly expanded state without a jump.
                play(ObjectAnimator.ofFloat(mBind.answerFullScreenImage, View.X, startBoundsFloat.left),).with(
                    ObjectAnimator.ofFloat(
                        mBind.answerFullScreenImage,
                        View.Y,
                        startBoundsFloat.top
                    )
                ).with(ObjectAnimator.ofFloat(mBind.answerFullScreenImage, View.SCALE_X, startScale)).with(
                    ObjectAnimator.ofFloat(mBind.answerFullScreenImage, View.SCALE_Y, startScale))
                duration = shortAnimationDuration.toLong()
                interpolator = DecelerateInterpolator()
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Restoring the thumbnail and hiding the copy on cancel as well as on end
                        // means a new zoom that cancels this one starts from a consistent state.
                        // It then sets alpha and visibility again itself.
                        thumbView.alpha = 1f
                        mBind.answerFullScreenImage.visibility = View.GONE
                        currentAnimator = null
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        thumbView.alpha = 1f
                        mBind.answerFullScreenImage.visibility = View.GONE
                        currentAnimator = null
                    }
                })
                start()
            }
        }
    }

    /**
     * Uses the same bounds and scale math as zoomImageFromThumb. Here the moving view is
     * flFullScreenCoverParentView and the animation is tracked in currentWebAnimator.
     */
    private fun zoomFullScreenThumb(thumbView: View) {
        currentWebAnimator?.cancel()

        val startBounds = Rect()
        val finalBounds = Rect()
        val globalOffset = Point()

        thumbView.getGlobalVisibleRect(startBounds)

        val container = findViewById<View>(R.id.container)
        container.getGlobalVisibleRect(finalBounds, globalOffset)
        startBounds.offset(-globalOffset.x, -globalOffset.y)
        finalBounds.offset(-globalOffset.x, -globalOffset.y)

        val startBoundsFloat = RectF(startBounds)
        val endBoundsFloat = RectF(finalBounds)

        val startScale: Float
        if ((endBoundsFloat.width() / endBoundsFloat.height() > startBoundsFloat.width() / startBoundsFloat.height())) {
            startScale = startBoundsFloat.height() / endBoundsFloat.height()
            val startWidth: Float = startScale * endBoundsFloat.width()
            val deltaWidth: Float = (startWidth - startBoundsFloat.width()) / 2
            startBoundsFloat.left -= deltaWidth.toInt().toFloat()
            startBoundsFloat.right += deltaWidth.toInt().toFloat()
        } else {
            startScale = startBoundsFloat.width() / endBoundsFloat.width()
            val startHeight: Float = startScale * endBoundsFloat.height()
            val deltaHeight: Float = (startHeight - startBoundsFloat.height()) / 2
            startBoundsFloat.top -= deltaHeight.toInt().toFloat()
            startBoundsFloat.bottom += deltaHeight.toInt().toFloat()
        }

        thumbView.alpha = 0f
        // The parent container is what appears and scales, so everything inside it, including the
        // full-screen web view, is enlarged together.
        mBind.flFullScreenCoverParentView.visibility = View.VISIBLE

        mBind.flFullScreenCoverParentView.pivotX = 0f
        mBind.flFullScreenCoverParentView.pivotY = 0f

        // Construct and run the parallel animation of the four translation and
        // scale properties (X, Y, SCALE_X, and SCALE_Y).
        currentWebAnimator = AnimatorSet().apply {
            play(ObjectAnimator.ofFloat(mBind.flFullScreenCoverParentView, View.X,
                startBoundsFloat.left, endBoundsFloat.left))
                .with(ObjectAnimator.ofFloat(mBind.flFullScreenCoverParentView, View.Y,
                    startBoundsFloat.top, endBoundsFloat.top))
                .with(ObjectAnimator.ofFloat(mBind.flFullScreenCoverParentView, View.SCALE_X,
                    startScale, 1f))
                .with(ObjectAnimator.ofFloat(mBind.flFullScreenCoverParentView,
                    View.SCALE_Y, startScale, 1f))
            duration = shortAnimationDuration.toLong()
            interpolator = DecelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    currentWebAnimator = null
                }

                override fun onAnimationCancel(animation: Animator) {
                    currentWebAnimator = null
                }
            })
            start()
        }

        // Upon clicking the zoomed-in image, it should zoom back down
        // to the original bounds and show the thumbnail instead of
        // the expanded image.
        mBind.flFullScreenCoverView.setOnClickAudioListener {
            // The collapse is triggered by tapping flFullScreenCoverView, but it animates and
            // hides flFullScreenCoverParentView. The captured bounds come from the most recent
            // expand.
            currentWebAnimator?.cancel()

            // Animate the four positioning and sizing properties in parallel,
            // back to their original values.
            currentWebAnimator = AnimatorSet().apply {
                play(ObjectAnimator.ofFloat(mBind.flFullScreenCoverParentView, View.X, startBoundsFloat.left),).with(
                    ObjectAnimator.ofFloat(
                        mBind.flFullScreenCoverParentView,
                        View.Y,
                        startBoundsFloat.top
                    )
                ).with(ObjectAnimator.ofFloat(mBind.flFullScreenCoverParentView, View.SCALE_X, startScale)).with(
                    ObjectAnimator.ofFloat(mBind.flFullScreenCoverParentView, View.SCALE_Y, startScale))
                duration = shortAnimationDuration.toLong()
                interpolator = DecelerateInterpolator()
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        thumbView.alpha = 1f
                        mBind.flFullScreenCoverParentView.visibility = View.GONE
                        currentWebAnimator = null
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        thumbView.alpha = 1f
                        mBind.flFullScreenCoverParentView.visibility = View.GONE
                        currentWebAnimator = null
                    }
                })
                start()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Glide.with(applicationContext) returns the application-wide request manager, so this
        // pauses image requests for the whole app and not only for this screen. The call is made
        // only when already on the main thread.
        if (Util.isOnMainThread()) {
            Glide.with(applicationContext).pauseRequests();
        }
    }

    companion object {
        /**
         * initView reads the extra under this key. The literal passed to putExtra in start must
         * stay equal to this value.
         */
        private const val KEY_ERROR_QUESTION = "KEY_ERROR_QUESTION"

        @JvmStatic
        fun start(context: Context, bean: WrongQuestionDetail) {
            Intent(context, CorrectedAnswerReviewActivity::class.java).apply {
                putExtra("KEY_ERROR_QUESTION", bean.toJsonStr())
                context.startActivity(this)
            }
        }
    }
}
