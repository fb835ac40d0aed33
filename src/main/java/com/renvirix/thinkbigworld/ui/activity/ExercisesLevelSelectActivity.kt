/*
 * Shows one unit's five exercise levels with their stars and lock state, and opens a chosen level
 * as a web page. The unit arrives as JSON in the launch Intent, and onCreate copies its fields
 * into properties. Each onResume shows a loading animation and asks the view model for lesson
 * details and the base URL; the observers store these, and loadUI redraws the levels. Clicking an
 * unlocked level copies its state into mTempClickLessonDetail before the web page opens. When the
 * user comes back, onResume reloads, and loadUI compares the fresh data with that copy to animate
 * stars and play a monster animation.
 */
package com.renvirix.thinkbigworld.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.base.BaseActivity
import com.renvirix.thinkbigworld.app.ext.loadImageSkipDiskCache
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.app.util.getSvgConfigCache
import com.renvirix.thinkbigworld.app.util.LoggerManager
import com.renvirix.thinkbigworld.app.util.StringUtil
import com.renvirix.thinkbigworld.app.widget.LoadingView
import com.renvirix.thinkbigworld.data.bean.ExciseLessonDetail
import com.renvirix.thinkbigworld.data.bean.Exercises
import com.renvirix.thinkbigworld.databinding.ActivityExciseLevelSelectBinding
import com.renvirix.thinkbigworld.ui.dialog.TargetStudyDialog
import com.renvirix.thinkbigworld.ui.viewmodel.ExercisesLevelSelectViewModel
import com.renvirix.thinkbigworld.ui.web.WebActivity
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import me.hgj.mvvmhelper.ext.toJsonStr
import me.hgj.mvvmhelper.ext.visible

