/*
 * Shows the user's wrong-question book as a list of groups, each group holding its own child list
 * of questions, inside a pull-to-refresh layout. initView builds the button background, the
 * recycler and the loading animation, starts observing the book data, and then calls getWrongBook,
 * so the observer is attached before any result comes back. initObserver reacts to single-question
 * changes. A bus event re-fetches the question that was last clicked and patches its is_correct in
 * place. A remove event deletes the item, and the whole group once it is empty. The group adapter
 * holds the shared state: the current child adapter, the clicked question id and the remove
 * position.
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
import com.renvirix.thinkbigworld.app.base.BaseActivity
import com.renvirix.thinkbigworld.app.base.CustomErrorCallback
import com.renvirix.thinkbigworld.app.base.CustomNoNetWorkCallback
import com.renvirix.thinkbigworld.app.event.RefreshListEvent
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.app.util.SizeUtil
import com.renvirix.thinkbigworld.app.util.getSvgConfigCache
import com.renvirix.thinkbigworld.data.bean.WrongBooksData
import com.renvirix.thinkbigworld.data.bean.WrongQuestionDetail
import com.renvirix.thinkbigworld.databinding.ActivityErrorRecordV3Binding
import com.renvirix.thinkbigworld.ui.adapter.WrongBookGroupAdapter
import com.renvirix.thinkbigworld.ui.adapter.WrongQuestionChildAdapter
import com.renvirix.thinkbigworld.ui.viewmodel.ErrorRecordViewModelV3
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.hgj.mvvmhelper.ext.dismissLoadingExt

class ErrorRecordActivityV3 : BaseActivity<ErrorRecordViewModelV3, ActivityErrorRecordV3Binding>(),
    OnRefreshListener {

    /**
     * Created in initRv; every use goes through ?. so a null adapter turns events into no-ops.
     */
    private var mAdapter: WrongBookGroupAdapter? = null
    /**
     * Time in milliseconds of the last RefreshListEvent that was acted on, used by the 500 ms
     * throttle in initObserver.
     */
    private var lastTime: Long = 0
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initBtnRadius()
        initRv()
        mBind.smartRefreshLayout.setOnRefreshListener(this)
        mBind.smartRefreshLayout.setEnableLoadMore(false)
        // 加载图设置
        val config = getSvgConfigCache()
        // Uses the loading animation URL from the cached config when it has one; otherwise falls
        // back to the bundled loading1.svga.
        if (config != null && !TextUtils.isEmpty(config.loadingSvga)) {
            mBind.loadingSvg.setSvgUrl(config.loadingSvga)
        } else {
            mBind.loadingSvg.setSvgName("loading1.svga")
        }
        // The animation is hidden only in the list observer below, so it stays visible until a
        // non-null list arrives.
        showLoading()
        mViewModel.wrongQuestionData.observe(this) {
            // When wrongBookList is null the block is skipped, so the loading view and the refresh
            // state are left unchanged.
            it.wrongBookList?.let { list ->
                for (index in list.indices) {
                    // Each group's id is overwritten with its index (the third group gets id 2),
                    // and every group gets the response-level indicator.
                    list[index].id = index
                    list[index].indicator = it.indicator
                }
                mAdapter?.setList(list)
                showEmptyListByCondition()
                showSuccessUi()
                hideLoading()
                mBind.smartRefreshLayout.finishRefresh()
            }

        }
        mViewModel.getWrongBook()

    }

    /**
     * 设置 到 按钮背景
     */
    private fun initBtnRadius() {
        // Two 18dp rounded layers: the darker one lies under the lighter face. Layer 1 is inset
        // 3dp at the bottom, so a 3dp strip of the darker colour shows beneath it.
        val cornerRadius = SizeUtil.dp2px(18).toFloat()
        val shadowShape = GradientDrawable()
        shadowShape.cornerRadius = cornerRadius
        shadowShape.setColor(Color.parseColor("#E54254"))
        val faceShape = GradientDrawable()
        faceShape.cornerRadius = cornerRadius
        faceShape.setColor(Color.parseColor("#FF6671"))
        val layerDrawable = LayerDrawable(arrayOf(shadowShape, faceShape))
        layerDrawable.setLayerInset(1, 0, 0, 0, SizeUtil.dp2px(3))
        mBind.tvCorrected.background = layerDrawable
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, ErrorRecordActivityV3::class.java)
            context.startActivity(starter)
        }
    }

    private fun initRv() {
        mAdapter = WrongBookGroupAdapter(mViewModel)
        mBind.rvGroup.layoutManager = LinearLayoutManager(this)
        mBind.rvGroup.adapter = mAdapter
    }

    private fun showEmptyListByCondition() {
        // Sets the empty view only when the adapter holds no groups; a non-empty list leaves the
        // empty view untouched.
        if (mAdapter?.data!!.isEmpty()) {
            mAdapter?.setEmptyView(R.layout.item_empty_view_no_question)
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.tvCorrected.setOnClickAudioListener {
            CorrectedRecordActivity.start(this)
        }
    }

    // 刷新错题
    private fun refreshErrorQuesPosition(
        adapter: WrongQuestionChildAdapter?,
        questionBean: WrongQuestionDetail
    ) {
        // With no current child adapter there is nothing to patch, so only a toast is shown.
        if (adapter == null) {
            ToastUtils.showShort("未匹配到数据")
            return
        }
        // Only is_correct is copied from the fetched question, and only that row is redrawn; a
        // position of -1 means no change.
        val position = findQuestionPosition(adapter, questionBean.id)
        if (position >= 0) {
            adapter.data[position].is_correct = questionBean.is_correct
            adapter.notifyItemChanged(position)
        }
    }

    private fun findQuestionPosition(
        adapter: WrongQuestionChildAdapter,
        quesId: Int,
    ): Int {
        // Linear scan that returns the first row whose id matches, or -1 when none does.
        for (i in 0 until adapter.data.size) {
            if (quesId == adapter.data[i].id) {
                return i
            }
        }
        return -1
    }

    /**
     * Latest view and practice URLs are kept here and also pushed to the adapter, so rows can use
     * them.
     */
    private var checkUrl: String = ""
    private var practiceUrl: String = ""
    override fun initObserver() {
        super.initObserver()
        LiveEventBus.get(RefreshListEvent::class.java).observe(this) {
            val tempTime = System.currentTimeMillis()
            // Example: with accepted events at 1000 ms and 1300 ms, the second is dropped.
            // lastTime is not updated for dropped events, so the 500 ms window counts from the
            // last accepted one.
            if (tempTime - lastTime < 500) { // 刷新太频繁则忽略
                return@observe
            }
            lastTime = tempTime
            requestErrorQuestionById()
        }

        // 查看地址
        mViewModel.checkUrlLiveData.observe(this) {
            this.checkUrl = it
            mAdapter?.updateCheckUrl(it)
        }

        // 练习地址
        mViewModel.practiceUrlLiveData.observe(this) {
            this.practiceUrl = it
            mAdapter?.updatePracticeUrl(it)
        }

        // 错题信息刷新
        mViewModel.wrongQuestionDetailData.observe(this) {
            val adapter = mAdapter?.getCurrentChildAdapter()
            refreshErrorQuesPosition(adapter, it)
        }

        // 移除错题
        mViewModel.removeWrongQuesLiveData.observe(this) {
            val adapter = mAdapter
            if (adapter != null) {
                // The group adapter records which child row was removed; the bounds check skips
                // stale or out-of-range positions.
                val removePosition = adapter.getRemovePosition()
                // 当前点击的组
                val clickAdapter = adapter.getCurrentChildAdapter()
                // 获取当前的组adapter 和 组下标
                if (clickAdapter != null && removePosition >= 0 && removePosition < clickAdapter.data.size) {
                    clickAdapter.data.removeAt(removePosition)
                    clickAdapter.notifyItemRemoved(removePosition)

                    // 当前组数据为空时，父Adapter移除该组
                    if (clickAdapter.data.isEmpty()) {
                        val parentPosition = clickAdapter.getParentPosition()
                        if (parentPosition > -1 && parentPosition < adapter.data.size) {
                            adapter.data.removeAt(clickAdapter.getParentPosition())
                            adapter.notifyItemRemoved(parentPosition)
                        }
                    }

                }
                // Runs whether or not a row was removed, so the empty view appears after the last
                // group disappears.
                showEmptyListByCondition()
            }
        }


        // 请求错误
        mViewModel.errorLiveData.observe(this) {
            // A null message skips the status callbacks, but the loading dialog is still dismissed
            // below.
            if (it != null) {
                mBind.smartRefreshLayout.finishRefresh()
                // Chooses the no-network screen by a substring of the error text; any other
                // message shows the generic error screen.
                if (it.contains("No address associated with hostname")) {
                    uiStatusManger.showCallback(CustomNoNetWorkCallback::class.java)
                } else {
                    uiStatusManger.showCallback(CustomErrorCallback::class.java)
                }
            }
            dismissLoadingExt()
        }
    }

    /**
     * 根据当前的选中题目ID 去刷新错题
     */
    private fun requestErrorQuestionById() {
        mAdapter?.let {
            // Ids of zero or less are treated as no question selected.
            if (it.getCurrentClickQuestionId() <= 0) {
                ToastUtils.showShort("未获取到题目信息")
                return
            }
            mViewModel.getWrongQuesById(it.getCurrentClickQuestionId())
        }
    }

    private fun showLoading() {
        setViewVisible(true, mBind.loadingSvg)
    }

    private fun hideLoading() {
        setViewVisible(false, mBind.loadingSvg)
    }

    /**
     * Restores the content view and the loading animation, waits 100 ms on an IO thread, then
     * switches back to the main thread to request the book again.
     */
    override fun onLoadRetry() {
        super.onLoadRetry()
        showSuccessUi()
        showLoading()
        lifecycleScope.launch(Dispatchers.IO){
            SystemClock.sleep(100L)
            lifecycleScope.launch(Dispatchers.Main) {
                mViewModel.getWrongBook()
            }
        }
    }

    /**
     * A pull refresh reloads the whole book; the spinner is stopped by finishRefresh in the data
     * observer or in the error observer.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.getWrongBook()
    }
}
