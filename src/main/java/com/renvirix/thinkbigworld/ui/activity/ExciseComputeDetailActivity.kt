/*
 * Runs an arithmetic drill screen. It reads the module, rule and timing from the launching Intent
 * and sizes the keypad, input box, timer bar and handwriting board from the screen height, then
 * asks the view model for a question list. When the list arrives, a ready dialog and a ready-go
 * animation play. After that the keypad unlocks and questions are served from the head of
 * mQuestionEntityList while a countdown (fixed-time rule) or a count-up (fixed-count rule) runs.
 * Answers are checked against each question's answer string, recorded in mUserAnswerEntityList,
 * and submitted through the view model when the countdown ends or the queue empties. The save
 * response fills an H5ExciseBean for a times-up dialog, or in challenge mode a coin offer that
 * buys another 60-second round.
 */
package com.renvirix.thinkbigworld.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ToastUtils
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.base.BaseActivity
import com.renvirix.thinkbigworld.app.constant.ExciseConstant
import com.renvirix.thinkbigworld.app.event.SingleLiveData
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.app.ext.setOnItemClickAudioListener
import com.renvirix.thinkbigworld.app.util.LoggerManager
import com.renvirix.thinkbigworld.app.util.SizeUtil
import com.renvirix.thinkbigworld.app.util.StringUtil
import com.renvirix.thinkbigworld.app.util.TextViewShakeHelper
import com.renvirix.thinkbigworld.app.util.setUserInfo
import com.renvirix.thinkbigworld.app.util.showToastDebug
import com.renvirix.thinkbigworld.app.util.showXPopup
import com.renvirix.thinkbigworld.app.widget.GridSpaceItemDecoration
import com.renvirix.thinkbigworld.data.bean.CalculateQuestionDetail
import com.renvirix.thinkbigworld.data.bean.ExciseButton
import com.renvirix.thinkbigworld.data.bean.H5ExciseBean
import com.renvirix.thinkbigworld.data.bean.H5ExciseContent
import com.renvirix.thinkbigworld.data.response.CalculateTotalResult
import com.renvirix.thinkbigworld.databinding.ActivityComputeExciseDetailV1Binding
import com.renvirix.thinkbigworld.ui.adapter.ComputeKeyboardAdapter
import com.renvirix.thinkbigworld.ui.dialog.CalculateReadyAnswerConfirmDialog
import com.renvirix.thinkbigworld.ui.dialog.CommonTimesUpDialog
import com.renvirix.thinkbigworld.ui.dialog.ExciseTimesUpChallengeDialog
import com.renvirix.thinkbigworld.ui.viewmodel.CalculateExciseDetailViewModel
import com.rxjava.rxlife.life
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.ext.visibleOrGone

/**
 * Observes its view model's LiveData for questions, save results, user info and coin consumption;
 * both timers deliver their ticks on the main thread through observeOn.
 */
