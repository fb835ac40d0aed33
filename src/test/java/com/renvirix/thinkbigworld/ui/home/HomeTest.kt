/*
 * Drives the home screen against the test server, one scenario per test. Each test sets up an
 * account through the repositories and starts HomeActivity. It then waits for the server-built
 * rows to fill in, taps real views, and checks which activity was started next or which pop-up is
 * on screen. The helpers form one flow: player() prepares a user home accepts, and until() polls
 * with short idles. drainStarted() empties intents left over from loading, so the next
 * nextStarted() answers for a tap alone, and popups() lists the pop-up views in the window.
 * Islands are picked by their index among the row's children, so the server's island order is part
 * of what these tests expect.
 */
package com.renvirix.thinkbigworld.ui.home

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import com.lxj.xpopup.core.BasePopupView
import com.renvirix.thinkbigworld.AppTest
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.util.SpUtils
import com.renvirix.thinkbigworld.app.util.getUserId
import com.renvirix.thinkbigworld.app.util.setUserInfo
import com.renvirix.thinkbigworld.data.repository.AccountCenterRepository
import com.renvirix.thinkbigworld.data.repository.ConfirmOrderRepository
import com.renvirix.thinkbigworld.data.repository.GradeChooseRepository
import com.renvirix.thinkbigworld.data.repository.HomeRepository
import com.renvirix.thinkbigworld.app.util.getUserSchoolArea
import com.renvirix.thinkbigworld.databinding.DialogActivityBinding
import com.renvirix.thinkbigworld.databinding.DialogConfirmAreaSelectBinding
import com.renvirix.thinkbigworld.databinding.DialogLoginScollBinding
import com.renvirix.thinkbigworld.databinding.DialogOpenVipBinding
import com.renvirix.thinkbigworld.databinding.DialogSchoolAreaSelectBinding
import com.renvirix.thinkbigworld.ui.dialog.SchoolAreaConfirmDialog
import com.renvirix.thinkbigworld.ui.dialog.SchoolAreaSelectDialog
import com.renvirix.thinkbigworld.stub.VipApi
import com.renvirix.thinkbigworld.ui.web.WebActivity
import com.renvirix.thinkbigworld.ui.activity.ErrorRecordActivityV3
import com.renvirix.thinkbigworld.ui.activity.GradeChooseActivity
import com.renvirix.thinkbigworld.ui.activity.HomeActivity
import com.renvirix.thinkbigworld.ui.activity.SettingStudyTargetActivity
import com.renvirix.thinkbigworld.ui.activity.StudyTaskCenterActivity
import androidx.recyclerview.widget.RecyclerView
import com.renvirix.thinkbigworld.ui.adapter.HomeImageStyle2Adapter
import com.renvirix.thinkbigworld.ui.dialog.AppActivityDialog
import com.renvirix.thinkbigworld.ui.dialog.HandsChallengeSelectUnitDialog
import com.renvirix.thinkbigworld.ui.dialog.OpenVipDialog
import com.renvirix.thinkbigworld.ui.dialog.LoginDialog
import com.renvirix.thinkbigworld.ui.dialog.TaskDailyDialog
import com.renvirix.thinkbigworld.ui.fragment.HomeFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class HomeTest : AppTest() {


    /**
     * Polls through waitUntil, idling 100 before every check so that posted work and short delays
     * get to run between checks.
     */
    private fun until(what: String, condition: () -> Boolean) = waitUntil(what) { idle(100); condition() }

    /** A logged-in user with a grade and a study target, so home opens no set-up screen. */
    private fun player() {
        login()
        runBlocking {
            // Without a grade or a study target, home sends the user to set them up (see
            // aUserWithoutGradeOrTargetIsSentToSetThemUp), so both are set on the server before
            // any test starts home.
            setUserInfo(GradeChooseRepository.bindUserInfo("S1").await())
            AccountCenterRepository.setStudyTarget(1, 0).await()
        }
    }

    private fun drainStarted() {
        // Takes started intents until nextStarted() gives null; loading home can start screens of
        // its own, and those would otherwise be read as the result of the next tap.
        while (nextStarted() != null) Unit
    }

    private fun popups(home: HomeActivity): List<BasePopupView> {
        val out = mutableListOf<BasePopupView>()
        fun walk(v: View) {
            // Walks depth-first from the decor view; a BasePopupView is listed and not searched
            // further, so a pop-up inside a pop-up is not listed, and the list follows the views'
            // child order.
            if (v is BasePopupView) out += v else if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(home.window.decorView)
        return out
    }

    /**
     * Each direct child of this container is one island, in the order the server's home data lays
     * them out.
     */
    private fun islands(home: HomeActivity) = home.findViewById<ViewGroup>(R.id.llHomeUIParent)

    /** Scrolls the row of islands until [view] stays in sight, as a user swipes, then taps it. */
    private fun scrollToAndClick(view: View) {
        // islands still filling in (a card grid's cards) widen the row and move the ones after them
        until("island in sight") {
            // Asks the ancestors to scroll the view's bounds on screen at once; the 600 idle lets
            // the scroll and any re-layout settle, and the loop ends only when
            // getGlobalVisibleRect finds some part of the view visible.
            view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
            idle(600)
            view.getGlobalVisibleRect(Rect())
        }
        click(view)
    }

    @Test
    fun homeShowsTheServersIslandsAndMenuAndTheirTapsRoute() {
        player()
        val home = start(HomeActivity::class.java)
        val menu = home.findViewById<ViewGroup>(R.id.llRightMenu)
        // Seven islands and seven menu buttons are what the test server's home answer yields;
        // counting both waits until all of them are laid out.
        until("islands and menu") { islands(home).childCount == 7 && menu.childCount == 7 }
        drainStarted()
        // Menu buttons come in the server's order: 22, 24, 29, 36 (task centre), ...
        click(menu.getChildAt(3).findViewById(R.id.svgHomeMenu))
        assertEquals(StudyTaskCenterActivity::class.java.name, nextStarted()?.component?.className)
        // The fourth island is the wrong-question island (code "1").
        scrollToAndClick(islands(home).getChildAt(3).findViewById(R.id.ivImageStatic))
        assertEquals(ErrorRecordActivityV3::class.java.name, nextStarted()?.component?.className)
        // Back once only warns; back again within 2 s leaves.
        home.onBackPressed()
        assertFalse(home.isFinishing)
        home.onBackPressed()
        assertTrue(home.isFinishing)
    }

    @Test
    fun alertsShowOneAtATimeAndDismissalsAreReported() {
        player()
        val home = start(HomeActivity::class.java)
        // The activity alert comes first; the idle afterwards lets it finish showing before the
        // list is checked to hold it alone.
        until("activity alert") { popups(home).any { it is AppActivityDialog } }
        idle(1000)
        // single() fails if any other pop-up is showing at the same time, which is the
        // one-at-a-time rule under test.
        val first = popups(home).single() as AppActivityDialog
        // Ticks the tips box before closing, so the first close is made with it checked.
        DialogActivityBinding.bind(first.popupImplView).cbTips.isChecked = true
        click(DialogActivityBinding.bind(first.popupImplView).ivClose)
        // The notice alert is also an AppActivityDialog; !== tells it apart from the first
        // instance that was just closed.
        until("notice alert") { popups(home).let { it.size == 1 && it[0] is AppActivityDialog && it[0] !== first } }
        click(DialogActivityBinding.bind(popups(home)[0].popupImplView).ivClose)
        until("daily task alert") { popups(home).let { it.size == 1 && it[0] is TaskDailyDialog } }
        // The server's answer after both closes shows each alert reported as dismissed, with
        // status 1.
        val frames = runBlocking { HomeRepository.getActivityInfo().await() }
        assertEquals(1, frames.activityResponse?.activityStatus)
        assertEquals(1, frames.noticeResponse?.noticeCenterStatus)
    }

    @Test
    fun aLoggedOutTapOpensTheLoginDialogThatRefusesABadNumberAndLogsInByCode() {
        // A user id of 0 makes home treat the app as logged out, which the LoginDialog appearing
        // below bears out.
        SpUtils.put("key_user_id", 0)
        val home = start(HomeActivity::class.java)
        until("islands") { islands(home).childCount == 7 }
        drainStarted()
        scrollToAndClick(islands(home).getChildAt(3).findViewById(R.id.ivImageStatic))
        idle(500)
        // The login dialog is a fragment held by HomeFragment's child fragment manager under the
        // tag "login", not a pop-up view, so popups() would not find it.
        val fragment = home.supportFragmentManager.fragments.single { it is HomeFragment }
        val dialog = fragment.childFragmentManager.findFragmentByTag("login") as LoginDialog
        // The logged-out tap starts no screen; drainStarted() above keeps an earlier start from
        // being counted.
        assertNull(nextStarted())

        val bind = DialogLoginScollBinding.bind(dialog.requireView())
        refuseBadNumber(bind)
        val phone = newPhone()
        logInByCode(bind, phone)
        // The stored user id must match the id the server gave the new phone's account, and the
        // dialog must have been removed.
        until("logged in") { getUserId() == server.store().userByPhone(phone)?.id && !dialog.isAdded }
    }

    @Test
    fun aUserWithoutGradeOrTargetIsSentToSetThemUp() {
        login()
        start(HomeActivity::class.java)
        // Each poll takes one started intent, so the condition holds once the grade screen has
        // been started, after any other starts.
        until("grade choice") { nextStarted()?.component?.className == GradeChooseActivity::class.java.name }
        runBlocking { setUserInfo(GradeChooseRepository.bindUserInfo("S1").await()) }
        // Started again with a grade but still no target, home now asks for the target instead.
        start(HomeActivity::class.java)
        until("target setting") { nextStarted()?.component?.className == SettingStudyTargetActivity::class.java.name }
    }

    @Test
    fun theCheckInIslandAsksForASchoolAreaOnceThenOpensItsPage() {
        player()
        val home = start(HomeActivity::class.java)
        until("islands") { islands(home).childCount == 7 }
        drainStarted()
        // Island 5 is the check-in island; a user with no school area saved gets the area picker
        // first.
        scrollToAndClick(islands(home).getChildAt(5).findViewById(R.id.ivImageStatic))
        var select: DialogSchoolAreaSelectBinding? = null
        // select is assigned inside the poll, so after the wait it holds the binding of the picker
        // whose list shows the server's two areas.
        until("school areas") {
            select = popups(home).firstOrNull { it is SchoolAreaSelectDialog }?.let { DialogSchoolAreaSelectBinding.bind(it.popupImplView) }
            select?.rvArea?.adapter?.itemCount == 2
        }
        // Confirms without choosing a row; the area saved is the one the picker starts on, "North
        // campus" as the last assert shows.
        click(select!!.tvConfirm)
        until("confirmation") { popups(home).any { it is SchoolAreaConfirmDialog } }
        click(DialogConfirmAreaSelectBinding.bind(popups(home).first { it is SchoolAreaConfirmDialog }.popupImplView).tvStartSign)
        var page: String? = null
        until("check-in page") { page = nextStarted()?.getStringExtra(WebActivity.KEY_URL); page != null }
        // The check-in page is a WebActivity whose URL is built on the test server's root.
        assertEquals(server.rootUrl() + "page/daka/?", page)
        assertEquals("North campus", getUserSchoolArea())
    }

    @Test
    fun aNonVipTapOnAVipCardOffersVipAndAFreeCardOpensItsCheckpoints() {
        player()
        val home = start(HomeActivity::class.java)
        until("islands") { islands(home).childCount == 7 }
        // Island 2 holds a grid of cards in a RecyclerView; its adapter data tells which cards
        // need VIP (vip == 1).
        val cards = islands(home).getChildAt(2).findViewById<RecyclerView>(R.id.homeItemRecyclerView)
        val adapter = cards.adapter as HomeImageStyle2Adapter
        // Waits until the last card has a view holder, so the cards looked up by data index below
        // are bound; an unbound position gives null and !! would fail.
        until("cards") { cards.findViewHolderForAdapterPosition(adapter.itemCount - 1) != null }
        scrollToAndClick(cards.findViewHolderForAdapterPosition(adapter.data.indexOfFirst { it.vip == 1 })!!.itemView)
        until("VIP offer") { popups(home).any { it is OpenVipDialog } }
        // The offer is closed so the next tap does not land under the pop-up.
        click(DialogOpenVipBinding.bind(popups(home).first { it is OpenVipDialog }.popupImplView).ivClose)
        scrollToAndClick(cards.findViewHolderForAdapterPosition(adapter.data.indexOfFirst { it.vip == 0 })!!.itemView)
        until("checkpoints") { popups(home).any { it is HandsChallengeSelectUnitDialog } }
    }

    @Test
    fun aVipSeesTheFirstLoginAnimationAfterTheAlerts() {
        player()
        runBlocking {
            // Submitting an order and marking its payment paid on the server makes this user a VIP
            // before home starts.
            val order = ConfirmOrderRepository.submitOrder(0, 0).await()
            assertTrue(server.area(VipApi::class.java).markPaid(order.paymentSn))
        }
        val home = start(HomeActivity::class.java)
        // Five seconds after the alerts the tip is asked for; the overlay hides when the animation completes.
        until("VIP animation played") { home.findViewById<View>(R.id.flSpineViewParent)?.visibility == View.INVISIBLE }
    }
}
