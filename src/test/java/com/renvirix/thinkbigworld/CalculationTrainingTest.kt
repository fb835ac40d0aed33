/*
 * Drives the arithmetic training screens end to end. A round is opened from a card on
 * ExciseComputeActivity, confirmed through the ready dialog, answered on the on-screen keypad and
 * closed through the times-up dialog into ExercisesResultActivity. RxJava's computation scheduler
 * is replaced by a TestScheduler before each test, so the round's timers move only when the test
 * moves them. The helpers are meant to be used in order: openRound, which ends in go, then type,
 * answer and passTime, then result, and optionally tryAgain, which relies on the request that
 * result stored. The last two tests cover the printable worksheet preview and its share button.
 */
package com.renvirix.thinkbigworld

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.renvirix.thinkbigworld.data.bean.H5ExciseBean
import com.renvirix.thinkbigworld.data.bean.ThinkWorldTrainDetailResponse
import com.renvirix.thinkbigworld.databinding.DialogCalculatePrintConfigBinding
import com.renvirix.thinkbigworld.databinding.DialogCalculateTimeCountSelectBinding
import com.renvirix.thinkbigworld.databinding.DialogConfirmCalculateAnswerReadyBinding
import com.renvirix.thinkbigworld.databinding.DialogExciseChallengeTimesUpBinding
import com.renvirix.thinkbigworld.databinding.DialogExciseTimesUpBinding
import com.renvirix.thinkbigworld.stub.User
import com.renvirix.thinkbigworld.ui.activity.ExciseComputeActivity
import com.renvirix.thinkbigworld.ui.activity.ExciseComputeDetailActivity
import com.renvirix.thinkbigworld.ui.activity.ExercisesResultActivity
import com.renvirix.thinkbigworld.ui.activity.PdfPreviewActivity
import com.renvirix.thinkbigworld.ui.activity.SharePosterComputeActivity
import com.renvirix.thinkbigworld.ui.dialog.CalculateReadyAnswerConfirmDialog
import com.renvirix.thinkbigworld.ui.dialog.ExciseTimesUpChallengeDialog
import com.renvirix.thinkbigworld.widget.pdf.PdfViewReview
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXFileObject
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.TimeUnit

class CalculationTrainingTest : AppTest() {

    /** The round's clocks (RxJava intervals) run on this scheduler, moved on by the test. */
    private val clock = TestScheduler()

    @Before
    fun controlTheClock() {
        // Every computation-scheduler interval created after this runs on clock, so this has to
        // happen before any activity starts its timers; nothing on clock fires until the test
        // triggers or advances it.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
    }

    @After
    fun releaseTheClock() {
        // Restores the default scheduler handlers, so the TestScheduler does not carry over into
        // other test classes.
        RxJavaPlugins.reset()
    }

    /**
     * Logs in with a fresh phone number and returns the server-side record for that user, whose
     * fields (rightNum, qusNum, coins) the tests read and set directly.
     */
    private fun user(): User {
        val phone = newPhone()
        login(phone)
        return server.store().userByPhone(phone)
    }

    /**
     * The training grid, scrolled to [group] once the first-entry scroll is stopped; its child list at [position]
     * (0 = the ranking header, then the mode cards).
     */
    private fun card(screen: ExciseComputeActivity, position: Int, group: Int = 0): View {
        var item: View? = null
        // The scroll and lookup are repeated on every poll, because the child view holders exist
        // only after both RecyclerViews have laid out; the poll also waits for any smooth scroll
        // to stop before the caller clicks.
        waitUntil("training card") {
            screen.mBind.rvGroup.scrollToPosition(group)
            idle(20)
            val row = screen.mBind.rvGroup.findViewHolderForAdapterPosition(group)?.itemView
            val cards = row?.findViewById<RecyclerView>(R.id.rvExciseChild)
            item = cards?.findViewHolderForAdapterPosition(position)?.itemView
            item != null && screen.mBind.rvGroup.layoutManager?.isSmoothScrolling == false
        }
        // The wait only succeeds once item was found, so the non-null assertion holds when it
        // returns.
        return item!!
    }

    private fun openRound(pick: (ExciseComputeActivity) -> Unit): ExciseComputeDetailActivity {
        val screen = start(ExciseComputeActivity::class.java)
        pick(screen)
        // The pick step must end by starting ExciseComputeDetailActivity; that intent is taken
        // with nextStarted and built through setup, and go then leaves the round showing its first
        // question.
        val round = Robolectric.buildActivity(ExciseComputeDetailActivity::class.java, nextStarted()).setup().get()
        go(round)
        return round
    }

