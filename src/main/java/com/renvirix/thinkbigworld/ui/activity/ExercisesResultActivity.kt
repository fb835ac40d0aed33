/*
 * Shows the outcome of a finished exercise set, which arrives as a JSON-encoded H5ExciseBean that
 * getIntent writes and initView reads back under the same extra key. initView fills the right,
 * wrong and percentage labels and a three-column grid of per-question results, and shows an empty
 * view when there are none. The buttons either open a share poster or restart the exercise at its
 * web address. Leaving with back also closes ExciseComputeDetailActivity.
 */
package com.renvirix.thinkbigworld.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.base.BaseActivity
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.app.util.StringUtil
import com.renvirix.thinkbigworld.app.util.showXPopup
import com.renvirix.thinkbigworld.data.bean.H5ExciseBean
import com.renvirix.thinkbigworld.data.bean.H5ExciseContent
import com.renvirix.thinkbigworld.databinding.ActivityExciseResultBinding
import com.renvirix.thinkbigworld.ui.adapter.ExciseComputeResultAdapter
import com.renvirix.thinkbigworld.ui.dialog.ShareExciseResultDialog
import com.renvirix.thinkbigworld.ui.viewmodel.ExercisesResultViewModel
import com.renvirix.thinkbigworld.ui.web.WebActivity
import com.google.gson.Gson

class ExercisesResultActivity :
    BaseActivity<ExercisesResultViewModel, ActivityExciseResultBinding>() {

    /**
     * Created only inside initView, once the extra has been parsed.
     */
    lateinit var adapter: ExciseComputeResultAdapter
    /**
     * Web address used by the retry button; when it is empty, retry only returns RESULT_OK to the
     * caller.
     */
    private var mUrl: String? = ""

    private var mH5ExciseBean: H5ExciseBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val extra = intent.getStringExtra(KEY_EXCISE_RESULT)
        // When the extra is absent, no label or list is filled.
        extra?.let {
            val h5ExciseBean = GsonUtils.fromJson(it, H5ExciseBean::class.java)
            mH5ExciseBean = h5ExciseBean
            mUrl = h5ExciseBean.webUrl
            mBind.tvCountRight.text =
                "${h5ExciseBean.correct}${getString(R.string.question_end)}"

            // The wrong count is derived rather than sent: with currentCount 10 and correct 7, the
            // label shows 3 followed by the question_end text.
            mBind.tvCountWrong.text =
                "${h5ExciseBean.currentCount - h5ExciseBean.correct!!}${getString(R.string.question_end)}"

            mBind.tvCorrectPercent.text = "${mH5ExciseBean?.correctPercent}%"
            adapter = ExciseComputeResultAdapter()

            // Null entries in resultList are dropped, so the adapter receives only real records.
            val data = mutableListOf<H5ExciseContent>()
            h5ExciseBean?.resultList?.let {
                for (record in it) {
                    record?.let { data.add(record) }
                }
            }

            mBind.rvExciseResult.layoutManager = GridLayoutManager(this, 3)
            mBind.rvExciseResult.adapter = adapter
            mBind.tvModelName.text = h5ExciseBean.modelName
            mBind.tvModelName.requestFocus()
            adapter.setList(data)
            // Must follow setList, since the empty check reads the adapter's data.
            showEmptyListByCondition()
        }
    }

    override fun onBindViewClick() {
        mBind.tvShareResult.setOnClickAudioListener {
            mH5ExciseBean?.let { SharePosterComputeActivity.start(this@ExercisesResultActivity, it) }
        }
        mBind.tvTryAgain.setOnClickAudioListener {
            if (!TextUtils.isEmpty(mUrl)) WebActivity.start(
                this@ExercisesResultActivity,
                StringUtil.getNotNullValue(mUrl)
            )
            else setResult(Activity.RESULT_OK)
            // Runs after either retry branch, so the web page replaces this screen instead of
            // stacking on top of it.
            this@ExercisesResultActivity.finish()
        }
    }

    private fun showShareExciseResultDialog() {
        // Does nothing while no result bean has been parsed.
        mH5ExciseBean?.let {
            showXPopup(this, true).asCustom(
                ShareExciseResultDialog(
                    this,
                    it
                )
            ).show()
        }
    }

    /**
     * 该方法用于判断当前页面 是否展示无数据界面
     */
    private fun showEmptyListByCondition() {
        if (adapter.data.isEmpty()) adapter.setEmptyView(R.layout.item_empty_view_no_answer_not_yet)
    }

    companion object {
        private const val KEY_EXCISE_RESULT = "KEY_EXCISE_RESULT"

        @JvmStatic
        fun getIntent(context: Context, result: H5ExciseBean): Intent =
            Intent(context, ExercisesResultActivity::class.java).apply {
                // Serialized to JSON so the bean travels as a plain string extra, which initView
                // parses back.
                putExtra(KEY_EXCISE_RESULT, Gson().toJson(result))
            }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling and also closes the detail screen, so back does not
        // return to it.
        ActivityUtils.finishActivity(ExciseComputeDetailActivity::class.java)
    }
}
