/*
 * Tests the dressing room against the test server's DressApi area and its embedded avatar page.
 * The room is opened through DressingRoomActivity.start from a bare activity, and the intent that
 * call produces is then run, so the launch path is part of each test. Goods are read from the
 * DressContentAdapter, and coins and ownership from the server's user store. The page side is read
 * through the child WebView's shadow: lastEvaluatedJavascript shows what the room told the page,
 * and the object registered as control lets a test call the page's callbacks.
 */
package com.renvirix.thinkbigworld.ui.activity

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renvirix.thinkbigworld.AppTest
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.WeChat
import com.renvirix.thinkbigworld.app.util.getCoins
import com.renvirix.thinkbigworld.app.util.getSex
import com.renvirix.thinkbigworld.app.util.getUserId
import com.renvirix.thinkbigworld.data.bean.ClothingDetail
import com.renvirix.thinkbigworld.databinding.DialogDressingRoomExchangeBinding
import com.renvirix.thinkbigworld.databinding.DialogDressingRoomSetGendarBinding
import com.renvirix.thinkbigworld.databinding.DialogShareBinding
import com.renvirix.thinkbigworld.stub.DressApi
import com.renvirix.thinkbigworld.ui.adapter.DressContentAdapter
import com.renvirix.thinkbigworld.ui.adapter.DressTypeAdapter
import com.renvirix.thinkbigworld.ui.dialog.DressingRoomExchangeDialog
import com.renvirix.thinkbigworld.ui.dialog.DressingRoomTipsCommonAlert
import com.renvirix.thinkbigworld.ui.dialog.EditGenderDialog
import com.renvirix.thinkbigworld.ui.dialog.ShareDialog
import com.renvirix.thinkbigworld.ui.web.WebAndroidInterface
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class DressingRoomTest : AppTest() {

    private fun open(): DressingRoomActivity {
        DressingRoomActivity.start(Robolectric.buildActivity(Activity::class.java).setup().get())
        val room = start(DressingRoomActivity::class.java, nextStarted())
        waitUntil("goods") { goods(room).isNotEmpty() }
        return room
    }

    /**
     * Empty while the adapter is not yet set, so conditions on it stay false instead of throwing.
     */
    private fun goods(room: DressingRoomActivity) = (room.mBind.rvDressCard.adapter as DressContentAdapter?)?.data ?: emptyList<ClothingDetail>()

    private fun cell(room: DressingRoomActivity, id: Int): View {
        val rv: RecyclerView = room.mBind.rvDressCard
        // The position is fixed before waiting, so the id must already be among the goods; a
        // position of -1 never gets a holder.
        val position = goods(room).indexOfFirst { it.id == id }
        waitUntil("cell $id laid out") { rv.findViewHolderForAdapterPosition(position) != null }
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * The shadow of the child WebView records loaded URLs, evaluated JavaScript and registered
     * interfaces.
     */
    private val DressingRoomActivity.childPage get() = shadowOf(mBind.childWebView.view as android.webkit.WebView)
    private val DressingRoomActivity.page get() = childPage.getJavascriptInterface("control") as WebAndroidInterface

    private fun user() = server.store().user(getUserId())

    @Test
    fun buyingAGoodSpendsCoinsMarksItOwnedAndItCanBeWorn() {
        login()
        val room = open()
        // The price is read before buying, and the checks below expect the 100 starting coins to
        // drop by it: 100 - 60 = 40 for this shirt, as the later comments state.
        val shirt = goods(room).first { it.id == 58 }
        assertEquals(0, shirt.own)
        click(cell(room, 58).findViewById(R.id.flExchange))
        // idle(500) gives the popup time to appear before it is looked up; the same wait follows
        // each tap that should open one.
        idle(500)
        click(DialogDressingRoomExchangeBinding.bind((popup(room) as DressingRoomExchangeDialog).popupImplView).tvConfirmExchange)
        waitUntil("bought") { goods(room).first { it.id == 58 }.own == 1 }
        assertEquals(100 - shirt.price, user().coins)
        assertTrue(server.area(DressApi::class.java).owns(user(), 58))
        assertEquals("${100 - shirt.price}", room.mBind.tvUserCoin.text.toString())
        // Tapping an owned good wears it: the room tells the page changeClothes with the good's
        // id.
        click(cell(room, 58))
        assertEquals("javascript:changeClothes('58','0')", room.childPage.lastEvaluatedJavascript)
        // the owned shirt costs more than the 40 coins left: its tap does nothing
        click(cell(room, 58).findViewById(R.id.flExchange))
        idle(500)
        assertNull(popup(room))

        // the next good is checked against the coins left: 80 for the hair is more than 40
        val tabs = room.mBind.rvDressType
        val hair = (tabs.adapter as DressTypeAdapter).data.indexOfFirst { it.clothingType == 1 }
        // The tab is scrolled to on each check, because its holder exists only once laid out.
        waitUntil("hair tab") { tabs.scrollToPosition(hair); tabs.findViewHolderForAdapterPosition(hair) != null }
        click(tabs.findViewHolderForAdapterPosition(hair)!!.itemView)
        waitUntil("hair goods") { goods(room).any { it.id == 8 } }
        click(cell(room, 8).findViewById(R.id.flExchange))
        idle(500)
        assertTrue(popup(room) is DressingRoomTipsCommonAlert)
        // The tip alert appears and nothing is bought on the server.
        assertFalse(server.area(DressApi::class.java).owns(user(), 8))
    }

    @Test
    fun buyingWithTooFewCoinsShowsTheTipAndCallsNothing() {
        login()
        val room = open()
        val coat = goods(room).first { it.id == 59 }
        // This holds because the stored coins, 100 as checked below, are fewer than this coat's
        // price.
        assertTrue(coat.price > getCoins())
        click(cell(room, 59).findViewById(R.id.flExchange))
        idle(500)
        assertTrue(popup(room) is DressingRoomTipsCommonAlert)
        assertEquals(100, user().coins)
        assertFalse(server.area(DressApi::class.java).owns(user(), 59))
    }

    @Test
    fun genderChangeReachesTheServerAndThePage() {
        login()
        val room = open()
        click(room.mBind.tvEditGender)
        idle(500)
        val gender = DialogDressingRoomSetGendarBinding.bind((popup(room) as EditGenderDialog).popupImplView)
        click(gender.flSexBoy)
        click(gender.tvConfirm)
        // Boy is 1 on the page, on the server's user and in the local getSex value.
        waitUntil("gender changed") { room.childPage.lastEvaluatedJavascript == "javascript:changeSex('1')" }
        assertEquals(1, user().sex)
        assertEquals(1, getSex())
        // The boy's outfit and goods follow.
        waitUntil("boy goods") { goods(room).any { it.id == 57 } }
    }

    @Test
    fun avatarPageCallbacksReachTheRoom() {
        login()
        val room = open()
        // The avatar page is loaded with the user's id in its URL.
        assertTrue(room.childPage.lastLoadedUrl!!.startsWith("${server.rootUrl()}page/avatar/?userId="))
        // Calling the control interface directly plays the page asking for user info; the room
        // answers with start().
        room.page.onWebRequestUserInfo()
        idle()
        assertEquals("javascript:start()", room.childPage.lastEvaluatedJavascript)
        // The page's image callback carries the share link, title and description as JSON, and the
        // room opens a ShareDialog with them.
        room.page.onWebImage("""{"webpageUrl":"https://share.example/avatar","title":"My look","description":"New clothes"}""")
        idle(500)
        // WeChat is installed before the tap, so a package with the signature the SDK checks is
        // present; sent() then reads the last intent started toward it.
        WeChat.install()
        click(DialogShareBinding.bind((popup(room) as ShareDialog).popupImplView).tvWxCircle)
        val sent = WeChat.sent()!!
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, sent.scene)
        assertEquals("https://share.example/avatar", (sent.message.mediaObject as WXWebpageObject).webpageUrl)
        assertEquals("My look" to "New clothes", sent.message.title to sent.message.description)
        // Back saves the outfit through the page, which answers with the result.
        click(room.mBind.ivBack)
        // Back does not close the room at once. It first asks the page to save the worn outfit's
        // ids, and the page's result 1 then finishes the room.
        assertEquals("javascript:saveIdAndImg('44','1','67','68','0')", room.childPage.lastEvaluatedJavascript)
        room.page.onWebSaveResult(1)
        idle()
        assertTrue(room.isFinishing)
    }
}
