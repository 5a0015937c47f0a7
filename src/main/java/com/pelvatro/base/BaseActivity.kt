/*
 * Base activity that runs a fixed setup sequence in onCreate and then decides in onResume whether
 * to load business data and how to show it. The loading mode, status view or silent, is kept in
 * loadingMethod and passed to doBusiness. The flags isLoaded, isAgainLoad and isHidden track
 * whether the first load happened, whether a reload was requested while paused, and whether the
 * screen is visible. The status-view helpers re-attach display data and a retry callback before
 * each state change, and a retry forces a status-view reload.
 */
package com.pelvatro.base

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import com.billy.android.loading.Gloading
import com.gyf.immersionbar.ImmersionBar
import com.pelvatro.base.LoadingMethod.SILENCE
import com.pelvatro.base.LoadingMethod.STATUS_VIEW
import com.pelvatro.base.delegate.IActivity
import com.pelvatro.base.delegate.IBusiness
import com.pelvatro.base.log.LogActivity
import com.pelvatro.base.network.rxhttp.ErrorInfo
import com.pelvatro.base.util.colorInt
import com.pelvatro.base.view.XPopupHelper
import com.pelvatro.base.view.gloading.GloadingData
import com.pelvatro.base.view.gloading.getGloadingHolder
import com.pelvatro.network.R
import com.lxj.xpopup.impl.LoadingPopupView
import me.jessyan.autosize.AutoSizeCompat

/**
 * 基类Activity
 */
abstract class BaseActivity<T> : LogActivity(), IActivity, IBusiness<T> {
    /**
     * true:实现再次加载业务，否则不实现
     */
    internal var isAgainLoad = false

    /**
     * Set in onPause and cleared in onResume; againDoBusiness reads it to decide whether to reload
     * now or defer to the next resume.
     */
    internal var isHidden = false

    /**
     * true:加载过数据，否则没有
     */
    private var isLoaded = false

    /**
     * 状态视图
     */
    lateinit var gloadingHolder: Gloading.Holder

    /**
     * 控制同一时间段内某项事件的多次响应行为
     */
    val debouchingClick = object : View.OnClickListener {
        // Forwards every click to onDebouchingClick, so subclasses handle clicks by comparing the
        // view there.
        override fun onClick(view: View) {
            this@BaseActivity.onDebouchingClick(view)
        }
    }

    /**
     * 上一次的加载方式
     */
    internal var loadingMethod: LoadingMethod = SILENCE

    /**
     * LoadingPopupView
     */
    lateinit var loadingPopupView: LoadingPopupView

    /**
     * 当前Activity的类名标签
     */
    val aTag: String
        get() = javaClass.name

    /*=================================== IActivity ===================================*/

