/*
 * Shows a user's wrong-answer questions four to a page, split into categories chosen from a menu,
 * and lets them open a question or practice it in a web page, remove it once answered correctly,
 * or clear a whole category. The view model fetches data by category tag, and the
 * wrongBookLiveData observer keeps every fetched item in totalList while the adapter holds one
 * four-item slice of it. curPage and total track the page shown and how many local pages totalList
 * fills; the page label's denominator comes from the view model instead. Removing one item depends
 * on pendingRemovePosition, which the confirm dialog sets.
 */
package com.renvirix.thinkbigworld.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.chad.library.adapter.base.animation.ScaleInAnimation
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.base.BaseActivity
import com.renvirix.thinkbigworld.app.event.RemoveQuestionEvent
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.app.ext.setOnItemChildClickAudioListener
import com.renvirix.thinkbigworld.app.util.isVip
import com.renvirix.thinkbigworld.app.util.showXPopup
import com.renvirix.thinkbigworld.app.util.userId
import com.renvirix.thinkbigworld.app.widget.GridSpaceItemDecoration
import com.renvirix.thinkbigworld.data.bean.WrongQuestionDetail
import com.renvirix.thinkbigworld.databinding.ActivityErrorRecordBinding
import com.renvirix.thinkbigworld.ui.adapter.WrongQuestionAdapter
import com.renvirix.thinkbigworld.ui.dialog.CommonTipsDialog
import com.renvirix.thinkbigworld.ui.dialog.OpenVipDialog
import com.renvirix.thinkbigworld.ui.dialog.WrongQuestionDeleteDialog
import com.renvirix.thinkbigworld.ui.viewmodel.ErrorRecordViewModel
import com.renvirix.thinkbigworld.ui.web.WebActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zhixinhuixue.library.common.ext.dp
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible

