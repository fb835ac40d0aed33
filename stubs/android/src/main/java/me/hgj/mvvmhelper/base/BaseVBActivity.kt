// Stands in for MvvmHelper's BaseVBActivity (me.hgj.mvvmhelper.base.BaseVBActivity).
package me.hgj.mvvmhelper.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import me.hgj.mvvmhelper.ext.dismissLoadingExt
import me.hgj.mvvmhelper.ext.showLoadingExt
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.net.LoadStatusEntity

/**
 * Activity base: creates [mViewModel] from the first generic argument and inflates [mBind] from the
 * second, puts the binding's root (wrapped by LoadSir as [uiStatusManger]) into a FrameLayout with the
 * app's id `baseContentView`; once the subclass's onCreate has run, it runs initObserver, initView and
 * onBindViewClick.
 */
abstract class BaseVBActivity<VM : BaseViewModel, VB : ViewBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM

    lateinit var mBind: VB

    lateinit var uiStatusManger: LoadService<*>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = createViewModel(this)
        mBind = inflateBinding(this, layoutInflater, null)
        val content = FrameLayout(this)
        content.id = resources.getIdentifier("baseContentView", "id", packageName).takeIf { it != 0 } ?: View.NO_ID
        content.addView(mBind.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        uiStatusManger = LoadSir.getDefault().register(mBind.root) { onLoadRetry() }
        setContentView(content)
        mViewModel.observeUi(this, {
            if (it.show) showLoadingExt(it.message) else dismissLoadingExt()
        }, { onRequestError(it) })
    }

    /** After the subclass's onCreate: observers first (screens build adapters there that initView uses), then the views. */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        initObserver()
        initView(savedInstanceState)
        onBindViewClick()
    }

    abstract fun initView(savedInstanceState: Bundle?)

    /** Register LiveData observers here. */
    open fun initObserver() {}

    /** Wire click listeners here. */
    open fun onBindViewClick() {}

    /** Called when the user taps the error / no-network page of [uiStatusManger]. */
    open fun onLoadRetry() {}

    open fun showSuccessUi() {
        uiStatusManger.showSuccess()
    }

    open fun showLoadingUi() {
        uiStatusManger.showCallback(LoadingCallback::class.java)
    }

    /** A request of [mViewModel] failed without an onError of its own. */
    open fun onRequestError(loadStatus: LoadStatusEntity) {
        loadStatus.errorMessage.toast()
    }
}
