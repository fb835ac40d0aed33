/*
 * Checks the daily report screen. After two results are saved through ExciseRepository, it shows
 * the day's correct, wrong and exercise counts. With no login, its login button opens a
 * LoginDialog tagged login.
 */
package com.renvirix.thinkbigworld.ui.activity

import com.renvirix.thinkbigworld.AppTest
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.ext.mmkv
import com.renvirix.thinkbigworld.data.repository.ExciseRepository
import com.renvirix.thinkbigworld.ui.dialog.LoginDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test

class DailyReportTest : AppTest() {

    @Test
    fun theReportCountsTodaysSavedResults() {
        login()
        // await makes both saves finish before the report opens; the correct count 13 is the 8 and
        // the 5 passed here added together.
        runBlocking {
            ExciseRepository.saveExciseAnswerResultV1("1", "8", "10", "60").await()
            ExciseRepository.saveExciseAnswerResult("101", "5").await()
        }
        val activity = start(DailyReportActivity::class.java)
        waitUntil("report") { activity.mBind.tvCorrectQuestions.text.toString() == "13" }
        assertEquals("2", activity.mBind.tvWrongQuestions.text.toString())
        assertEquals("2", activity.mBind.tvNumberExercises.text.toString())
        assertEquals(1, activity.mBind.rvExercises.adapter!!.itemCount)
        assertEquals(activity.getString(R.string.done), activity.mBind.tvDone.text.toString())
    }

    @Test
    fun loggedOutTheReportAsksForLogin() {
        // Clearing the MMKV store leaves no logged-in user for the report.
        mmkv.clearAll()
        val activity = start(DailyReportActivity::class.java)
        click(activity.mBind.tvLogin)
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("login") as? LoginDialog)
    }
}
