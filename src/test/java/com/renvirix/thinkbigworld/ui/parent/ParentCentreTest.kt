/*
 * Tests the parent centre and the ways into it. These cover the arithmetic check that guards the
 * centre, the learning settings (stamina, study time limit, language), the account tab (profile
 * editing, logout), the study target tab and the about tab. centre() opens the centre on the tab
 * chosen by the showIndex extra, and tab() fetches that tab's fragment. type(), answer() and tap()
 * drive the verify keypad and the settings' radio groups. Study time tests swap RxJava's
 * computation scheduler for a TestScheduler moved by pass(), and resetSchedulers() restores the
 * real schedulers after each test.
 */
package com.renvirix.thinkbigworld.ui.parent

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.renvirix.thinkbigworld.AppTest
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.util.SpUtils
import com.renvirix.thinkbigworld.app.util.getAppLanguageType
import com.renvirix.thinkbigworld.app.util.getSvgConfigCache
import com.renvirix.thinkbigworld.app.util.isLogin
import com.renvirix.thinkbigworld.data.bean.SvgConfig
import com.renvirix.thinkbigworld.ui.activity.SplashActivity
import com.renvirix.thinkbigworld.databinding.DialogLoginScollBinding
import com.renvirix.thinkbigworld.databinding.DialogLogoutBinding
import com.renvirix.thinkbigworld.databinding.DialogParentVerifyBinding
import com.renvirix.thinkbigworld.databinding.DialogUserInfoEditBinding
import com.renvirix.thinkbigworld.databinding.DialogRestTipsBinding
import com.renvirix.thinkbigworld.ui.activity.CropImageActivity
import com.renvirix.thinkbigworld.ui.activity.HomeActivity
import com.renvirix.thinkbigworld.ui.activity.PREF_SELECT_IMAGE_PATH
import com.renvirix.thinkbigworld.ui.activity.ParentCenterActivityNew
import com.renvirix.thinkbigworld.ui.adapter.NumberButtonAdapter
import com.renvirix.thinkbigworld.ui.dialog.LoginDialog
import com.renvirix.thinkbigworld.ui.dialog.OpenVipDialog
import com.renvirix.thinkbigworld.ui.dialog.ParentVerifyDialog
import com.renvirix.thinkbigworld.ui.dialog.RestTipsDialog
import com.renvirix.thinkbigworld.ui.dialog.UserInfoEditDialog
import com.renvirix.thinkbigworld.ui.fragment.AccountCenterFragment
import com.renvirix.thinkbigworld.ui.fragment.LearningSettingsFragment
import com.renvirix.thinkbigworld.ui.fragment.AboutUsFragment
import com.renvirix.thinkbigworld.ui.fragment.StudyTaskTargetFragment
import com.renvirix.thinkbigworld.ui.adapter.AccountTaskAdapter
import com.renvirix.thinkbigworld.ui.dialog.ClearCacheDialog
import com.renvirix.thinkbigworld.ui.dialog.UpdateAppDialogNew
import com.renvirix.thinkbigworld.stub.AppApi
import org.robolectric.shadows.ShadowToast
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.net.URL
import java.util.concurrent.TimeUnit

class ParentCentreTest : AppTest() {

    /**
     * Runs after every test so that a TestScheduler installed by one test does not drive the
     * timers of the next.
     */
    @After
    fun resetSchedulers() = RxJavaPlugins.reset()


    /**
     * Tests open tab 0 for learning settings, 1 for the study target, 2 for the account and 3 for
     * about.
     */
    private fun centre(tab: Int): ParentCenterActivityNew = start(
        ParentCenterActivityNew::class.java,
        Intent(RuntimeEnvironment.getApplication(), ParentCenterActivityNew::class.java).putExtra("showIndex", tab)
    )

    /**
     * Gives the first attached fragment of type T; first() throws if there is none.
     */
    private inline fun <reified T : Fragment> ParentCenterActivityNew.tab(): T =
        supportFragmentManager.fragments.first { it is T } as T