@Deprecated(message = "UI已弃用")
class ErrorRecordActivity :
    BaseActivity<ErrorRecordViewModel, ActivityErrorRecordBinding>() {

    companion object {

        /**
         * Opens this screen with a plain intent that carries no extras.
         */
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, ErrorRecordActivity::class.java)
            context.startActivity(intent)
        }
    }

    private lateinit var mAdapter: WrongQuestionAdapter
    /**
     * Adapter position of the item whose removal was last confirmed; the removal observer looks up
     * the adapter item here to drop it from totalList.
     */
    private var pendingRemovePosition = 0
    /**
     * Number of local pages totalList fills, its size divided by four and rounded up; 9 items give
     * 3.
     */
    private var total = 1
    /**
     * One-based index of the page shown; its items run from (curPage - 1) * 4 until curPage * 4.
     */
    private var curPage = 1
    /**
     * Every item fetched so far for the current tag, across refresh and load-more results; the
     * adapter only holds a slice of it.
     */
    private var totalList = mutableListOf<WrongQuestionDetail>()
    /**
     * Category tag sent with each refresh, load-more and remove-all request; the menu sets it from
     * string resources.
     */
    var tag = ""

    /**
     * Base URLs for checking and practising a question, filled from view model LiveData; while
     * empty, those buttons do nothing even for VIP users.
     */
    private var checkUrl = ""
    private var practiceUrl = ""

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mAdapter = WrongQuestionAdapter()
        mBind.rvContent.addItemDecoration(GridSpaceItemDecoration(2, 9.dp, 9.dp))
        mBind.rvContent.adapter = mAdapter
        mAdapter.adapterAnimation = ScaleInAnimation()
        // Check and practice need VIP, otherwise the open-VIP dialog appears; remove only goes
        // ahead for items marked correct, otherwise a tip asks the user to answer first.
        mAdapter.setOnItemChildClickAudioListener { _, view, position ->
            val item = mAdapter.data[position]
            when (view.id) {
                R.id.tv_check -> {
                    if (isVip()) {
                        if (checkUrl.isNotEmpty()) {
                            // The query adds the question id, the user id, the item's tag2 and a
                            // layoutname for the target page.
                            WebActivity.start(this, checkUrl + "?quesID=${item.id}&userid=${com.renvirix.thinkbigworld.app.util.getUserId()}&tag2=${item.tag2}&layoutname=wrong_topic")
                        }
                    } else {
                        showOpenVipDialog()
                    }
                }
                R.id.tv_practice -> {
                    if (isVip()) {
                        if (practiceUrl.isNotEmpty()) {
                            WebActivity.start(this, practiceUrl + "?quesID=${item.id}&userid=${com.renvirix.thinkbigworld.app.util.getUserId()}&tag2=${item.tag2}&layoutname=practice")
                        }
                    } else {
                        showOpenVipDialog()
                    }
                }
                R.id.tv_remove -> {
                    if (item.is_correct == 1) {
                        showWrongQuestionDeleteDialog(item.id, position)
                    } else {
                        showXPopup().asCustom(
                            CommonTipsDialog(
                                this@ErrorRecordActivity,
                                getString(R.string.tips_answer_question_first)
                            )
                        ).show()
                    }
                }
            }
        }
        // Loads the first menu entry's category so the first load matches the menu's default.
        tag = getString(R.string.graph)
        //保证进来是图形
        mViewModel.refresh(tag)
    }

    override fun initObserver() {

        mViewModel.wrongBookLiveData.observe(this) {
            // Load-more results are appended and the view moves forward one page; refresh results
            // replace totalList instead.
            if (mViewModel.isLoadMore()) {
                curPage++
                totalList.addAll(it)
                // Rounds the page count up: 7 items give 7 / 4 = 1 with remainder 3, so total
                // becomes 2.
                total = totalList.size / 4

                if ((totalList.size % 4) == 0) {
                    mBind.tvPage.text = "$curPage/${mViewModel.getTotal()}"
                } else {
                    total += 1
                    mBind.tvPage.text = "$curPage/${mViewModel.getTotal()}"
                }

                // The last page may hold fewer than four items, so its slice ends at size; with 7
                // items on page 2 the slice is 4 until 7.
                if (curPage == total) {
                    mAdapter.setList(totalList.subList(curPage * 4 - 4, totalList.size))
                } else {
                    mAdapter.setList(totalList.subList(curPage * 4 - 4, curPage * 4))
                }
            } else {
                // An empty result hides the list, the paging bar and remove-all, and shows the
                // empty image.
                if (it.size == 0) {
                    //切换列表为空的时候
                    mBind.ivRemoveAll.gone()
                    mBind.ivNoWrongQuestion.visible()
                    mBind.llPage.gone()
                    mBind.rvContent.gone()
                } else {
                    mBind.ivRemoveAll.visible()
                    mBind.ivNoWrongQuestion.gone()
                    mBind.llPage.visible()
                    mBind.rvContent.visible()
                    //保留当前分页所有数据
                    totalList = it as MutableList<WrongQuestionDetail>
                    total = totalList.size / 4

                    if ((totalList.size % 4) == 0) {
                        if (total == 0) {
                            total += 1
                        }
                        mBind.tvPage.text = "$curPage/${mViewModel.getTotal()}"
                    } else {
                        total += 1
                        mBind.tvPage.text = "$curPage/${mViewModel.getTotal()}"
                    }

                    // Shows the first four items, or all of them if fewer; curPage is not reset
                    // here, because the menu resets it before refreshing.
                    if (totalList.size > 4) {
                        mAdapter.setList(totalList.subList(0, 4))
                    } else {
                        mAdapter.setList(totalList.subList(0, totalList.size))
                    }

                }
            }
        }

        // Runs after a single removal is confirmed; it updates totalList, the view model's count
        // and the page shown.
        mViewModel.removeWrongQuesLiveData.observe(this) {
            //依据当前分页集合数量判断是移除操作的那一页的已移除的最后一条
            //是则向前一页跳转
            totalList.remove(mAdapter.data[pendingRemovePosition])
            mViewModel.setTotalSize(mViewModel.getTotalSize() - 1)
            // Example: 5 items on page 2 drop to 4, total becomes 1, and since curPage 2 > 1 the
            // view falls back to page 1 and shows items 0 until 4.
            total = totalList.size / 4
            if ((totalList.size % 4) == 0) {
                if (curPage > total) {
                    curPage--
                }
                mBind.tvPage.text = "$curPage/${mViewModel.getTotal()}"
            } else {
                total += 1
                mBind.tvPage.text = "$curPage/${mViewModel.getTotal()}"
            }

            if (totalList.size > 0) {
                //判断是否是最后一页
                if (curPage == total) {
                    mAdapter.setList(totalList.subList(curPage * 4 - 4, totalList.size))
                } else {
                    //是否是向前一页跳转 或正常删除一条错题 本页数据足够显示
                    if (curPage > total) {
                        curPage--
                    }
                    mAdapter.setList(totalList.subList(curPage * 4 - 4, curPage * 4))
                }
            } else {
                //当表只剩下一题被删除后
                mAdapter.setList(totalList)
                mBind.ivRemoveAll.gone()
                mBind.ivNoWrongQuestion.visible()
                mBind.llPage.gone()
            }

        }

        // Clearing a category reloads the same tag, which refills totalList through the refresh
        // branch.
        mViewModel.removeAllLiveData.observe(this) {
            //重新请求当前分类的数据
            mViewModel.refresh(tag)
        }

        //题库跳转链接
        mViewModel.checkUrlLiveData.observe(this) {
            checkUrl = it
        }
        //做题跳转链接
        mViewModel.practiceUrlLiveData.observe(this) {
            practiceUrl = it
        }

        //订阅题目状态变化 标记为已做对
        LiveEventBus
            .get(RemoveQuestionEvent::class.java)
            .observe(this) {
                // Marks each matching item correct on the page shown and redraws it by adapter
                // position, so its remove button now goes ahead.
                val iterator = mAdapter.data.listIterator()
                var pos = 0
                while (iterator.hasNext()) {
                    val wrongQuestion = iterator.next()
                    if (wrongQuestion.id == it.id) {
                        wrongQuestion.is_correct = 1
                        mAdapter.notifyItemChanged(pos)
                    }
                    pos++
                }
                // Also marks matches in totalList so the flag holds when paging back to that item.
                val listIterator = totalList.listIterator()
                while (listIterator.hasNext()) {
                    val wrongQuestion = listIterator.next()
                    if (wrongQuestion.id == it.id) {
                        wrongQuestion.is_correct = 1
                    }
                }
            }
    }

    override fun onBindViewClick() {

        mBind.ivSwitchLeft.setOnClickAudioListener {
            // Every page before the last is full, so the slice ends at curPage * 4; going from
            // page 2 to 1 shows 0 until 4.
            if (curPage > 1) {
                curPage--
                mBind.tvPage.text = "$curPage/${mViewModel.getTotal()}"
                mAdapter.setList(totalList.subList(curPage * 4 - 4, curPage * 4))
            }
        }

        mBind.ivSwitchRight.setOnClickAudioListener {
            // Moves forward through pages already in totalList. Only on the last local page, while
            // the view model reports more, does it request the next server page; that result then
            // advances curPage in the load-more branch.
            if (curPage < total) {
                curPage++
                mBind.tvPage.text = "$curPage/${mViewModel.getTotal()}"
                if (curPage == total) {
                    mAdapter.setList(
                        totalList.subList(
                            curPage * 4 - 4,
                            totalList.size
                        )
                    )
                } else {
                    mAdapter.setList(totalList.subList(curPage * 4 - 4, curPage * 4))
                }
            } else if (curPage == total && mViewModel.hasMore()) {
                //请求下一页数据
                mViewModel.loadMore(tag)
            }
        }

        // Menu index 0, 1 or 2 picks the tag, and any other index keeps the previous one. The page
        // resets to 1 and the adapter is emptied before the new category loads.
        mBind.llMenu.setOnMenuClickListener {
            curPage = 1
            when (it) {
                0 -> {
                    tag = getString(R.string.graph)
                }
                1 -> {
                    tag = getString(R.string.calculate)
                }
                2 -> {
                    tag = getString(R.string.application)
                }
            }
            //切换置空
            mAdapter.setList(arrayListOf())
            mViewModel.refresh(tag)
        }

        // The confirm callback removes every question under the current tag.
        mBind.ivRemoveAll.setOnClickAudioListener {
            val removeAllDialog = WrongQuestionDeleteDialog(this) {
                mViewModel.removeAll(tag)
            }
            showXPopup().asCustom(removeAllDialog).show()
        }
    }

    /**
     * Asks to confirm one removal; on confirm it sends the id and records the adapter position for
     * the removal observer.
     */
    private fun showWrongQuestionDeleteDialog(id: Int, pos: Int) {
        val deleteDialog = WrongQuestionDeleteDialog(
            this,
            getString(R.string.delete_desc)
        ) {
            mViewModel.removeWrongQues(id)
            pendingRemovePosition = pos
        }
        showXPopup().asCustom(deleteDialog).show()
    }

    /**
     * Shown when a user without VIP taps check or practice.
     */
    private fun showOpenVipDialog() {
        val openVipDialog = OpenVipDialog(this)
        showXPopup().asCustom(openVipDialog).show()
    }

}
