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
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.util.Util
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.base.BaseActivity
import com.renvirix.thinkbigworld.app.ext.loadImage
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.app.util.isVip
import com.renvirix.thinkbigworld.app.util.showXPopup
import com.renvirix.thinkbigworld.app.util.LoggerManager
import com.renvirix.thinkbigworld.app.util.StringUtil
import com.renvirix.thinkbigworld.data.bean.WrongQuestionDetail
import com.renvirix.thinkbigworld.databinding.ActivityErrorQuestionDetailBinding
import com.renvirix.thinkbigworld.ui.dialog.OpenVipDialog
import com.renvirix.thinkbigworld.ui.viewmodel.ErrorQuestionDetailViewModel
import com.renvirix.thinkbigworld.ui.web.WebActivity
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.mvvmhelper.ext.toJsonStr

class ErrorQuestionReviewActivity :
    BaseActivity<ErrorQuestionDetailViewModel, ActivityErrorQuestionDetailBinding>() {

    companion object {
        private const val KEY_ERROR_QUESTION = "KEY_ERROR_QUESTION"

        @JvmStatic
        fun start(context: Context, bean: WrongQuestionDetail) {
            val intent = Intent(context, ErrorQuestionReviewActivity::class.java)
            // The question travels as a JSON string and is parsed back with GsonUtils in initView,
            // so WrongQuestionDetail must stay serializable both ways.
            intent.putExtra(KEY_ERROR_QUESTION, bean.toJsonStr())
            context.startActivity(intent)
        }
    }

    private var mImageUrl = ""
    private var mCheckUrl = ""
    private var mPracticeUrl = ""

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val model = intent.getStringExtra(KEY_ERROR_QUESTION)
        initWebView()
        // With no extra, nothing is filled in and no click listeners are set, so the thumbnails,
        // cover and practice button stay inert.
        model?.let {
            val bean = GsonUtils.fromJson(it, WrongQuestionDetail::class.java)
            mBind.tvQuestionLevel.text = StringUtil.getNotNullValue(bean.level)
            mBind.tvQuestionName.text = bean.tag2
            mBind.tvQuestionName.requestFocus()
            val imageName = "${bean.id}.png"
            // The check page gets the question id, user id and tag2 as query parameters.
            // layoutname=wrong_topic tells this page apart from the practice link, which sends
            // layoutname=practice.
            mCheckUrl =
                bean.checkUrl + "?quesID=" + "${bean.id}" + "&userid=" + "${com.renvirix.thinkbigworld.app.util.getUserId()}" + "&tag2=" + "${bean.tag2}" + "&layoutname=wrong_topic"
            LoggerManager.e("地址----->$mCheckUrl")
            mPracticeUrl = StringUtil.getNotNullValue(bean.practiceUrl)
            // The base URL and "<id>.png" are joined with no separator, so right_answer_url must
            // already end where the file name begins.
            mImageUrl = bean.right_answer_url + imageName
            // Glide rejects loads into a destroyed Activity, so the loads only run while the page
            // is still alive.
            if (!isFinishing && !isDestroyed) {//页面没有结束前
                mBind.answerWebView.loadUrl(mCheckUrl)
                mBind.answerFullScreenWebView.loadUrl(mCheckUrl)
                mBind.answerImage.loadImage(this@ErrorQuestionReviewActivity, mImageUrl, false)
                mBind.answerFullScreenImage.loadImage(
                    this@ErrorQuestionReviewActivity,
                    mImageUrl,
                    false
                )
            }

            mBind.answerImage.setOnClickAudioListener {
                zoomImageFromThumb(mBind.answerImage)
            }
            mBind.webCover.setOnClickAudioListener {
                zoomFullScreenThumb(mBind.webCover)
            }
            mBind.ivGoExcise.setOnClickAudioListener { goExcise(bean) }
        }
    }

    private fun initWebView() {
        val webSettings = mBind.answerWebView.settings
        webSettings.apply {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            domStorageEnabled = true
            //设置缓存模式
            setAppCacheEnabled(true)
            cacheMode = WebSettings.LOAD_DEFAULT
            domStorageEnabled = true
            //开启 database storage API 功能
            databaseEnabled = true
        }

        mBind.answerWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                webView: WebView?,
                url: String?
            ): Boolean {
                // Loading the URL here and returning true keeps every link inside this WebView
                // instead of handing it to an outside browser.
                mBind.answerWebView.loadUrl(url)
                return true// true表示当前WebView自己处理，不用第三方浏览器
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The loading indicator is hidden 300 ms after the page finishes. The sleep runs
                // on the IO dispatcher so the main thread is not blocked.
                lifecycleScope.launch(Dispatchers.IO) {
                    SystemClock.sleep(300)
                    withContext(Dispatchers.Main) {
                        setViewVisible(false, mBind.ivWebLoading)
                    }
                }
            }
        }

        val fullScreenWebSettings = mBind.answerFullScreenWebView.settings
        fullScreenWebSettings.apply {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            domStorageEnabled = true
        }

        mBind.answerFullScreenWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                webView: WebView?,
                url: String?
            ): Boolean {
                // The full-screen WebView gets the same rule, so its links also stay in place.
                mBind.answerFullScreenWebView.loadUrl(url)
                return true// true表示当前WebView自己处理，不用第三方浏览器
            }
        }

    }

    private fun skipDetailFullScreen(isImage: Boolean = true) {
        val pairImg = Pair<View, String>(mBind.answerImage, "RightImageView")
        val pairWeb = Pair<View, String>(mBind.answerWebView, "webTransform")
        val options =
            ActivityOptionsCompat.makeSceneTransitionAnimation(this, pairImg, pairWeb).toBundle()
        val intent = Intent(this, ErrorQuestionDetailFullScreenActivity::class.java)
        intent.putExtra("isImage", isImage)
        intent.putExtra("imageUrl", mImageUrl)
        intent.putExtra("webUrl", mCheckUrl)
        startActivity(intent, options)
    }

    /**
     * Only VIP users reach the practice page; others get the upgrade dialog.
     */
    private fun goExcise(bean: WrongQuestionDetail) {
        if (isVip()) {
            WebActivity.start(
                this@ErrorQuestionReviewActivity, mPracticeUrl +
                        "?quesID=" + "${bean.id}" + "&userid=" + "${com.renvirix.thinkbigworld.app.util.getUserId()}" + "&tag2=" + "${bean.tag2}" + "&layoutname=practice"
            )
            // This screen is finished after opening practice, so going back does not return to the
            // review.
            finish()
        } else {
            showOpenVipDialog()
        }
    }

    private fun showOpenVipDialog() {
        this.showXPopup().asCustom(OpenVipDialog(this)).show()
    }

    override fun initObserver() {

    }

    // Hold a reference to the current animator,
    // so that it can be canceled mid-way.
    var currentAnimator: Animator? = null

    // Duration of the zoom animations, in milliseconds.
    private var shortAnimationDuration: Int = 500
    /**
     * This zooms answerFullScreenImage up from the thumbnail's bounds to the full bounds of
     * R.id.container. A click on the enlarged image reverses the zoom.
     */
    private fun zoomImageFromThumb(thumbView: View) {
        // If there's an animation in progress, cancel it
        // immediately and proceed with this one.
        currentAnimator?.cancel()

        // Calculate the starting and ending bounds for the zoomed-in image.
        // This step involves lots of math. Yay, math.
        val startBounds = Rect()
        val finalBounds = Rect()
        val globalOffset = Point()

        // The start bounds are the global visible rectangle of the thumbnail,
        // and the final bounds are the global visible rectangle of the container
        // view. Also set the container view's offset as the origin for the
        // bounds, since that's the origin for the positioning animation
        // properties (X, Y).
        thumbView.getGlobalVisibleRect(startBounds)
        findViewById<View>(R.id.container)
            .getGlobalVisibleRect(finalBounds, globalOffset)
        // After the shift, both rectangles are measured from the container's top-left corner,
        // which is the frame that View.X and View.Y use.
        startBounds.offset(-globalOffset.x, -globalOffset.y)
        finalBounds.offset(-globalOffset.x, -globalOffset.y)

        // Adjust the start bounds to be the same aspect ratio as the final
        // bounds using the "center crop" technique. This prevents undesirable
        // stretching during the animation. Also calculate the start scaling
        // factor (the end scaling factor is always 1.0).
        val startScale: Float
        val finalBoundsF = RectF(finalBounds)
        val startBoundsF = RectF(startBounds)
        // For example, a container of 1000x2000 (ratio 0.5) and a thumbnail of 200x200 (ratio 1.0)
        // take the else branch. That gives startScale = 200/1000 = 0.2 and startHeight = 400, so
        // deltaHeight = 100 and the start rectangle grows 100 px up and 100 px down.
        if (finalBoundsF.width() / finalBoundsF.height()
            > startBoundsF.width() / startBoundsF.height()
        ) {
            // Extend start bounds horizontally
            startScale = startBoundsF.height() / finalBoundsF.height()
            val startWidth: Float = startScale * finalBoundsF.width()
            val deltaWidth: Float = (startWidth - startBoundsF.width()) / 2
            // The delta is truncated to whole pixels, so the adjusted bounds can be off by under
            // one pixel per side.
            startBoundsF.left -= deltaWidth.toInt()
            startBoundsF.right += deltaWidth.toInt()
        } else {
            // Extend start bounds vertically
            startScale = startBoundsF.width() / finalBoundsF.width()
            val startHeight: Float = startScale * finalBoundsF.height()
            val deltaHeight: Float = (startHeight - startBoundsF.height()) / 2
            startBoundsF.top -= deltaHeight.toInt()
            startBoundsF.bottom += deltaHeight.toInt()
        }

        // Hide the thumbnail and show the zoomed-in view. When the animation
        // begins, it will position the zoomed-in view in the place of the
        // thumbnail.
        thumbView.alpha = 0f
        // The full-screen image is shown before the animators start, so the first frame already
        // sits over the thumbnail.
        mBind.answerFullScreenImage.visibility = View.VISIBLE

        // Set the pivot point for SCALE_X and SCALE_Y transformations
        // to the top-left corner of the zoomed-in view (the default
        // is the center of the view).
        mBind.answerFullScreenImage.pivotX = 0f
        // With the pivot at the top-left, scaling leaves the left and top edges fixed, which lets
        // the X and Y animations place the view directly.
        mBind.answerFullScreenImage.pivotY = 0f

        // Construct and run the parallel animation of the four translation and
        // scale properties (X, Y, SCALE_X, and SCALE_Y).
        currentAnimator = AnimatorSet().apply {
            play(
                ObjectAnimator.ofFloat(
                    mBind.answerFullScreenImage,
                    View.X,
                    startBoundsF.left,
                    finalBoundsF.left
                )
            ).apply {
                with(
                    ObjectAnimator.ofFloat(
                        mBind.answerFullScreenImage,
                        View.Y,
                        startBoundsF.top,
                        finalBoundsF.top
                    )
                )
                with(
                    ObjectAnimator.ofFloat(
                        mBind.answerFullScreenImage,
                        View.SCALE_X,
                        startScale,
                        1f
                    )
                )
                with(
                    ObjectAnimator.ofFloat(
                        mBind.answerFullScreenImage,
                        View.SCALE_Y,
                        startScale,
                        1f
                    )
                )
            }
            duration = shortAnimationDuration.toLong()
            interpolator = DecelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {

                override fun onAnimationEnd(animation: Animator) {
                    // The reference is cleared on both end and cancel, so a later call never
                    // cancels an animator that has already finished.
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
            // A click during zoom-in stops it first, so the two animation sets never fight over
            // the same properties.
            currentAnimator?.cancel()

            // Animate the four positioning/sizing properties in parallel,
            // back to their original values.
            currentAnimator = AnimatorSet().apply {
                // Single-value ofFloat animates from the view's current value, so a zoom-out begun
                // mid-zoom-in starts from wherever the view is.
                play(ObjectAnimator.ofFloat(mBind.answerFullScreenImage, View.X, startBoundsF.left))
                    .apply {
                        with(ObjectAnimator.ofFloat(mBind.answerFullScreenImage, View.Y, startBoundsF.top))
                        with(
                            ObjectAnimator.ofFloat(
                                mBind.answerFullScreenImage,
                                View.SCALE_X,
                                startScale
                            )
                        )
                        with(
                            ObjectAnimator.ofFloat(
                                mBind.answerFullScreenImage,
                                View.SCALE_Y,
                                startScale
                            )
                        )
                    }
                duration = shortAnimationDuration.toLong()
                interpolator = DecelerateInterpolator()
                addListener(object : AnimatorListenerAdapter() {

                    override fun onAnimationEnd(animation: Animator) {
                        // The thumbnail is restored and the overlay hidden in both end and cancel,
                        // so an interrupted zoom-out never leaves the thumbnail invisible. Running
                        // these steps twice is harmless.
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

    // Hold a reference to the current animator,
    // so that it can be canceled mid-way.
    var currentWebAnimator: Animator? = null
    /**
     * This is the same zoom as the image version, but it moves flFullScreenCoverParentView and is
     * tracked by currentWebAnimator. The click that closes it goes to flFullScreenCoverView, while
     * the animation moves the parent view.
     */
    private fun zoomFullScreenThumb(thumbView: View) {
        // If there's an animation in progress, cancel it
        // immediately and proceed with this one.
        currentWebAnimator?.cancel()

        // Calculate the starting and ending bounds for the zoomed-in image.
        // This step involves lots of math. Yay, math.
        val startBounds = Rect()
        val finalBounds = Rect()
        val globalOffset = Point()

        // The start bounds are the global visible rectangle of the thumbnail,
        // and the final bounds are the global visible rectangle of the container
        // view. Also set the container view's offset as the origin for the
        // bounds, since that's the origin for the positioning animation
        // properties (X, Y).
        thumbView.getGlobalVisibleRect(startBounds)
        findViewById<View>(R.id.container)
            .getGlobalVisibleRect(finalBounds, globalOffset)
        startBounds.offset(-globalOffset.x, -globalOffset.y)
        finalBounds.offset(-globalOffset.x, -globalOffset.y)

        // Adjust the start bounds to be the same aspect ratio as the final
        // bounds using the "center crop" technique. This prevents undesirable
        // stretching during the animation. Also calculate the start scaling
        // factor (the end scaling factor is always 1.0).
        val startScale: Float
        val finalBoundsF = RectF(finalBounds)
        val startBoundsF = RectF(startBounds)
        if (finalBoundsF.width() / finalBoundsF.height()
            > startBoundsF.width() / startBoundsF.height()
        ) {
            // Extend start bounds horizontally
            startScale = startBoundsF.height() / finalBoundsF.height()
            val startWidth: Float = startScale * finalBoundsF.width()
            val deltaWidth: Float = (startWidth - startBoundsF.width()) / 2
            startBoundsF.left -= deltaWidth.toInt()
            startBoundsF.right += deltaWidth.toInt()
        } else {
            // Extend start bounds vertically
            startScale = startBoundsF.width() / finalBoundsF.width()
            val startHeight: Float = startScale * finalBoundsF.height()
            val deltaHeight: Float = (startHeight - startBoundsF.height()) / 2
            startBoundsF.top -= deltaHeight.toInt()
            startBoundsF.bottom += deltaHeight.toInt()
        }

        // Hide the thumbnail and show the zoomed-in view. When the animation
        // begins, it will position the zoomed-in view in the place of the
        // thumbnail.
        thumbView.alpha = 0f
        // The parent container is what becomes visible and gets animated, so everything inside it
        // scales together.
        mBind.flFullScreenCoverParentView.visibility = View.VISIBLE

        // Set the pivot point for SCALE_X and SCALE_Y transformations
        // to the top-left corner of the zoomed-in view (the default
        // is the center of the view).
        mBind.flFullScreenCoverParentView.pivotX = 0f
        mBind.flFullScreenCoverParentView.pivotY = 0f

        // Construct and run the parallel animation of the four translation and
        // scale properties (X, Y, SCALE_X, and SCALE_Y).
        currentWebAnimator = AnimatorSet().apply {
            play(
                ObjectAnimator.ofFloat(
                    mBind.flFullScreenCoverParentView,
                    View.X,
                    startBoundsF.left,
                    finalBoundsF.left
                )
            ).apply {
                with(
                    ObjectAnimator.ofFloat(
                        mBind.flFullScreenCoverParentView,
                        View.Y,
                        startBoundsF.top,
                        finalBoundsF.top
                    )
                )
                with(
                    ObjectAnimator.ofFloat(
                        mBind.flFullScreenCoverParentView,
                        View.SCALE_X,
                        startScale,
                        1f
                    )
                )
                with(
                    ObjectAnimator.ofFloat(
                        mBind.flFullScreenCoverParentView,
                        View.SCALE_Y,
                        startScale,
                        1f
                    )
                )
            }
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
            currentWebAnimator?.cancel()

            // Animate the four positioning/sizing properties in parallel,
            // back to their original values.
            currentWebAnimator = AnimatorSet().apply {
                play(ObjectAnimator.ofFloat(mBind.flFullScreenCoverParentView, View.X, startBoundsF.left))
                    .apply {
                        with(ObjectAnimator.ofFloat(mBind.flFullScreenCoverParentView, View.Y, startBoundsF.top))
                        with(
                            ObjectAnimator.ofFloat(
                                mBind.flFullScreenCoverParentView,
                                View.SCALE_X,
                                startScale
                            )
                        )
                        with(
                            ObjectAnimator.ofFloat(
                                mBind.flFullScreenCoverParentView,
                                View.SCALE_Y,
                                startScale
                            )
                        )
                    }
                duration = shortAnimationDuration.toLong()
                interpolator = DecelerateInterpolator()
                addListener(object : AnimatorListenerAdapter() {

                    override fun onAnimationEnd(animation: Animator) {
                        thumbView.alpha = 1f
                        // Hiding the parent with GONE also removes the covering view from layout
                        // until the next zoom-in.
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
        // Glide.with must be called on the main thread, so pauseRequests only runs there. Because
        // it is given applicationContext, it pauses the app-wide request manager rather than one
        // tied to this Activity.
        if (Util.isOnMainThread()) {
            Glide.with(applicationContext).pauseRequests()
        }
    }
}
