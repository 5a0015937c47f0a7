/*
 * Base fragment that inflates a layout, wraps it in a Gloading holder, and decides in onResume
 * whether to run doBusiness and with which LoadingMethod. Creation runs in a fixed order:
 * onCreateView calls initData, setRootLayout and initGloadingHolder, then onActivityCreated calls
 * initView and initEventBus. The fields isLoaded, isAgainLoad and loadingMethod are shared by
 * onResume, againDoBusiness and onLoadRetry; together they choose between a first load, a repeat
 * load and a deferred load. Each show method except showLoadingStatus first reapplies the holder
 * data and retry callback, and only then switches the status page.
 */
package com.pelvatro.base

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.lifecycle.Observer
import com.billy.android.loading.Gloading
import com.blankj.utilcode.util.LogUtils
import com.pelvatro.base.delegate.IBusiness
import com.pelvatro.base.delegate.IFragment
import com.pelvatro.base.log.LogFragment
import com.pelvatro.base.network.rxhttp.ErrorInfo
import com.pelvatro.base.util.colorInt
import com.pelvatro.base.view.XPopupHelper
import com.pelvatro.base.view.gloading.GloadingData
import com.pelvatro.base.view.gloading.getGloadingHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.impl.LoadingPopupView

abstract class BaseFragment<T> : LogFragment(), IFragment, IBusiness<T> {

    /**
     * Uses the runtime class, so each subclass reports its own name rather than this base class.
     */
    val aTag: String get() = this::class.java.name
    /**
     * 是否已执行过首次加载
     */
    private var isLoaded: Boolean = false

    /**
     * 是否需要重新加载（不可见时调用againDoBusiness会置为true，在onResume时加载）
     */
    internal var isAgainLoad: Boolean = false

    /**
     * 根布局
     */
    lateinit var rootView: View

    /**
     * gloading状态页管理器
     */
    lateinit var gloadingHolder: Gloading.Holder

    lateinit var loadingPopupView: LoadingPopupView

    /**
     * 防抖点击监听，回调onDebouchingClick
     */
    val debouchingClick: View.OnClickListener = View.OnClickListener {
        onDebouchingClick(it)
    }

