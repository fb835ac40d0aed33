package com.renvirix.thinkbigworld

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.renvirix.thinkbigworld.databinding.DialogUserProtocolBinding
import com.renvirix.thinkbigworld.stub.AppApi
import com.renvirix.thinkbigworld.ui.activity.HomeActivity
import com.renvirix.thinkbigworld.ui.activity.SplashActivity
import com.renvirix.thinkbigworld.ui.activity.WelcomeActivity
import com.renvirix.thinkbigworld.ui.dialog.UpdateAppDialogNew
import com.renvirix.thinkbigworld.ui.dialog.UserProtocolDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The launcher's protocol popup, the later starts, the update check on the welcome screen. */
class StartTest : AppTest() {

    /**
     * A getter, so each use reaches the area of the server this class started.
     */
    private val updates get() = server.area(AppApi::class.java)

    @Test
    fun firstStartShowsTheProtocolThatBackCannotCloseAndAgreeingOpensWelcome() {
        val splash = start(SplashActivity::class.java)
        idle(300)
        val dialog = popup(splash)
        assertTrue("protocol popup: ${texts(splash.window.decorView)}", dialog is UserProtocolDialog)
        // Back goes through the dispatcher as a system back would, and the popup must still be
        // shown 300 ms later.
        splash.onBackPressedDispatcher.onBackPressed()
        idle(300)
        assertTrue(dialog!!.isShown)

        // The agree button is reached by binding the popup's inner view.
        click(DialogUserProtocolBinding.bind(dialog.popupImplView).tvAgree)

        assertTrue(SPUtils.getInstance().getBoolean("key_user_protocol"))
        val broadcasts = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents
        assertTrue(broadcasts.any { it.action == "com.renvirix.user_agreement" })
        assertEquals(WelcomeActivity::class.java.name, nextStarted()?.component?.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun laterStartWaitsASecondAndPassesTheDeepLinkOnToWelcome() {
        // Marks the protocol as agreed, so the splash shows no popup and moves on by itself.
        SPUtils.getInstance().put("key_user_protocol", true)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("tencent_program://question_level?id=42"))
            .setClass(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
        // Taken before start, so the measured wait covers the whole splash.
        val shown = System.currentTimeMillis()
        val splash = start(SplashActivity::class.java, link)
        assertNull(popup(splash))
        var welcome: Intent? = null
        // Each nextStarted call takes an intent off the queue, so the first one found is kept.
        waitUntil("welcome started") { nextStarted()?.also { welcome = it } != null }
        // the one-second wait runs on the coroutines' real-time clock
        assertTrue(System.currentTimeMillis() - shown >= 1000)
        assertEquals(WelcomeActivity::class.java.name, welcome!!.component?.className)
        assertEquals("42", welcome.getStringExtra("deepLinkId"))
    }

    @Test
    fun welcomeOffersTheUpdateOnlyWhenTheServerVersionIsNewer() {
        // This test expects 1.0.1 to count as newer and 1.0.0 not; the last argument of 1 is the
        // forced update the restored dialog must keep.
        updates.setVersion("Android", "1.0.1", 1)
        val newer = start(WelcomeActivity::class.java)
        waitUntil("update dialog") { newer.supportFragmentManager.fragments.any { it is UpdateAppDialogNew } }
        // a dialog the system rebuilds keeps its version and its forced update
        val restored = restore(newer) as WelcomeActivity
        val dialogs = restored.supportFragmentManager.fragments.filterIsInstance<UpdateAppDialogNew>()
        assertTrue(dialogs.isNotEmpty())
        // Every update dialog on the rebuilt screen is checked, because the test does not require
        // exactly one.
        for (dialog in dialogs) {
            assertEquals("1.0.1", dialog.requireView().findViewById<TextView>(R.id.tvVersion).text.toString())
            assertFalse(dialog.tvUpdateCancel!!.isShown)
        }

        destroy(restored)
        updates.setVersion("Android", "1.0.0", 0)
        // Counting answers before start and waiting for the count to grow makes sure this screen's
        // check came back, so a missing dialog is not just an unanswered request.
        val asked = server.answered("thinkWorld/appUpdateRecord")
        val same = start(WelcomeActivity::class.java)
        waitUntil("update check answered") { server.answered("thinkWorld/appUpdateRecord") > asked }
        // Leaves a second in which an offered dialog would appear.
        idle(1000)
        assertFalse(same.supportFragmentManager.fragments.any { it is UpdateAppDialogNew })
    }

    @Test
    fun aFailedUpdateCheckLeavesWelcomeWithoutDialogAndStartStillRoutesALoggedInUserHome() {
        // A stored user is what makes the start button route home.
        login()

        // No Android version is left on the server, so the update check fails.
        updates.withdraw("Android")
        val asked = server.answered("thinkWorld/appUpdateRecord")
        val welcome = start(WelcomeActivity::class.java)
        waitUntil("update check answered") { server.answered("thinkWorld/appUpdateRecord") > asked }
        idle(1000)
        assertFalse(welcome.supportFragmentManager.fragments.any { it is UpdateAppDialogNew })

        click(welcome.findViewById(R.id.iv_start))
        assertEquals(HomeActivity::class.java.name, nextStarted()?.component?.className)
    }
}
