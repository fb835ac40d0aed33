/*
 * Shows a treasure intro screen. start() serializes a LimitTreasureResponse to JSON in the
 * KEY_DATA extra, and initView parses it back, shows its description and wires the start button.
 * Tapping it opens WebActivity with a quiz URL built from the response and the current user id,
 * then closes this screen.
 */
package com.renvirix.thinkbigworld.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.GsonUtils
import com.renvirix.thinkbigworld.app.base.BaseActivity
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.data.response.LimitTreasureResponse
import com.renvirix.thinkbigworld.databinding.ActivityStartTreasureBinding
import com.renvirix.thinkbigworld.ui.viewmodel.StartTreasureViewModel
import com.renvirix.thinkbigworld.ui.web.WebActivity
import me.hgj.mvvmhelper.ext.toJsonStr

class StartTreasureActivity :
    BaseActivity<StartTreasureViewModel, ActivityStartTreasureBinding>() {

    companion object {
        const val KEY_DATA = "key_data"

        @JvmStatic
        fun start(
            context: Context,
            data: LimitTreasureResponse
        ) {
            val intent = Intent(context, StartTreasureActivity::class.java)
            intent.putExtra(KEY_DATA, data.toJsonStr())
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val json = intent.getStringExtra(KEY_DATA)

        // Without the extra, nothing is bound and the start button gets no listener.
        json?.let { str ->
            val response = GsonUtils.fromJson(str, LimitTreasureResponse::class.java)
            mBind.tvDesc.text = response.describe

            //开始答题
            mBind.ivStart.setOnClickAudioListener {
                //开始答题
                val url = response.testUrl + "?stID=" + com.renvirix.thinkbigworld.app.util.getUserId() + "&level=" +
                        response.level + "&mystery=" + response.mystery
                WebActivity.start(this, url)
                // Finishing here means back from the web page skips this intro screen.
                finish()
            }
        }
    }
}
