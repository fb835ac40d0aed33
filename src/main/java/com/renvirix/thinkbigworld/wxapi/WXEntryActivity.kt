/*
 * An activity that receives WeChat SDK callbacks: each intent, the first and any later one, goes
 * to WXUtils.api.handleIntent with this activity as the handler. A successful send-message
 * response posts a ShareEvent. Requests, other responses, and intents the SDK does not handle all
 * finish the activity.
 */
package com.renvirix.thinkbigworld.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.renvirix.thinkbigworld.app.event.ShareEvent
import com.renvirix.thinkbigworld.app.util.LoggerManager
import com.renvirix.thinkbigworld.app.util.WXUtils
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * 微信的回应：分享成功时发出 ShareEvent
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handle(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Keeps getIntent pointing at the latest delivery.
        setIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent) {
        if (!WXUtils.api.handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq) {
        finish()
    }

    override fun onResp(resp: BaseResp) {
        LoggerManager.i("微信回应: type=${resp.type} errCode=${resp.errCode}")
        // Only a send-message command with ERR_OK counts as a share; a cancel or an error posts
        // nothing.
        if (resp.type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            LiveEventBus.get(ShareEvent::class.java).post(ShareEvent())
        }
        finish()
    }
}
