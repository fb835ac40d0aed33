/*
 * Tests the hands-on challenge list. An ordinary user is refused a VIP-only card, and a chosen
 * checkpoint opens the challenge web page with the expected URL and extras. A parent, after
 * answering the verification product, sets a VIP user's daily stamina, which reaches the server's
 * user record and the screen.
 */
package com.renvirix.thinkbigworld.ui.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renvirix.thinkbigworld.AppTest
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.databinding.AlertHandChallengeUnitSelectBinding
import com.renvirix.thinkbigworld.databinding.DialogParentVerifyBinding
import com.renvirix.thinkbigworld.databinding.DialogStaminaSettingLayoutBinding
import com.renvirix.thinkbigworld.data.bean.NumberBean
import com.renvirix.thinkbigworld.ui.adapter.HansOnChallengeContentAdapter
import com.renvirix.thinkbigworld.ui.dialog.HandsChallengeSelectUnitDialog
import com.renvirix.thinkbigworld.ui.dialog.HandsChallengeStaminaSettingDialog
import com.renvirix.thinkbigworld.ui.dialog.OpenVipDialog
import com.renvirix.thinkbigworld.ui.dialog.ParentVerifyDialog
import com.renvirix.thinkbigworld.ui.web.WebActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class HandsOnChallengeTest : AppTest() {

    private fun open(): HandsOnChallengeListActivity {
        val activity = start(HandsOnChallengeListActivity::class.java)
        waitUntil("cards") { (activity.mBind.rvRightContent.adapter as? HansOnChallengeContentAdapter)?.data?.isNotEmpty() == true }
        return activity
    }

    private fun HandsOnChallengeListActivity.clickCard(id: Int) {
        val rv = mBind.rvRightContent
        // Only entries with listType 0 are matched, so an entry of another kind that shares the id
        // is never picked.
        val position = (rv.adapter as HansOnChallengeContentAdapter).data.indexOfFirst { it.listType == 0 && it.id == id }
        rv.scrollToPosition(position)
        // The holder exists only once the scrolled-to row is laid out, so the click waits for it.
        waitUntil("card laid out") { rv.findViewHolderForAdapterPosition(position) != null }
        click(rv.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.itemRootView))
    }

    private fun clickItem(rv: RecyclerView, position: Int) {
        rv.scrollToPosition(position)
        waitUntil("item laid out") { rv.findViewHolderForAdapterPosition(position) != null }
        click(rv.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    @Test
    fun aVipCardIsRefusedAndAChosenCheckpointOpensItsPage() {
        val userId = login().user.id
        val activity = open()
        activity.clickCard(202)
        // Card 202 is for members, so this non-VIP user gets the open-VIP dialog. It is dismissed
        // and given time to close before the next popup is read.
        val vip = popup(activity)
        assertTrue(vip is OpenVipDialog)
        vip!!.dismiss()
        idle(500)

        activity.clickCard(101)
        val dialog = popup(activity) as HandsChallengeSelectUnitDialog
        val bind = AlertHandChallengeUnitSelectBinding.bind(dialog.popupImplView)
        waitUntil("checkpoints") { (bind.rvUnit.adapter?.itemCount ?: 0) == 5 }
        // Position 1 is the second checkpoint, which the URL carries as checkpoint=2.
        clickItem(bind.rvUnit, 1)
        click(bind.tvStart)
        val page = nextStarted()!!
        assertEquals(WebActivity::class.java.name, page.component?.className)
        assertTrue(page.getStringExtra(WebActivity.KEY_URL)!!.endsWith("hands-on/1/?types=2&userID=$userId&challengeId=101&checkpoint=2"))
        assertEquals(101, page.getIntExtra(WebActivity.KEY_CHALLENGE_ID, 0))
    }

    @Test
    fun aParentSetsTheDailyStaminaOfAVipUser() {
        val phone = newPhone()
        // The stored user becomes VIP before logging in, and the same object is read afterwards
        // for the saved stamina.
        val user = server.store().userForLogin(phone).apply { vipStatus = 1 }
        login(phone)
        val activity = open()
        click(activity.mBind.tvStamina)

        val verify = DialogParentVerifyBinding.bind((popup(activity) as ParentVerifyDialog).popupImplView)
        // The question shows two single digits as a x b. Their product is typed digit by digit on
        // the keypad, so 7 x 8 enters 5 and then 6.
        val (a, b) = Regex("(\\d) x (\\d)").find(verify.tvTopic.text)!!.destructured
        idle()
        for (digit in (a.toInt() * b.toInt()).toString()) {
            @Suppress("UNCHECKED_CAST")
            val keys = (verify.rvButton.adapter as BaseQuickAdapter<NumberBean, *>).data
            clickItem(verify.rvButton, keys.indexOfFirst { it.number == digit.digitToInt() })
        }
        idle(1000)
        waitUntil("stamina dialog") { popup(activity) is HandsChallengeStaminaSettingDialog }
        val setting = DialogStaminaSettingLayoutBinding.bind(popup(activity)!!.popupImplView)
        // The second choice sets 6, which is stored as setTicket on the server user.
        click(setting.ivItemSecond)
        click(setting.tvConfirm)
        waitUntil("stamina shown") { activity.mBind.tvStamina.text.toString() == "6" }
        assertEquals(6, user.setTicket)
        assertEquals(View.VISIBLE, activity.mBind.tvStamina.visibility)
    }
}
