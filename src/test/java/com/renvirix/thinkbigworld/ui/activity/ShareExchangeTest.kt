/*
 * Tests the coin exchange room, the invite poster and the two sign-in share cards against the test
 * server. Screens are started through their own start helpers from a bare host activity, and the
 * started intent is then run. Shares go to the package installed by WeChat.install. Its sent()
 * reads the outgoing request, and its answer() builds the reply intent that WXEntryActivity
 * receives, so a share's success or cancellation can be played back.
 */
package com.renvirix.thinkbigworld.ui.activity

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.renvirix.thinkbigworld.AppTest
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.WeChat
import com.renvirix.thinkbigworld.app.util.getUserId
import com.renvirix.thinkbigworld.data.bean.Gift
import com.renvirix.thinkbigworld.data.repository.VipCenterRepository
import com.renvirix.thinkbigworld.stub.DressApi
import com.renvirix.thinkbigworld.stub.ShareApi
import com.renvirix.thinkbigworld.ui.adapter.VipGiftAdapter
import com.renvirix.thinkbigworld.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

class ShareExchangeTest : AppTest() {

    /**
     * A bare activity, used only as the context for the screens' start helpers.
     */
    private fun host() = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun user() = server.store().user(getUserId())

    private fun gifts(room: VipExchangeActivity) = (room.mBind.rvGift.adapter as VipGiftAdapter).data

    private fun clickGift(room: VipExchangeActivity, goodsId: String) {
        // A short idle lets the list lay out; the holder's !! needs the gift's row to be laid out.
        idle(100)
        val rv: RecyclerView = room.mBind.rvGift
        val holder = rv.findViewHolderForAdapterPosition(gifts(room).indexOfFirst { it.goodsId == goodsId })!!
        click(holder.itemView.findViewById(R.id.flExchange))
    }

    private fun openRoom(): VipExchangeActivity {
        VipExchangeActivity.start(host())
        val room = start(VipExchangeActivity::class.java, nextStarted())
        waitUntil("gifts") { gifts(room).isNotEmpty() }
        return room
    }

    @Test
    fun exchangingAGiftSpendsCoinsAndIsRefusedWhenShort() {
        login()
        val room = openRoom()
        // The user starts with 100 coins. Gift 58 costs 60, leaving x40, and vip7 costs more than
        // the 40 left, so it is refused with nothing changed.
        assertEquals("x100", room.mBind.tvUserCoin.text.toString())
        clickGift(room, "58")
        waitUntil("exchanged") { gifts(room).first { it.goodsId == "58" }.haveStatus == 1 }
        assertEquals("x40", room.mBind.tvUserCoin.text.toString())
        assertTrue(server.area(DressApi::class.java).owns(user(), 58))
        clickGift(room, "vip7")
        waitUntil("refused") { ShadowToast.getTextOfLatestToast()?.contains("not enough coins") == true }
        assertEquals(40, user().coins)
        assertEquals(0, user().vipStatus)
        assertEquals(0, gifts(room).first { it.goodsId == "vip7" }.haveStatus)
    }

    @Test
    fun inviteAnimationPlaysOnceAndPosterLoadsItsParts() {
        // This fixed phone is the user whose invites and unseen animation the assertions expect: 2
        // people and svgStatus 1.
        login("13800000000")
        fun svgStatus() = runBlocking { VipCenterRepository.getVipGiftContent().await().svgStatus }
        assertEquals(1, svgStatus())
        val room = openRoom()
        // Opening the room marks the animation seen, so svgStatus, read straight from the
        // repository, drops to 0 and the animation does not play again.
        waitUntil("animation seen") { idle(200); svgStatus() == 0 }
        assertEquals("2${getString(R.string.people)}", room.mBind.tvInviteCount.text.toString())
        click(room.mBind.ivGoGift)
        val poster = start(SharePosterActivityNew::class.java, nextStarted())
        waitUntil("poster parts") { poster.mViewModel.mSharePoster.value != null }
        // The poster's QR code comes from the server's files path, named after the user id.
        assertEquals("${server.rootUrl()}files/invite-qr-${user().id}.png", poster.mViewModel.mSharePoster.value!!.qrCodeURL)
    }

    @Test
    fun checkInSharePostsItsCallbackAfterTheShareSucceeds() {
        login()
        // The name is changed while holding the store's lock, so the write does not interleave
        // with other code synchronized on the store.
        synchronized(server.store()) { user().userName = "Leo" }
        ShareDailyExciseActivityNew.start(host())
        val card = start(ShareDailyExciseActivityNew::class.java, nextStarted())
        // the card shows once its pictures have loaded
        waitUntil("card") { card.mBind.tvNickName.text.toString() == "Leo" && card.mBind.llShareToWechat.isShown }
        assertFalse(server.area(ShareApi::class.java).sealedToday(user()))
        WeChat.install()
        click(card.mBind.llShareToWechat)
        val sent = WeChat.sent()!!
        assertTrue(sent.message.mediaObject is WXImageObject)

        // a cancelled share is no success: nothing is recorded
        start(WXEntryActivity::class.java, WeChat.answer(SendMessageToWX.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL }))
        idle(500)
        assertFalse(server.area(ShareApi::class.java).sealedToday(user()))

        // The success answer carries the request's transaction so it matches the share that was
        // sent; the entry screen finishes and the seal is posted.
        val entry = start(WXEntryActivity::class.java, WeChat.answer(SendMessageToWX.Resp().apply { transaction = sent.transaction }))
        assertTrue(entry.isFinishing)
        waitUntil("seal recorded") { server.area(ShareApi::class.java).sealedToday(user()) }
    }

    @Test
    fun preSchoolShareReachesTheSecondHost() {
        login()
        // allDays is the sign-in count, which the card shows as 6.
        synchronized(server.store()) { user().userName = "Ada"; user().allDays = 6 }
        SharePreSchoolSignActivity.start(host())
        val card = start(SharePreSchoolSignActivity::class.java, nextStarted())
        waitUntil("card") { card.mBind.tvNickName.text.toString() == "Ada" }
        assertEquals("6", card.mBind.tvSignDays.text.toString())
        WeChat.install()
        click(card.mBind.llShareToWechat)
        val sent = WeChat.sent()!!
        // This card shares to a chat (WXSceneSession) instead of the timeline.
        assertEquals(SendMessageToWX.Req.WXSceneSession, sent.scene)
        assertTrue(sent.message.mediaObject is WXImageObject)
    }

    private fun getString(id: Int) = org.robolectric.RuntimeEnvironment.getApplication().getString(id)
}
