package com.renvirix.thinkbigworld

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.lxj.xpopup.core.BasePopupView
import com.renvirix.thinkbigworld.app.util.setUserInfo
import com.renvirix.thinkbigworld.data.repository.RegisterRepository
import com.renvirix.thinkbigworld.data.response.LoginResponse
import com.renvirix.thinkbigworld.databinding.DialogLoginScollBinding
import com.renvirix.thinkbigworld.stub.StandInServer
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.concurrent.atomic.AtomicLong

/**
 * Base of the app's Robolectric tests: one stand-in server per test class on a free loopback port, the app
 * pointed at it through the `thinkbigworld.server` setting (read by App at every start), and helpers to log a
 * user in through the app's own repository, drive the main looper while requests run, and find what is shown.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        lateinit var server: StandInServer
        private const val FRAME = 16L
        private val phones = AtomicLong(13900000000)

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StandInServer.start(0)
            System.setProperty("thinkbigworld.server", server.rootUrl())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            System.clearProperty("thinkbigworld.server")
        }
    }

    private val started = mutableListOf<ActivityController<*>>()

    /**
     * Frames come only as the test advances the clock (idle(ms), waitUntil): unpaused, Robolectric draws the next
     * frame at once whenever one is asked for, so an endless animation (the start button's pulse) never lets the
     * looper go idle.
     */
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    /** The stores are opened on this test's app at once (App opens them from a startup task, which may run later). */
    @Before
    fun freshStores() {
        // a crash fails the test (the crash reporter App installs would end the JVM)
        Thread.setDefaultUncaughtExceptionHandler { _, e -> throw e }
        MMKV.initialize(RuntimeEnvironment.getApplication())
        SPUtils.getInstance().clear(true)
    }

    /** Destroys what the test started, so no endless animation of one test runs on into the next. */
    @After
    fun destroyActivities() {
        started.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A phone number no other test of this run has used. */
    fun newPhone(): String = phones.incrementAndGet().toString()

    /** Logs [phone] in with the SMS code the server issued, through the app's repository, and stores the user. */
    fun login(phone: String = newPhone()): LoginResponse = runBlocking {
        RegisterRepository.getVerification(phone).await()
        val response = RegisterRepository.registerOrLogin(phone, server.lastSmsCode(phone)).await()
        setUserInfo(response)
        response
    }

    /** Destroys an activity [start] gave, as the system does once it has finished. */
    fun destroy(activity: Activity) {
        started.first { it.get() === activity }.pause().stop().destroy()
    }

    /** Builds an activity [start] gave anew from the state it saved, as the system does after it ended the process. */
    fun restore(activity: Activity): Activity {
        val state = Bundle()
        started.first { it.get() === activity }.pause().saveInstanceState(state).stop().destroy()
        return Robolectric.buildActivity(activity.javaClass, activity.intent).also { started += it }.setup(state).get().also { idle(50) }
    }

    fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent ?: Intent(RuntimeEnvironment.getApplication(), type))
            .also { started += it }.setup().get().also { idle(50) }

    /** Runs the main looper (and lets background requests answer) until [condition] holds. */
    fun waitUntil(what: String = "condition", timeoutMs: Long = 10_000, condition: () -> Boolean) {
        if (!holdsWithin(timeoutMs, condition)) fail("timed out waiting for $what")
    }

    private fun holdsWithin(timeoutMs: Long, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            idle(FRAME)
            if (condition()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Advances the main looper's clock, running what falls due (delays, animations, popup show/dismiss). */
    fun idle(ms: Long = 0) {
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        var left = ms
        while (left > 0) {
            looper.idleFor(Duration.ofMillis(minOf(FRAME, left)))
            left -= FRAME
        }
    }

    /**
     * Clicks like a user: later than the click helpers' debounce interval after the previous click, and only a view
     * a user could tap (shown, not zero-sized, at least partly inside its window), waiting for it as a user waits for
     * a screen's pictures to load.
     */
    fun click(view: View) {
        idle(600)
        val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.javaClass.simpleName)
        fun tappable() = view.isShown && view.width > 0 && view.height > 0 && view.getGlobalVisibleRect(Rect())
        if (!tappable()) holdsWithin(10_000) { tappable() }
        if (!tappable())
            fail("$name can't be tapped: shown ${view.isShown}, size ${view.width}x${view.height}, in its window ${view.getGlobalVisibleRect(Rect())}")
        view.performClick()
        idle(FRAME)
    }

    /** Waits for the app to start an activity of [type] and returns its intent. */
    fun started(type: Class<*>): Intent {
        var intent: Intent? = null
        waitUntil("${type.simpleName} started") {
            intent = nextStarted()?.takeIf { it.component?.className == type.name } ?: intent
            intent != null
        }
        return intent!!
    }

    fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** The popup shown over [activity]'s window, if any. */
    fun popup(activity: Activity): BasePopupView? = find(activity.window.decorView) { it is BasePopupView } as BasePopupView?

    /** The texts of the shown TextViews under [root]. */
    fun texts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** Asks [login] for a code for a number the server refuses: its message shows and no resend countdown starts. */
    fun refuseBadNumber(login: DialogLoginScollBinding) {
        login.etPhone.setText("987")
        click(login.tvGetVerificationCode)
        waitUntil("refusal shown") { ShadowToast.getTextOfLatestToast()?.contains("not a phone number") == true }
        assertTrue(login.tvGetVerificationCode.isEnabled)
    }

    /** Logs in through [login] with the code the server texts to [phone], once its resend countdown runs. */
    fun logInByCode(login: DialogLoginScollBinding, phone: String) {
        login.etPhone.setText(phone)
        click(login.tvGetVerificationCode)
        waitUntil("countdown") { !login.tvGetVerificationCode.isEnabled }
        login.etVerificationCode.setText(server.lastSmsCode(phone))
        login.cbBoxProtocol.isChecked = true
        click(login.tvLogin)
    }

    fun find(root: View, test: (View) -> Boolean): View? {
        if (test(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), test)?.let { return it }
        return null
    }
}
