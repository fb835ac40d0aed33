/*
 * Shows the corrected-question records as a grouped timeline list, loaded through
 * ErrorRecordViewModelV3 and reloaded by pull-down refresh or retry. initView sets up the refresh
 * layout and loading animation, requests the data, and observes the list and error LiveData.
 * initObserver passes the check and practice URLs into the adapter and handles the clear-all
 * results. The adapter must exist (initRv) before any list or clear result arrives, because
 * showEmptyListByCondition dereferences it with !!.
 */
package com.renvirix.thinkbigworld.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.api.NetUrl
import com.renvirix.thinkbigworld.app.base.BaseActivity
import com.renvirix.thinkbigworld.app.base.CustomErrorCallback
import com.renvirix.thinkbigworld.app.base.CustomNoNetWorkCallback
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.app.util.getSvgConfigCache
import com.renvirix.thinkbigworld.app.util.showXPopup
import com.renvirix.thinkbigworld.app.util.SizeUtil
import com.renvirix.thinkbigworld.ui.adapter.WrongBookGroupTimeLineAdapter
import com.renvirix.thinkbigworld.ui.dialog.WrongQuestionDeleteDialog
import com.renvirix.thinkbigworld.ui.viewmodel.ErrorRecordViewModelV3
import com.renvirix.thinkbigworld.databinding.ActivityErrorRecordCorrectedBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.hgj.mvvmhelper.ext.dismissLoadingExt
import me.hgj.mvvmhelper.ext.code
import me.hgj.mvvmhelper.ext.toast

class CorrectedRecordActivity : BaseActivity<ErrorRecordViewModelV3, ActivityErrorRecordCorrectedBinding>(),
    OnRefreshListener {

    private var mAdapter: WrongBookGroupTimeLineAdapter? = null

    private var checkUrl: String = ""
    private var practiceUrl: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val cache = getSvgConfigCache()
        // Falls back to the bundled loading1.svga when there is no cached config or its
        // loadingSvga is empty.
        if (cache != null && !TextUtils.isEmpty(cache.loadingSvga)) {
            mBind.loadingSvg.setSvgUrl(cache.loadingSvga)
        } else {
            mBind.loadingSvg.setSvgName("loading1.svga")
        }
        // Only pull-down refresh is used, and onRefresh reloads the whole list, so load-more is
        // turned off.
        mBind.smartRefreshLayout.setEnableLoadMore(false)
        mBind.smartRefreshLayout.setOnRefreshListener(this)
        showLoading()
        initRv()
        initBtnRadius()
        // The request is made before the observer below is registered; LiveData delivers its
        // latest value once observed, so an early result still reaches the list.
        mViewModel.getWrongCorrectedBook()
        mViewModel.correctedGroupListData.observe(this, {
            mAdapter?.setList(it?.filterNotNull())
            showEmptyListByCondition()
            showSuccessUi()
            hideLoading()
            // finishRefresh is called on both the success and error paths, so the refresh header
            // stops spinning either way.
            mBind.smartRefreshLayout.finishRefresh()
        })

        mViewModel.errorLiveData.observe(this, {
            mBind.smartRefreshLayout.finishRefresh()
            // The error text picks the status page: a hostname lookup failure shows the no-network
            // page, and any other message shows the generic error page.
            if (it.contains("No address associated with hostname")) {
                uiStatusManger.showCallback(CustomNoNetWorkCallback::class.java)
            } else {
                uiStatusManger.showCallback(CustomErrorCallback::class.java)
            }
        })
    }

    private fun initRv() {
        mAdapter = WrongBookGroupTimeLineAdapter()
        mBind.rvGroup.layoutManager = LinearLayoutManager(this)
        mBind.rvGroup.adapter = mAdapter
    }

    private fun initBtnRadius() {
        val shadowShape = GradientDrawable()
        shadowShape.cornerRadius = SizeUtil.dp2px(18).toFloat()
        shadowShape.setColor(Color.parseColor("#E54254"))

        val faceShape = GradientDrawable()
        faceShape.cornerRadius = SizeUtil.dp2px(18).toFloat()
        faceShape.setColor(Color.parseColor("#FF6671"))


        val layerDrawable = LayerDrawable(arrayOf(shadowShape, faceShape))
        // The face layer is inset 3dp from the bottom, so the darker shadow layer shows as a 3dp
        // strip under it; both layers use an 18dp corner radius.
        layerDrawable.setLayerInset(1, 0, 0, 0, SizeUtil.dp2px(3))
        mBind.tvClearAll.background = layerDrawable
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.checkUrlLiveData.observe(this, {
            this.checkUrl = it
            // The URL is kept and pushed into the adapter, so list items use the latest value.
            mAdapter?.updateCheckUrl(checkUrl)
        })

        mViewModel.practiceUrlLiveData.observe(this, {
            this.practiceUrl = it
            mAdapter?.updatePracticeUrl(practiceUrl)
        })

        mViewModel.clearAllCorrectQuestionData.observe(this, {
            handleSuccessCallback()
        })

        // A non-success code leaves the list untouched and toasts the server message; the loading
        // indicator is dismissed in both cases.
        mViewModel.clearAllErrorData.observe(this, {
            if (it.code == NetUrl.SUCCESS_CODE) {
                handleSuccessCallback()
            } else {
                ToastUtils.showShort(it.message)
            }
            dismissLoadingExt()
        })
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.tvClearAll.setOnClickAudioListener {
            mAdapter?.let {
                // When the list is already empty, a toast is shown instead of the confirm dialog.
                if (it.data.isEmpty()) {
                    toast(getString(R.string.tips_no_corrected_question))
                } else {
                    showRemoveAlertDialog()
                }
            }
        }
    }

    private fun showRemoveAlertDialog() {
        showXPopup()
            .asCustom(
                WrongQuestionDeleteDialog(
                    this,
                    getString(R.string.clear_all_desc)
                ) {
                    // Runs only when the dialog is confirmed; the outcome arrives through the
                    // clear-all observers in initObserver.
                    mViewModel.clearAllCorrectedRecord()
                }
            ).show()
    }

    private fun showEmptyListByCondition() {
        // The empty view is set only when there is no data; the !! throws if this runs before
        // initRv.
        if (mAdapter!!.data.isEmpty()) {
            mAdapter?.setEmptyView(R.layout.item_empty_view_no_question)
        }
    }

    override fun onLoadRetry() {
        super.onLoadRetry()
        showSuccessUi()
        showLoading()
        // Waits 100 ms on an IO thread without blocking the main thread, then makes the request on
        // Main, after the status page has switched back to content.
        lifecycleScope.launch(Dispatchers.IO) {
            SystemClock.sleep(100)
            lifecycleScope.launch(Dispatchers.Main) {
                mViewModel.getWrongCorrectedBook()
            }
        }
    }

    private fun showLoading() {
        setViewVisible(true, mBind.loadingSvg)
    }

    private fun hideLoading() {
        setViewVisible(false, mBind.loadingSvg)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.getWrongCorrectedBook()
    }

    private fun handleSuccessCallback() {
        // Empties the adapter locally instead of reloading from the server, then shows the empty
        // view.
        mAdapter?.data?.clear()
        mAdapter?.notifyDataSetChanged()
        showEmptyListByCondition()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // No extras are passed; the screen loads its own data in initView.
            val intent = Intent(context, CorrectedRecordActivity::class.java)
            context.startActivity(intent)
        }
    }
}