    /** Opens the 60-second round of the fixed-time card with the dialog's default time. */
    private fun openFixedTimeRound() = openRound { screen ->
        click(card(screen, 2).findViewById(R.id.clCardParent))
        // popup(screen) must be the time/count dialog that the card click opened; tvStart is
        // pressed without changing any option.
        click(DialogCalculateTimeCountSelectBinding.bind(popup(screen)!!.popupImplView).tvStart)
    }

    /** Confirms the ready dialog and lets "ready, go" play until the first question shows. */
    private fun go(round: ExciseComputeDetailActivity) {
        // Polls in 20 ms idle steps until the top popup is the ready dialog.
        waitUntil("ready dialog") { idle(20); popup(round) is CalculateReadyAnswerConfirmDialog }
        click(DialogConfirmCalculateAnswerReadyBinding.bind(popup(round)!!.popupImplView).ivButtonConfirm)
        waitUntil("first question") {
            idle(200)
            // triggerActions runs only the clock actions already due at the TestScheduler's
            // current time and does not move that time; the round's countdown moves later through
            // passTime.
            clock.triggerActions()
            round.mBind.tvCalculateQuestion.text.isNotEmpty()
        }
    }

    /**
     * Clicks the keypad cell at adapter position index; the non-null assertion fails the test if
     * that key is not laid out.
     */
    private fun key(round: ExciseComputeDetailActivity, index: Int) =
        click(round.mBind.inputKeyBoardRv.findViewHolderForAdapterPosition(index)!!.itemView)

    /** Types [digits] on the keypad (1-9 are keys 0-8, clear is 9, 0 is 10, confirm is 11). */
    private fun type(round: ExciseComputeDetailActivity, digits: String) =
        digits.forEach { key(round, if (it == '0') 10 else it - '1') }

    private fun clear(round: ExciseComputeDetailActivity) = key(round, 9)

    private fun answer(round: ExciseComputeDetailActivity, right: Boolean = true) {
        // The question has to be two unsigned integers around one of + - × ÷ followed by "="; any
        // other form makes find return null and the assertion throw.
        val (a, op, b) = Regex("(\\d+)([+\\-×÷])(\\d+)=").find(round.mBind.tvCalculateQuestion.text)!!.destructured
        val result = when (op) {
            "+" -> a.toInt() + b.toInt()
            "-" -> a.toInt() - b.toInt()
            "×" -> a.toInt() * b.toInt()
            else -> a.toInt() / b.toInt()
        }
        // A wrong answer is the right result plus one, so it can never match; for 7+5 the test
        // types "13".
        type(round, (if (right) result else result + 1).toString())
        // Key 11 is confirm, which submits what was typed.
        key(round, 11)
    }

