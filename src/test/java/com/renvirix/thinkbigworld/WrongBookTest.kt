/*
 * Drives the wrong-question book screen against the test server's WrongBookApi area. Each test
 * logs in, opens the book, and reads its state through the group adapter and the card adapters
 * nested in each group's view holder. Questions are marked right on the server with answeredRight.
 * The tests then check that only corrected cards offer removal, that a removal confirmed in the
 * popup reaches the server, and that an emptied grade drops its header. They also check that a
 * refresh, a return from practice and the corrected history follow the server. Every step that
 * depends on loading waits through waitUntil, with idle(20) inside its condition.
 */
package com.renvirix.thinkbigworld

import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.renvirix.thinkbigworld.app.util.getUserId
import com.renvirix.thinkbigworld.data.bean.WrongQuestionDetail
import com.renvirix.thinkbigworld.databinding.DialogLogoutBinding
import com.renvirix.thinkbigworld.stub.WrongBookApi
import com.renvirix.thinkbigworld.ui.activity.CorrectedRecordActivity
import com.renvirix.thinkbigworld.ui.activity.ErrorQuestionReviewActivity
import com.renvirix.thinkbigworld.ui.activity.ErrorRecordActivityV3
import com.renvirix.thinkbigworld.ui.adapter.WrongBookGroupAdapter
import com.renvirix.thinkbigworld.ui.adapter.WrongBookGroupTimeLineAdapter
import com.renvirix.thinkbigworld.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

class WrongBookTest : AppTest() {


    /**
     * The screen counts as ready only when the grade groups have data and practiceUrlLiveData is
     * non-empty, so neither can still be loading when a test acts.
     */
    private fun openBook(): ErrorRecordActivityV3 {
        val screen = start(ErrorRecordActivityV3::class.java)
        waitUntil("the book and its page addresses") {
            idle(20)
            (screen.mBind.rvGroup.adapter as WrongBookGroupAdapter).data.isNotEmpty()
                    && !screen.mViewModel.practiceUrlLiveData.value.isNullOrEmpty()
        }
        return screen
    }

    /**
     * Pairs each grade with its question ids in shown order; the !! throws if a group has no
     * wrongBook list.
     */
    private fun grades(screen: ErrorRecordActivityV3) =
        (screen.mBind.rvGroup.adapter as WrongBookGroupAdapter).data.map { g -> g.grade to g.wrongBook!!.map { it.id } }

    /** The cards shown in the grade at [group]. */
    private fun cards(screen: ErrorRecordActivityV3, group: Int): List<WrongQuestionDetail> {
        // The group's holder is null until that group is laid out, and the safe cast yields null
        // for any other adapter. In both cases the result is an empty list rather than an error,
        // and callers poll it until it fills.
        val rv = screen.mBind.rvGroup.findViewHolderForAdapterPosition(group)?.itemView?.findViewById<RecyclerView>(R.id.rvCard)
        @Suppress("UNCHECKED_CAST")
        return (rv?.adapter as? com.chad.library.adapter.base.BaseQuickAdapter<WrongQuestionDetail, *>)?.data.orEmpty()
    }

    /**
     * Scrolls the group into view on every attempt, because its holder, and with it the nested
     * list, exists only once laid out. An id not in the group leaves at at -1, and the wait keeps
     * going.
     */
    private fun card(screen: ErrorRecordActivityV3, group: Int, id: Int): View {
        var item: View? = null
        waitUntil("card $id") {
            screen.mBind.rvGroup.scrollToPosition(group)
            idle(20)
            val rv = screen.mBind.rvGroup.findViewHolderForAdapterPosition(group)?.itemView?.findViewById<RecyclerView>(R.id.rvCard)
            val at = cards(screen, group).indexOfFirst { it.id == id }
            item = if (at < 0) null else rv?.findViewHolderForAdapterPosition(at)?.itemView
            item != null
        }
        return item!!
    }

    @Test
    fun theBookListsQuestionsByGradeAndOnlyCorrectedOnesAreRemoved() {
        login()
        val screen = openBook()
        assertEquals(
            listOf("Pre-school" to listOf(5001, 5002), "Grade 1" to listOf(5003, 5004, 5005), "Grade 2" to listOf(5006)),
            grades(screen)
        )

        // 5001 is uncorrected in the seeded data, while 5002 is corrected, which is why its remove
        // label can be clicked next.
        assertEquals("an uncorrected question shows no remove label", View.GONE,
            card(screen, 0, 5001).findViewById<View>(R.id.ivLabelRemove).visibility)

        click(card(screen, 0, 5002).findViewById(R.id.ivLabelRemove))
        // The confirm popup is bound with DialogLogoutBinding; tvDefine is its confirm button.
        click(DialogLogoutBinding.bind(popup(screen)!!.popupImplView).tvDefine)
        waitUntil("corrected card removed") { idle(20); cards(screen, 0).map { it.id } == listOf(5001) }
        // A fresh screen reloads from the server, which shows the removal was stored and not only
        // dropped from the list.
        assertEquals(listOf(5001), grades(openBook())[0].second)
    }

