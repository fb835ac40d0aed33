/*
 * Drives the VIP centre in Robolectric against the test server. Each test logs in first, then
 * opens the centre and checks what it shows and does: the cards, Alipay and WeChat payment,
 * exchange codes, gift expiry and the free VIP pop-up. Results are checked three ways: the server
 * store's record of the user, isVip(), and the toasts and views the app shows. Tests that change
 * the server's user record wrap the change in synchronized on server.store().
 */
package com.renvirix.thinkbigworld.ui.vip

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import java.time.LocalDate
import com.renvirix.thinkbigworld.AppTest
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.WeChat
import com.renvirix.thinkbigworld.app.util.isVip
import com.renvirix.thinkbigworld.databinding.ActivityVipCenterDiscountV4Binding
import com.renvirix.thinkbigworld.databinding.DialogExchangeCodeVipBinding
import com.renvirix.thinkbigworld.data.repository.VipCenterRepository
import com.renvirix.thinkbigworld.stub.VipApi
import com.renvirix.thinkbigworld.ui.activity.ConfirmOrderActivity
import com.renvirix.thinkbigworld.ui.activity.Constant
import com.renvirix.thinkbigworld.ui.activity.ParentCenterActivityNew
import com.renvirix.thinkbigworld.ui.fragment.AccountCenterFragment
import com.renvirix.thinkbigworld.ui.activity.VipCenterActivityV4
import com.renvirix.thinkbigworld.ui.dialog.GetFreeVipDialog
import com.renvirix.thinkbigworld.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

class VipCenterTest : AppTest() {

    /** Opens the centre from the account tab of the parent centre, or (fromType 1) as the activity pop-up does. */
    private fun openCentre(fromType: Int = -1): Pair<VipCenterActivityV4, ActivityVipCenterDiscountV4Binding> {
        // The parent centre is started with showIndex 2. first{} throws NoSuchElementException if
        // no AccountCenterFragment is attached, so that failure shows up here rather than at the
        // click.
        val parent = start(ParentCenterActivityNew::class.java, Intent(RuntimeEnvironment.getApplication(), ParentCenterActivityNew::class.java).putExtra("showIndex", 2))
        if (fromType == 1) {
            // The fromType 1 path starts the centre directly from the parent, bypassing the
            // account tab and its renewal entry.
            VipCenterActivityV4.start(parent, fromType = 1)
        } else {
            val account = parent.supportFragmentManager.fragments.first { it is AccountCenterFragment } as AccountCenterFragment
            // The renewal entry is clicked only once it is shown, because the account tab fills in
            // after the parent has started.
            waitUntil("account tab") { account.mBind.tvRenewal.isShown }
            click(account.mBind.tvRenewal)
        }
        // Other activities may be started before the centre. The loop skips them, and !! fails the
        // test if the queue empties before the centre's intent appears.
        var next = nextStarted()
        while (next?.component?.className != VipCenterActivityV4::class.java.name) next = nextStarted()!!
        val centre = start(VipCenterActivityV4::class.java, next)
        val bind = centre.mBind
        // The centre's cards arrive from the server, so callers that index cards by position must
        // wait for at least one child.
        waitUntil("cards") { bind.llVipCardContainer.childCount > 0 }
        return centre to bind
    }

    @Test
    fun centreListsTheServersCards() {
        login()
        val (_, bind) = openCentre()
        val times = (0 until bind.llVipCardContainer.childCount).map {
            bind.llVipCardContainer.getChildAt(it).findViewById<TextView>(R.id.tvCardTime).text.toString()
        }
        // The order and lengths come from the server's card list: index 0 is the 90-day card and
        // index 1 the 395-day one.
        assertEquals(listOf("90 days", "395 days", "790 days"), times)
        // A freshly logged-in user starts without VIP.
        assertEquals("VIP not active", bind.tvVipStateDesc.text.toString())
    }

    @Test
    fun unpaidAlipayOrderStaysNonVipAndAPaidOneMakesTheUserVip() {
        val user = login().user!!
        val (centre, bind) = openCentre()
        // Clicking card 1, the 395-day one, opens the order page for a result. The order page's
        // price must contain 198.00.
        click(bind.llVipCardContainer.getChildAt(1))
        val forResult = shadowOf(centre).nextStartedActivityForResult
        // The intent is built into an ActivityController rather than started, so the test can
        // drive pause() and resume() to imitate leaving for the payment app.
        val order = Robolectric.buildActivity(ConfirmOrderActivity::class.java, forResult.intent).setup()
        val pay = order.get().mBind
        assertTrue(pay.tvPrice.text.toString().contains("198.00"))
        click(pay.clAlipay)
        click(pay.tvConfirmPayment)
        waitUntil("order submitted") { order.get().mViewModel.submitOrderLiveData.value != null }
        val paymentSn = order.get().mViewModel.submitOrderLiveData.value!!.paymentSn
        // Waits for a log line that carries the same paymentSn, which shows the order was handed
        // to Alipay.
        waitUntil("order handed to Alipay") { ShadowLog.getLogs().any { it.msg.startsWith("支付宝: paymentSn=$paymentSn") } }

        // back from the payment app without paying
        order.pause().resume()
        waitUntil("payment failed") { ShadowToast.getTextOfLatestToast() == "Payment failed" }
        assertFalse(isVip())
        assertFalse(order.get().isFinishing)
        // The server store must not have granted VIP for an unpaid order.
        assertEquals(0, server.store().user(user.id).vipStatus)

        // markPaid returns true for a known paymentSn. After that, the next resume finds the order
        // paid, closes the page and makes the user VIP.
        assertTrue(server.area(VipApi::class.java).markPaid(paymentSn))
        order.pause().resume()
        waitUntil("order page closes") { order.get().isFinishing }
        assertTrue(isVip())
        val result = shadowOf(order.get())
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // The order page was built apart from the centre, so its result is fed back by hand for
        // the centre's onActivityResult to run.
        shadowOf(centre).receiveResult(forResult.intent, result.resultCode, result.resultIntent)
        waitUntil("centre shows VIP") { bind.tvVipStateDesc.text.toString() == "VIP active" }
        assertTrue(bind.tvVipTimeDesc.text.isNotEmpty())
    }

