/*
 * Drives WebActivity, which hosts a hands-on challenge page, through Robolectric's WebView shadow.
 * Tests call the bridge object that the page script reaches as "control" directly. They then check
 * how the host answers: the JavaScript it evaluates, its pop-ups, the activities it starts, the
 * WeChat share and the permission request. Stamina and coins are read from the server's record of
 * the logged-in user through user(). Each test logs in before openChallenge, since the page URL
 * carries getUserId().
 */
package com.renvirix.thinkbigworld.ui.web

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import com.renvirix.thinkbigworld.AppTest
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.WeChat
import com.renvirix.thinkbigworld.app.util.SpUtils
import com.renvirix.thinkbigworld.app.util.getUserId
import com.renvirix.thinkbigworld.data.bean.H5ExciseBean
import com.renvirix.thinkbigworld.databinding.DialogExciseChallengeTimesUpBinding
import com.renvirix.thinkbigworld.databinding.DialogExciseTimesUpBinding
import com.renvirix.thinkbigworld.databinding.DialogLogoutBinding
import com.renvirix.thinkbigworld.databinding.DialogShareBinding
import com.renvirix.thinkbigworld.ui.activity.ExercisesResultActivity
import com.renvirix.thinkbigworld.ui.dialog.ExciseTimesUpChallengeDialog
import com.renvirix.thinkbigworld.ui.dialog.ExciseTimesUpDialog
import com.renvirix.thinkbigworld.ui.dialog.QuitDialog
import com.renvirix.thinkbigworld.ui.dialog.ShareDialog
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.smtt.sdk.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class WebPageTest : AppTest() {

    /**
     * The X5 WebView's view is cast to the platform WebView so Robolectric's shadow can be used.
     * The cast throws ClassCastException if X5 supplies another view type.
     */
    private fun WebView.shadow() = shadowOf(view as android.webkit.WebView)

    /**
     * The host registers this object under the name "control". Calling its methods stands in for
     * the page script.
     */
    private val WebActivity.page get() = mBind.webView.shadow().getJavascriptInterface("control") as WebAndroidInterface
    /**
     * Stays null until the host has evaluated any JavaScript, which tests use to prove a page was
     * not started.
     */
    private val WebActivity.lastJs: String? get() = mBind.webView.shadow().lastEvaluatedJavascript

    /** Opens checkpoint 1 of hands-on challenge 101 the way the unit dialog does. */
    private fun openChallenge(): WebActivity {
        // Launches from a bare Activity as the unit dialog would, then starts the intent it
        // queued.
        WebActivity.start(
            Robolectric.buildActivity(Activity::class.java).setup().get(),
            "${server.rootUrl()}page/hands-on/1/?types=S0&userID=${getUserId()}&challengeId=101&checkpoint=1",
            "Counting bridge", "${server.rootUrl()}files/challenge-101.svga", 101
        )
        return start(WebActivity::class.java, nextStarted())
    }

    private fun user() = server.store().user(getUserId())

    /**
     * Builds the page's result JSON for 10 questions of model 41, with the given number answered
     * correctly.
     */
    private fun results(correct: Int) = Gson().toJson(H5ExciseBean(correct = correct, currentCount = 10, modelId = "41"))

    @Test
    fun challengeStartSpendsStaminaAndStartsThePage() {
        login()
        val ticket = user().ticket
        val web = openChallenge()
        // The loaded URL differs from the one passed in: after checkpoint=1, the host appends
        // isTest=app and a userId parameter.
        assertTrue(web.mBind.webView.shadow().lastLoadedUrl!!.contains("challengeId=101&checkpoint=1&isTest=app&userId="))
        // The page asks for user info here, before the guide's start button is clicked.
        web.page.onWebRequestUserInfo()
        idle()
        val start = find(web.mBind.guideView) { it.id == R.id.llStart }!!
        assertTrue(start.isShown)
        click(start)
        waitUntil("guide closed") { web.mBind.guideView.visibility == View.GONE }
        // Starting evaluates set('start') in the page and spends one stamina. The decrease shows
        // both on the server and in the key_strength_value preference.
        assertEquals("javascript:set('start')", web.lastJs)
        assertEquals(ticket - 1, user().ticket)
        assertEquals(ticket - 1, SpUtils.getInt("key_strength_value"))
    }

    @Test
    fun challengeWithoutStaminaIsRefused() {
        login()
        synchronized(server.store()) { user().ticket = 0 }
        val web = openChallenge()
        click(find(web.mBind.guideView) { it.id == R.id.llStart }!!)
        waitUntil("refusal shown") { ShadowToast.getTextOfLatestToast()?.contains("stamina") == true }
        // With zero stamina the guide stays up and no JavaScript runs, so the game never starts.
        assertTrue(web.mBind.guideView.isShown)
        assertEquals(null, web.lastJs)
    }

    @Test
    fun timesUpPopupSavesTheResultsAndOpensTheResultScreen() {
        login()
        val web = openChallenge()
        web.page.onScreenShare(0, "10", results(7))
        idle(500)
        val dialog = popup(web) as ExciseTimesUpDialog
        click(DialogExciseTimesUpBinding.bind(dialog.popupImplView).slExciseFinish)
        waitUntil("result screen") { web.isFinishing }
        val result = nextStarted()!!
        assertEquals(ExercisesResultActivity::class.java.name, result.component?.className)
        val saved = Gson().fromJson(result.getStringExtra("KEY_EXCISE_RESULT"), H5ExciseBean::class.java)
        // The correct count of 7 is passed on as accumulateCount, and webUrl keeps the challenge
        // page, for the result screen.
        assertEquals("7", saved.accumulateCount)
        assertTrue(saved.webUrl!!.contains("page/hands-on/1/"))
    }

    @Test
    fun reviveSpendsNinetyCoinsAndIsRefusedWithFewer() {
        login()
        synchronized(server.store()) { user().coins = 100 }
        val web = openChallenge()
        for (attempt in 1..2) {
            web.page.onScreenShare(1, "10", results(3))
            waitUntil("revive offer $attempt") { popup(web) is ExciseTimesUpChallengeDialog }
            idle(500)
            click(DialogExciseChallengeTimesUpBinding.bind(popup(web)!!.popupImplView).tvChallengeContinue)
            // idle() inside the wait lets the main looper run. After the first revive,
            // set('revive') must have run and the offer must have closed before the next offer is
            // raised.
            if (attempt == 1) waitUntil("revived and closed") { idle(100); web.lastJs == "javascript:set('revive')" && popup(web) == null }
        }
        waitUntil("refusal shown") { ShadowToast.getTextOfLatestToast()?.contains("not enough coins") == true }
        assertEquals(10, user().coins)
        assertTrue(popup(web) is ExciseTimesUpChallengeDialog)
    }

    @Test
    fun pageShareAndCloseReachTheHost() {
        login()
        val web = openChallenge()
        // Custom request "2" makes the host open its share card.
        web.page.onWebRequestCustom("2")
        waitUntil("share card") { popup(web) is ShareDialog }
        WeChat.install()
        click(DialogShareBinding.bind(popup(web)!!.popupImplView).tvWxFriend)
        val sent = WeChat.sent()!!
        // Sharing to a WeChat friend uses the session scene. The link, the title and the
        // description come from the page's share setup.
        assertEquals(SendMessageToWX.Req.WXSceneSession, sent.scene)
        assertEquals("${server.rootUrl()}page/share/1", (sent.message.mediaObject as WXWebpageObject).webpageUrl)
        assertEquals("Come and think with me" to "Maths adventures every day#Join the island challenge",
            sent.message.title to sent.message.description)
        // Closing takes effect at once, with no idle needed before the check.
        web.page.onWebRequestClose()
        assertTrue(web.isFinishing)
    }

    @Test
    fun backAsksBeforeLeaving() {
        login()
        val web = openChallenge()
        // Back does not finish the page. It opens QuitDialog, and only its confirm button finishes
        // the page.
        web.onBackPressed()
        idle(500)
        assertFalse(web.isFinishing)
        click(DialogLogoutBinding.bind((popup(web) as QuitDialog).popupImplView).tvDefine)
        assertTrue(web.isFinishing)
    }

    @Test
    fun pageImageIsNotSavedWhenTheStoragePermissionIsRefused() {
        login()
        val web = openChallenge()
        // Asking to save a data-URL image first requests WRITE_EXTERNAL_STORAGE.
        web.page.onWebPermission("data:image/png;base64,iVBORw0KGgo=")
        idle()
        val asked = shadowOf(web).lastRequestedPermission!!
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE))
        // The permission result is delivered by hand with every permission denied. The host then
        // shows a failure toast and inserts nothing into the content resolver.
        web.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        idle()
        assertEquals("Failed to save the image", ShadowToast.getTextOfLatestToast())
        val resolver = shadowOf(RuntimeEnvironment.getApplication().contentResolver)
        assertTrue(resolver.insertStatements.isEmpty())
    }
}
