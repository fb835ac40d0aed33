/*
 * Shows a paged, three-column grid of wrong questions for one level. It supports pull-to-refresh,
 * load-more, removal and updates to a single item. initView reads the stored level, themes the
 * screen and asks ErrorRecordViewModelV2 for the first page. The observers in initObserver then
 * fill the adapter, switch between the loading, error and no-network states, and react to level
 * changes. Tapping an item opens ErrorQuestionReviewActivity and stores its position in mPosition,
 * so a later RefreshListEvent re-fetches that one question and updates its is_correct in place.
 */
package com.renvirix.thinkbigworld.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.animation.ScaleInAnimation
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.base.BaseActivity
import com.renvirix.thinkbigworld.app.base.CustomErrorCallback
import com.renvirix.thinkbigworld.app.base.CustomLoadingCallback
import com.renvirix.thinkbigworld.app.base.CustomNoNetWorkCallback
import com.renvirix.thinkbigworld.app.event.RefreshListEvent
import com.renvirix.thinkbigworld.app.ext.setOnItemChildClickAudioListener
import com.renvirix.thinkbigworld.app.ext.setOnItemClickAudioListener
import com.renvirix.thinkbigworld.app.util.getLevel
import com.renvirix.thinkbigworld.app.util.showXPopup
import com.renvirix.thinkbigworld.app.widget.GridSpaceItemDecoration
import com.renvirix.thinkbigworld.data.bean.WrongQuestionDetail
import com.renvirix.thinkbigworld.databinding.ActivityErrorRecordV2Binding
import com.renvirix.thinkbigworld.ui.adapter.WrongQuestionAdapterV2
import com.renvirix.thinkbigworld.ui.dialog.CommonTipsDialog
import com.renvirix.thinkbigworld.ui.dialog.WrongQuestionDeleteDialog
import com.renvirix.thinkbigworld.ui.viewmodel.ErrorRecordViewModelV2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.zhixinhuixue.library.common.ext.getDp

