/*
 * Tests the limited treasure screen for a VIP user at level S1. Starting the open test goes
 * through StartTreasureActivity to the test page, and a saved result makes the report reachable
 * after a resume. Other levels give not-started or over messages, and an ordinary user is sent the
 * open-VIP dialog.
 */
package com.renvirix.thinkbigworld.ui.activity

import com.renvirix.thinkbigworld.AppTest
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.data.repository.ExciseRepository
import com.renvirix.thinkbigworld.databinding.DialogIslandBuildingBinding
import com.renvirix.thinkbigworld.databinding.DialogLimitTreasureLevelBinding
import com.renvirix.thinkbigworld.ui.dialog.IslandBuildingDialog
import com.renvirix.thinkbigworld.ui.dialog.LimitTreasureLevelDialog
import com.renvirix.thinkbigworld.ui.dialog.OpenVipDialog
import com.renvirix.thinkbigworld.ui.web.WebActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class LimitTreasureTest : AppTest() {

    private fun vipUser(): Int {
        val phone = newPhone()
        // Level and membership are set on the stored user before login, so the screen opens on S1
        // as a member.
        server.store().userForLogin(phone).apply { level = "S1"; vipStatus = 1 }
        return login(phone).user.id
    }

    /**
     * The level text alone is not enough: the description must also be filled before a level
     * counts as loaded.
     */
    private fun LimitTreasureActivity.loaded(level: String) =
        mBind.tvLevel.text.toString() == level && mBind.tvTreasureDesc.text.isNotEmpty()

    /**
     * Reads the dialog shown when start is tapped, then dismisses it and waits so the next popup
     * lookup does not find it.
     */
    private fun LimitTreasureActivity.startMessage(): String {
        click(mBind.ivStart)
        val dialog = popup(this) as IslandBuildingDialog
        val text = DialogIslandBuildingBinding.bind(dialog.popupImplView).tvDesc.text.toString()
        dialog.dismiss()
        idle(500)
        return text
    }

    @Test
    fun theOpenTestStartsItsPageAndItsReportOpensOnceTaken() {
        val userId = vipUser()
        // The controller is kept so the screen can be paused and resumed after the result is
        // saved.
        val controller = Robolectric.buildActivity(LimitTreasureActivity::class.java).setup()
        val activity = controller.get()
        waitUntil("treasure") { activity.loaded("S1") }
        assertTrue(!activity.mBind.ivMineReport.isSelected)

        click(activity.mBind.ivStart)
        val intro = start(StartTreasureActivity::class.java, nextStarted())
        click(intro.mBind.ivStart)
        assertEquals("http://127.0.0.1:${server.port()}/page/treasure/test?stID=$userId&level=S1&mystery=12",
            nextStarted()!!.getStringExtra(WebActivity.KEY_URL))
        assertTrue(intro.isFinishing)

        // The result id joins the level and the mystery number from the URL, S1 and 12. Pausing
        // and resuming makes the screen read it again and select the report.
        runBlocking { ExciseRepository.saveExciseAnswerResult("mystery-S1-12", "18").await() }
        controller.pause().resume()
        waitUntil("test taken") { activity.mBind.ivMineReport.isSelected }
        click(activity.mBind.ivMineCheck)
        assertEquals("http://127.0.0.1:${server.port()}/page/treasure/report?stID=$userId&level=S1&mystery=12",
            nextStarted()!!.getStringExtra(WebActivity.KEY_URL))
    }

    @Test
    fun otherLevelsAreNotStartedOrOver() {
        vipUser()
        val activity = start(LimitTreasureActivity::class.java)
        waitUntil("treasure") { activity.loaded("S1") }
        // S0 has not started and S2 is over; each is picked in the level dialog, and its start
        // message is compared.
        for ((level, message) in listOf("S0" to R.string.limit_treasure_no_start, "S2" to R.string.limit_treasure_over)) {
            click(activity.mBind.tvSelected)
            val levels = DialogLimitTreasureLevelBinding.bind((popup(activity) as LimitTreasureLevelDialog).popupImplView)
            click(if (level == "S0") levels.ivS0 else levels.ivS2)
            idle(500)
            waitUntil("level $level") { activity.loaded(level) }
            assertEquals(activity.getString(message), activity.startMessage())
        }
    }

    @Test
    fun theTreasureIsForVipMembers() {
        login()
        val activity = start(LimitTreasureActivity::class.java)
        waitUntil("treasure") { activity.mBind.tvTreasureDesc.text.isNotEmpty() }
        click(activity.mBind.ivStart)
        assertTrue(popup(activity) is OpenVipDialog)
    }
}
