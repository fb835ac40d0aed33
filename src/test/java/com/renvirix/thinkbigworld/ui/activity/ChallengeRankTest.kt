package com.renvirix.thinkbigworld.ui.activity

import com.renvirix.thinkbigworld.AppTest
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.data.repository.ExciseRepository
import com.renvirix.thinkbigworld.databinding.DialogChallengeRewardBinding
import com.renvirix.thinkbigworld.stub.MatchApi
import com.renvirix.thinkbigworld.ui.dialog.ChallengeRewardDialog
import com.renvirix.thinkbigworld.ui.web.WebActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ChallengeRankTest : AppTest() {

    /**
     * Waits for the reward lookup, so the popup checks that follow see the screen after the reward
     * answer.
     */
    private fun open(): ChallengeRankInfoActivity {
        val activity = start(ChallengeRankInfoActivity::class.java)
        waitUntil("reward looked up") { activity.mViewModel.challengeRewardEvent.value != null }
        return activity
    }

    @Test
    fun theWeeksRightAnswersRankTheUserAndItsRewardIsClaimedOnce() {
        val phone = newPhone()
        // The store's user for this phone is edited before login so the ranking shows its level
        // and name, and the kept reference later reads its coins.
        val user = server.store().userForLogin(phone).apply { level = "S1"; userName = "Kim" }
        login(phone)
        runBlocking { ExciseRepository.saveExciseAnswerResultV1("1", "30", "32", "90").await() }

        val ranking = open()
        assertEquals("2", ranking.mBind.tvRankTop.text.toString())
        assertEquals("Kim", ranking.mBind.tvNickName.text.toString())
        assertEquals("http://127.0.0.1:${server.port()}/page/match/child", shadowOf(ranking.mBind.sVgaChildWeb).lastLoadedUrl)
        assertNull(popup(ranking))

        // Ending the week is what makes the reward claimable on the next open.
        server.area(MatchApi::class.java).endWeek()
        val coins = user.coins
        val rewarded = open()
        val dialog = popup(rewarded) as ChallengeRewardDialog
        click(DialogChallengeRewardBinding.bind(dialog.popupImplView).ivReceive)
        waitUntil("reward received") { rewarded.mViewModel.receiveEvent.value != null }
        assertEquals(coins + 60, user.coins)
        assertEquals(1, user.vipStatus)

        // A claimed reward reads back as rewardStatus 0 and offers no popup.
        val again = open()
        assertEquals(0, again.mViewModel.challengeRewardEvent.value!!.rewardStatus)
        assertNull(popup(again))
    }

    @Test
    fun aMatchButtonOpensTheMatchPageOfTheSignedInUser() {
        val userId = login().user.id
        val ranking = open()
        val match = ranking.mBind.rvGradeChallenge
        // Rows bind only after the matches load, so the test waits for the first holder.
        waitUntil("matches") { match.findViewHolderForAdapterPosition(0) != null }
        click(match.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.ivButtonRight))
        assertEquals("http://127.0.0.1:${server.port()}/page/match/relay?stID=$userId&macthNumberId=11&level=S1",
            nextStarted()!!.getStringExtra(WebActivity.KEY_URL))
    }
}
