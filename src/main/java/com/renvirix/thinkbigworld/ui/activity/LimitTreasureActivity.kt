/*
 * Shows a time-limited treasure test for one level and routes taps to the test, the user's report
 * or the group report. Every onResume asks the view model for data for the current level. The
 * observer stores the response, redraws the status views and builds both report URLs into
 * companion fields. The click handlers then read the stored response and the VIP flag to choose
 * between opening a screen and showing a popup.
 */
package com.renvirix.thinkbigworld.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.base.BaseActivity
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.app.util.getLevel
import com.renvirix.thinkbigworld.app.util.getSvgConfigCache
import com.renvirix.thinkbigworld.app.util.isVip
import com.renvirix.thinkbigworld.app.util.showXPopup
import com.renvirix.thinkbigworld.data.response.LimitTreasureResponse
import com.renvirix.thinkbigworld.databinding.ActivityLimitTreasureBinding
import com.renvirix.thinkbigworld.ui.dialog.CommonTipsDialog
import com.renvirix.thinkbigworld.ui.dialog.IslandBuildingDialog
import com.renvirix.thinkbigworld.ui.dialog.LimitTreasureLevelDialog
import com.renvirix.thinkbigworld.ui.dialog.OpenVipDialog
import com.renvirix.thinkbigworld.ui.viewmodel.LimitTreasureViewModel
import com.renvirix.thinkbigworld.ui.web.WebActivity
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.toast