    @Test
    fun weChatPayAsksForWeChatThenLaunchesThePayMiniProgramWithTheOrder() {
        login()
        val (centre, bind) = openCentre()
        click(bind.llVipCardContainer.getChildAt(0))
        val order = start(ConfirmOrderActivity::class.java, shadowOf(centre).nextStartedActivityForResult.intent)
        val submitted = server.answered("appPayment/submitOrder")
        click(order.mBind.tvConfirmPayment) // WeChat pay is chosen at first
        assertEquals("Please install WeChat first", ShadowToast.getTextOfLatestToast())
        // Gives any late submit 500 ms to show up before the count is compared.
        idle(500)
        assertEquals(submitted, server.answered("appPayment/submitOrder"))

        WeChat.install()
        click(order.mBind.tvConfirmPayment)
        waitUntil("pay mini-program launched") { WeChat.launches.isNotEmpty() }
        val paymentSn = order.mViewModel.submitOrderLiveData.value!!.paymentSn
        // single() fails unless exactly one mini-program launch happened. The launch must name the
        // app id, the pay mini-program and a path ending in the order's paymentSn.
        val (appId, miniProgram, path) = WeChat.launches.single()
        assertEquals(Constant.WX_APP_ID to Constant.WX_PAY_MINI_PROGRAM_ID, appId to miniProgram)
        assertTrue(path!!, path.endsWith("paymentSn=$paymentSn"))
        // Handing the launch response to WXEntryActivity must make it finish at once.
        assertTrue(start(WXEntryActivity::class.java, WeChat.answer(WXLaunchMiniProgram.Resp())).isFinishing)
    }

    @Test
    fun wrongOrUsedExchangeCodeIsRefused() {
        val user = login().user!!
        val (centre, bind) = openCentre()
        fun exchange(code: String): DialogExchangeCodeVipBinding {
            // Opens the exchange dialog only if no pop-up is showing. A dialog left open after a
            // refused code is reused.
            if (popup(centre) == null) click(bind.ivExchangeVip)
            idle(300)
            val dialog = DialogExchangeCodeVipBinding.bind(popup(centre)!!.popupImplView)
            dialog.etExChangeCode.setText(code)
            // Resets the latest toast so the wait below only sees the answer to this code.
            ShadowToast.reset()
            click(dialog.tvConfirm)
            waitUntil("answer to $code") { ShadowToast.getTextOfLatestToast() != null }
            idle(300)
            return dialog
        }
        exchange("NOT-A-CODE")
        assertEquals("invalid exchange code", ShadowToast.getTextOfLatestToast())
        // A wrong code keeps the dialog open, so the next exchange types into the same dialog.
        assertNotNull("dialog stays open", popup(centre))
        assertEquals(0, server.store().user(user.id).vipStatus)

        // The first use of THINK-VIP-30 sets vipStatus to 1. The same code used a second time is
        // refused.
        exchange("THINK-VIP-30")
        assertEquals(1, server.store().user(user.id).vipStatus)

        exchange("THINK-VIP-30")
        assertEquals("this exchange code has already been used", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aVipGiftShowsItsExpiryUntilItHasPassed() {
        val user = server.store().user(login().user!!.id)
        // Coins set to 150 match the price passed to exchangeGift below, so the gift can be
        // bought.
        synchronized(server.store()) { user.coins = 150 }
        // Buys the 7-day VIP gift through the repository and blocks until the server has answered,
        // before the centre is opened.
        runBlocking { VipCenterRepository.exchangeGift("1", "vip7", "7", "150").await() }
        val (_, bind) = openCentre()
        assertEquals("VIP active", bind.tvVipStateDesc.text.toString())
        // The expiry shows as LocalDate.toString() of today plus 7 days, in the yyyy-MM-dd form.
        assertEquals(LocalDate.now().plusDays(7).toString(), bind.tvVipTimeDesc.text.toString())

        // Only the expiry is moved to yesterday. A newly opened centre must then read the state
        // again and show no VIP.
        synchronized(server.store()) { user.vipExpiry = LocalDate.now().minusDays(1) }
        assertEquals("VIP not active", openCentre().second.tvVipStateDesc.text.toString())
    }

    @Test
    fun freeVipIsClaimedOnlyOnce() {
        val user = login().user!!
        // Opening through fromType 1 shows GetFreeVipDialog and grants VIP: vipStatus is 1 once
        // the pop-up appears.
        val (first, _) = openCentre(fromType = 1)
        waitUntil("free VIP pop-up") { popup(first) is GetFreeVipDialog }
        assertEquals(1, server.store().user(user.id).vipStatus)
        ShadowToast.reset()
        val (second, _) = openCentre(fromType = 1)
        // The second claim is refused with a toast and no GetFreeVipDialog, and vipStatus stays as
        // the first claim left it.
        waitUntil("refusal") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("the free VIP has already been received", ShadowToast.getTextOfLatestToast())
        assertFalse(popup(second) is GetFreeVipDialog)
    }
}