    /*================ Life Cycle ================*/
    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        // initData runs before setRootLayout, so it may read intent extras but must not touch
        // views; gloadingHolder is created after the layout and before initView, so initView can
        // use it.
        super.onCreate(savedInstanceState)
        //初始化数据
        initData(intent.extras)
        //设置布局文件
        setRootLayout(bindLayout())
        //初始化沉浸式
        initImmersionBar()
        //初始化状态视图
        initGloadingHolder()
        //初始化视图
        initView(savedInstanceState)
        //初始化EventBus(可选)
        initEventBus()
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        isHidden = false
        // On the first resume a load runs only if enableFirstDoBusiness is true, but isLoaded is
        // set either way, so a subclass that disables it never gets a first load here.
        if (!isLoaded) {
            //首次初始化业务
            if (enableFirstDoBusiness) {
                loadingMethod = firstLoadingMethod()
                doBusiness(loadingMethod)
                Log.d(logTag, "lazyInit:!!!!!!!")
            }
            isLoaded = true
        } else {
            // On later resumes a reload runs every time when enableRepeatDoBusiness is true;
            // otherwise it runs only when againDoBusiness set isAgainLoad while the screen was
            // hidden. STATUS_VIEW sticks in this class: with the default first mode, loadingMethod
            // becomes STATUS_VIEW and neither the repeat nor the again mode replaces it.
            if (isLoaded && enableRepeatDoBusiness) {
                //下次初始化业务
                if (loadingMethod != LoadingMethod.STATUS_VIEW) loadingMethod = repeatLoadingMethod()
                doBusiness(loadingMethod)
                isAgainLoad = false//重置标志位
                Log.d(logTag, "isRepeatLoad:!!!!!!!")
            } else {
                if (isLoaded && isAgainLoad) {
                    //再次初始化业务
                    if (loadingMethod != LoadingMethod.STATUS_VIEW) loadingMethod =
                        againLoadingMethod()
                    doBusiness(loadingMethod)
                    isAgainLoad = false//重置标志位
                    Log.d(logTag, "isAgainLoad:!!!!!!!")
                }
            }
        }
    }

    @CallSuper
    override fun onPause() {
        super.onPause()
        isHidden = true
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        isLoaded = false
        isAgainLoad = false
    }

    @CallSuper
    override fun initEventBus() {

    }

    /*================ ImmersionBar ================*/
    /**
     * 沉浸式配置，默认实现，可替换
     */
    @CallSuper
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .statusBarColor(R.color._ffffff)
            .navigationBarEnable(false)
            .init()
    }

    /*================ ScreenAdapter ================*/
    /**
     * 配置了屏幕适配，每次获取资源时进行[AutoSizeCompat.autoConvertDensityOfGlobal]
     */
    @CallSuper
    override fun getResources(): Resources {
        // Adjusts the global density before each resource lookup so dimensions follow the AutoSize
        // screen-adaptation setup.
        AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources())
        return super.getResources()
    }

    /*================ Gloading ================*/
    /**
     * 默认的状态视图，可替换
     */
    @CallSuper
    override fun initGloadingHolder() {
        gloadingHolder = getGloadingHolder(this)
    }

    /*================ RootLayout ================*/
    /**
     * 默认全局背景色，可替换
     */
    @CallSuper
    override fun setBackgroundColor(@ColorRes id: Int) {
        window.decorView.setBackgroundColor(id.colorInt)
    }

    @CallSuper
    override fun setBackgroundColor(color: String) {
        window.decorView.setBackgroundColor(color.colorInt)
    }

    @CallSuper
    override fun setBackgroundResource(@DrawableRes resid: Int) {
        window.decorView.setBackgroundResource(resid)
    }

    @CallSuper
    override fun setBackground(value: Drawable) {
        window.decorView.background = value
    }

    @CallSuper
    override fun getBackground(): Drawable {
        return window.decorView.background
    }

    @CallSuper
    override fun setRootLayout(@LayoutRes layoutId: Int) {
        setContentView(layoutId)
    }

    /*================ StatusView ================*/
    @CallSuper
    override fun showLoading() {
        resetGloadingHolder()
        gloadingHolder.showLoading()
    }

    @CallSuper
    override fun showLoadSuccess() {
        resetGloadingHolder()
        gloadingHolder.showLoadSuccess()
    }

    @CallSuper
    override fun showLoadFailed(errorInfo: ErrorInfo) {
        resetGloadingHolder()
        gloadingHolder.showLoadFailed()
    }

    @CallSuper
    override fun showNetWorkError() {
        resetGloadingHolder()
    }

    @CallSuper
    override fun showEmpty() {
        resetGloadingHolder()
        gloadingHolder.showEmpty()
    }

    override fun showLoadingStatus(status: Int, data: Any?) {
        // Unlike the other status methods, this uses the caller's data and keeps whatever retry
        // callback was last attached.
        gloadingHolder.withData(data)
            .showLoadingStatus(status)
    }

    /**
     * 用来控制状态视图中的图片及相应文字的展示及位置
     */
    override val gloadingWithData: GloadingData
        get() = GloadingData(17)

    /**
     * 重置状态视图
     */
    private fun resetGloadingHolder() {
        // Each status change re-attaches gloadingWithData and a retry callback that leads to
        // onLoadRetry.
        gloadingHolder.withData(gloadingWithData)
            .withRetry {
                onLoadRetry()
            }
    }

    /*================ DialogLoading ================*/
    @CallSuper
    override fun showDialogLoading(title: CharSequence?, isCancelable: Boolean) {
        // Each call builds a new popup and replaces the field, so hideDialogLoading reaches only
        // the most recent one.
        loadingPopupView = XPopupHelper.createLoadingDialog(
            this,
            title,
            isCancelable
        )
        loadingPopupView.show()
    }

    @CallSuper
    override fun hideDialogLoading() {
        // loadingPopupView is lateinit, so calling this before any showDialogLoading throws; the
        // isDismiss check skips a popup that is already closed.
        if (loadingPopupView.isDismiss) return
        loadingPopupView.dismiss()
    }

    /*=================================== Business ===================================*/
    /*================ Loading ================*/
    override fun firstLoadingMethod() = STATUS_VIEW

    override fun repeatLoadingMethod() = SILENCE

    override fun againLoadingMethod() = SILENCE

    override fun onLoadRetry() {
        // A retry always uses the status view, whatever mode was used before.
        loadingMethod = STATUS_VIEW
        doBusiness(loadingMethod)
    }

    /*================ Method ================*/
    override val enableFirstDoBusiness: Boolean
        get() = true//default:true

    override val enableRepeatDoBusiness: Boolean
        get() = false//default:false

    @CallSuper
    override fun againDoBusiness() {
        // While the screen is paused, the reload is deferred and onResume runs it once it sees
        // isAgainLoad. Otherwise it runs now, keeping STATUS_VIEW if that was the last mode.
        if (isHidden) {
            isAgainLoad = true//当前页面隐藏时，只设置标志位不执行业务
        } else {
            if (loadingMethod != LoadingMethod.STATUS_VIEW) loadingMethod = againLoadingMethod()
            doBusiness(loadingMethod)
        }
    }
}