    private fun passTime(seconds: Long) {
        // Advancing virtual time fires every interval tick inside the span, and the 100 ms idle
        // then applies the UI updates those ticks posted.
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS)
        idle(100)
    }

    /** The result page's request, to hand its answer back to the round. */
    private var resultRequest: Intent? = null

    /** Confirms the times-up dialog and opens the result page as the round does. */
    private fun result(round: ExciseComputeDetailActivity): ExercisesResultActivity {
        // Waits for a popup whose view holds slExciseFinish, the finish button of the times-up
        // layout.
        waitUntil("times-up dialog") { idle(20); popup(round)?.popupImplView?.findViewById<View>(R.id.slExciseFinish) != null }
        click(DialogExciseTimesUpBinding.bind(popup(round)!!.popupImplView).slExciseFinish)
        // The round starts the result page for a result, so its intent is read from the round's
        // shadow rather than from nextStarted, and it is kept so the answer can be routed back.
        resultRequest = shadowOf(round).nextStartedActivityForResult.intent
        return Robolectric.buildActivity(ExercisesResultActivity::class.java, resultRequest).setup().get()
    }

    /** Taps "Try again" on the result page and hands its answer back to the round, which starts anew. */
    private fun tryAgain(round: ExciseComputeDetailActivity, result: ExercisesResultActivity) {
        click(result.mBind.tvTryAgain)
        // The result page has to finish with RESULT_OK. receiveResult then delivers that code and
        // the page's result intent to the round, and go confirms the new round's ready dialog.
        assertEquals(Activity.RESULT_OK, shadowOf(result).resultCode)
        shadowOf(round).receiveResult(resultRequest, shadowOf(result).resultCode, shadowOf(result).resultIntent)
        go(round)
    }

    /**
     * The right count, the wrong count and the percentage, as displayed and in that order.
     */
    private fun counts(result: ExercisesResultActivity) = listOf(
        result.mBind.tvCountRight.text.toString(), result.mBind.tvCountWrong.text.toString(),
        result.mBind.tvCorrectPercent.text.toString()
    )

    @Test
    fun aFixedCountRoundWithOneWrongTrySavesAndShowsTheRightCounts() {
        val user = user()
        val round = openRound { screen ->
            click(card(screen, 1).findViewById(R.id.clCardParent))
            val dialog = DialogCalculateTimeCountSelectBinding.bind(popup(screen)!!.popupImplView)
            // rbRegularCount picks the count option in the dialog before the round starts.
            click(dialog.rbRegularCount)
            click(dialog.tvStart)
        }
        type(round, "123456")
        assertEquals("at most five digits", "12345", round.mBind.tvInputResult.text.toString())
        clear(round)
        assertEquals("", round.mBind.tvInputResult.text.toString())

        val first = round.mBind.tvCalculateQuestion.text.toString()
        answer(round, right = false)
        // The question text is read again after the wrong try, to check the round did not move on.
        assertEquals("a wrong answer keeps the question", first, round.mBind.tvCalculateQuestion.text.toString())
        clear(round)
        passTime(5)
        repeat(10) { answer(round) }

        val result = result(round)
        // One wrong try followed by ten right answers gives 10 questions: the question tried wrong
        // first counts as wrong, so 9 right, 1 wrong and 9/10 = 90%.
        assertEquals(listOf("9 questions", "1 questions", "90%"), counts(result))
        assertEquals(9, user.rightNum)
        assertEquals(10, user.qusNum)

        click(result.mBind.tvShareResult)
        val poster = start(SharePosterComputeActivity::class.java, nextStarted())
        // The poster is shared only after tvUnitName is filled, so the screen's content has loaded
        // first.
        waitUntil("poster") { idle(20); poster.mBind.tvUnitName.text.isNotEmpty() }
        WeChat.install()
        click(poster.mBind.llShareToWechat)
        val sent = WeChat.sent()!!
        // The poster goes to a chat session as image bytes, with a thumbnail that fits
        // WXMediaMessage's size limit.
        assertEquals(SendMessageToWX.Req.WXSceneSession, sent.scene)
        assertTrue((sent.message.mediaObject as WXImageObject).imageData.isNotEmpty())
        assertTrue(sent.message.thumbData.size <= WXMediaMessage.THUMB_LENGTH_LIMIT)
        // the next round's clock counts up from 0
        tryAgain(round, result)
        passTime(2)
        // The time text uses full-width colons; two seconds after the restart it must not include
        // the first round's five seconds.
        assertEquals("00：00：02", round.mBind.tvTime.text.toString())
    }

    @Test
    fun aFixedTimeRoundEndsAtZeroAndSavesWhatWasAnswered() {
        val user = user()
        val round = openFixedTimeRound()
        answer(round)
        answer(round)
        answer(round, right = false)
        passTime(30)
        assertEquals("30s", round.mBind.tvRemainTime.text.toString())
        // After 30 of 60 seconds the label reads 30s and the bar is at 50, since 30/60 = 50%.
        assertEquals(50, round.mBind.sPb.progress)
        // 31 more seconds takes the round past its 60, so it ends and opens the times-up dialog.
        passTime(31)

        val result = result(round)
        // 2 right out of 3 shows as 66.7%, rounded to one decimal place.
        assertEquals(listOf("2 questions", "1 questions", "66.7%"), counts(result))
        assertEquals(3, user.qusNum)
    }

    @Test
    fun aFixedTimeRoundAnsweredInFullIsSavedOnceWhenTheTimeRunsOut() {
        val user = user()
        val round = openFixedTimeRound()
        repeat(100) { answer(round) }
        idle(500)
        assertEquals("nothing is saved before the time runs out", 0, user.qusNum)
        // The save happens only when the timer ends; qusNum equal to the 100 answers shows the set
        // was stored once.
        passTime(61)
        result(round)
        idle(500)
        assertEquals(100, user.qusNum)
    }

    @Test
    fun challengeExtraTimeCostsCoinsAndIsRefusedWithTooFew() {
        val user = user()
        // 50 coins is below the price of the extra time.
        user.coins = 50
        val round = openRound { screen -> click(card(screen, 0).findViewById(R.id.tvChallengeStart)) }
        answer(round)
        passTime(61)
        waitUntil("challenge offer") { idle(20); popup(round) is ExciseTimesUpChallengeDialog }
        val offer = DialogExciseChallengeTimesUpBinding.bind(popup(round)!!.popupImplView)

        click(offer.tvChallengeContinue)
        waitUntil("refusal") { idle(20); ShadowToast.getTextOfLatestToast()?.contains("not enough coins") == true }
        // The refusal leaves the coin balance unchanged.
        assertEquals(50, user.coins)

        user.coins = 100
        click(offer.tvChallengeContinue)
        waitUntil("60 more seconds") { idle(20); popup(round) is CalculateReadyAnswerConfirmDialog }
        // With 100 coins the extension takes 90 (100 to 10) and brings back the ready dialog with
        // 60s on the clock.
        assertEquals(10, user.coins)
        assertEquals("60s", round.mBind.tvRemainTime.text.toString())

        // after the bonus round, "Try again" runs a round of the sprint's own 60 s, not the bonus total
        go(round)
        passTime(61)
        tryAgain(round, result(round))
        passTime(61)
        waitUntil("challenge offer again") { idle(20); popup(round) is ExciseTimesUpChallengeDialog }
        click(DialogExciseChallengeTimesUpBinding.bind(popup(round)!!.popupImplView).tvChallengeFinish)
        val shown = shadowOf(round).nextStartedActivityForResult.intent.getStringExtra("KEY_EXCISE_RESULT")
        // The result request carries the round as H5ExciseBean JSON under KEY_EXCISE_RESULT, and
        // its time field is compared as a string.
        assertEquals("60", GsonUtils.fromJson(shown, H5ExciseBean::class.java).time)
    }

    @Test
    fun theWorksheetHasTheAskedNumberOfQuestionsWithAnswers() {
        login()
        val screen = start(ExciseComputeActivity::class.java)
        // ivFileDownload on card 1 opens the print setup dialog instead of starting a round.
        click(card(screen, 1).findViewById(R.id.ivFileDownload))
        val dialog = DialogCalculatePrintConfigBinding.bind(popup(screen)!!.popupImplView)
        dialog.calculateQuestionRv.scrollToPosition(2)
        // The count option at position 2 has a view holder only after the list scrolls to it, so
        // the test polls before clicking.
        waitUntil("question counts") { idle(20); dialog.calculateQuestionRv.findViewHolderForAdapterPosition(2) != null }
        click(dialog.calculateQuestionRv.findViewHolderForAdapterPosition(2)!!.itemView)
        click(dialog.tvStart)
        val preview = Robolectric.buildActivity(PdfPreviewActivity::class.java, nextStarted()).setup().get()

        waitUntil("worksheet pages") { idle(20); preview.mBind.flPdfParent.childCount == 1 }
        // The preview hosts one PdfViewReview whose adapter holds 2 pages.
        assertEquals(2, (preview.mBind.flPdfParent.getChildAt(0) as PdfViewReview).adapter!!.count)
        val pdf = preview.cacheDir.listFiles { f: File -> f.name.endsWith(".pdf") }!!.single()
        // The bytes are read as ISO-8859-1 so each byte becomes exactly one character; only lines
        // shaped like "a+b=c", with the answer printed, are counted.
        val questions = Regex("\\d+\\+\\d+=\\d+").findAll(String(pdf.readBytes(), Charsets.ISO_8859_1)).count()
        assertEquals(30, questions)

        WeChat.install()
        click(preview.mBind.llShareToWechat)
        // Sharing hands over the same cached file path that the preview shows.
        assertEquals(pdf.path, (WeChat.sent()!!.message.mediaObject as WXFileObject).filePath)
    }

    @Test
    fun shareBeforeTheWorksheetHasArrivedHandsWeChatNothing() {
        login()
        // The count of previewPdf answers before the test, so the wait below can see one more.
        val asked = server.answered("thinkWorldTrain/previewPdf")
        val refused = ThinkWorldTrainDetailResponse(modelId = 999, answerType = "0", userSelectQuestionCount = "10")
        // A throwaway Activity is used only to run PdfPreviewActivity.start; the intent it starts
        // is then taken with nextStarted.
        PdfPreviewActivity.start(Robolectric.buildActivity(Activity::class.java).setup().get(), refused)
        val preview = start(PdfPreviewActivity::class.java, nextStarted())
        waitUntil("worksheet refused") { server.answered("thinkWorldTrain/previewPdf") > asked }
        WeChat.install()
        click(preview.mBind.llShareToWechat)
        // Sharing before any worksheet has arrived sends no request at all.
        assertNull(WeChat.sent())
    }
}