class ExercisesLevelSelectActivity :
    BaseActivity<ExercisesLevelSelectViewModel, ActivityExciseLevelSelectBinding>() {
    companion object {
        private const val KEY_EXCISE = "KEY_EXCISE"

        @JvmStatic
        fun start(context: Context, exercises: Exercises) {
            val intent = Intent(context, ExercisesLevelSelectActivity::class.java)
            intent.putExtra(KEY_EXCISE, exercises.toJsonStr())
            context.startActivity(intent)
        }
    }

    /**
     * Sent to getLessonSelect in onResume and also shown as the unit title.
     */
    private var tag1: String? = ""

    /**
     * Goes into the unitId query parameter of every lesson URL built in initLevelClick.
     */
    private var unitId: Int? = -1

    private var target: String? = ""
    /**
     * Checked once in initView: a value of zero or less opens the study target dialog
     * automatically.
     */
    private var progress: Float? = 0f

    private var bgPic: String? = ""

    /**
     * Replaced as a whole on each lessonSelectData update. loadUI finds a level by its lesson
     * number, but initLevelClick finds it by list position, so click position 0 means the first
     * element the view model delivered.
     */
    private val lessonDetails = mutableListOf<ExciseLessonDetail>()

    /**
     * Stays true until the first loadUI finishes, so the first data load only draws and never
     * compares against a click.
     */
    private var firstLoad = true
    private lateinit var parser: SVGAParser
    /**
     * Holds copies of the status, star, lesson and lessonName of the last level clicked. It is a
     * separate object, so replacing lessonDetails does not change it, and starsHasChange can
     * compare old and new values.
     */
    private val mTempClickLessonDetail = ExciseLessonDetail()
    private lateinit var mExciseBaseUrl: String
    private lateinit var data: Exercises
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val exercisesStr = intent.getStringExtra(KEY_EXCISE)
        data = GsonUtils.fromJson(exercisesStr, Exercises::class.java)
        tag1 = StringUtil.getNotNullValue(data.tag1)
        unitId = data.id
        target = StringUtil.getNotNullValue(data.studyPurpose)
        progress = data.progress
        bgPic =data.bgPic
        parser = SVGAParser(this)
        mExciseBaseUrl = ""
    }


    override fun initObserver() {
        super.initObserver()
        // Clearing before adding keeps details from an earlier load from mixing with the new ones.
        mViewModel.lessonSelectData.observe(this) {
            lessonDetails.clear()
            lessonDetails.addAll(it)
            loadUI()
        }
        mViewModel.exciseLessonUrlData.observe(this) {
            // An empty URL is ignored, so an earlier non-empty base URL is kept.
            if (!TextUtils.isEmpty(it)) {
                mExciseBaseUrl = it
            }
        }
    }

    /**
     * Runs on first display and again on each return from WebActivity, so a finished lesson's new
     * stars are fetched. The loader shown here is hidden again by loadUI.
     */
    override fun onResume() {
        super.onResume()
        showLoading()
        // The lesson request and the title are only set when tag1 is non-null.
        tag1?.let {
            mViewModel.getLessonSelect(it)
            mBind.tvUnitName.text = tag1
            mBind.tvUnitName.requestFocus()
        }
        mViewModel.getExciseBaseUrl()
    }

    /**
     * The indices 0 to 4 are positions in lessonDetails, not lesson numbers.
     */
    override fun onBindViewClick() {
        super.onBindViewClick()
        initLevelClick(0, mBind.flLevel1)
        initLevelClick(1, mBind.flLevel2)
        initLevelClick(2, mBind.flLevel3)
        initLevelClick(3, mBind.flLevel4)
        initLevelClick(4, mBind.flLevel5)
        mBind.ivStudyTarget.setOnClickAudioListener {
            showTarget()
        }
    }

    /**
     * First draws the level picture, stars and name from the lesson number, then lets status
     * override the picture: 0 swaps in the lit-star SVGA and 2 the lock image, while any other
     * status keeps the numbered picture. A non-null lesson needs a non-null star.
     */
    private fun showStarByCondition(imageStar: SVGAImageView, exciseLessonDetail: ExciseLessonDetail) {
        //使用关键数据
        exciseLessonDetail.lesson?.let {
            showNumberAndStarByOrder(it, imageStar, exciseLessonDetail.star!!, exciseLessonDetail.lessonName)
        }
        //控制整体状态
        when (exciseLessonDetail.status) {
            0 -> {
                setSvgName(imageStar, "ic_star_light.svga")
            }

            2 -> {
                imageStar.setImageResource(R.mipmap.ic_level_lock)
            }
        }
    }

    private fun showNumberAndStarByOrder(
        orderNumber: Int,
        imageStar: SVGAImageView,
        starCount: Int,
        desc: String?
    ) {
        // Each number from 1 to 5 picks its own description TextView and its row of three star
        // buttons. Any other number only shows the lock image and leaves all stars untouched.
        when (orderNumber) {
            1 -> {
                imageStar.setImageResource(R.mipmap.ic_level_1)
                showStarsByStarCount(
                    starCount,
                    mBind.rb1To1,
                    mBind.rb1To2,
                    mBind.rb1To3
                )
                setTextValue(mBind.tvLevelDesc1, desc)
            }

            2 -> {
                setTextValue(mBind.tvLevelDesc2, desc)
                imageStar.setImageResource(R.mipmap.ic_level_2)
                showStarsByStarCount(
                    starCount,
                    mBind.rb2To1,
                    mBind.rb2To2,
                    mBind.rb2To3
                )
            }

            3 -> {
                setTextValue(mBind.tvLevelDesc3, desc)
                imageStar.setImageResource(R.mipmap.ic_level_3)
                showStarsByStarCount(
                    starCount,
                    mBind.rb3To1,
                    mBind.rb3To2,
                    mBind.rb3To3
                )
            }

            4 -> {
                setTextValue(mBind.tvLevelDesc4, desc)
                imageStar.setImageResource(R.mipmap.ic_level_4)
                showStarsByStarCount(
                    starCount,
                    mBind.rb4To1,
                    mBind.rb4To2,
                    mBind.rb4To3
                )
            }

            5 -> {
                setTextValue(mBind.tvLevelDesc5, desc)
                imageStar.setImageResource(R.mipmap.ic_level_5)
                showStarsByStarCount(
                    starCount,
                    mBind.rb5To1,
                    mBind.rb5To2,
                    mBind.rb5To3
                )
            }

            else -> {
                imageStar.setImageResource(R.mipmap.ic_level_lock)
            }

        }
    }

    private fun loadUI() {
        // Hides the loader, then sends each detail to the image view matching its lesson number.
        // Details whose lesson is outside 1 to 5 are skipped.
        mBind.loadView.stopAnimationViewGone()
        for (detail in lessonDetails) {
            when (detail.lesson) {
                1 -> {
                    showStarByCondition(mBind.ivLevel1, detail)
                }

                2 -> {
                    showStarByCondition(mBind.ivLevel2, detail)
                }

                3 -> {
                    showStarByCondition(mBind.ivLevel3, detail)
                }

                4 -> {
                    showStarByCondition(mBind.ivLevel4, detail)
                }

                5 -> {
                    showStarByCondition(mBind.ivLevel5, detail)
                }
            }
        }
        if (!firstLoad) {
            LoggerManager.e("不是首次进入 需要判断数据有没有发送变化")
            val changedLesson = starsHasChange()

            if (changedLesson >= 0) {
                // Uses the star count already updated by starsHasChange, so the animation reflects
                // the new result. animateStars only handles lessons 1 to 3; for other lessons no
                // star animates.
                animateStars(mTempClickLessonDetail.lesson!!, mTempClickLessonDetail.star!!)
                // changedLesson is a lesson number. For example, a change in lesson 3 plays the
                // answer animation, while a change in lesson 5 plays the finish animation.
                if (changedLesson < 5) {
                    showSvgAnswer()
                } else if (changedLesson >= 5) {
                    showSvgFinish()
                }
            }


        }
        // From now on, every later load from onResume compares against the last click.
        firstLoad = false
    }

    private fun showStarsByStarCount(
        starCount: Int,
        star1: RadioButton,
        star2: RadioButton,
        star3: RadioButton
    ) {
        // Stars fill from the left. For example, a count of 2 checks the first two and clears the
        // third, while 0, a negative count or anything above 3 clears all three.
        when (starCount) {
            1 -> {
                star1.isChecked = true
                star2.isChecked = false
                star3.isChecked = false
            }

            2 -> {
                star1.isChecked = true
                star2.isChecked = true
                star3.isChecked = false
            }

            3 -> {
                star1.isChecked = true
                star2.isChecked = true
                star3.isChecked = true
            }

            else -> {
                star1.isChecked = false
                star2.isChecked = false
                star3.isChecked = false
            }
        }
    }

    private fun setTextValue(textView: TextView?, valueString: String?) {
        // A null view does nothing, and a null value is replaced by StringUtil.getNotNullValue
        // before it is shown.
        textView?.let { it ->
            it.text = StringUtil.getNotNullValue(valueString)
        }
    }

    private fun initLevelClick(position: Int, parent: View) {
        parent.setOnClickAudioListener {
            // Before lessonDetails has loaded, or when it has fewer entries than the position, the
            // click is ignored. Status 2 means locked and only shows a toast.
            if (lessonDetails.size > position) {
                val data = lessonDetails[position]
                val status = data.status
                if (status == 2) {
                    ToastUtils.showShort(getString(R.string.tips_not_unlocked))
                } else {
                    mTempClickLessonDetail.status = data.status
                    mTempClickLessonDetail.star = data.star
                    mTempClickLessonDetail.lesson = data.lesson
                    mTempClickLessonDetail.lessonName = data.lessonName
                    val userId = com.renvirix.thinkbigworld.app.util.getUserId()
                    // The URL joins the stored base URL with the unit id, the lesson number and
                    // the current user id as query parameters.
                    val lessonUrl =
                        "${mExciseBaseUrl}/?layoutname=special&unitId=${unitId}&lesson=${lessonDetails[position].lesson}&userid=${userId}"
                    WebActivity.start(this, lessonUrl)

                }
            }
        }
    }

    private fun animScaleIn(view: View?) {
        // Scales from half size to full size, with the pivot at the view's bottom-right corner. It
        // runs for 600 ms, and fillAfter keeps the final scale after it ends.
        val animation: ScaleAnimation =
            ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 1.0f
            )

        animation.setDuration(600)
        animation.setFillAfter(true)
        animation.setRepeatMode(Animation.INFINITE)
        val set = AnimationSet(true)
        set.addAnimation(animation)

        view?.startAnimation(set)

    }


    private fun animateStars(lesson: Int, currCount: Int) {
        // Animates the first currCount stars of the lesson's row. For example, lesson 2 with a
        // count of 2 animates rb2To1 and rb2To2. Lessons other than 1 to 3, and counts outside 1
        // to 3, animate nothing.
        when (lesson) {
            1 -> {
                when (currCount) {
                    1 -> {
                        animateViews(mBind.rb1To1)
                    }

                    2 -> {
                        animateViews(mBind.rb1To1, mBind.rb1To2)
                    }

                    3 -> {
                        animateViews(mBind.rb1To1, mBind.rb1To2, mBind.rb1To3)
                    }
                }
            }

            2 -> {
                when (currCount) {
                    1 -> {
                        animateViews(mBind.rb2To1)
                    }

                    2 -> {
                        animateViews(mBind.rb2To1, mBind.rb2To2)
                    }

                    3 -> {
                        animateViews(mBind.rb2To1, mBind.rb2To2, mBind.rb2To3)
                    }
                }
            }

            3 -> {
                when (currCount) {
                    1 -> {
                        animateViews(mBind.rb3To1)
                    }

                    2 -> {
                        animateViews(mBind.rb3To1, mBind.rb3To2)
                    }

                    3 -> {
                        animateViews(mBind.rb3To1, mBind.rb3To2, mBind.rb3To3)
                    }
                }
            }
        }

    }

    private fun animateViews(vararg rb: View) {
        rb.forEach {
            animScaleIn(it)
        }

    }

    /**
     * Finds the detail whose lesson and lessonName both match the last click. If its star or
     * status differs, it writes the new values into the copy and returns the lesson number;
     * otherwise it returns -1. For example, a copy with star 1 and a reload with star 2 gives the
     * copy star 2 and returns that lesson. Because the copy is updated, the same change is not
     * reported again on the next resume.
     */
    private fun starsHasChange(): Int {
        for (detail in lessonDetails) {
            if (detail.lesson == mTempClickLessonDetail.lesson
                && detail.lessonName == mTempClickLessonDetail.lessonName
            ) {
                LoggerManager.e("找到了最新数据，准备进行比对")
                if (mTempClickLessonDetail.star != detail.star || mTempClickLessonDetail.status != detail.status) {
                    LoggerManager.e("检测发现数据发生改变,${Gson().toJson(mTempClickLessonDetail)}<--->${Gson().toJson(detail)}")
                    mTempClickLessonDetail.star = detail.star
                    mTempClickLessonDetail.status = detail.status
                    return detail.lesson!!
                }
            }
        }
        LoggerManager.i("检测发现数据未发生改变")
        return -1
    }

    /**
     * Decodes an SVGA from assets. When decoding completes, it sets the loop count (by default
     * Int.MAX_VALUE), loads the video and steps to stepPercent, which defaults to 100.0. The
     * finish callback is attached right away, before decoding completes. A decode error is
     * ignored, and the view is left unchanged.
     */
    private fun setSvgName(
        svgImageView: SVGAImageView, name: String, name2: String = "", onFinished1: () -> Unit = {}, repeatCount: Int = Int.MAX_VALUE,
        autoPlay: Boolean = true,
        stepPercent: Double = 100.0
    ) {
        svgImageView.apply {
            parser.decodeFromAssets(name, object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    svgImageView.loops = repeatCount
                    svgImageView.setVideoItem(videoItem)
                    svgImageView.stepToPercentage(stepPercent, autoPlay)
                }

                override fun onError() {
                }
            })
            callback = object : SVGACallback {
                override fun onFinished() {
                    onFinished1()
                }

                override fun onPause() {
                }

                override fun onRepeat() {
                }

                override fun onStep(frame: Int, percentage: Double) {
                }
            }
        }

    }


    /**
     * Uses the loading SVGA URL from the cached config when it is present and non-empty; otherwise
     * it plays the bundled loading asset.
     */
    private fun showLoading() {

        mBind.loadView.visible()
        val config = getSvgConfigCache()
        if (config != null && !TextUtils.isEmpty(config.loadingSvga)) {
            mBind.loadView.setSvgUrl(config.loadingSvga)
        } else {
            mBind.loadView.setSvgName("loading1.svga")

        }
    }

    private fun showTarget() {
        // The dialog shows the study target text. View mode is used only when the device is not a
        // tablet, touches outside do not close it, and it is not destroyed when dismissed.
        XPopup.Builder(this)
            .moveUpToKeyboard(false)
            .isViewMode(DeviceUtils.isTablet().not())
            .dismissOnTouchOutside(false)
            .hasStatusBar(false)
            .isDestroyOnDismiss(false)
            .asCustom(
                TargetStudyDialog(
                    this,
                    StringUtil.getNotNullValue(target)
                )
            )
            .show()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Automatically shows the study target when progress is zero or less, loads the background
        // image when bgPic is non-null, and starts the entry animation.
        if (progress!! <= 0.0f) {
            showTarget()
        }
        bgPic?.let {
            mBind.ivBg.loadImageSkipDiskCache(this, it, R.mipmap.ic_bg_guan_qia)
        }
        showSvgComing()
    }

    private fun showSvgComing() {
        // The first animation plays once, then the second loops forever. The bundled monster
        // assets are used when no remote svga is given.
        if (!TextUtils.isEmpty(data.svga)) {
            mBind.svgView1.setSvgUrl(data.svga!!, data.svga2!!, repeatCount = 1, svg2RepeatCount = Int.MAX_VALUE)
        } else {
            mBind.svgView1.setSvgName("monster_1.svga", "monster_2.svga", repeatCount = 1, svg2RepeatCount = Int.MAX_VALUE)
        }
    }

    private fun showSvgAnswer() {
        // The condition checks svga2, while the remote branch plays svga3 once before looping
        // svga2.
        if (!TextUtils.isEmpty(data.svga2)) {
            mBind.svgView1.setSvgUrl(data.svga3!!, data.svga2!!, repeatCount = 1, svg2RepeatCount = Int.MAX_VALUE)
        } else {
            mBind.svgView1.setSvgName("monster_3.svga", "monster_2.svga", repeatCount = 1, svg2RepeatCount = Int.MAX_VALUE)
        }
    }

    private fun showSvgFinish() {
        // The finish animation is stretched to fill the view with FIT_XY. It then plays svga4, or
        // the bundled asset, once before looping the second animation.
        mBind.svgView1.setScanType(ImageView.ScaleType.FIT_XY)
        if (!TextUtils.isEmpty(data.svga4)) {
            mBind.svgView1.setSvgUrl(data.svga4!!, data.svga2!!, repeatCount = 1, svg2RepeatCount = Int.MAX_VALUE)
        } else {
            mBind.svgView1.setSvgName("monster_4.svga", "monster_2.svga", repeatCount = 1, svg2RepeatCount = Int.MAX_VALUE)
        }
    }


}
