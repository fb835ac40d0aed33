/*
 * Asks the user to confirm clearing cached data, reusing the logout dialog layout with its tip
 * text replaced by a clear-cache prompt. Confirming runs the caller's callback, clears Glide's
 * memory cache, queues the disk clearing on an IO pool and closes the dialog.
 */
package com.renvirix.thinkbigworld.ui.dialog

import android.content.Context
import com.bumptech.glide.Glide
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.App
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.app.util.GlideCacheUtil
import com.renvirix.thinkbigworld.databinding.DialogLogoutBinding
import com.renvirix.thinkbigworld.widget.threadpool.ThreadManager
import com.lxj.xpopup.core.CenterPopupView
import me.hgj.mvvmhelper.ext.getStringExt

class ClearCacheDialog(context: Context, private val onClearCache: () -> Unit = {}) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.dialog_logout

    override fun onCreate() {
        super.onCreate()
        DialogLogoutBinding.bind(popupImplView).let { b ->
            b.tvTipsContent.text = getStringExt(R.string.confirm_clear_cache_all)
            b.tvCancel.setOnClickAudioListener { dismiss() }
            b.tvDefine.setOnClickAudioListener {
                // The caller's hook runs before any cache is touched, so it still sees the caches
                // intact.
                onClearCache()
                // Glide requires memory clearing on the main thread, so it is done here on the
                // click thread rather than in the IO task.
                Glide.get(App.application).clearMemory()
                // Disk cache must be cleared off the main thread
                ThreadManager.getIO().execute {
                    Glide.get(App.application).clearDiskCache()
                    GlideCacheUtil.getInstance().clearImageAllCache(App.application)
                }
                // The dialog closes right after queuing, without waiting, so disk clearing may
                // still be running after it is gone.
                dismiss()
            }
        }
    }
}
