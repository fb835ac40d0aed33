/*
 * Covers targeted practice: the unit list on ExercisesTargetedActivity, the lesson picker on
 * ExercisesLevelSelectActivity, and the lesson page in WebActivity, whose JavaScript bridge
 * reports a score. units reads unit rows straight from the adapter data. openUnits also waits for
 * ExciseConstant.hasShowExciseTargetAnim, so clicks do not race the first-visit scroll. clickUnit
 * scrolls a unit into view before clicking its row. The second test checks that a reported score
 * comes back as stars and unlocks the next lesson.
 */
package com.renvirix.thinkbigworld

import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.renvirix.thinkbigworld.app.constant.ExciseConstant
import com.renvirix.thinkbigworld.app.util.getUserId
import com.renvirix.thinkbigworld.databinding.DialogExciseTimesUpBinding
import com.renvirix.thinkbigworld.ui.activity.ExercisesLevelSelectActivity
import com.renvirix.thinkbigworld.ui.activity.ExercisesResultActivity
import com.renvirix.thinkbigworld.ui.activity.ExercisesTargetedActivity
import com.renvirix.thinkbigworld.ui.dialog.ExciseTipsDialog
import com.renvirix.thinkbigworld.ui.dialog.OpenVipDialog
import com.renvirix.thinkbigworld.ui.web.WebActivity
import com.renvirix.thinkbigworld.ui.web.WebAndroidInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class TargetedPracticeTest : AppTest() {


    /**
     * Only rows with groupType 1 are unit rows; their tag1 values come back in adapter order.
     */
    private fun units(screen: ExercisesTargetedActivity) =
        screen.mExcisesAdapter.data.filter { it.groupType == 1 }.map { it.tag1 }

    private fun openUnits(): ExercisesTargetedActivity {
        val screen = start(ExercisesTargetedActivity::class.java)
        waitUntil("S1 units and the first-visit scroll") { idle(50); units(screen).isNotEmpty() && ExciseConstant.hasShowExciseTargetAnim }
        return screen
    }

    private fun clickUnit(screen: ExercisesTargetedActivity, tag1: String) {
        // The row is found by tag1 in the adapter data; its view holder exists only after the
        // scroll, hence the wait.
        val position = screen.mExcisesAdapter.data.indexOfFirst { it.tag1 == tag1 }
        val rv: RecyclerView = screen.mBind.rvExciseTarget
        rv.scrollToPosition(position)
        waitUntil("unit $tag1 shown") { idle(50); rv.findViewHolderForAdapterPosition(position) != null }
        click(rv.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    @Test
    fun unitsLoadPerLevelAndLockedOrVipUnitsAreRefused() {
        login()
        val screen = openUnits()
        // The screen opens on level S1, with four units.
        assertEquals(listOf("S1U1", "S1U2", "S1U3", "S1U4"), units(screen))

        clickUnit(screen, "S1U2")
        val locked = popup(screen)
        assertTrue("locked unit: ${texts(screen.window.decorView)}", locked is ExciseTipsDialog)
        locked!!.dismiss()
        // The idle lets the dismissed dialog close before the next unit is clicked.
        idle(1000)
        clickUnit(screen, "S1U3")
        assertTrue("VIP unit for a non-VIP user", popup(screen) is OpenVipDialog)
        // Neither refusal starts a screen.
        assertEquals(null, nextStarted())

        click(screen.mBind.rbLevelS0)
        // Switching to S0 reloads the list with that level's three units.
        waitUntil("S0 units") { idle(20); units(screen) == listOf("S0U1", "S0U2", "S0U3") }
    }

    @Test
    fun aLessonOpensItsPageAndItsSavedResultShowsStarsOnReturn() {
        login()
        val units = openUnits()
        clickUnit(units, "S1U1")
        // The controller is kept so the lesson screen can be paused and resumed later.
        val levels = Robolectric.buildActivity(ExercisesLevelSelectActivity::class.java, nextStarted()).setup()
        val screen = levels.get()
        waitUntil("lessons and the lesson page address") {
            idle(20)
            // The wait covers both the lesson texts and the lesson URL in the view model, because
            // the lesson click builds its page address from that URL.
            screen.mBind.tvLevelDesc5.text.isNotEmpty() && !screen.mViewModel.exciseLessonUrlData.value.isNullOrEmpty()
        }
        click(screen.mBind.flLevel2)
        assertEquals("lesson 2 waits for lesson 1", null, nextStarted())
        click(screen.mBind.flLevel1)
        val page = nextStarted()!!
        // The address combines the server root, the lesson path, layoutname, unitId, the lesson
        // number and the user id.
        assertEquals(
            "${server.rootUrl()}page/lesson/1/?layoutname=special&unitId=201&lesson=1&userid=${getUserId()}",
            page.getStringExtra(WebActivity.KEY_URL)
        )

        // the lesson page reports 9 of 10 right through the bridge; the app saves it
        val web = Robolectric.buildActivity(WebActivity::class.java, page).setup()
        val view = web.get().mBind.webView.view as WebView
        // The page's bridge is the object registered on the WebView under "control"; the test
        // calls it directly, as the page script would.
        val bridge = shadowOf(view).getJavascriptInterface("control") as WebAndroidInterface
        bridge.onScreenShare(0, "10", """{"modelId":"S1U1-1","correct":9,"currentCount":10}""")
        idle(500)
        click(DialogExciseTimesUpBinding.bind(popup(web.get())!!.popupImplView).slExciseFinish)
        // Finishing in the times-up dialog closes the web screen and opens the result page.
        waitUntil("result page") { idle(20); web.get().isFinishing }
        assertEquals(ExercisesResultActivity::class.java.name, nextStarted()?.component?.className)
        // The web screen is torn down before the lesson screen resumes.
        web.pause().stop().destroy()

        levels.pause().resume()
        // After the resume, the saved 9 of 10 shows as all three rating buttons checked.
        waitUntil("three stars on lesson 1") { idle(20); screen.mBind.rb1To3.isChecked }
        assertTrue(screen.mBind.rb1To1.isChecked && screen.mBind.rb1To2.isChecked)
        click(screen.mBind.flLevel2)
        // With lesson 1 saved, lesson 2 now opens its page.
        assertTrue("lesson 2 unlocked", nextStarted()!!.getStringExtra(WebActivity.KEY_URL)!!.contains("&lesson=2&"))
    }
}
