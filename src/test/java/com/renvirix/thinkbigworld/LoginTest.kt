/*
 * Each test starts WelcomeActivity or LoginActivity, works its widgets, and checks which screen
 * opens next and what is stored: the token under key_token and the id returned by getUserId.
 * askCode sets the protocol box and the phone number, then presses login. That press either
 * requests an SMS code and opens RegisterActivity, or stops with a toast or the protocol dialog.
 */
package com.renvirix.thinkbigworld

import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import com.renvirix.thinkbigworld.app.util.SpUtils
import com.renvirix.thinkbigworld.app.util.getUserId
import com.renvirix.thinkbigworld.ui.activity.GradeChooseActivity
import com.renvirix.thinkbigworld.ui.activity.HomeActivity
import com.renvirix.thinkbigworld.ui.activity.LoginActivity
import com.renvirix.thinkbigworld.ui.activity.RegisterActivity
import com.renvirix.thinkbigworld.ui.activity.WelcomeActivity
import com.renvirix.thinkbigworld.ui.dialog.LoginTipsDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Log in by SMS code or one-tap, the refusals on the way, and the expired-token path. */
class LoginTest : AppTest() {

    private fun askCode(phone: String, protocol: Boolean = true): LoginActivity {
        val login = start(LoginActivity::class.java)
        login.mBind.cbProtocol.isChecked = protocol
        login.mBind.etPhone.setText(phone)
        click(login.mBind.btnLogin)
        return login
    }

    @Test
    fun aNewUserLogsInBySmsCodeFromWelcomeAndLandsOnHome() {
        // The protocol is marked as accepted in advance, so the welcome screen's start button
        // leads straight to login.
        SpUtils.put("key_user_protocol", true)
        click(start(WelcomeActivity::class.java).findViewById(R.id.iv_start))
        assertEquals(LoginActivity::class.java.name, nextStarted()?.component?.className)

        val phone = newPhone()
        askCode(phone)
        val register = start(RegisterActivity::class.java, started(RegisterActivity::class.java))
        // Typing the code the server sent is enough to log in; no other button is pressed.
        register.mBind.verifyCode.editText.setText(server.lastSmsCode(phone))

        started(HomeActivity::class.java)
        assertTrue(register.isFinishing)
        assertTrue(SpUtils.getString("key_token").isNotEmpty())
        assertEquals(server.store().userByPhone(phone).id, getUserId())
    }

    @Test
    fun aWrongCodeShowsTheServersMessageAndStays() {
        val phone = newPhone()
        askCode(phone)
        val register = start(RegisterActivity::class.java, started(RegisterActivity::class.java))
        // Picks whichever of the two codes differs from the one sent, so the code entered is
        // always wrong.
        val wrong = if (server.lastSmsCode(phone) == "000000") "111111" else "000000"
        register.mBind.verifyCode.editText.setText(wrong)

        waitUntil("error toast") { ShadowToast.getTextOfLatestToast()?.contains("wrong verification code") == true }
        assertFalse(register.isFinishing)
        assertNull(nextStarted())
        assertTrue(SpUtils.getString("key_token").isEmpty())
    }

    @Test
    fun anEmptyPhoneIsRefusedAndAnUntickedProtocolAsksFirst() {
        val asked = server.answered("global/getVerification")
        val login = askCode("  ")
        // A phone field of spaces is rejected, and the toast repeats the field's hint.
        assertEquals(login.mBind.etPhone.hint.toString(), ShadowToast.getTextOfLatestToast())
        idle(1000)
        // The getVerification counter is unchanged after a second of idling, so no code was
        // requested.
        assertEquals(asked, server.answered("global/getVerification"))

        val phone = newPhone()
        val unticked = askCode(phone, protocol = false)
        val tips = popup(unticked)
        assertTrue(tips is LoginTipsDialog)
        // Before agreeing, no SMS code has been sent for this phone.
        assertNull(server.lastSmsCode(phone))
        click(tips!!.findViewById(R.id.tv_agree))
        started(RegisterActivity::class.java)
        // Agreeing in the dialog ticks the box and goes on to RegisterActivity.
        assertTrue(unticked.mBind.cbProtocol.isChecked)
    }

    @Test
    fun oneTapSignsInWithTheSimsNumberAndFailsWithoutOne() {
        val login = start(LoginActivity::class.java)
        login.mBind.cbProtocol.isChecked = true
        click(login.mBind.tvLoginByAliCloud)
        // With no line-1 number on the TelephonyManager, one-tap sign-in fails with this toast.
        assertEquals("No SIM phone number for one-tap sign-in", ShadowToast.getTextOfLatestToast())

        val phone = newPhone()
        // Robolectric's shadow sets the number that one-tap sign-in reads.
        shadowOf(login.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setLine1Number(phone)
        click(login.mBind.tvLoginByAliCloud)
        started(HomeActivity::class.java)
        assertEquals(server.store().userByPhone(phone).id, getUserId())
    }

    @Test
    fun anExpiredTokenClearsTheStorageAndOpensLogin() {
        login()
        val user = getUserId()
        server.store().expireTokens(user)
        val grade = start(GradeChooseActivity::class.java)
        // Any request made with the expired token serves the test; here it is the grade
        // confirmation.
        click(grade.mBind.tvChoose)

        started(LoginActivity::class.java)
        assertTrue("the expired screen is not left under login", grade.isFinishing)
        // The stored user id returns to 0 and the token to empty.
        assertEquals(0, getUserId())
        assertTrue(SpUtils.getString("key_token").isEmpty())
    }
}