    /**
     * 记录当前加载方式
     */
    internal var loadingMethod: LoadingMethod = LoadingMethod.SILENCE

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // setRootLayout must run before initGloadingHolder, because that call reads rootView. The
        // returned view is the holder's wrapper, so the inflated layout is shown inside it.
        initData(arguments)
        setRootLayout(bindLayout())
        initGloadingHolder()
        return gloadingHolder.wrapper
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView(savedInstanceState)
        initEventBus()
    }

    override fun onResume() {
        super.onResume()

        // Runs once per view lifetime. isLoaded is set to true even when enableFirstDoBusiness is
        // false, so later resumes go to the branches below.
        if (!isLoaded && !isHidden) {
            if (enableFirstDoBusiness) {
                loadingMethod = firstLoadingMethod()
                doBusiness(loadingMethod)
                isAgainLoad = false
                Log.d(logTag, "lazyInit:!!!!!!!")
            }
            isLoaded = true
            return
        }

        // STATUS_VIEW is never replaced here. With the defaults, the first load sets STATUS_VIEW,
        // so if a subclass enables repeat loading, every resume reuses STATUS_VIEW instead of
        // repeatLoadingMethod's SILENCE.
        if (isLoaded && !isHidden && enableRepeatDoBusiness) {
            if (loadingMethod != LoadingMethod.STATUS_VIEW) {
                loadingMethod = repeatLoadingMethod()
            }
            doBusiness(loadingMethod)
            isAgainLoad = false
            Log.d(logTag, "isRepeatLoad:!!!!!!!")
            return
        }

        // Reached only when the repeat branch did not run. It handles a load that againDoBusiness
        // deferred while the fragment was not resumed.
        if (isLoaded && !isHidden && isAgainLoad) {
            if (loadingMethod != LoadingMethod.STATUS_VIEW) {
                loadingMethod = againLoadingMethod()
            }
            doBusiness(loadingMethod)
            isAgainLoad = false
            Log.d(logTag, "isAgainLoad:!!!!!!!")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing both flags lets a recreated view perform its first load again in the next
        // onResume.
        isLoaded = false
        isAgainLoad = false
    }

    /**
     * 设置是否启用首次访问执行业务方法，默认true
     */
    override val enableFirstDoBusiness: Boolean
        get() = true

    /**
     * 设置是否启用重复访问执行业务方法，默认false
     */
    override val enableRepeatDoBusiness: Boolean
        get() = false

    /**
     * 注册事件总线监听
     */
    override fun initEventBus() {
        LiveEventBus.get("2021", Any::class.java).observe(this, Observer { })
    }

    /**
     * 告诉子类，如果想更改加载动画，在子类进行设置
     */
    override fun showDialogLoading(title: CharSequence?, isCancelable: Boolean) {
        // Each call creates a new popup and replaces the reference, so hideDialogLoading acts only
        // on the most recent one.
        loadingPopupView = XPopupHelper.createLoadingDialog(rootView.context, title, isCancelable)
        loadingPopupView.show()
    }

    /**
     * Dismisses only a popup that is still showing. Both branches yield Unit.
     */
    override fun hideDialogLoading() = if (loadingPopupView.isDismiss) {
        Unit
    } else {
        loadingPopupView.dismiss()
    }

    /**
     * 初次拉取数据方式
     * @return LoadingMethod
     */
    override fun firstLoadingMethod(): LoadingMethod {
        return LoadingMethod.STATUS_VIEW
    }

    /**
     * 重复拉取数据方式（每次onResume）
     * @return LoadingMethod
     */
    override fun repeatLoadingMethod(): LoadingMethod {
        return LoadingMethod.SILENCE
    }

    /**
     * 再次拉取数据方式（主动调用againDoBusiness()）
     * @return LoadingMethod
     */
    override fun againLoadingMethod(): LoadingMethod {
        return LoadingMethod.SILENCE
    }

    /**
     * 显示成功状态
     */
    override fun showLoadSuccess() {
        resetGloadingHolder()
        gloadingHolder.showLoadSuccess()
    }

    /**
     * 设置状态栏文字颜色（沉浸式状态栏必写）
     */
    override fun initImmersionBar() {
    }

    override fun showNetWorkError() {
    }

    /**
     * 显示加载中状态
     */
    override fun showLoading() {
        resetGloadingHolder()
        gloadingHolder.showLoading()
    }

    /**
     * 显示失败状态
     */
    override fun showLoadFailed(errorInfo: ErrorInfo) {
        resetGloadingHolder()
        gloadingHolder.showLoadFailed()
    }

    /**
     * 显示空状态
     */
    override fun showEmpty() {
        resetGloadingHolder()
        gloadingHolder.showEmpty()
    }

    /**
     * 展示自定义状态
     * @param status Int
     * @param data Any?
     */
    override fun showLoadingStatus(status: Int, data: Any?) {
        gloadingHolder.withData(data)
            .showLoadingStatus(status)
    }

    /**
     * gloading 状态页使用的数据
     * @return GloadingData
     */
    override val gloadingWithData: GloadingData get() {
        return GloadingData(17)
    }

    /**
     * The data and retry callback are reapplied before each state change. A retry from the status
     * page goes through onLoadRetry.
     */
    private fun resetGloadingHolder() {
        gloadingHolder.withData(gloadingWithData)
            .withRetry {
                onLoadRetry()
            }
    }

    /**
     * 重试加载，以状态页方式重新执行业务方法
     */
    override fun onLoadRetry() {
        // Forcing STATUS_VIEW makes it persist, because the repeat and again paths keep an
        // existing STATUS_VIEW instead of asking for their own method.
        loadingMethod = LoadingMethod.STATUS_VIEW
        doBusiness(loadingMethod)
    }

    /**
     * 再次执行业务方法：
     * 未处于resumed状态时标记isAgainLoad，待onResume时再加载；否则立即加载
     */
    override fun againDoBusiness() {
        // When the fragment is not resumed, the load is only flagged, and onResume's last branch
        // performs it later. When it is resumed, the load runs at once with the same
        // STATUS_VIEW-preserving rule.
        if (!isResumed) {
            isAgainLoad = true
            LogUtils.e("isAgainLoad")
        } else {
            LogUtils.e("!isAgainLoad")
            if (loadingMethod != LoadingMethod.STATUS_VIEW) {
                loadingMethod = againLoadingMethod()
            }
            doBusiness(loadingMethod)
        }
    }

    /**
     * 绑定控件
     */
    override fun <T : View> findViewById(id: Int): T {
        return rootView.findViewById(id)
    }

    override fun setBackgroundColor(@ColorRes color: Int) {
        rootView.setBackgroundColor(color.colorInt)
    }

    override fun setBackgroundColor(colorString: String) {
        rootView.setBackgroundColor(colorString.colorInt)
    }

    override fun setBackgroundResource(@DrawableRes resId: Int) {
        rootView.setBackgroundResource(resId)
    }

    /**
     * 初始化gloading
     */
    override fun initGloadingHolder() {
        gloadingHolder = rootView.getGloadingHolder()
    }

    /**
     * 设置根布局
     */
    override fun setRootLayout(layoutId: Int) {
        // Inflated without a parent; the Gloading holder created from rootView becomes the view
        // returned to the fragment.
        rootView = layoutInflater.inflate(layoutId, null)
    }
}
