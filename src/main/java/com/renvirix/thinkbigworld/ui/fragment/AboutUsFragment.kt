/*
 * Shows six rows in a RecyclerView and acts on a tap according to the row's position: it asks the
 * view model for an update check, clears caches after a confirmation dialog, or opens a fixed web
 * page in WebActivity. initView sets the adapter before loadItem fills it, and the click listener
 * relies on the row order that loadItem uses. The update check finishes in initObserver, which
 * compares the returned version with the installed one and shows either an update dialog or a
 * toast. initObserver also opens any URL posted to feedbackUrlLiveData in WebActivity.
 */
package com.renvirix.thinkbigworld.ui.fragment

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.AppUtils
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.base.BaseFragment
import com.renvirix.thinkbigworld.app.ext.setOnItemChildClickAudioListener
import com.renvirix.thinkbigworld.app.util.DataCleanManager
import com.renvirix.thinkbigworld.app.util.compareVersion
import com.renvirix.thinkbigworld.app.util.showXPopup
import com.renvirix.thinkbigworld.data.bean.CommonItem
import com.renvirix.thinkbigworld.databinding.FragmentAboutUsV3Binding
import com.renvirix.thinkbigworld.ui.adapter.AboutUsAdapter
import com.renvirix.thinkbigworld.ui.dialog.ClearCacheDialog
import com.renvirix.thinkbigworld.ui.dialog.UpdateAppDialogNew
import com.renvirix.thinkbigworld.ui.viewmodel.AboutUsViewModel
import com.renvirix.thinkbigworld.ui.web.WebActivity
import com.tencent.smtt.sdk.WebStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.hgj.mvvmhelper.ext.toast