class LimitTreasureActivity : BaseActivity<LimitTreasureViewModel, ActivityLimitTreasureBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, LimitTreasureActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * Both URLs live in the companion, so they are shared by every instance and stay empty
         * until the first response arrives.
         */
        var sReportUrl: String = ""
        var mTotalReportUrl: String = ""
    }

    /**
     * Starts from the stored level when the activity is constructed, is overwritten by each
     * response, and is the level refetched on resume.
     */
    private var level: String = getLevel()
    /**
     * Stays null until the first response, so until then the report handlers do nothing and the
     * start handler gets no further than the VIP check.
     */
    private var bean: LimitTreasureResponse? = null
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val cache = getSvgConfigCache()
        // Uses the configured loading animation when the cache has a non-empty one, otherwise the
        // bundled loading1.svga asset.
        if (cache != null && !TextUtils.isEmpty(cache.loadingSvga)) {
            mBind.loadView.setSvgUrl(cache.loadingSvga)
        }else{
            mBind.loadView.setSvgName("loading1.svga")
        }
        initLevel(level)

    }
    /**
     * Hides the loader and maps status codes to views: startStatus 1 unlocks the start button,
     * userStatus 1 unlocks both report buttons, and overStatus 1 marks the group content.
     */
    private fun initView(response: LimitTreasureResponse) {
        mBind.loadView.gone()
        mBind.tvTreasureTime.text = response.mystery
        mBind.tvTreasureDesc.text = response.startDate
        mBind.ivStart.setImageResource(
            if (response.startStatus == 1) R.mipmap.ic_treasure_play
            else R.mipmap.ic_lock
        )
        mBind.ivTreasureComplete.isSelected = response.userStatus == 1
        mBind.ivTreasureContent.isSelected = response.startStatus == 1
        mBind.ivMineCheck.setImageResource(
            if (response.userStatus == 1) R.mipmap.ic_magnifier
            else R.mipmap.ic_lock
        )
        // Only userStatus 0 shows the finish-the-test hint; any other value leaves the text blank.
        mBind.tvMineDesc.text = if (response.userStatus == 0)
            getString(R.string.desc_please_finish_test_first) else ""
        mBind.ivMineReport.isSelected = response.userStatus == 1
        mBind.ivGroupTreasureContent.isSelected = response.overStatus == 1
        mBind.tvGroupTreasureDesc.text = response.overDate
        mBind.ivGroup.setImageResource(
            if (response.userStatus == 1) R.mipmap.ic_magnifier
            else R.mipmap.ic_lock
        )
    }

    private fun initLevel(level: String) {
        mBind.tvSelected.text = String.format(
            getString(R.string.selected_level), level
        )
        mBind.tvLevel.text = level
    }

    override fun initObserver() {
        // Redraws the level label from the response itself, so a level picked in the dialog shows
        // only once its data has loaded.
        mViewModel.limitTreasureLiveData.observe(this) {
            bean = it
            initView(it)
            initLevel(it.level)
            level = it.level
            // Appends the query string without encoding it; for example, with user id 7, level A
            // and mystery M, the result is reportUrl followed by ?stID=7&level=A&mystery=M.
            sReportUrl = it.reportUrl + "?stID=${com.renvirix.thinkbigworld.app.util.getUserId()}&level=${it.level}&mystery=${it.mystery}"
            mTotalReportUrl = it.totalReportUrl + "?stID=${com.renvirix.thinkbigworld.app.util.getUserId()}&level=${it.level}&mystery=${it.mystery}"
        }
        // Hides the loader so a failed request does not leave it spinning, then toasts the error.
        mViewModel.limitTreasureErrorLiveData.observe(this) {
            mBind.loadView.gone()
            it.toast()
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        // The chosen level is passed straight to the view model; the level field changes only when
        // the observer receives the new response.
        mBind.tvSelected.setOnClickAudioListener {
            showXPopup(this)
                .asCustom(LimitTreasureLevelDialog(this) {
                    mViewModel.getLimitTreasure(it)
                }).show()
        }
        // The group report needs VIP, then overStatus 1, then userStatus 1, and each failed check
        // shows its own popup.
        mBind.ivGroup.setOnClickAudioListener {
            bean?.let {
                if(!isVip()){
                    showXPopup(this).asCustom(OpenVipDialog(this)).show()
                    return@setOnClickAudioListener
                }
                if (it.overStatus == 1) {
                    if(it.userStatus==1){
                        WebActivity.start(this,mTotalReportUrl)
                    }else{
                        showXPopup(this)
                            .asCustom(CommonTipsDialog(this,getString(R.string.tips_please_finish_test)))
                            .show()
                    }
                } else {
                    showXPopup(this)
                        .asCustom(CommonTipsDialog(this,getString(R.string.tips_report_time_not_coming)))
                        .show()
                }
            }
        }
        // The user's report needs VIP and then userStatus 1; otherwise a fixed tip is shown.
        mBind.ivMineCheck.setOnClickAudioListener {
            bean?.let {
                if(!isVip()){
                    showXPopup(this).asCustom(OpenVipDialog(this)).show()
                    return@setOnClickAudioListener
                }
                if (it.userStatus == 1) {
                    WebActivity.start(this,sReportUrl)
                } else {
                    showXPopup(this)
                        .asCustom(CommonTipsDialog(this,"请先完成测试再来查看报告哟～"))
                        .show()
                }
            }
        }
        // Unlike the report buttons, VIP is checked before the null check, so non-VIP users see
        // the VIP dialog even before data loads.
        mBind.ivStart.setOnClickAudioListener {
            if(!isVip()){
                showXPopup(this).asCustom(OpenVipDialog(this)).show()
                return@setOnClickAudioListener
            }
            bean?.let {
                // startStatus 0 shows the not-started message, 1 opens the test unless it is
                // already done, and 2 or any other value shows the over message.
                when (it.startStatus) {
                    0 -> {
                        showXPopup(this)
                            .asCustom(IslandBuildingDialog(this,
                                getString(R.string.limit_treasure_no_start),
                                ))
                            .show()
                    }
                    1 -> {
                        if (it.userStatus == 1) {
                            showXPopup(this)
                                .asCustom(IslandBuildingDialog(this, "本次测试已完成，快去查看报告吧！"))
                                .show()
                        } else {
                            StartTreasureActivity.start(this, it)
                        }
                    }
                    2 -> {
                        showXPopup(this)
                            .asCustom(IslandBuildingDialog(this, getString(R.string.limit_treasure_over)))
                            .show()
                    }
                    else -> {
                        showXPopup(this)
                            .asCustom(IslandBuildingDialog(this, getString(R.string.limit_treasure_over)))
                            .show()
                    }
                }
            }

        }
    }

    /**
     * Refetching on every resume refreshes the statuses after returning from StartTreasureActivity
     * or WebActivity.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.getLimitTreasure(level)
    }
}
