/*
 * Clears the app's cache when the clear-cache icon is tapped and a confirmation dialog is
 * accepted. After confirmation, it measures the cache directory, reports the size in a toast, and
 * deletes the cache on a background coroutine.
 */
package com.renvirix.thinkbigworld.ui.fragment

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.renvirix.thinkbigworld.app.base.BaseFragment
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.app.util.DataCleanManager
import com.renvirix.thinkbigworld.app.util.showXPopup
import com.renvirix.thinkbigworld.databinding.FragmentClearCacheBinding
import com.renvirix.thinkbigworld.ui.dialog.ClearCacheDialog
import com.renvirix.thinkbigworld.ui.viewmodel.ClearCacheViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.hgj.mvvmhelper.ext.toast

class ClearCacheFragment :
    BaseFragment<ClearCacheViewModel, FragmentClearCacheBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mBind.ivClearCache.setOnClickAudioListener {
            showXPopup(this).asCustom(ClearCacheDialog(requireContext()) {
                // The size is measured before anything is deleted, so the toast reports the amount
                // about to be cleared.
                var totalCache = DataCleanManager.getFolderSize(requireContext().cacheDir)
                // A size of zero skips the clearing and only tells the user there is nothing to
                // clear.
                if (totalCache > 0 ){
                    toast("已为您清理${DataCleanManager.getFormatSize(totalCache)}缓存")
                    // Deletion runs on the IO dispatcher in lifecycleScope, so it stays off the
                    // main thread. The toast above appears before deletion finishes.
                    lifecycleScope.launch(Dispatchers.IO) {
                        DataCleanManager.clearAllCache(requireContext())
                    }
                }else{
                    toast("暂无缓存清理")
                }
            }).show()
        }
    }

}