class ExciseComputeDetailActivity :
    BaseActivity<CalculateExciseDetailViewModel, ActivityComputeExciseDetailV1Binding>() {

    /**
     * Shakes the input and answer views on a wrong answer; the animation callbacks turn the answer
     * red and later clear it.
     */
    private var mShakeHelper: TextViewShakeHelper? = null

    /**
     * Created once by initKeyboardAdapter during the first resetAllWidgetSize; null before that.
     */
    private var adapter: ComputeKeyboardAdapter? = null

    /**
     * Screen height in pixels, read in initView before getContentHeight uses it.
     */
    private var screenHeight: Int = 0

    /**
     * Screen height in dp above which a tablet gets 70% of the screen as content height instead of
     * mainContentRatio.
     */
    private val templateHeight = 400f

    private var mTimeZone: TimeZone? = null

    /**
     * Built by initDateFormat in the default locale and time zone; formats the count-up seconds.
     */
    private var mSimpleDateFormat: SimpleDateFormat? = null

    /**
     * Handle to the count-up subscription alone, so pauseTime can stop it without touching the
     * countdown.
     */
    private var mTimeDisposable: Disposable? = null

    /**
     * Seconds elapsed in the count-up, overwritten on every tick. It is also the start value of
     * the next count-up and the time submitted under the fixed-count rule. Only
     * resetToOriginalState sets it back to 0.
     */
    private var mTimeBegin: Long = 0

    /**
     * Carries one of the PROGRESS_BAR_COLOR_* codes from setHorizontalBarProgressAndStyle to the
     * observer in initView, which swaps the bar styles.
     */
    private val mCountDownTimeProgress: SingleLiveData<Int> by lazy { SingleLiveData<Int>() }

    /**
     * Length in seconds of the current countdown. countDownTime subtracts each tick from it
     * without lowering it, so it stays the progress denominator and the time handleTimesUp
     * submits.
     */
    private var mCountDownTimeSecond: Long = 0

    /**
     * Time shown in the fixed-time result dialog: the round length, or after a bought extension
     * the previous length plus 60.
     */
    private var mCountDownTotalTimeSecond: Long = 0

    /**
     * Divisor for the ready-go animation view: its height is the drawing board height divided by
     * this, and its width is the full board width.
     */
    private val mSvgRatio = 2.2152975f

    //总内容占比【状态栏+上下两侧边距】
    private val mainContentRatio = 0.81866664f

    //按钮的宽高比
    private val buttonRatio = 1.2037038f

    /**
     * Last band code applied by the progress observer, -1 when none; lets the observer skip
     * repeated posts of the same band.
     */
    private var mCurrentProgressColor = -1

    /**
     * Last formatted count-up text shown in the clock widget.
     */
    private var mTimeStr: String? = null

    /**
     * Pending questions. The head is the one on screen; correctly answered ones are removed,
     * wrongly answered ones stay, and null entries are skipped.
     */
    private val mQuestionEntityList: MutableList<CalculateQuestionDetail?> = mutableListOf()

    /**
     * Holds each answered question once, guarded by contains(); its userAnswerState decides
     * whether it counts as correct. Only resetToOriginalState clears it, so a challenge
     * continuation adds to the previous round's answers.
     */
    private val mUserAnswerEntityList: MutableList<CalculateQuestionDetail> = mutableListOf()

    /**
     * Question on screen, whose answer the confirm key compares against. After the queue empties
     * it still points at the last question served.
     */
    private var mCalculateQuestion: CalculateQuestionDetail? = null

    /**
     * Module id from the Intent; sent with the question request and with every submission (as
     * mModelId!!).
     */
    private var mModelId: String? = ""

    /**
     * 请求的题目数量
     */
    private var mMaxCount: Int = -1

    /**
     * Stays -1 until the first list arrives; while negative, showFinishCount shows the default
     * zero-count text.
     */
    private var mTotalCount: Int = -1

    /**
     * Module name from the Intent; when a save result is present, the H5 bean takes the server's
     * model name instead.
     */
    private var mModelName: String? = ""

    /**
     * Content area height from getContentHeight; also used to derive the bottom offset on tall
     * screens.
     */
    private var mMainContentHeight: Int = -1

    //0:固定时间规则 1:固定数量规则
    private var ruleType: Int = -1

    //规则为0时:此参数表示规则对应的时间
    private var mTimeMin: Int = -1

    /**
     * Width computed by resetTopTimeLayout for the top timer widget, reused for the handwriting
     * board and the animation view; -1 until then.
     */
    private var mDrawnBoardWidth: Int = -1

    /**
     * Height of clDrawingBoard as read when resetTopTimeLayout runs; -1 until then.
     */
    private var mDrawnBoardHeight: Int = -1

    /**
     * Every timer subscription is added here and disposed in onDestroy; entries are never removed,
     * so the list grows by one per round.
     */
    private val mDisposableList: MutableList<Disposable> = mutableListOf()

    /**
     * Result handed to ExercisesResultActivity. It is created by the first save result and
     * refilled after each later one, and the userInfo observer opens the challenge dialog only
     * once it exists.
     */
    private var mH5ExciseBean: H5ExciseBean? = null

    //挑战弹窗
    private var mChallengeDialog: ExciseTimesUpChallengeDialog? = null

    /**
     * Challenge round length in seconds from the Intent, -1 by default; any positive value turns
     * on challenge mode.
     */
    private var mChallengeTimeSecond = -1

    /**
     * Set after a successful coin purchase, so the next result goes to the plain times-up dialog
     * instead of another offer; cleared when the result screen returns OK.
     */
    private var mHasUseChallengeCoin = false

    /**
     * Zero-count text built from the has_done and question_sub strings around "0"; shown before
     * any list arrives and after a full reset.
     */
    private var mDefaultFinishCountStr = ""

    /**
     * Reads the extras, styles the bars, sizes the layout, registers the observers and requests
     * the first question list.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mDefaultFinishCountStr = getString(R.string.has_done) + "0" + getString(R.string.question_sub)
        mModelId = intent.getStringExtra(KEY_EXCISE_MODULE_ID)
        mMaxCount = intent.getIntExtra(KEY_EXCISE_MAX_COUNT, -1)
        mTimeMin = intent.getIntExtra(KEY_EXCISE_TIME, 0)
        mModelName = intent.getStringExtra(KEY_EXCISE_MODULE_NAME)
        mChallengeTimeSecond = intent.getIntExtra(KEY_CHALLENGE_TIME, -1)

        ruleType = intent.getIntExtra(KEY_EXCISE_REGULATION_TYPE, 0)

        // roundTimeSecond reads mChallengeTimeSecond and mTimeMin, so it must follow the extras
        // above; with no time extra and no challenge it gives 0.
        mCountDownTimeSecond = roundTimeSecond()

        mCountDownTotalTimeSecond = mCountDownTimeSecond
        mShakeHelper = TextViewShakeHelper(this)

        screenHeight = SizeUtil.getScreenHeight()
        // getContentHeight reads screenHeight, which is set on the line above.
        mMainContentHeight = getContentHeight()

        //先设置两个进度条的样式
        setProgressStyle(ColorUtils.getColor(R.color.blue3FA0E3), R.mipmap.ic_stripe_progress_blue, mBind.sPbVirtual)
        // Both bars start blue: sPbVirtual through the explicit argument, sPb through the default
        // parameter.
        setProgressStyle(ColorUtils.getColor(R.color.blue3FA0E3), R.mipmap.ic_stripe_progress_blue)

        mBind.sPbVirtual.progress = 100
        mBind.sPb.progress = 100

        // Sizes keypad, board and timer for the rule before any questions arrive; this is also
        // where the keypad adapter gets created.
        loadDynamicsUI()

        mViewModel.apply {
            // Every delivered list replaces the queue, also after doOnceAgain, and reopens the
            // ready dialog; a null list is ignored, so no dialog appears.
            getCalculateExciseListEvent.observe(this@ExciseComputeDetailActivity) {
                it.questionEntityList?.let {
                    mQuestionEntityList.clear()
                    mQuestionEntityList.addAll(it)
                    mTotalCount = it.size
                    showReadyAlertAndPlaySvg()
                }
            }

            //网络请求错误
            errorRequestData.observe(this@ExciseComputeDetailActivity) {
                LoggerManager.e(it)
                it.toast()
            }

            // Sent once the list observer is registered; the module id goes through
            // getNotNullValue and the max count as text, "-1" when the extra was missing.
            getCalculateExciseList(StringUtil.getNotNullValue(mModelId), mMaxCount.toString())

            //提交成功
            saveExciseResultV1.observe(this@ExciseComputeDetailActivity) {
                //此时要把H5的bean传递到下个页面，由那个页面处理分享

                when (ruleType) {
                    // Fixed-time: the dialog shows how many questions were answered, right or
                    // wrong, with mCountDownTotalTimeSecond as the time.
                    ExciseConstant.KEY_EXCISE_REGULATION_TYPE_TIME -> {
                        //固定时间计时规则
                        makeH5ResultAndShowTimesUpDialog(
                            getString(R.string.current_finish_question_count),
                            mUserAnswerEntityList.size.toString() + "",
                            mCountDownTotalTimeSecond,
                            mUserAnswerEntityList.size.toString(),
                            getString(R.string.question_sub), it
                        )
                    }

                    // Fixed-count: more than 7200 elapsed seconds (two hours) shows an over-time
                    // tip with no unit; 95 shows "95" with the seconds unit. The bean's total
                    // comes from the server's questionCount.
                    ExciseConstant.KEY_EXCISE_REGULATION_TYPE_COUNT -> {
                        val time = if (mTimeBegin > 7200) {
                            getString(R.string.tips_practice_over_time)
                        } else {
                            mTimeBegin.toString() + ""
                        }

                        val unit = if (mTimeBegin > 7200) {
                            ""
                        } else {
                            getString(R.string.second)
                        }

                        //固定数量计时规则
                        makeH5ResultAndShowTimesUpDialog(
                            getString(R.string.this_time),
                            time, mTimeBegin, it.questionCount.toString() + "", unit, it
                        )
                    }
                }
            }
            saveExciseResultError.observe(this@ExciseComputeDetailActivity) {
                it.toast()
            }

            //显示其中一条进度条，同时给隐藏的那条预先设置下一阶段的样式
            mCountDownTimeProgress.observe(this@ExciseComputeDetailActivity) {
                // The two bars alternate: the visible one carries the current band's style while
                // the hidden one is already styled for the next band. Blue shows sPb and readies
                // sPbVirtual orange; orange shows sPbVirtual and restyles sPb red; red shows sPb
                // and readies sPbVirtual blue.
                when (it) {
                    PROGRESS_BAR_COLOR_ORANGE -> {
                        //警告色
                        if (mCurrentProgressColor == PROGRESS_BAR_COLOR_ORANGE) return@observe
                        mBind.sPb.visibleOrGone(false)
                        mBind.sPbVirtual.visibleOrGone(true)
                        setProgressStyle(ColorUtils.getColor(R.color.redFF6B6B), R.mipmap.ic_stripe_progress_red)
                        mCurrentProgressColor = PROGRESS_BAR_COLOR_ORANGE

                    }

                    PROGRESS_BAR_COLOR_RED -> {
                        //危险色
                        if (mCurrentProgressColor == PROGRESS_BAR_COLOR_RED) return@observe
                        mBind.sPb.visibleOrGone(true)
                        mBind.sPbVirtual.visibleOrGone(false)
                        setProgressStyle(ColorUtils.getColor(R.color.blue3FA0E3), R.mipmap.ic_stripe_progress_blue, mBind.sPbVirtual)
                        mCurrentProgressColor = PROGRESS_BAR_COLOR_RED
                    }

                    PROGRESS_BAR_COLOR_BLUE -> {
                        if (mCurrentProgressColor == PROGRESS_BAR_COLOR_BLUE) return@observe
                        //正常色
                        mBind.sPb.visibleOrGone(true)
                        mBind.sPbVirtual.visibleOrGone(false)
                        setProgressStyle(
                            ColorUtils.getColor(R.color.orangeE39560),
                            R.mipmap.ic_stripe_progress_orange, mBind.sPbVirtual
                        )
                        mCurrentProgressColor = PROGRESS_BAR_COLOR_BLUE
                    }
                }
            }

            // Opens the challenge dialog only after a result bean exists, which is the case when
            // makeH5ResultAndShowTimesUpDialog asked for user info.
            userInfo.observe(this@ExciseComputeDetailActivity) {
                setUserInfo(it)
                mH5ExciseBean?.let { bean ->
                    showExciseChallengeTimesUp(bean)
                }
            }

            // Consumption succeeds when the response text contains "SUCCESS" or "success"; any
            // other text is shown as a toast and the round stays over.
            coinsConsumeData.observe(this@ExciseComputeDetailActivity) { data ->
                if (data.contains("SUCCESS") || data.contains("success")) {
                    mChallengeDialog?.dismiss()
                    //扣费成功，加60秒
                    mHasUseChallengeCoin = true
                    // After a 60-second round mCountDownTimeSecond is still 60, so the total
                    // becomes 120 and the next countdown runs 60 seconds.
                    mCountDownTotalTimeSecond = mCountDownTimeSecond + 60
                    mCountDownTimeSecond = 0
                    mCountDownTimeSecond += 60
                    // In challenge mode this keeps the answers and elapsed time, then requests a
                    // new list, which brings the ready dialog back.
                    doOnceAgain()
                } else {
                    data.toast()
                }
            }

        }
    }

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    private fun initKeyboardAdapter(buttonHeight: Int) {
        // Only the first call builds the adapter and attaches the listener; later layout passes
        // keep the original button height.
        if (adapter == null) {

            adapter = ComputeKeyboardAdapter(buttonHeight)
            adapter?.let { ada ->
                ada.setNewInstance(getKeyboardList())
                mBind.inputKeyBoardRv.apply {
                    // Three columns with 8dp gaps: the 12 buttons fill four rows, matching the
                    // four rows and three gaps in computeButtonHeight.
                    layoutManager = GridLayoutManager(this@ExciseComputeDetailActivity, 3)
                    addItemDecoration(GridSpaceItemDecoration(3, SizeUtil.dp2px(8f), SizeUtil.dp2px(8f)))
                    adapter = ada
                }

                //按钮监听
                ada.setOnItemClickAudioListener(1L) { _, _, position ->
                    if (!mBind.inputKeyBoardRv.isClickable) {
                        // The keypad is locked by setting isClickable to false (times up,
                        // fixed-time queue emptied, reset), and this check is what enforces it.
                        showToastDebug("现在不能再答题了")
                        return@setOnItemClickAudioListener
                    }

                    val exciseButton = ada.data[position]
                    when (exciseButton.type) {
                        ExciseConstant.BUTTON_TYPE_CLEAR -> {
                            //清除键盘
                            showClearInputAndRestColor()
                        }

                        // Compares the raw input text to the answer string exactly, so "05" does
                        // not match "5" and empty input never matches a non-empty answer.
                        ExciseConstant.BUTTON_TYPE_CONFIRM -> {
                            //提交答案
                            mCalculateQuestion?.let { question ->
                                var userAnswer = mBind.tvInputResult.text.toString()
                                val rightAnswer = StringUtil.getNotNullValue(question.answer)
                                userConfirmAnswer(userAnswer, rightAnswer)
                            } ?: run { ToastUtils.showShort(getString(R.string.tips_no_question)) }
                        }

                        else -> {
                            //输入值
                            if (mBind.tvInputResult.text.toString().length >= 5) return@setOnItemClickAudioListener
                            // Reached only while the input is under five characters; longer input
                            // ignores further digits.
                            val value = exciseButton.value

                            showInputValue(StringUtil.getNotNullValue(value))
                        }

                    }
                }
            }
        }
    }

    /**
     * Row by row in the three-column grid: 1 2 3 / 4 5 6 / 7 8 9 / clear 0 confirm. Digit buttons
     * set only a value and fall through to the input branch of the click handler.
     */
    private fun getKeyboardList(): MutableList<ExciseButton> {
        val result: MutableList<ExciseButton> = mutableListOf()
        var item = ExciseButton()
        item.value = "1"
        item.iconSrc = R.mipmap.ic_button_1
        result.add(item)
        item = ExciseButton()

        item.value = "2"
        item.iconSrc = R.mipmap.ic_button_2
        result.add(item)
        item = ExciseButton()
        item.value = "3"
        item.iconSrc = R.mipmap.ic_button_3
        result.add(item)

        item = ExciseButton()
        item.value = "4"
        item.iconSrc = R.mipmap.ic_button_4
        result.add(item)

        item = ExciseButton()
        item.value = "5"
        item.iconSrc = R.mipmap.ic_button_5
        result.add(item)

        item = ExciseButton()
        item.value = "6"
        item.iconSrc = R.mipmap.ic_button_6
        result.add(item)

        item = ExciseButton()
        item.value = "7"
        item.iconSrc = R.mipmap.ic_button_7
        result.add(item)

        item = ExciseButton()
        item.value = "8"
        item.iconSrc = R.mipmap.ic_button_8
        result.add(item)

        item = ExciseButton()
        item.value = "9"
        item.iconSrc = R.mipmap.ic_button_9
        result.add(item)

        item = ExciseButton()
        item.iconSrc = R.mipmap.ic_button_clear
        item.type = ExciseConstant.BUTTON_TYPE_CLEAR
        result.add(item)

        item = ExciseButton()
        item.iconSrc = R.mipmap.ic_button_0
        item.value = "0"
        result.add(item)

        item = ExciseButton()
        item.iconSrc = R.mipmap.ic_button_confirm
        item.type = ExciseConstant.BUTTON_TYPE_CONFIRM
        result.add(item)
        return result
    }

    /**
     * Four rows and three 8dp gaps: with 600px and 8dp = 16px, (600 - 48) / 4 = 138px per button.
     */
    private fun computeButtonHeight(rvHeight: Int): Int {
        return ((rvHeight - SizeUtil.dp2px(8f) * 3) / 4f).toInt()
    }

    /**
     * Three buttons buttonRatio times as wide as high, plus 15dp: 138px buttons at 2x density give
     * 1.2037038 × 138 × 3 ≈ 498, + 30 = 528px.
     */
    private fun computeRvWidth(buttonHeight: Int): Int {
        return (buttonRatio * buttonHeight * 3 + SizeUtil.dp2px(5f) * 2 + SizeUtil.dp2px(5f)).toInt()
    }

    /**
     * The answer slot mirrors the input with a leading space, in the same position as the " ?"
     * placeholder.
     */
    private fun showInputValue(digit: String) {
        mBind.tvInputResult.apply {
            text = (text.toString() + digit)
        }
        mBind.tvAnswer.apply {
            text = " " + mBind.tvInputResult.text.toString()
        }
    }

    /**
     * Restores the placeholder and the purple color; called by the clear key and at the end of the
     * wrong-answer shake.
     */
    private fun showClearInputAndRestColor() {
        mBind.tvInputResult.text = ""
        mBind.tvAnswer.run {
            QUESTION_MARK.also { text = it }
            setTextColor(ColorUtils.getColor(R.color.purple8E99ED))
        }
    }

    //换成红色颜色
    private fun changeInputColor() {
        mBind.tvAnswer.setTextColor(ColorUtils.getColor(R.color.redFF6B6B))
    }

    /**
     * Emits 0 to second once a second, the first immediately, so second + 1 ticks. With 60, the
     * ticks show 60s down to 0s, and completion after the last tick calls handleTimesUp. With 0,
     * one tick shows 0s and the round ends at once.
     */
    private fun countDownTime(second: Long) {
        val flowable = Flowable.intervalRange(0, second + 1, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                val showTime = mCountDownTimeSecond - it
                mBind.tvRemainTime.text = "${showTime}s"
                // Progress is measured against mCountDownTimeSecond: in a 60 s round tick 20
                // leaves 40 → 66 (orange) and tick 41 leaves 19 → 31 (red).
                setHorizontalBarProgressAndStyle(
                    computeProgress(mCountDownTimeSecond, showTime)
                )
            }
            .doOnComplete {
                handleTimesUp()
            }.life(this)
        // Stored so onDestroy can dispose it.
        mDisposableList.add(flowable.subscribe())
    }

    /**
     * Clears the handwriting board, appends "=" when the text lacks one, and resets the answer
     * slot to the placeholder.
     */
    private fun showCurrentQuestion(questionContent: String?) {
        val question = StringUtil.getNotNullValue(questionContent)
        val finalQuestion = if (!question.contains("=")) "$question=" else question
        mBind.apply {
            mBind.handWrightBoardView.redo()
            tvCalculateQuestion.text = finalQuestion
            tvAnswer.text = QUESTION_MARK
        }
    }

    /**
     * Shows the head of the queue. Null heads are removed and the method recurses until a real
     * question appears or the queue is empty, and an empty queue ends the set through
     * finishAllQuestion. mCalculateQuestion is assigned before the null check, so it can be null
     * during a skip.
     */
    private fun handleQuestionQueue() {
        if (mQuestionEntityList.isEmpty()) {
            finishAllQuestion()
            mBind.handWrightBoardView.redo()
            return
        }

        val question = mQuestionEntityList[0]
        mCalculateQuestion = question
        if (question == null) {
            //跳过空数据
            mQuestionEntityList.removeAt(0)
            handleQuestionQueue()
            return
        }
        showCurrentQuestion(question.questionsContent)
    }

    /**
     * 用户确认答案
     */
    private fun userConfirmAnswer(userAnswer: String, correctAnswer: String) {
        // A right answer advances the queue; a wrong one keeps the same question. The done count
        // is refreshed either way.
        mCalculateQuestion?.let {
            if (userAnswer == correctAnswer) {
                handleAnswerRight(it)
                handleQuestionQueue()
            } else {
                handleAnswerWrong(it, userAnswer)
            }
            showFinishCount()
        }
    }

    /**
     * 永远只处理第一条数据
     * 处理用户回答对了的逻辑
     */
    private fun handleAnswerRight(questionDetail: CalculateQuestionDetail) {
        mBind.tvInputResult.text = ""
        // Looks the question up by indexOf; if it is already gone, for example on confirming again
        // after the last one, nothing is marked or removed.
        val currentIndex = mQuestionEntityList.indexOf(questionDetail)
        if (currentIndex < 0) return
        val question = mQuestionEntityList[currentIndex]
        if (question != null) {
            // A question already in the list was answered wrong before; it is removed now but
            // stays WRONG, so only first-try answers count as correct.
            if (!mUserAnswerEntityList.contains(question)) {
                //第一次就回答正确了
                question.userAnswerState = ExciseConstant.USER_ANSWER_STATE_RIGHT
                question.userAnswerContent = question.questionsContent + "=" + question.answer
                mUserAnswerEntityList.add(question)
                LoggerManager.i("用户答对了,添加到了集合")

            } else {
                //如果后来又回答正确了,无需添加
                question.userAnswerState = ExciseConstant.USER_ANSWER_STATE_WRONG
                LoggerManager.w("用户后来答对了，仍然算答错,但是没有添加到集合")
            }
        }
        mQuestionEntityList.removeAt(currentIndex)
    }

    /**
     * Marks the question WRONG and records the first wrong input as "question=input"; later wrong
     * tries keep that first record. The question stays at the head of the queue.
     */
    private fun handleAnswerWrong(questionDetail: CalculateQuestionDetail, userAnswer: String) {
        val currentIndex = mQuestionEntityList.indexOf(questionDetail)
        if (currentIndex >= 0) {
            val question = mQuestionEntityList[currentIndex]
            if (question != null) {
                //答错了
                question.userAnswerState = ExciseConstant.USER_ANSWER_STATE_WRONG
                if (!mUserAnswerEntityList.contains(question)) {
                    mUserAnswerEntityList.add(question)
                    question.userAnswerContent = question.questionsContent + "=" + userAnswer
                    LoggerManager.e("用户答错了,添加到了集合")
                } else {
                    LoggerManager.e("用户答错了,数据已存在")
                }
            }
            //不删除数据
        }

        // The input stays visible in red while the shake runs and is cleared only when the
        // animation ends.
        mShakeHelper?.shake(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                changeInputColor()
            }

            override fun onAnimationEnd(animation: Animation?) {
                showClearInputAndRestColor()
            }

            override fun onAnimationRepeat(animation: Animation?) {}

        }, mBind.tvInputResult, mBind.tvAnswer)
    }

    /**
     * Registered as a property so it exists before the activity starts. An OK return from the
     * result screen starts a fresh round: coin flag cleared, state reset, new questions requested.
     */
    private val launcherActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            mHasUseChallengeCoin = false
            resetToOriginalState()
            doOnceAgain()
        }
    }

    /**
     * 题目答完了，等待用户确认
     */
    private fun showExciseTimesUpDialog(descStart: String, data: String, suffix: String) {
        // Confirming opens the result screen with mH5ExciseBean, which loadH5BeanData fills before
        // this dialog is shown.
        mBind.handWrightBoardView.redo()
        showXPopup(false).asCustom(
            CommonTimesUpDialog(this, descStart, data, suffix) {
                //跳转到H5界面
                launcherActivity.launch(ExercisesResultActivity.getIntent(this, mH5ExciseBean!!))
            }).show()
    }

    private fun loadFinishCountUi(rvWidth: Int) {
        // The right margin is half of (rvWidth + 50dp minus the view's own width), centering
        // clFinishCount over the keypad column.
        mBind.clFinishCount.layoutParams = (mBind.clFinishCount.layoutParams as ConstraintLayout.LayoutParams).apply {
            val marginLeft =
                (rvWidth + SizeUtil.dp2px(15) + SizeUtil.dp2px(10) + SizeUtil.dp2px(25) - mBind.clFinishCount.width) / 2f
            setMargins(0, 0, marginLeft.toInt(), 0)
        }
    }

    /**
     * Both bars get the same value, so switching visibility causes no jump. Bands: 67–100 blue,
     * 33–66 orange, below 33 red; a value above 100 posts nothing.
     */
    private fun setHorizontalBarProgressAndStyle(progress: Int) {
        mBind.apply {
            sPb.progress = progress
            sPbVirtual.progress = progress
        }

        if (progress in 67..100) {
            mCountDownTimeProgress.postValue(PROGRESS_BAR_COLOR_BLUE)
        } else if (progress in 33..66) {
            mCountDownTimeProgress.postValue(PROGRESS_BAR_COLOR_ORANGE)
        } else if (progress < 33) {
            mCountDownTimeProgress.postValue(PROGRESS_BAR_COLOR_RED)
        }
    }

    /**
     * Shows how many questions were answered, right or wrong, not how many were correct.
     */
    private fun showFinishCount() {
        if (mTotalCount >= 0) {
            mBind.tvCountFinish.text =
                getString(R.string.has_done) + mUserAnswerEntityList.size + getString(R.string.question_sub)
        } else {
            mBind.tvCountFinish.text = mDefaultFinishCountStr
        }
    }

    private fun showTimeWidget(timeText: String?) {
        mBind.tvTime.text = StringUtil.getNotNullValue(timeText)
    }

    private fun startCountTime() {
        // Must run before the subscription so the tick handler has a formatter.
        initDateFormat()

        // The count-up starts from mTimeBegin (0 at a round's start), and the upper bound is
        // effectively unbounded. Each tick stores the elapsed seconds back into mTimeBegin for the
        // result.
        val flowable = Flowable.intervalRange(mTimeBegin, Long.MAX_VALUE / 100, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                mTimeBegin = it
                // Subtracting the default zone's raw offset cancels the shift the default-zone
                // formatter adds, so 75 seconds shows as 00：01：15.
                mTimeStr = mSimpleDateFormat?.format(it * 1000 - TimeZone.getDefault().rawOffset)
                showTimeWidget(mTimeStr)
            }
            .doOnComplete { showTimeWidget("00:00:00") }
            .life(this)
        mTimeDisposable = flowable.subscribe()
        mTimeDisposable?.let { mDisposableList.add(it) }
    }

    private fun initDateFormat() {
        // Created once; the pattern uses full-width colons, unlike the ASCII "00:00:00" shown on
        // resets and completion.
        if (mSimpleDateFormat == null || mTimeZone == null) {
            mSimpleDateFormat = SimpleDateFormat("HH：mm：ss", Locale.getDefault())
            mTimeZone = TimeZone.getTimeZone("GMT+00:00")
        }
    }

    /**
     * Fixed-count layout: clock row visible; both bars and the remaining-seconds label hidden.
     */
    private fun handleRuleCountStrategyUI() {
        mBind.apply {
            clTopTimeWidget.visibleOrGone(true)
            llTopTime.visibleOrGone(true)
            sPb.visibleOrGone(false)
            sPbVirtual.visibleOrGone(false)
            tvRemainTime.visibleOrGone(false)
        }

    }

    /**
     * Fixed-time layout: only sPbVirtual shows, full, with the round length on the label; the
     * first tick at 100 posts blue and moves the display to sPb.
     */
    private fun handleRuleTimeStrategyUI() {
        mBind.apply {
            clTopTimeWidget.visibleOrGone(true)
            llTopTime.visibleOrGone(false)
            sPb.visibleOrGone(false)
            sPbVirtual.visibleOrGone(true)
            sPb.progress = 100
            sPbVirtual.progress = 100
            tvRemainTime.visibleOrGone(true)
            tvRemainTime.text = "${mCountDownTimeSecond}s"
        }

    }

    /**
     * Only the two known rule types size the layout; any other ruleType leaves the keypad adapter
     * uncreated.
     */
    private fun loadDynamicsUI() {
        showFinishCount()

        when (ruleType) {
            ExciseConstant.KEY_EXCISE_REGULATION_TYPE_TIME -> {
                //练习规则为 一定的时间内答尽可能多的题
                //此时时间固定，做题数量不固定，需要显示倒计时进度条
                resetAllWidgetSize(mMainContentHeight)
                handleRuleTimeStrategyUI()
                LoggerManager.e("固定时间:mTimeMin=$mTimeMin" + "count=" + mMaxCount)

            }

            ExciseConstant.KEY_EXCISE_REGULATION_TYPE_COUNT -> {
                //表示的是 练习规则为 做一套习题量，此时习题量固定，时间不固定
                resetAllWidgetSize(mMainContentHeight)
                handleRuleCountStrategyUI()
                LoggerManager.e("固定数量:mTimeMin=$mTimeMin" + "count=" + mMaxCount)
            }
        }
    }

    /**
     * Sets the content height, then derives keypad height, button height and keypad width in that
     * order, since each depends on the one before.
     */
    private fun resetAllWidgetSize(parentHeight: Int) {
        mBind.clContentParent.layoutParams =
            (mBind.clContentParent.layoutParams as ConstraintLayout.LayoutParams).apply {
                height = parentHeight
            }

        //数字键盘区域高度 = 父布局高度 - 输入区域高度 - 边距
        val keyboardRvHeight = parentHeight - mBind.flInputAnswer.height - SizeUtil.dp2px(15) - SizeUtil.dp2px(10) - SizeUtil.dp2px(15)
        var params = mBind.inputKeyBoardRv.layoutParams as ConstraintLayout.LayoutParams
        params.height = keyboardRvHeight

        val buttonHeight = computeButtonHeight(keyboardRvHeight)
        val rvWidth = computeRvWidth(buttonHeight)
        params.width = rvWidth

        initKeyboardAdapter(buttonHeight)

        LoggerManager.e("RV宽度-------------->${SizeUtil.px2dp(rvWidth.toFloat())}")

        params.setMargins(
            SizeUtil.dp2px(5f),
            SizeUtil.dp2px(20),
            SizeUtil.dp2px(5f),
            SizeUtil.dp2px(30f)
        )

        mBind.inputKeyBoardRv.layoutParams = params

        params = mBind.flInputAnswer.layoutParams as ConstraintLayout.LayoutParams
        params.width = rvWidth
        params.setMargins(
            SizeUtil.dp2px(5),
            SizeUtil.dp2px(5),
            SizeUtil.dp2px(5),
            SizeUtil.dp2px(10)
        )
        mBind.flInputAnswer.layoutParams = params

        loadFinishCountUi(rvWidth)

        (mBind.clContentParent.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Above 420dp the bottom margin is half the height outside the content: a 2000px
            // screen with 1637px content gives 181px.
            val offset = (SizeUtil.getScreenHeight() - mMainContentHeight) / 2f
            val screenHeightDp = SizeUtil.px2dp(screenHeight)

            if (screenHeightDp > 420) {
                //设置底部偏移
                LoggerManager.e("大屏设备，需要设置底部偏移量，屏幕高度dp值：$screenHeightDp")
                setMargins(SizeUtil.dp2px(25f), 0, SizeUtil.dp2px(15f), (offset).toInt())
            } else {
                LoggerManager.d("常规设备，需要设置底部偏移量，屏幕高度dp值：$screenHeightDp")
            }
        }
        LoggerManager.e("画板宽度=${SizeUtil.px2dp(mBind.clDrawingBoard.width)}")

        setSvgReadySize()
        resetTopTimeLayout(rvWidth)
        // resetTopTimeLayout has just filled mDrawnBoardWidth and mDrawnBoardHeight, which this
        // call reads.
        resetHandWrightBoard()
        listenHandWright()
    }

    /**
     * Tablets taller than templateHeight dp get 70% of the screen height; others get
     * mainContentRatio, e.g. 2000px → 1637px.
     */
    private fun getContentHeight(): Int {

        return if (SizeUtil.px2dp(screenHeight) > templateHeight && DeviceUtils.isTablet()) {
            LoggerManager.e("使用大尺寸方案=" + SizeUtil.px2dp(screenHeight.toFloat()))
            //如果是大屏平板的话
            (screenHeight * 0.7).toInt()
        } else {
            //如果是普通手机屏幕的话
            (screenHeight * mainContentRatio).toInt()
        }
    }

    /**
     * Widget width is the screen width minus the keypad width, the anchor icon width and 78dp of
     * margins.
     */
    private fun resetTopTimeLayout(rvWidth: Int) {
        (mBind.clTopTimeWidget.layoutParams as ConstraintLayout.LayoutParams).apply {
            val leftOccupiedWidth = SizeUtil.dp2px(15) + SizeUtil.dp2px(23) + rvWidth + mBind.ivAnchor.width +
                    SizeUtil.dp2px(20) + SizeUtil.dp2px(20)

            width = SizeUtil.getScreenWidth() - leftOccupiedWidth
            mBind.clTopTimeWidget.layoutParams = this
            mDrawnBoardWidth = width
            mDrawnBoardHeight = mBind.clDrawingBoard.height

            LoggerManager.e("计算出来的宽度:$width")
        }
    }

    /**
     * Gives the handwriting board the timer widget's width and the drawing board's height, with
     * 10dp margins and a red pen.
     */
    private fun resetHandWrightBoard() {
        (mBind.handWrightBoardView.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = mDrawnBoardWidth
            height = mDrawnBoardHeight
            val offset = SizeUtil.dp2px(10)
            setMargins(
                offset,
                offset,
                offset,
                offset
            )
            mBind.handWrightBoardView.layoutParams = this
        }

        mBind.handWrightBoardView.penColor = ColorUtils.getColor(R.color.redFF6B6B)
    }

    /**
     * Plays the ready-go animation once; its end unlocks the keypad and starts the timer for the
     * current rule. Any other ruleType starts nothing.
     */
    private fun playSvgAndAnswerQuestion() {
        mBind.svgReadyView.setScanType(ImageView.ScaleType.FIT_CENTER)
        mBind.svgReadyView.setSvgName("svg_ready_go.svga", repeatCount = 1, onFinished1 = {
            when (ruleType) {
                ExciseConstant.KEY_EXCISE_REGULATION_TYPE_TIME -> {
                    executeTimeCount()
                }

                ExciseConstant.KEY_EXCISE_REGULATION_TYPE_COUNT -> {
                    executeRegularCount()
                }
            }
        })
    }

    /**
     * Picks the dialog background by rule, with the fixed-time image for unknown rules; confirming
     * plays the animation.
     */
    private fun showReadyAlertAndPlaySvg() {
        val bgResId = when (ruleType) {
            ExciseConstant.KEY_EXCISE_REGULATION_TYPE_TIME -> {
                R.mipmap.ic_calculate_alert_ready_bg
            }

            ExciseConstant.KEY_EXCISE_REGULATION_TYPE_COUNT -> {
                R.mipmap.ic_calculate_alert_ready_bg_time
            }
            else -> {
                R.mipmap.ic_calculate_alert_ready_bg
            }
        }
        showXPopup().asCustom(CalculateReadyAnswerConfirmDialog(this, bgResId) {
            playSvgAndAnswerQuestion()
        }).show()
    }

    private fun setSvgReadySize() {
        (mBind.svgReadyView.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = mDrawnBoardWidth
            height = (mDrawnBoardHeight / mSvgRatio).toInt()
            mBind.svgReadyView.layoutParams = this
        }
    }

    /**
     * Unlocks the keypad, shows the first question and counts up from mTimeBegin.
     */
    private fun executeRegularCount() {
        mBind.inputKeyBoardRv.apply {
            isEnabled = true
            isClickable = true
        }
        handleQuestionQueue()
        startCountTime()
    }

    /**
     * Unlocks the keypad, shows the first question and counts down mCountDownTimeSecond.
     */
    private fun executeTimeCount() {
        mBind.inputKeyBoardRv.apply {
            isEnabled = true
            isClickable = true
        }
        handleQuestionQueue()
        countDownTime(mCountDownTimeSecond)
    }

    /**
     * Fixed-time: the keypad locks and the countdown's end submits. Otherwise the count-up stops
     * and the correct count, mMaxCount and elapsed seconds are submitted.
     */
    private fun finishAllQuestion() {
        if (ruleType == ExciseConstant.KEY_EXCISE_REGULATION_TYPE_TIME) {
            //固定时间规则：题目答完后锁定键盘，倒计时结束时统一提交
            mBind.inputKeyBoardRv.isClickable = false
            return
        }
        pauseTime()

        mViewModel.saveExciseAnswerResultV1(
            mModelId!!,
            getUserCorrectCount().toString() + "",
            mMaxCount.toString() + "",
            mTimeBegin.toInt()
        )
    }

    /**
     * Counts only first-try correct answers, the RIGHT state that handleAnswerRight sets.
     */
    private fun getUserCorrectCount(): Int {
        var result = 0
        mUserAnswerEntityList.forEach {
            if (it.userAnswerState == ExciseConstant.USER_ANSWER_STATE_RIGHT) result++
        }
        return result
    }

    /**
     * Reuses one bean across rounds. resultList is rebuilt from mUserAnswerEntityList in answer
     * order: one entry per recorded question, with its state as text and its "question=answer"
     * content.
     */
    private fun loadH5BeanData(time: String, totalCount: String) {
        //此时要把资源传递给H5界面(ExercisesResultActivity)
        if (mH5ExciseBean == null) {
            mH5ExciseBean = H5ExciseBean()
        }

        mH5ExciseBean?.run {
            correct = getUserCorrectCount()
            modelId = mModelId
            currentCount = mUserAnswerEntityList.size
            this.time = time
            accumulateCount = totalCount
            modelName = mModelName
            resultList = mutableListOf()

            mUserAnswerEntityList.forEach {
                val content = H5ExciseContent()
                content.resultState = it.userAnswerState.toString()
                content.content = it.userAnswerContent
                resultList = resultList.orEmpty() + content
            }
        }
    }

    private fun pauseTime() {
        // Stops only the count-up; mTimeBegin keeps its last tick for the submission that follows.
        mTimeDisposable?.let {
            it.dispose()
        }
    }

    /**
     * 设置两个进度条的样式
     */
    private fun setProgressStyle(
        color: Int,
        drawableId: Int,
        progressBar: ProgressBar = mBind.sPb
    ) {
        // Track: white, 30dp corners, 2dp stroke. The fill is clipped horizontally from the start
        // edge so the bar level shows progress, and setDrawable puts the stripe image inside the
        // clip. Padding applies only from Android Q, where GradientDrawable.setPadding exists.
        val radius = SizeUtil.dp2px(30)

        val padding = SizeUtil.dp2px(3)

        val normalDrawable = GradientDrawable().apply {
            cornerRadius = radius.toFloat()
            //基色
            setColor(ColorUtils.getColor(R.color.white))

            //边框
            setStroke(SizeUtil.dp2px(2f), Color.parseColor("#8E99ED"))

            //Padding
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                setPadding(padding, padding, padding, padding)
            }
        }

        val progressDrawable = GradientDrawable().apply {
            cornerRadius = radius.toFloat()
            //基色
            setColor(color)
            //Padding
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                setPadding(padding, padding, padding, padding)
            }
        }
        val clipProgress = ClipDrawable(progressDrawable, Gravity.START, ClipDrawable.HORIZONTAL)

        clipProgress.setDrawable(getDrawable(drawableId))

        progressBar.apply {
            this.progressDrawable = clipProgress
            this.background = normalDrawable
        }
    }

    private fun handleTimesUp() {
        // Locks the keypad, zeroes bar and label, then submits the correct count, the answered
        // count and mCountDownTimeSecond as the time.
        mBind.inputKeyBoardRv.isClickable = false
        mBind.sPb.progress = 0
        mBind.tvRemainTime.text = "0s"
        //提交数据
        mViewModel.saveExciseAnswerResultV1(
            mModelId!!,
            getUserCorrectCount().toString() + "",
            mUserAnswerEntityList.size.toString() + "",
            mCountDownTimeSecond.toInt()
        )
    }

    private fun makeH5ResultAndShowTimesUpDialog(
        startDesc: String,
        resultDesc: String,
        time: Long,
        totalCount: String,
        suffix: String,
        result: CalculateTotalResult? = null
    ) {
        // A server result, when present, overrides counts, model name, accuracy and time in the
        // bean. In challenge mode before any coin is used, user info is fetched and its observer
        // opens the challenge dialog instead of the plain one.
        loadH5BeanData(time.toString(), totalCount)
        result?.let {
            mH5ExciseBean?.run {
                accumulateCount = mUserAnswerEntityList.size.toString() + ""
                modelName = it.modelName
                currentCount = mUserAnswerEntityList.size
                correct = getUserCorrectCount()
                correctPercent = StringUtil.formatDouble(it.precisionCount).toString() + ""
                this.time = time.toString() + ""
            }
        }

        if (isChallengeMode() && !mHasUseChallengeCoin) {
            mViewModel.getUserInfo()
        } else {
            showExciseTimesUpDialog(startDesc, resultDesc, suffix)
        }
    }

    private fun doOnceAgain() {
        //重置时间
        if (isChallengeMode()) {
            reSetContinueAnswerUIState()
        } else {
            resetToOriginalState()
        }
        mViewModel.getCalculateExciseList(StringUtil.getNotNullValue(mModelId), mMaxCount.toString())
    }

    //输入区域恢复原样
    private fun resetToOriginalState() {
        // A new round counts up from 0 and counts down its own length, without a bought bonus.
        mTimeBegin = 0
        mCountDownTimeSecond = roundTimeSecond()
        mCountDownTotalTimeSecond = mCountDownTimeSecond
        // Locks the keypad until the next ready animation ends.
        mBind.inputKeyBoardRv.isClickable = false
        mUserAnswerEntityList.clear()
        mBind.tvInputResult.text = ""
        mBind.tvCountFinish.text = mDefaultFinishCountStr
        setHorizontalBarProgressAndStyle(100)
        showTimeWidget("00:00:00")
        mBind.tvCalculateQuestion.text = ""
        mBind.tvAnswer.text = ""
        mBind.tvRemainTime.text = "${mCountDownTimeSecond}s"
        // The band post above arrives later, so clearing mCurrentProgressColor at the end lets it
        // re-apply the blue styling to the bars reset here.
        mBind.sPb.progress = 0
        setProgressStyle(ColorUtils.getColor(R.color.blue3FA0E3), R.mipmap.ic_stripe_progress_blue)
        mBind.sPb.visibleOrGone(true)
        mBind.sPbVirtual.visibleOrGone(false)
        mBind.sPb.progress = 100
        mCurrentProgressColor = -1
    }

    //用于连续答题时，重置时间等UI
    private fun reSetContinueAnswerUIState() {
        // Unlike resetToOriginalState, keeps answers, mTimeBegin and the countdown lengths, so a
        // bought extension's 60 seconds shows on the label.
        mBind.inputKeyBoardRv.isClickable = false
        mBind.tvInputResult.text = ""
        setHorizontalBarProgressAndStyle(100)
        showTimeWidget("00:00:00")
        mBind.tvCalculateQuestion.text = ""
        mBind.tvAnswer.text = ""
        mBind.tvRemainTime.text = "${mCountDownTimeSecond}s"
        mBind.sPb.progress = 0
        setProgressStyle(ColorUtils.getColor(R.color.blue3FA0E3), R.mipmap.ic_stripe_progress_blue)
        mBind.sPb.visibleOrGone(true)
        mBind.sPbVirtual.visibleOrGone(false)
        mBind.sPb.progress = 100
        mCurrentProgressColor = -1
    }

    private fun listenHandWright() {
        // Drawing updates the icon; tapping the icon clears the board.
        mBind.handWrightBoardView.setHandWritingLister { changeHandStateIcon() }

        mBind.ivHandWriteIcon.setOnClickAudioListener {
            mBind.handWrightBoardView.redo()
            changeHandStateIcon()
        }
    }

    private fun changeHandStateIcon() {
        // Shows the delete icon while the board has strokes, the pen icon otherwise.
        if (mBind.handWrightBoardView.hasDrawContent()) {
            mBind.ivHandWriteIcon.setImageResource(R.mipmap.ic_calculate_hand_write_delete)
        } else {
            mBind.ivHandWriteIcon.setImageResource(R.mipmap.ic_calculate_hand_write)
        }
    }

    private fun releaseTime() {
        // Disposes each stored subscription not already disposed.
        mDisposableList.forEach {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseTime()
    }


    private fun showExciseChallengeTimesUp(data: H5ExciseBean) {
        // Refreshes coins on any previous dialog, then replaces it. "Challenge" calls
        // exciseConsumeCoins with 90, handled by the coinsConsumeData observer; "reward" opens the
        // result screen.
        mChallengeDialog?.updateCoin()
        mBind.handWrightBoardView.redo()
        mChallengeDialog = ExciseTimesUpChallengeDialog(this, data, {
            //点击了“挑战”
            mViewModel.exciseConsumeCoins(90)
        }, {
            //点击了“奖励”按钮,跳转到H5界面
            launcherActivity.launch(ExercisesResultActivity.getIntent(this, mH5ExciseBean!!))
        })
        showXPopup(false).asCustom(mChallengeDialog).show()
    }

    /**
     * Zero and the default -1 both mean normal mode.
     */
    private fun isChallengeMode() = mChallengeTimeSecond > 0

    /**
     * A round's own length: a positive challenge time in seconds takes priority. Otherwise minutes
     * are converted, for example 2 becomes 120 seconds.
     */
    private fun roundTimeSecond() = if (isChallengeMode()) mChallengeTimeSecond.toLong() else mTimeMin * 60L

    /**
     * maxSecond 总时间
     * currentSecond 当前剩余时间
     */
    private fun computeProgress(maxSecond: Long, currentSecond: Long): Int {
        // A zero total returns full so nothing divides by zero; otherwise 45 of 60 gives 75.
        if (maxSecond == 0L) {
            return 100
        }
        return ((currentSecond.toFloat() / maxSecond) * 100).toInt()
    }

    companion object {
        /**
         * 进度条颜色-蓝色
         */
        private const val PROGRESS_BAR_COLOR_BLUE = 3

        /**
         * 进度条颜色-橘色
         */
        private const val PROGRESS_BAR_COLOR_ORANGE = 2

        /**
         * 进度条颜色-红色
         */
        private const val PROGRESS_BAR_COLOR_RED = 1
        /**
         * Leading space matches the space showInputValue puts before the input.
         */
        private const val QUESTION_MARK = " ?"

        /**
         * Extra keys written by start and read in initView.
         */
        private const val KEY_EXCISE_MODULE_ID = "key_excise_module_id"
        private const val KEY_EXCISE_MAX_COUNT = "key_excise_max_count"

        private const val KEY_EXCISE_MODULE_NAME = "key_excise_module_name"
        private const val KEY_EXCISE_REGULATION_TYPE = "key_excise_regulation_type"
        private const val KEY_EXCISE_TIME = "key_excise_time"
        private const val KEY_CHALLENGE_TIME = "key_challenge_time"

        /**
         * ruleType 0:固定时间规则
         * 1:固定数量规则
         */
        @JvmStatic
        fun start(
            context: Context,
            modelId: String,
            totalCount: Int,
            ruleType: Int,
            time: Int,
            modelName: String,
            challengeTimeSecond: Int = -1
        ) {
            // initView defaults apply to a missing extra: max count -1, time 0, rule 0, challenge
            // -1.
            Intent(context, ExciseComputeDetailActivity::class.java).run {
                putExtra(KEY_EXCISE_MODULE_ID, modelId)
                putExtra(KEY_EXCISE_MODULE_NAME, modelName)
                putExtra(KEY_EXCISE_MAX_COUNT, totalCount)
                putExtra(KEY_EXCISE_REGULATION_TYPE, ruleType)
                putExtra(KEY_EXCISE_TIME, time)
                putExtra(KEY_CHALLENGE_TIME, challengeTimeSecond)

                context.startActivity(this)
            }

        }
    }
}
