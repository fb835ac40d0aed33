/*
 * Abstract base fragment that builds its view, wraps it in a LoadSir load layout, and triggers
 * lazyLoadData once per view. onAttach stores the host activity in mActivity, which
 * initContentView and the soft-input helpers need. onCreateView builds the content through
 * initLayout, using a subclass's initDataBindingView result or else inflating getFragmentLayoutID,
 * and registers it with LoadSir so retries call onRetry. onViewCreated then runs beforeInitView
 * before initView. onResume and onDestroyView share isLoaded, so data loads on the first un-hidden
 * resume after each view creation.
 */
package com.renvirix.thinkbigworld.app.base.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.renvirix.thinkbigworld.app.util.logd
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.trello.rxlifecycle3.components.support.RxFragment
import me.hgj.mvvmhelper.ext.dismissLoadingExt
import me.hgj.mvvmhelper.ext.showLoadingExt

abstract class BasicFragment : RxFragment() {
    /**
     * Set in onResume after lazyLoadData runs, and cleared in onDestroyView, so loading happens
     * once per view lifetime.
     */
    private var isLoaded = false
    private val TAG = "BaseFragment"
    /**
     * Assigned in onAttach by casting the context, so a host that is not an AppCompatActivity
     * throws ClassCastException there.
     */
    lateinit var mActivity: AppCompatActivity
    private var isUseDataBinding = false

    /**
     * Assigned in both branches of onCreateView, so showSuccess called before the view exists
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var loadsir: LoadService<Any>

    /**
     * Only created when isShowTitleBar returns true; it stays null otherwise.
     */
    private var parentLinearLayout: LinearLayout? = null

    /**
     * 显示加载
     */
    fun showLoading(message: String = "") {
        showLoadingExt(message)
    }

    /**
     * 隐藏加载
     */
    fun dismissLoading() {
        dismissLoadingExt()
    }

    /**
     * 显示成功
     */
    fun showSuccess() {
        // Skips the switch when the success state is already showing.
        if (loadsir.currentCallback !is SuccessCallback) {
            loadsir.showSuccess()
        }
    }

    private val handler = Handler(Looper.getMainLooper())

    /**
     * 是否显示基类标题栏
     */
    open fun isShowTitleBar(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Both branches register the built view with the default LoadSir and return its
        // loadLayout, so the fragment's root view is the LoadSir layout rather than the inflated
        // content.
        if (isShowTitleBar()) {
            val mContentView: View = initContentView(inflater)
            // 初始化中间内容，并且将之作为加载 View 处理
            val view = initLayout(inflater, mContentView)
            loadsir = LoadSir.getDefault().register(view) {
                onRetry()
            }
            return loadsir.loadLayout
        } else {
            val view = initLayout(inflater, null)
            loadsir = LoadSir.getDefault().register(view) {
                onRetry()
            }
            return loadsir.loadLayout
        }
    }

    // 初始化父容器
    private fun initContentView(inflater: LayoutInflater): View {
        // 初始化 LinearLayout 父容器
        parentLinearLayout = LinearLayout(mActivity)
        // Vertical, so children added later stack top to bottom.
        parentLinearLayout!!.orientation = LinearLayout.VERTICAL
        return parentLinearLayout!!
    }

    /**
     * With a parent, the content is inflated with attachToRoot false and then added by hand, and
     * the container is returned. Without a parent it inflates against a null root, so the layout's
     * root layout_ attributes are ignored.
     */
    private fun initLayout(inflater: LayoutInflater, parentView: View?): View {
        var mContentView: View?
        if (parentView != null) {
            val linearLayout = parentView as LinearLayout
            // 初始化使用 DataBinding 的 View
            mContentView = initDataBindingView(inflater, linearLayout)
            mContentView?.let {
                linearLayout.addView(mContentView)
            } ?: run {
                mContentView =
                    inflater.inflate(getFragmentLayoutID(), linearLayout, false)
                linearLayout.addView(mContentView)
            }
            return linearLayout
        } else {
            // 初始化使用 DataBinding 的 View
            mContentView = initDataBindingView(inflater, null)
            mContentView ?: run {
                mContentView = inflater.inflate(getFragmentLayoutID(), null, false)
            }
            // Non-null here, since either the binding view was returned or inflate produced a
            // view.
            return mContentView!!
        }
    }

    //初始化使用 DataBinding 的 View
    protected open fun initDataBindingView(inflater: LayoutInflater, parentViewGroup: ViewGroup?): View? {
        return null
    }

    /**
     * 获取Fragment布局文件ID
     */
    @LayoutRes
    protected abstract fun getFragmentLayoutID(): Int

    /**
     * 重试
     */
    open fun onRetry() {

    }


    /**
     * 初始化View之前可以做的一些操作
     */
    protected open fun beforeInitView() {}

    protected abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 切换Fragment加载数据
     */
    abstract fun lazyLoadData()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so subclasses can look up views in both hooks.
        beforeInitView()
        initView(savedInstanceState)
    }


    /**
     * 首次可见且未隐藏时触发 lazyLoadData
     */
    override fun onResume() {
        super.onResume()
        // A fragment hidden via hide() at resume is skipped and keeps isLoaded false. Example:
        // first resume while hidden means no load, and a later resume while shown calls
        // lazyLoadData.
        if (!isLoaded && !isHidden) {
            lazyLoadData()
            logd("lazyInit:!!!!!!!")
            isLoaded = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After the view is rebuilt, for example on returning from the back stack, the next
        // onResume loads again.
        isLoaded = false
    }

    open fun lazyLoadTime(): Long {
        return 200
    }

    open fun onFirstUserVisible() {
        logd("onFirstUserVisible")
    }

    open fun onUserVisible() {
        logd("onUserVisible")
    }

    /**
     * 设置一组控件的显影性
     */
    public fun setViewsAllVisible(show:Boolean,vararg views:View){
        views.forEach {
            setViewVisible(show,it)
        }
    }

    /**
     * 设置控件的显影性
     */
    public fun setViewVisible(show:Boolean,view: View?){
        // A null view is ignored.
        view?:return
        // GONE rather than INVISIBLE, so a hidden view takes no layout space.
        if (show) view.visibility = View.VISIBLE else view.visibility =
            View.GONE
    }

    /**
     * 显示输入法
     */
    public fun showSoftInput(view: EditText?) {
        // Null views are ignored; otherwise the input method manager is requested from the host
        // activity.
        if (view != null) {
            (mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(view, 0)
        }
    }

    /**
     * 隐藏输入法
     */
    public fun hideSoftInput(token: IBinder?) {
        // HIDE_NOT_ALWAYS asks the input method to hide only if it was not shown forcibly.
        if (token != null) {
            (mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}