    /** Waits letting time pass, so that chains of delayed steps (pop-up animations, then callbacks) run. */
    private fun waitFor(what: String, condition: () -> Boolean) = waitUntil(what) { idle(100); condition() }

    /** Presses the keys of [digits] on the verify dialog's shuffled keypad. */
    private fun type(dialog: DialogParentVerifyBinding, digits: String) {
        // Each digit's key is found by its number in the adapter data (d - '0' turns the character
        // into its value), and the item click listener is called directly instead of clicking a
        // view.
        val keypad = dialog.rvButton.adapter as NumberButtonAdapter
        for (d in digits) {
            // Idling before each key lets the dialog finish showing and take the previous key.
            idle(600)
            keypad.getOnItemClickListener()!!.onItemClick(keypad, dialog.rvButton, keypad.data.indexOfFirst { it.number == d - '0' })
            idle()
        }
    }

    /**
     * Splits the question's text on spaces and multiplies its first and third words: "3 x 4" gives
     * "12".
     */
    private fun answer(dialog: DialogParentVerifyBinding): String =
        dialog.tvTopic.text.split(" ").let { it[0].toInt() * it[2].toInt() }.toString()

    /**
     * A finger tap on [child] of [group] (the settings' radio groups take touches, not clicks). Text is
     * measured 0 wide here, so the buttons are given places in a row first.
     */
    private fun tap(group: ViewGroup, child: View) {
        idle(600)
        // Places child i from x = i*100 to i*100+90, 50 high, so the third child (i = 2) is tapped
        // at (245, 25).
        for (i in 0 until group.childCount) group.getChildAt(i).layout(i * 100, 0, i * 100 + 90, 50)
        val x = child.left + child.width / 2f
        val y = child.top + child.height / 2f
        // The down and the up share one down time, with the up 50 ms later, which the group reads
        // as a tap.
        val t = SystemClock.uptimeMillis()
        group.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        group.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    /** Lets [minutes] pass second by second on the countdown's clock, as the main thread sees them. */
    private fun pass(clock: TestScheduler, minutes: Int) = repeat(minutes * 60) {
        // Steps of one second, with an idle after each, let every tick's work reach the main
        // thread; 15 minutes is 900 steps.
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        idle()
    }

    @Test
    fun wrongProductKeepsTheCentreClosedAndTheRightOneOpensIt() {
        login()
        val home = start(HomeActivity::class.java)
        // home's own pop-ups may show too; the check is looked for among them
        fun check() = find(home.window.decorView) { it is ParentVerifyDialog } as ParentVerifyDialog?
        val avatar = home.findViewById<View>(R.id.iv_avatar)
        waitUntil("home shown") { avatar.width > 0 }
        // Each poll that does not yet see the check taps the avatar again; let { false } keeps the
        // poll going after the tap.
        waitUntil("parent check") { check() != null || click(avatar).let { false } }
        val dialog = DialogParentVerifyBinding.bind(check()!!.popupImplView)
        val product = answer(dialog)
        // A one-digit product p is answered with p % 9 + 1, which never equals p (8 gives 9, 9
        // gives 1); a longer product is answered with the single key 0.
        type(dialog, if (product.length == 1) ((product.toInt() % 9) + 1).toString() else "0")
        idle(500)
        // Takes every started intent; none may be the centre.
        assertTrue(generateSequence { nextStarted() }.none { it.component?.className == ParentCenterActivityNew::class.java.name })
        assertTrue(check() != null)

        // Clears the wrong entry before typing the right product.
        click(dialog.ivClear)
        type(dialog, product)
        var next: Intent? = null
        waitFor("centre opens") {
            next = generateSequence { nextStarted() }.firstOrNull { it.component?.className == ParentCenterActivityNew::class.java.name }
            next != null
        }
        // The route from home opens the centre on tab 2.
        assertEquals(2, next!!.getIntExtra("showIndex", -1))
    }

    @Test
    fun moreStaminaNeedsVipAndThreeReachesTheServer() {
        val user = login().user!!
        // setTicket is the server's stored stamina; it must not change while the VIP offer is
        // shown.
        val before = server.store().user(user.id).setTicket
        val parent = centre(0)
        val bind = parent.tab<LearningSettingsFragment>().mBind
        idle(500)
        // Six minutes of stamina is refused to this user with the VIP offer, and nothing is saved.
        tap(bind.rgDailyPhysicalStrength, bind.rbMinutesSix)
        waitUntil("VIP pop-up") { popup(parent) is OpenVipDialog }
        assertEquals(before, server.store().user(user.id).setTicket)

        // Dismisses the offer so the next tap reaches the group.
        popup(parent)!!.dismiss()
        idle(500)
        tap(bind.rgDailyPhysicalStrength, bind.rbMinutesThree)
        // Three minutes is saved on the server, then checked on screen and in local storage.
        waitUntil("stamina saved") { server.store().user(user.id).setTicket == 3 }
        waitUntil("stamina shown") { bind.rbMinutesThree.isChecked }
        assertEquals(3, SpUtils.getInt("key_daily_physical_strength"))
    }

    @Test
    fun studyTimeLimitShowsTheRestPopupWhenItRunsOutAndOnlyTheRightProductClosesIt() {
        val clock = TestScheduler()
        // The limit's countdown runs on the computation scheduler, so with this handler it moves
        // only when pass() advances the clock.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        login()
        val parent = centre(0)
        val bind = parent.tab<LearningSettingsFragment>().mBind
        click(bind.rbFifteen)
        assertEquals(1, SpUtils.getInt("key_study_time"))
        // At 14 minutes there is no rest pop-up; one more minute brings it.
        pass(clock, 14)
        assertFalse(popup(parent) is RestTipsDialog)
        pass(clock, 1)
        waitUntil("rest pop-up") { popup(parent) is RestTipsDialog }

        val rest = popup(parent)!!
        // Closing the rest pop-up asks for the parent check.
        click(DialogRestTipsBinding.bind(rest.popupImplView).ivClose)
        val decor = parent.window.decorView
        waitUntil("parent check") { find(decor) { it is ParentVerifyDialog } != null }
        val check = DialogParentVerifyBinding.bind((find(decor) { it is ParentVerifyDialog } as ParentVerifyDialog).popupImplView)
        val product = answer(check)
        type(check, if (product.length == 1) ((product.toInt() % 9) + 1).toString() else "0")
        idle(1000)
        assertTrue("a wrong product keeps the check open", find(decor) { it is ParentVerifyDialog } != null)
        assertTrue(popup(parent) is RestTipsDialog)
        click(check.ivClear)
        type(check, product)
        // The right product closes the check, and the rest pop-up with it.
        waitFor("both pop-ups close") { popup(parent) == null }
        // the limit runs again from the start
        pass(clock, 15)
        waitUntil("rest pop-up again") { popup(parent) is RestTipsDialog }
    }

    @Test
    fun noLimitAfterALimitStaysOffAtTheNextStart() {
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        login()
        val bind = centre(0).tab<LearningSettingsFragment>().mBind
        click(bind.rbFifteen)
        // Choosing no limit right after a fifteen-minute limit must cancel the limit for the next
        // start of home.
        click(bind.rbNotLimited)
        val home = start(HomeActivity::class.java)
        // Fifteen minutes pass after home starts, and no rest pop-up may appear.
        pass(clock, 15)
        assertNull(find(home.window.decorView) { it is RestTipsDialog })
    }

    @Test
    fun editingNicknameAndAvatarReachesTheServerAndShows() {
        val user = login().user!!
        val parent = centre(2)
        val account = parent.tab<AccountCenterFragment>()
        // The phone number filling in shows that the account has loaded.
        waitUntil("account shown") { account.mBind.tvPhone.text.isNotEmpty() }
        click(account.mBind.tvEditUserInfo)
        waitUntil("edit dialog") { popup(parent) is UserInfoEditDialog }
        val edit = DialogUserInfoEditBinding.bind(popup(parent)!!.popupImplView)

        // the picture the gallery handed over, cropped on the crop page
        val picked = File(parent.cacheDir, "picked.png")
        // A 40 by 30 red PNG written to the cache directory is the picture handed to the crop page
        // by path.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
            .compress(Bitmap.CompressFormat.PNG, 100, picked.outputStream())
        val crop = start(CropImageActivity::class.java,
            Intent(parent, CropImageActivity::class.java).putExtra(PREF_SELECT_IMAGE_PATH, picked.path))
        // Confirming the crop closes the crop page; the edit dialog opened before it is still
        // showing and gets the cropped picture.
        click(crop.mBind.tvCropConfirm)
        waitUntil("crop page closes") { crop.isFinishing }

        edit.etNickname.setText("Lily")
        // ivFemale is saved as sex 2 on the server.
        click(edit.ivFemale)
        click(edit.tvSaveSettings)
        waitUntil("profile saved") { server.store().user(user.id).userName == "Lily" }
        val saved = server.store().user(user.id)
        assertEquals(2, saved.sex)
        // The avatar is uploaded to the test server and served from its root; 0x89 is the first
        // byte of the PNG signature.
        assertTrue(saved.headUrl.startsWith(server.rootUrl()))
        val served = URL(saved.headUrl).readBytes()
        assertEquals(0x89.toByte(), served[0])
        waitUntil("name shown") { account.mBind.tvUserName.text.toString() == "Lily" }
    }

    @Test
    fun logoutClearsStorageAndReturnsToLogin() {
        val token = login().token
        // A birthday on the server gives the account tab an age to show before logout.
        server.store().userByToken(token).birthday = "2016-05"
        val parent = centre(2)
        val account = parent.tab<AccountCenterFragment>()
        waitUntil("account shown") { account.mBind.tvSignOut.isShown && account.mBind.tvAge.text.isNotEmpty() }
        assertTrue(account.mBind.tvAge.text.toString() != parent.getString(R.string.not_set))
        click(account.mBind.tvSignOut)
        waitUntil("logout dialog") { popup(parent) != null }
        click(DialogLogoutBinding.bind(popup(parent)!!.popupImplView).tvDefine)
        waitUntil("logged out") { !isLogin() }
        // The stored token is emptied, and the server no longer knows it.
        assertEquals("", SpUtils.getString("key_token"))
        waitUntil("login panel") { account.mBind.tvLoginRegister.isShown }
        assertFalse(account.mBind.clContent.isShown)
        assertNull(server.store().userByToken(token))

        // a new user, who has no birthday, logs in there: no age is carried over
        click(account.mBind.tvLoginRegister)
        // The login dialog sits in the account tab's child fragment manager; its view must exist
        // before its binding is taken.
        waitUntil("login dialog") { (account.childFragmentManager.findFragmentByTag("login") as LoginDialog?)?.view != null }
        logInByCode(DialogLoginScollBinding.bind(account.childFragmentManager.findFragmentByTag("login")!!.requireView()), newPhone())
        waitUntil("logged in") { account.mBind.clContent.isShown }
        // The new user has no birthday, so the age row reads not_set rather than the logged-out
        // user's age.
        assertEquals(parent.getString(R.string.not_set), account.mBind.tvAge.text.toString())
    }

    @Test
    fun choosingAStudyTargetReachesTheServer() {
        val user = login().user!!
        val lists = "thinkWorldTask/selectCenterTaskList"
        // server.answered counts how many times the server has answered this path; the count taken
        // before opening lets the wait below ask for two more.
        val asked = server.answered(lists)
        val parent = centre(1)
        val target = parent.tab<StudyTaskTargetFragment>()
        val list = target.mBind.rvTaskTarget
        // the tab loads the list when it resumes and again once the centre has the user's info; each load
        // selects the user's target anew, so the choice is made after the second
        waitFor("targets") { server.answered(lists) >= asked + 2 && list.findViewHolderForAdapterPosition(2) != null }
        // Then 300 ms of real time, not looper time, pass so that the second list is taken in
        // before the choice.
        val read = System.currentTimeMillis() + 300
        waitUntil("second list taken in") { System.currentTimeMillis() > read }
        click(list.findViewHolderForAdapterPosition(2)!!.itemView)
        // Resets the toasts so the latest toast is the save's.
        ShadowToast.reset()
        click(target.mBind.tvTargetSelect)
        waitUntil("target saved") { ShadowToast.getLatestToast() != null }
        // The server now stores the task id of the third listed target.
        assertEquals((list.adapter as AccountTaskAdapter).data[2].taskId, server.store().user(user.id).taskId)
        // the tab toasts the server's answer (in the toast's own view)
        val toast = find(ShadowToast.getLatestToast().view) { it is TextView } as TextView
        assertEquals("Study target set: ${(list.adapter as AccountTaskAdapter).data[2].taskName}", toast.text.toString())
    }

    @Test
    fun aboutChecksTheVersionTheServerPublishesAndClearsTheCache() {
        login()
        val parent = centre(3)
        val rows = parent.tab<AboutUsFragment>().mBind.rbAboutUs
        waitFor("rows") { rows.findViewHolderForAdapterPosition(1) != null }
        // Row 0 checks for a new version and row 1 clears the cache; each tap goes to the row's
        // btnFun.
        fun row(position: Int) = click(rows.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.btnFun))
        ShadowToast.reset()
        // With no newer version published, row 0 toasts already_the_latest_version.
        row(0)
        waitUntil("latest") { ShadowToast.getTextOfLatestToast() == parent.getString(R.string.already_the_latest_version) }
        // Publishes 1.0.1 as the Android version on the test server, so the next check offers an
        // update.
        server.area(AppApi::class.java).setVersion("Android", "1.0.1", 0)
        row(0)
        val about = parent.tab<AboutUsFragment>()
        waitUntil("update offered") { about.childFragmentManager.fragments.any { it is UpdateAppDialogNew } }
        idle(500)
        // The offer shows once, as the fragment above, with no pop-up view beside it.
        assertNull("one update dialog", popup(parent))
        (about.childFragmentManager.fragments.single { it is UpdateAppDialogNew } as UpdateAppDialogNew).dismiss()
        idle(500)

        // A 2048-byte file in the cache directory shows whether clearing removes the cache's
        // files.
        val cached = File(parent.cacheDir, "page.bin").apply { writeBytes(ByteArray(2048)) }
        row(1)
        waitUntil("clear cache dialog") { popup(parent) is ClearCacheDialog }
        // The clear cache dialog's confirm button is read through DialogLogoutBinding.
        click(DialogLogoutBinding.bind(popup(parent)!!.popupImplView).tvDefine)
        waitUntil("cache cleared") { !cached.exists() }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(parent.getString(R.string.has_clear)))
    }

    @Test
    fun switchingTheLanguageDropsTheOldAnimationsAndRestartsTheAppInIt() {
        login()
        // An animation config cached before the switch must be dropped by it.
        SpUtils.put("PREF_KEY_SVG_CONFIG", SvgConfig().apply { loadingSvga = "old.svga" })
        val parent = centre(0)
        val bind = parent.tab<LearningSettingsFragment>().mBind
        // English is the starting language here.
        assertTrue(bind.rbEnglish.isChecked)
        click(bind.rbChinese)
        // Choosing Chinese restarts the app at SplashActivity; the language is then stored as type
        // 1 and the resources' locale is zh.
        waitFor("app restarts") { generateSequence { nextStarted() }.any { it.component?.className == SplashActivity::class.java.name } }
        assertEquals(1, getAppLanguageType())
        assertNull(getSvgConfigCache())
        assertEquals("zh", RuntimeEnvironment.getApplication().resources.configuration.locales[0].language)
    }
}