    private fun remove(screen: ErrorRecordActivityV3, group: Int, id: Int) {
        click(card(screen, group, id).findViewById(R.id.ivLabelRemove))
        click(DialogLogoutBinding.bind(popup(screen)!!.popupImplView).tvDefine)
        waitUntil("$id removed") { idle(20); cards(screen, group).none { it.id == id } }
    }

    @Test
    fun aGradeLeftEmptyGoesWithItsHeaderAndAPullToRefreshShowsEachGradesCurrentCards() {
        login()
        val book = server.area(WrongBookApi::class.java)
        book.answeredRight(getUserId(), 5001)
        book.answeredRight(getUserId(), 5006)
        val screen = openBook()
        // Makes sure the third grade's card is laid out before the removals start.
        card(screen, 2, 5006)
        remove(screen, 0, 5001)
        remove(screen, 0, 5002)
        // With Pre-school empty its header goes and the grade indexes shift down: Grade 1 becomes
        // group 0 and Grade 2 becomes group 1. That is why 5006 is removed at group 1 next.
        waitUntil("pre-school gone") { idle(20); grades(screen).map { it.first } == listOf("Grade 1", "Grade 2") }
        remove(screen, 1, 5006)
        waitUntil("grade 2 gone") { idle(20); grades(screen).map { it.first } == listOf("Grade 1") }

        book.answeredRight(getUserId(), 5003)
        // 5003 is marked right only on the server, so this pull-to-refresh is what turns its card
        // to is_correct 1.
        screen.onRefresh(screen.mBind.smartRefreshLayout)
        waitUntil("refreshed card") { idle(20); cards(screen, 0).firstOrNull { it.id == 5003 }?.is_correct == 1 }
        remove(screen, 0, 5003)
    }

    @Test
    fun aQuestionAnsweredRightOnThePracticePageIsRefreshedOnReturn() {
        val phone = newPhone()
        login(phone)
        // vipStatus is set on the stored user between the two logins, so the second login happens
        // with the user already a member.
        server.store().userByPhone(phone).vipStatus = 1
        login(phone)
        val book = openBook()
        // Group 1 is Grade 1 here, because nothing has been removed.
        click(card(book, 1, 5003))
        val review = Robolectric.buildActivity(ErrorQuestionReviewActivity::class.java, nextStarted()).setup().get()
        // The review URL carries the question id, user id, tag and layoutname wrong_topic. The
        // practice URL below differs only in its path and in layoutname practice.
        assertEquals(
            "${server.rootUrl()}page/wrong-check/1?quesID=5003&userid=${getUserId()}&tag2=Make ten&layoutname=wrong_topic",
            shadowOf(review.mBind.answerWebView.view as WebView).lastLoadedUrl
        )

        click(review.mBind.ivGoExcise)
        val practice = nextStarted()!!
        assertEquals(
            "${server.rootUrl()}page/wrong-practice/1?quesID=5003&userid=${getUserId()}&tag2=Make ten&layoutname=practice",
            practice.getStringExtra(WebActivity.KEY_URL)
        )
        // The review screen finishes once the practice page is started.
        assertTrue(review.isFinishing)

        // the practice page records the right answer; leaving it refreshes the card
        server.area(WrongBookApi::class.java).answeredRight(getUserId(), 5003)
        // Running the practice page through its lifecycle down to destroy is the return that
        // should make the book reload the card.
        Robolectric.buildActivity(WebActivity::class.java, practice).setup().pause().stop().destroy()
        waitUntil("card corrected") { idle(20); cards(book, 1).first { it.id == 5003 }.is_correct == 1 }
        assertEquals(View.VISIBLE, card(book, 1, 5003).findViewById<View>(R.id.ivLabelRemove).visibility)
    }

    @Test
    fun theCorrectedHistoryListsByMonthAndClears() {
        login()
        server.area(WrongBookApi::class.java).answeredRight(getUserId(), 5001)
        val book = openBook()
        click(book.mBind.tvCorrected)
        val history = Robolectric.buildActivity(CorrectedRecordActivity::class.java, nextStarted()).setup().get()
        val months = history.mBind.rvGroup.adapter as WrongBookGroupTimeLineAdapter
        waitUntil("corrected history") { idle(20); months.data.isNotEmpty() }
        // Months run newest first. The current month's key is the first seven characters of
        // today's ISO date, its year and month, and it holds the just-corrected 5001; the older
        // months hold the seeded corrected questions.
        assertEquals(
            listOf(LocalDate.now().toString().substring(0, 7) to listOf(5001), "2024-09" to listOf(5005), "2024-08" to listOf(5002)),
            months.data.map { m -> m.date to m.wrongBook!!.map { it.id } }
        )

        click(history.mBind.tvClearAll)
        click(DialogLogoutBinding.bind(popup(history)!!.popupImplView).tvDefine)
        waitUntil("history cleared") { idle(20); months.data.isEmpty() }
        // Six is the 2 + 3 + 1 questions of the three grades, so clearing the history leaves the
        // book untouched.
        assertEquals("the book keeps its questions", 6, grades(openBook()).sumOf { it.second.size })
    }
}
