/*
 * Gives a fragment the same pull-to-refresh flow as the refresh activity, but the refresh layout
 * is the fragment's root rather than nested under a title bar. setRootLayout must run first,
 * because initGloadingHolder and every refresh callback read the lateinit refreshLayout and
 * refreshContentView fields. onRefresh, againDoBusiness, businessError and businessComplete share
 * loadingMethod, which decides whether a failure replaces the content with the failed page.
 */
package com.pelvatro.base.rxjava

import android.view.View
import android.view.ViewGroup
import com.pelvatro.base.LoadingMethod
import com.pelvatro.base.defaultHandleRefresh
import com.pelvatro.base.delegate.IRefreshView
import com.pelvatro.base.network.rxhttp.ErrorInfo
import com.pelvatro.base.view.gloading.getGloadingHolder
import com.pelvatro.network.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

abstract class RxJavaBaseRefreshFragment<T> : RxJavaBaseFragment<T>(), IRefreshView, OnRefreshLoadMoreListener {

    /*
     *
     * @description 刷新控件
     */
    override fun bindRefreshLayout(): Int = R.layout.common_refresh_vertical

    /**
     * Both supertypes supply enableRefresh, so this picks the IRefreshView default explicitly.
     */
    override fun enableRefresh() = super<IRefreshView>.enableRefresh()

    internal lateinit var refreshLayout: RefreshLayout
    internal lateinit var refreshContentView: View

    override fun setRootLayout(layoutId: Int) {
        super.setRootLayout(bindRefreshLayout())
        layoutInflater.inflate(layoutId, findViewById<ViewGroup>(R.id.mViewRefreshContent))
        refreshContentView = findViewById<View>(R.id.mViewRefreshContent)

        // Load-more is switched off here, so the only callback that starts a request is onRefresh.
        refreshLayout = findViewById<View>(R.id.mSrRefresh) as RefreshLayout
        refreshLayout.setEnableRefresh(enableRefresh())
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshLoadMoreListener(this)
    }

    override fun initGloadingHolder() {
        // The loading holder wraps only the content under the refresh layout, so status views
        // appear inside it; calling this before setRootLayout throws, because refreshContentView
        // is still unset.
        gloadingHolder = refreshContentView.getGloadingHolder()
    }

    override fun againDoBusiness() {
        // A hidden fragment only marks isAgainLoad and sends no request, leaving the reload for
        // later.
        if (isHidden) {
            isAgainLoad = true
            return
        }
        if (loadingMethod != LoadingMethod.STATUS_VIEW) loadingMethod = againLoadingMethod()
        // autoRefresh fires onRefresh, which calls doBusiness itself and leaves the layout in a
        // pull-down state.
        if (loadingMethod == LoadingMethod.AUTO_PULL_DOWN) refreshLayout.autoRefresh()
        //防止自动刷新未结束加载刷新，造成两个相同的请求
        if (refreshLayout.getState() != RefreshState.PullDownToRefresh) doBusiness(loadingMethod)
    }

    override fun businessError(errorInfo: ErrorInfo) {
        refreshLayout.defaultHandleRefresh(false)
        // A failed PULL_DOWN or SILENCE load keeps the old content visible; only a STATUS_VIEW
        // load shows the failed page.
        if (loadingMethod == LoadingMethod.STATUS_VIEW) showLoadFailed(errorInfo)
        else showLoadSuccess()
    }

    override fun businessComplete() {
        refreshLayout.defaultHandleRefresh(true)
        showLoadSuccess()
        loadingMethod = LoadingMethod.SILENCE
    }

    /*
     *
     * @description 下拉刷新
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Setting PULL_DOWN first means a failure here keeps the content instead of showing the
        // failed page.
        loadingMethod = LoadingMethod.PULL_DOWN
        doBusiness(loadingMethod)
    }

    /*
     *
     * @description 上拉加载更多
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

}