@Deprecated(message = "UI已弃用")
class ErrorRecordActivityV2 :
    BaseActivity<ErrorRecordViewModelV2, ActivityErrorRecordV2Binding>(), OnRefreshListener,
    OnLoadMoreListener {
    private var total: Int = 1
    private var curPage = 1
    /**
     * Created in initAdapter. Its data list is the only source for every position lookup and
     * removal below.
     */
    private lateinit var mAdapter: WrongQuestionAdapterV2
    /**
     * Position of the last opened item, or of the item whose removal was last confirmed.
     * requestErrorQuestionById checks it against the list size, because removals or reloads can
     * leave it past the end.
     */
    private var mPosition = 0
    /**
     * Time in milliseconds of the last accepted RefreshListEvent, used for the 500 ms debounce.
     */
    private var lastTimes = 0L
    private var mLevel = ""
    /**
     * While true, the level radio listener only changes the level and theme and does not refresh.
     * This keeps button checks made during setup from starting a second request.
     */
    private var isFirstComing = true
    /**
     * Filled by the view model observers and copied into each item when it is opened. Until they
     * arrive, opened items get this field's initial value.
     */
    private var checkUrl = ""
    private var practiceUrl = ""

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mLevel = getLevel()
        mBind.questionSmartRefreshLayout.setOnRefreshListener(this)
        mBind.questionSmartRefreshLayout.setOnLoadMoreListener(this)
        initAdapter()
        // The loading state is shown before the first request. The list observer replaces it with
        // the success view, and the error observer replaces it with an error or no-network view.
        uiStatusManger.showCallback(CustomLoadingCallback::class.java)
        mBind.questionSmartRefreshLayout.setEnableLoadMore(true)
        showLevelSelect(mLevel)
        mViewModel.refresh("firstLoad", mLevel)

        // Cleared only after the first load has been requested, so later radio changes reload the
        // list.
        isFirstComing = false
    }

    private fun initAdapter() {
        mAdapter = WrongQuestionAdapterV2()
        // Three columns, with spacing taken from getDp(19) and getDp(20).
        mBind.questionRecyclerView.addItemDecoration(
            GridSpaceItemDecoration(
                3,
                getDp(19),
                getDp(20)
            )
        )
        mAdapter.adapterAnimation = ScaleInAnimation()
        mBind.questionRecyclerView.adapter = mAdapter

        mAdapter.setOnItemClickAudioListener { adapter, view, position ->
            val data = mAdapter.data[position].apply {
                checkUrl = this@ErrorRecordActivityV2.checkUrl
                practiceUrl = this@ErrorRecordActivityV2.practiceUrl
            }
            //跳转到做题页面
            ErrorQuestionReviewActivity.start(
                this@ErrorRecordActivityV2,
                data
            )
            // Stored so that the RefreshListEvent sent on return re-fetches this item.
            mPosition = position
        }

        //监听 itemChild 点击
        mAdapter.setOnItemChildClickAudioListener { adapter, view, position ->
            val questionBean = mAdapter.data[position]
            when (view.id) {
                R.id.ivError -> {
                    //未作答的错题不能移除
                    if (questionBean.is_correct == 1) {
                        showWrongQuestionDeleteDialog(questionBean.id, position)
                    } else {
                        showXPopup(this)
                            .asCustom(
                                CommonTipsDialog(
                                    this,
                                    getString(R.string.tips_answer_question_first)
                                )
                            )
                            .show()
                    }
                }
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mBind.questionSmartRefreshLayout.setEnabled(true)
        mViewModel.refresh("refresh", mLevel)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // When the view model reports no more pages, load-more is switched off instead of sending
        // a request. The list observer turns it back on whenever hasMore is true again.
        if (mViewModel.hasMore()) {
            mViewModel.loadMore("loadMore", mLevel)
        } else {
            mBind.questionSmartRefreshLayout.setEnableLoadMore(false)
        }
    }

    /**
     * Retrying from the error or no-network view repeats the first-load path with the current
     * level and loading state.
     */
    override fun onLoadRetry() {
        uiStatusManger.showCallback(CustomLoadingCallback::class.java)
        mViewModel.refresh("firstLoad", mLevel)
    }

    override fun initObserver() {
        //错题记录列表
        mViewModel.wrongBookLiveData.observe(this) {
            uiStatusManger.showSuccess()
            mBind.questionSmartRefreshLayout.setEnableLoadMore(mViewModel.hasMore())
            // The default page means a fresh load, so the list is replaced. Any later page is
            // appended, and a null page list is skipped.
            if (mViewModel.page == ErrorRecordViewModelV2.PAGE_DEFAULT) {
                mAdapter.setList(it)
            } else {
                it?.run {
                    mAdapter.addData(this)
                }
            }
            showEmptyListByCondition()
            // Both are finished every time, because this one observer serves refresh and load-more
            // alike.
            mBind.questionSmartRefreshLayout.finishRefresh()
            mBind.questionSmartRefreshLayout.finishLoadMore()
        }
        //是接口调用失败回调
        mViewModel.errorLiveData.observe(this) {
            // A host lookup failure in the message text selects the no-network view. Every other
            // error shows the generic error view.
            if (it.contains("No address associated with hostname")) {
                uiStatusManger.showCallback(CustomNoNetWorkCallback::class.java)
            } else {
                uiStatusManger.showCallback(CustomErrorCallback::class.java)
            }
        }
        LiveEventBus.get(RefreshListEvent::class.java).observe(this) {
            //500 毫秒内的重复事件忽略
            val currentTime = System.currentTimeMillis()
            // Events less than 500 ms after the last accepted one are dropped, and lastTimes only
            // moves on accepted events. With events at 1000, 1300 and 1600 ms, the 1300 event is
            // dropped (300 < 500) and the 1600 event is accepted (600 since 1000).
            if (currentTime - lastTimes < 500) {
                return@observe
            }
            lastTimes = currentTime
            requestErrorQuestionById()
        }
        //重新获取错题信息
        mViewModel.wrongQuestionData.observe(this) {
            refreshErrorQuesPosition(it)
        }
        //移除错题成功
        mViewModel.removeWrongQuesLiveData.observe(this) {
            //找到移除的这个错题然后移除，并且刷新
            val position = findQuestionPosition(it)
            if (position >= 0) {
                mAdapter.data.removeAt(position)
                mAdapter.notifyItemRemoved(position)
            }
            //如果当前UI是空的，判断数据是否是空数据
            showEmptyListByCondition()
        }

        //查看对应类型的地址
        mViewModel.checkUrlLiveData.observe(this) {
            checkUrl = it
        }
        //巩固练习的地址
        mViewModel.practiceUrlLiveData.observe(this) {
            practiceUrl = it
        }

        //点击等级选择，更新错题本列表
        mBind.rgLevel.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rbLevelS0 -> {
                    // Each branch sets the level and retints the screen. It then reloads from the
                    // first page, unless the first-entry flag is still set.
                    mLevel = getString(R.string.S0)
                    showLevelSelect(mLevel)
                    if (isFirstComing) {
                        return@setOnCheckedChangeListener
                    }
                    mViewModel.refresh("refresh", mLevel)
                }
                R.id.rbLevelS1 -> {
                    mLevel = getString(R.string.S1)
                    showLevelSelect(mLevel)
                    if (isFirstComing) {
                        return@setOnCheckedChangeListener
                    }
                    mViewModel.refresh("refresh", mLevel)
                }
                R.id.rbLevelS2 -> {
                    mLevel = getString(R.string.S2)
                    showLevelSelect(mLevel)
                    if (isFirstComing) {           //首次进入时不在这里刷新
                        return@setOnCheckedChangeListener
                    }
                    mViewModel.refresh("refresh", mLevel)
                }
            }
        }
    }

    private fun showEmptyListByCondition() {
        //如果当前UI是空的，判断数据是否是空数据
        if (mAdapter.data.isEmpty() == true) {
            // The empty layout is only set when the list is empty. Nothing is done here when the
            // list has items.
            mAdapter.setEmptyView(R.layout.item_empty_view_no_question)
        }
    }

    /**
     * 根据当前位置错题的 id 重新获取错题信息
     * */
    private fun requestErrorQuestionById() {
        // If mPosition points past the end, no request is made.
        if (mPosition >= mAdapter.data.size) {
            return
        }
        mViewModel.getWrongQuesById(mAdapter.data[mPosition].id)
    }

    /**
     * 更新对应错题的作答状态
     * */
    private fun refreshErrorQuesPosition(questionBean: WrongQuestionDetail) {
        // Only is_correct is copied into the existing bean, and only that one row is redrawn.
        val position = findQuestionPosition(questionBean.id)
        if (position >= 0) {
            mAdapter.data[position].is_correct = questionBean.is_correct
            mAdapter.notifyItemChanged(position)
        }
    }

    /**
     * 遍历找到quesId对应的 questionBean 所在的 position，方便刷新UI
     * */
    private fun findQuestionPosition(quesId: Int): Int {
        // A linear scan in which the first bean with a matching id wins. A return value of -1
        // means not found.
        for (index in 0 until mAdapter.data.size) {
            if (quesId == mAdapter.data[index].id) {
                return index
            }
        }
        return -1
    }

    private fun showWrongQuestionDeleteDialog(id: Int, position: Int) {
        showXPopup(this)
            .asCustom(WrongQuestionDeleteDialog(this, getString(R.string.delete_desc)) {
                // mPosition is updated only when the user confirms the deletion, not when the
                // dialog opens.
                mViewModel.removeWrongQues(id)
                mPosition = position
            })
            .show()
    }

    private fun showLevelSelect(it: String) {
        // S2 is shown in orange and S0 in green. Any other level string falls to the last branch,
        // which checks S1 and uses blue, while mLevel itself keeps its value.
        if (it == getString(R.string.S2)) {
            mBind.rgLevel.run {
                mBind.rbLevelS1.isChecked = false
                mBind.rbLevelS0.isChecked = false
                mBind.rbLevelS2.isChecked = true
                mBind.rlErrorQuestionParent.setBackgroundColor(
                    ContextCompat.getColor(
                        this@ErrorRecordActivityV2,
                        R.color.orangeE39560
                    )
                )
                mBind.ivWrongQuestionBg.setImageResource(R.mipmap.ic_bg_wrong_question_record_orange)
            }
        } else if (it == getString(R.string.S0)) {
            mBind.rgLevel.run {
                mBind.rbLevelS1.isChecked = false
                mBind.rbLevelS0.isChecked = true
                mBind.rbLevelS2.isChecked = false
                mBind.rlErrorQuestionParent.setBackgroundColor(
                    ContextCompat.getColor(
                        this@ErrorRecordActivityV2,
                        R.color.green7CC762
                    )
                )
                mBind.ivWrongQuestionBg.setImageResource(R.mipmap.ic_bg_wrong_question_record_green)
            }
        } else {
            mBind.rgLevel.run {
                mBind.rbLevelS1.isChecked = true
                mBind.rbLevelS0.isChecked = false
                mBind.rbLevelS2.isChecked = false
                mBind.rlErrorQuestionParent.setBackgroundColor(
                    ContextCompat.getColor(
                        this@ErrorRecordActivityV2,
                        R.color.blue73AFFF
                    )
                )
                mBind.ivWrongQuestionBg.setImageResource(R.mipmap.ic_bg_wrong_question_record_blue)
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Starts the screen with no extras. The level comes from getLevel in initView.
            context.startActivity(Intent(context, ErrorRecordActivityV2::class.java))
        }
    }
}
