// Stands in for MvvmHelper's BaseVbFragment (me.hgj.mvvmhelper.base.BaseVbFragment).
package me.hgj.mvvmhelper.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import me.hgj.mvvmhelper.ext.dismissLoadingExt
import me.hgj.mvvmhelper.ext.showLoadingExt
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.net.LoadStatusEntity

/**
 * Fragment base: creates [mViewModel] from the first generic argument and inflates [mBind] from the
 * second; the fragment's view is the binding's root wrapped by LoadSir ([uiStatusManger]). Once the
 * view exists it runs initView, initObserver and onBindViewClick.
 */
abstract class BaseVbFragment<VM : BaseViewModel, VB : ViewBinding> : Fragment() {

    lateinit var mViewModel: VM

    lateinit var mBind: VB

    lateinit var mActivity: AppCompatActivity

    lateinit var uiStatusManger: LoadService<*>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mViewModel = createViewModel(this)
        mBind = inflateBinding(this, inflater, container)
        uiStatusManger = LoadSir.getDefault().register(mBind.root) { onLoadRetry() }
        return uiStatusManger.loadLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)
        mViewModel.observeUi(viewLifecycleOwner, {
            if (it.show) showLoadingExt(it.message) else dismissLoadingExt()
        }, { onRequestError(it) })
        initObserver()
        onBindViewClick()
    }

    abstract fun initView(savedInstanceState: Bundle?)

    open fun initObserver() {}

    open fun onBindViewClick() {}

    open fun onLoadRetry() {}

    open fun showSuccessUi() {
        uiStatusManger.showSuccess()
    }

    open fun showLoadingUi() {
        uiStatusManger.showCallback(LoadingCallback::class.java)
    }

    open fun onRequestError(loadStatus: LoadStatusEntity) {
        loadStatus.errorMessage.toast()
    }
}
