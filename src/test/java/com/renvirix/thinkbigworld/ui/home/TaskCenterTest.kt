/*
 * Tests the study task centre and the home daily-task pop-up against the test server. Each test
 * makes an S1 user with a chosen study target and reaches task states through the repositories by
 * saving rounds and claiming coins. It then opens StudyTaskCenterActivity, whose list shows three
 * tasks, and checks each task's recordStatus, the screens a tap starts and the coin balance.
 * Across the asserts, 0 marks an unmet task, 1 a met one still to claim, and 2 a claimed one.
 */
package com.renvirix.thinkbigworld.ui.home

import androidx.recyclerview.widget.RecyclerView
import com.renvirix.thinkbigworld.AppTest
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.util.setUserInfo
import com.renvirix.thinkbigworld.data.repository.AccountCenterRepository
import com.renvirix.thinkbigworld.data.repository.ExciseRepository
import com.renvirix.thinkbigworld.data.repository.FreedomChallengeRepository
import com.renvirix.thinkbigworld.data.repository.GradeChooseRepository
import com.renvirix.thinkbigworld.data.repository.HomeRepository
import com.renvirix.thinkbigworld.databinding.DialogTaskTodayBinding
import com.renvirix.thinkbigworld.ui.activity.ExercisesTargetedActivity
import com.renvirix.thinkbigworld.ui.activity.HomeActivity
import com.renvirix.thinkbigworld.ui.dialog.TaskDailyDialog
import com.renvirix.thinkbigworld.ui.activity.StudyTaskCenterActivity
import com.renvirix.thinkbigworld.ui.adapter.TaskCenterOperateAdapter
import com.renvirix.thinkbigworld.ui.web.WebActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TaskCenterTest : AppTest() {


    /**
     * Polls with a 100 idle before each check so the screen's loading work can run.
     */
    private fun until(what: String, condition: () -> Boolean) = waitUntil(what) { idle(100); condition() }

    /** A logged-in S1 user whose study target is [target]. */
    private fun player(target: Int): Int {
        // Returns the user id so tests can check URLs that carry it.
        val id = login().user!!.id
        runBlocking {
            setUserInfo(GradeChooseRepository.bindUserInfo("S1").await())
            AccountCenterRepository.setStudyTarget(target, 0).await()
        }
        return id
    }

    private fun open(): Pair<StudyTaskCenterActivity, TaskCenterOperateAdapter> {
        val a = start(StudyTaskCenterActivity::class.java)
        val list = a.findViewById<RecyclerView>(R.id.rvTaskContent)
        // Three tasks is what the centre lists for these users; the tests keep reading the
        // returned adapter after taps to see reloads.
        until("tasks") { (list.adapter?.itemCount ?: 0) == 3 }
        return a to list.adapter as TaskCenterOperateAdapter
    }

    private fun tapTask(a: StudyTaskCenterActivity, type: Int) {
        val list = a.findViewById<RecyclerView>(R.id.rvTaskContent)
        // Takes the first task of that type; its view holder must be bound, else !! fails.
        val position = (list.adapter as TaskCenterOperateAdapter).data.indexOfFirst { it.type == type }
        click(list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.tvFuncName))
    }

    /**
     * Reads the balance straight from the server's user info, not from the screen.
     */
    private fun coins() = runBlocking { ExciseRepository.getUserInfo().await().coins }

    @Test
    fun aMetTasksCoinsAreClaimedOnceFromTheTaskCentre() {
        player(2)
        // A saved calculation round meets target 2's calculation task (type 2, 10 coins).
        runBlocking { ExciseRepository.saveExciseAnswerResultV1("1", "8", "10", "60").await() }
        val before = coins()
        val (a, tasks) = open()
        // Statuses follow the list order: only the third task, the calculation one, is met.
        assertEquals(listOf(0, 0, 1), tasks.data.map { it.recordStatus })
        tapTask(a, 2)
        // Tapping a met task claims it; the list then reloads and shows it claimed.
        until("claimed and reloaded") { tasks.data.single { it.type == 2 }.recordStatus == 2 }
        assertEquals(before + 10, coins())
        // A second claim through the repository fails, and the balance stays at the first claim's
        // total.
        val again = runCatching { runBlocking { AccountCenterRepository.receiveCoinStudy(2, 23).await() } }
        assertTrue(again.isFailure)
        assertEquals(before + 10, coins())
    }

    @Test
    fun aSavedHandsOnChallengeMeetsItsTaskAndNotDailyPractice() {
        player(2)
        runBlocking {
            // A judged and saved hands-on challenge meets only the middle task and leaves the
            // other two, daily practice among them, at 0.
            FreedomChallengeRepository.challengeJudge(101).await()
            ExciseRepository.saveExciseAnswerResult("101", "5").await()
        }
        val (_, tasks) = open()
        assertEquals(listOf(0, 1, 0), tasks.data.map { it.recordStatus })
    }

    @Test
    fun unmetTasksRouteToTheirScreens() {
        val id = player(1)
        val (a, _) = open()
        // Unmet tasks start their screens instead of claiming: type 1 opens a native screen, type
        // 0 opens a web page at once, and type 4 opens a web page only after fetching its address.
        tapTask(a, 1)
        assertEquals(ExercisesTargetedActivity::class.java.name, nextStarted()?.component?.className)
        tapTask(a, 0)
        val practice = nextStarted()!!
        // The practice URL carries the user id, the grade and a layout name as query parameters.
        assertEquals(server.rootUrl() + "page/daily-practice/?userid=$id&level=S1&layoutname=exercise", practice.getStringExtra(WebActivity.KEY_URL))
        // The answer challenge fetches its page first; every parameter is a query parameter of its own.
        tapTask(a, 4)
        var challenge: String? = null
        until("challenge page") { challenge = nextStarted()?.getStringExtra(WebActivity.KEY_URL); challenge != null }
        assertTrue(challenge, challenge!!.endsWith("&userid=$id&level=S1&sex=0"))
    }

    @Test
    fun theWeekRewardIsReceivedOnceTheWeeksCoinsReachIt() {
        player(2)
        runBlocking {
            ExciseRepository.saveExciseAnswerResult("1", "5").await()
            ExciseRepository.saveExciseAnswerResultV1("1", "8", "10", "60").await()
            // Earns and claims coins from two tasks this week; the week reward stays at 0 until
            // the next claim.
            AccountCenterRepository.receiveCoinStudy(2, 21).await()
        }
        assertEquals(0, runBlocking { AccountCenterRepository.getCenterTask().await()!!.weekRewardStatus })
        runBlocking { AccountCenterRepository.receiveCoinStudy(2, 23).await() }
        // Only opening the centre follows, so the status reaching 2 shows the centre receives the
        // reward on load; a second receive then fails.
        open()
        until("week reward received") { runBlocking { AccountCenterRepository.getCenterTask().await()!!.weekRewardStatus } == 2 }
        assertTrue(runCatching { runBlocking { AccountCenterRepository.receiveWeekRewardGoods().await() } }.isFailure)
    }

    @Test
    fun theDailyTaskPopUpOnHomeClaimsAMetTask() {
        player(2)
        runBlocking {
            ExciseRepository.saveExciseAnswerResultV1("1", "8", "10", "60").await()
            // Marking the activity and notice alerts as handled leaves the daily task pop-up as
            // the one home shows.
            HomeRepository.updateActivityStatus().await()
            HomeRepository.updateNoticeStatus().await()
        }
        val before = coins()
        val home = start(HomeActivity::class.java)
        until("daily task pop-up") { popup(home) is TaskDailyDialog }
        // Lets the pop-up finish showing before its list is read.
        idle(1000)
        val list = DialogTaskTodayBinding.bind(popup(home)!!.popupImplView).rvTask
        val tasks = list.adapter as TaskCenterOperateAdapter
        val calc = tasks.data.indexOfFirst { it.type == 2 }
        click(list.findViewHolderForAdapterPosition(calc)!!.itemView.findViewById(R.id.tvFuncName))
        // Reads the same adapter position as was tapped; claiming refreshes the pop-up's own list.
        until("claimed and refreshed") { tasks.data[calc].recordStatus == 2 }
        assertEquals(before + 10, coins())
    }
}
