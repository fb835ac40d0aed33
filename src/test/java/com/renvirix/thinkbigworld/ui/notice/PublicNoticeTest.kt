/*
 * Tests the public notice screen against the test server. open() starts PublicNoticeActivity and
 * waits for its list. The extension helpers find a notice by type, select its row and read its
 * unread dot through the activity's binding. Tests then check the server's read state, the
 * button's route, a coin reward claimed once, and the login prompt when logged out.
 */
package com.renvirix.thinkbigworld.ui.notice

import android.view.View
import com.renvirix.thinkbigworld.AppTest
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.ext.mmkv
import com.renvirix.thinkbigworld.data.repository.PublicNoticeRepository
import com.renvirix.thinkbigworld.databinding.DialogLoginScollBinding
import com.renvirix.thinkbigworld.ui.activity.HandsOnChallengeListActivity
import com.renvirix.thinkbigworld.ui.dialog.LoginDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

class PublicNoticeTest : AppTest() {

    private fun open(): PublicNoticeActivity {
        val activity = start(PublicNoticeActivity::class.java)
        waitUntil("notices") { activity.adapter().data.isNotEmpty() }
        return activity
    }

    private fun PublicNoticeActivity.adapter() = mBind.rvNotice.adapter as PublicNoticeAdapter

    private fun PublicNoticeActivity.select(position: Int) {
        click(mBind.rvNotice.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    /**
     * Gives the index of the first notice of that type, or -1 if there is none.
     */
    private fun PublicNoticeActivity.position(type: Int) = adapter().data.indexOfFirst { it.type == type }

    private fun PublicNoticeActivity.dotShown(position: Int) =
        mBind.rvNotice.findViewHolderForAdapterPosition(position)!!.itemView
            .findViewById<View>(R.id.ivNoticeDot).visibility == View.VISIBLE

    @Test
    fun readingANoticeClearsItsDotOnTheServerAndItsButtonOpensTheScreen() {
        login()
        val activity = open()
        val native = activity.position(2)
        assertTrue(activity.dotShown(native))

        activity.select(native)
        waitUntil("dot cleared") { !activity.dotShown(native) }
        // Fetched again from the server, the list is indexed with the screen's positions, so both
        // are in the same order; the read notice shows 1 and an unread one 0.
        val again = runBlocking { PublicNoticeRepository.getNoticeList("1.0").await() }.noticeResponseList!!
        assertEquals(1, again[native].noticeCenterStatus)
        assertEquals(0, again[activity.position(3)].noticeCenterStatus)

        click(activity.mBind.flNoticeButton)
        assertEquals(HandsOnChallengeListActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun aRewardIsClaimedOnceAndPlaysItsAnimation() {
        // The server store's user object is read again after the claim, so its coins give the
        // server's balance.
        val user = server.store().user(login().user.id)
        val coins = user.coins
        val activity = open()
        activity.select(activity.position(5))
        click(activity.mBind.flNoticeButton)
        // A claim shows the animation overlay and clears the notice's dot.
        waitUntil("reward claimed") { activity.findViewById<View>(R.id.flSpineViewParent) != null && !activity.dotShown(activity.position(5)) }
        assertEquals(coins + 50, user.coins)
        assertEquals("已领取", activity.mBind.tvBtnSkip.text.toString())

        // A second tap after the claim adds no coins.
        click(activity.mBind.flNoticeButton)
        idle(1000)
        assertEquals(coins + 50, user.coins)
    }

    @Test
    fun claimingLoggedOutAsksForLogin() {
        // Clearing the stored values leaves the app logged out.
        mmkv.clearAll()
        val activity = open()
        activity.select(activity.position(5))
        click(activity.mBind.flNoticeButton)
        // The login dialog is added at once under the tag "login" in the activity's fragments; its
        // view comes later, hence the wait.
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("login") as? LoginDialog)

        waitUntil("login dialog") { activity.supportFragmentManager.findFragmentByTag("login")!!.view != null }
        refuseBadNumber(DialogLoginScollBinding.bind(activity.supportFragmentManager.findFragmentByTag("login")!!.requireView()))
    }
}
