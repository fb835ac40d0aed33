/*
 * Lets the user pick one study target from a list loaded by SettingStudyViewModel and submit it.
 * When the list arrives through studyTargetListData, the first row is marked selected and
 * selectPosition is reset. Each tap then moves the single selection, and confirm sends the chosen
 * row's id. When studyTargetSettingData emits, the home screen is recreated and this screen
 * closes.
 */
package com.renvirix.thinkbigworld.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.renvirix.thinkbigworld.app.base.BaseActivity
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.app.ext.setOnItemClickAudioListener
import com.renvirix.thinkbigworld.databinding.ActivitySettingStudyTargetBinding
import com.renvirix.thinkbigworld.ui.adapter.StudyTargetSelectAdapter
import com.renvirix.thinkbigworld.ui.viewmodel.SettingStudyViewModel

class SettingStudyTargetActivity : BaseActivity<SettingStudyViewModel, ActivitySettingStudyTargetBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {

            context.startActivity(Intent(context, SettingStudyTargetActivity::class.java))
        }
    }

    private lateinit var selectAdapter: StudyTargetSelectAdapter
    /**
     * Index into selectAdapter.data; the tap handler and the list observer both keep it in step
     * with the rows' select flags.
     */
    private var selectPosition = 0


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        selectAdapter = StudyTargetSelectAdapter()
        mBind.rvExcise.layoutManager = LinearLayoutManager(this)
        mBind.rvExcise.adapter = selectAdapter
        // Rewrites every row's select flag so only the tapped row is true, then redraws the whole
        // list; tapping the row that is already selected keeps it selected.
        selectAdapter.setOnItemClickAudioListener { adapter, view, position ->
            for (i in 0 until selectAdapter.data.size) {
                selectAdapter.data[i].select = i == position
            }
            selectPosition = position
            selectAdapter.notifyDataSetChanged()
        }
        // Only requests the list; rows appear when studyTargetListData emits.
        mViewModel.getStudyTargetList()
        mBind.tvConfirmSelect.setOnClickAudioListener {
            // Confirm uses the last tapped row, or row 0 by default; the tap is ignored while no list is shown,
            // and the target needs a non-null id.
            val target = selectAdapter.data.getOrNull(selectPosition) ?: return@setOnClickAudioListener
            mViewModel.setStudyTarget(target.id!!,1)
        }
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.studyTargetSettingData.observe(this, Observer {
            // Closes open SettingStudyTargetActivity and HomeActivity instances, then starts a
            // fresh HomeActivity.
            ActivityUtils.finishActivity(SettingStudyTargetActivity::class.java)
            ActivityUtils.finishActivity(HomeActivity::class.java)
            HomeActivity.start(this)
            finish()
        })
        mViewModel.studyTargetListData.observe(this, Observer {
            for (i in 0 until it.size) {
                // For example, a three-item list becomes selected, unselected, unselected,
                // matching selectPosition 0; the adapter then gets a mutable copy of the list.
                it[i].select = i == 0
            }
            selectPosition = 0
            selectAdapter.setNewInstance(it.toMutableList())
        })
    }
}
