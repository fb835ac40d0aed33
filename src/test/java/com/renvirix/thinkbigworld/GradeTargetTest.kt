/*
 * Walks a newly logged-in user through GradeChooseActivity and SettingStudyTargetActivity to
 * HomeActivity, then checks the grade and target stored on the server. Confirming a grade sends it
 * at once. The target screen follows only when the user has no taskId yet.
 */
package com.renvirix.thinkbigworld

import android.content.Intent
import com.renvirix.thinkbigworld.app.util.SpUtils
import com.renvirix.thinkbigworld.ui.activity.GradeChooseActivity
import com.renvirix.thinkbigworld.ui.activity.HomeActivity
import com.renvirix.thinkbigworld.ui.activity.SettingStudyTargetActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** A first login picks a grade and a study target before reaching home. */
class GradeTargetTest : AppTest() {

    @Test
    fun aNewUserPicksGradeAndTargetAndReachesHome() {
        val phone = newPhone()
        login(phone)
        val grade = start(GradeChooseActivity::class.java)
        grade.onBackPressed()
        // Pressing back does not close the grade screen, so a grade has to be confirmed.
        assertTrue(!grade.isFinishing)
        click(grade.findViewById(R.id.advancedS0))
        // the title is the screen's own tv_grade, not the label of the S0 button
        assertEquals("Thinking S0", grade.mBind.tvGrade.text.toString())
        assertEquals(listOf("Advanced S0"), texts(grade.findViewById(R.id.advancedS0)))
        click(grade.mBind.tvChoose)

        val target = start(SettingStudyTargetActivity::class.java, started(SettingStudyTargetActivity::class.java))
        // The chosen grade is also kept locally under key_level.
        assertEquals("S0", SpUtils.getString("key_level"))
        waitUntil("targets") { target.mBind.rvExcise.adapter!!.itemCount > 0 }
        target.mBind.rvExcise.measure(0, 0)
        // The list is measured and laid out by hand at 1000×1000 so its view holders exist before
        // the click.
        target.mBind.rvExcise.layout(0, 0, 1000, 1000)
        click(target.mBind.rvExcise.findViewHolderForAdapterPosition(1)!!.itemView)
        click(target.mBind.tvConfirmSelect)

        started(HomeActivity::class.java)
        val user = server.store().userByPhone(phone)
        assertEquals("S0", user.level)
        // The target at list position 1 is stored as taskId 2.
        assertEquals(2, user.taskId)
    }

    @Test
    fun confirmingWithoutPickingSendsTheDefaultGradeAndAKnownTargetSkipsTheTargetScreen() {
        val phone = newPhone()
        login(phone)
        click(start(GradeChooseActivity::class.java).mBind.tvChoose)
        started(SettingStudyTargetActivity::class.java)
        // Confirming without a pick sends S1.
        assertEquals("S1", server.store().userByPhone(phone).level)

        server.store().userByPhone(phone).taskId = 1
        val again = start(GradeChooseActivity::class.java)
        click(again.mBind.tvChoose)
        waitUntil("grade screen closed") { again.isFinishing }
        // With a taskId already stored, the grade screen closes and starts no other screen.
        assertNull(nextStarted())
    }
}