class AboutUsFragment : BaseFragment<AboutUsViewModel, FragmentAboutUsV3Binding>() {
    /**
     * Must be assigned before loadItem runs, because loadItem calls setNewInstance on it, and
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: AboutUsAdapter

    override fun initView(savedInstanceState: Bundle?) {
        mBind.rbAboutUs.layoutManager = LinearLayoutManager(mActivity)
        adapter = AboutUsAdapter()
        mBind.rbAboutUs.adapter = adapter
        // Called only after the adapter is attached, so the rows appear as soon as the list is
        // set.
        loadItem()
        // Only the position is read, and a position outside 0 to 5 matches no branch and does
        // nothing.
        adapter.setOnItemChildClickAudioListener { _, _, position ->
            when (position) {
                0 -> {
                    // The result does not come back here; it arrives through appUpdateLiveData,
                    // which initObserver handles.
                    mViewModel.appUpdate()
                }

                1 -> {
                    // The clearing work is in the lambda given to ClearCacheDialog, not in this
                    // branch itself.
                    showXPopup().asCustom(ClearCacheDialog(requireContext()) {
                        // WebStorage data is deleted first, but the size reported below is
                        // measured only from cacheDir.
                        WebStorage.getInstance().deleteAllData()
                        // The size is measured before anything in cacheDir is deleted, so the
                        // toast reports how much is about to be removed.
                        val fileSize =
                            DataCleanManager.getFolderSize(requireContext().cacheDir)
                        if (fileSize > 0) {
                            val clearSize = DataCleanManager.getFormatSize(fileSize)
                            toast(getString(R.string.has_clear) + clearSize)
                            // The deletion runs on the IO dispatcher after the toast is shown, so
                            // the message can appear before the files are gone.
                            lifecycleScope.launch(Dispatchers.IO) {
                                DataCleanManager.clearAllCache(requireContext())
                            }
                        } else {
                            // When the measured size is zero, clearAllCache is never called.
                            toast(getString(R.string.no_cache_clear))
                        }
                    }).show()
                }

                2 -> {
                    // Branches 2 to 5 differ only in the fixed URL, and each passes the same
                    // trailing arguments.
                    WebActivity.start(
                        requireContext(),
                        "https://hd.portal.example/get/url/app/html5/priPol/",
                        null, null, 0, false, false
                    )
                }

                3 -> {
                    WebActivity.start(
                        requireContext(),
                        "https://hd.portal.example/get/url/app/html5/userAgr/",
                        null, null, 0, false, false
                    )
                }

                4 -> {
                    WebActivity.start(
                        requireContext(),
                        "https://app.service.example/get/url/app/html5/comRep/",
                        null, null, 0, false, false
                    )
                }

                5 -> {
                    WebActivity.start(
                        requireContext(),
                        "https://hd.portal.example/geturl/app/html5/protectChild/",
                        null, null, 0, false, false
                    )
                }
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.appUpdateLiveData.observe(this) {
            val latestVersion = it.version
            val currentVersion = AppUtils.getAppVersionName()
            // Compares version strings component by component as numbers, so "1.10.0" sorts
            // above "1.9.0".
            if (compareVersion(latestVersion, currentVersion) > 0) {
                // 大于当前版本则提示强制升级
                UpdateAppDialogNew(it).show(childFragmentManager, "")
            } else {
                // Reached when the compared value is zero or less, so equal versions such as
                // "1.2.0" against "1.2.0" show this toast rather than the dialog.
                toast(getString(R.string.already_the_latest_version))
            }
        }
        mViewModel.feedbackUrlLiveData.observe(this) {
            // The URL comes from the view model, and WebActivity opens it with the same trailing
            // arguments as the fixed links.
            WebActivity.start(
                requireContext(), it, null, null, 0, false, false
            )
        }
    }

    /**
     * The order of add calls defines the positions handled in the click listener; modelId repeats
     * the index but isn't what the listener reads.
     */
    private fun loadItem() {
        val list = ArrayList<CommonItem>()
        val versionItem = CommonItem()
        versionItem.icon = R.mipmap.ic_about_us_version
        versionItem.modelId = 0
        // The label uses the same AppUtils version name that initObserver compares against the
        // server version.
        versionItem.modelname = getString(R.string.about_app_version) + ":  " + AppUtils.getAppVersionName()
        versionItem.desc = getString(R.string.check_version)
        list.add(versionItem)
        val clearCacheItem = CommonItem()
        clearCacheItem.icon = R.mipmap.ic_about_us_clear
        clearCacheItem.modelId = 1
        clearCacheItem.modelname = getString(R.string.about_clear_cache)
        clearCacheItem.desc = getString(R.string.about_start_cleaning)
        list.add(clearCacheItem)
        val privacyItem = CommonItem()
        privacyItem.icon = R.mipmap.ic_about_us_private
        privacyItem.modelId = 2
        privacyItem.modelname = getString(R.string.about_privacy_policy)
        privacyItem.desc = getString(R.string.about_click_to_view)
        list.add(privacyItem)
        val agreementItem = CommonItem()
        agreementItem.icon = R.mipmap.ic_about_us_user
        agreementItem.modelId = 3
        agreementItem.modelname = getString(R.string.about_user_agreement)
        agreementItem.desc = getString(R.string.about_click_to_view)
        list.add(agreementItem)
        val complaintsItem = CommonItem()
        complaintsItem.icon = R.mipmap.ic_about_us_phone
        complaintsItem.modelId = 4
        complaintsItem.modelname = getString(R.string.about_complaints)
        // For this row, desc repeats the title string.
        complaintsItem.desc = getString(R.string.about_complaints)
        list.add(complaintsItem)
        val childPrivacyItem = CommonItem()
        childPrivacyItem.icon = R.mipmap.ic_about_us_user
        childPrivacyItem.modelId = 5
        childPrivacyItem.modelname = getString(R.string.children_privacy_policy)
        childPrivacyItem.desc = getString(R.string.children_privacy_policy)
        list.add(childPrivacyItem)

        // Replaces whatever the adapter held with these six rows.
        adapter.setNewInstance(list)
    }


}
