/*
 * Wraps an activity's own layout in a vertical pull-to-refresh container and registers itself as
 * the container's refresh and load-more listener. A pull-down sets PULL_DOWN and calls doBusiness.
 * businessComplete or businessError then finishes the refresh through defaultHandleRefresh and
 * picks which status view to show. Load-more is turned off during setup, and onLoadMore does
 * nothing. againDoBusiness only sets a flag while the activity is hidden; otherwise it starts a
 * load.
 */
package com.pelvatro.base.coroutine

import android.view.View
import android.view.ViewGroup

import com.pelvatro.base.defaultHandleRefresh
import com.pelvatro.base.LoadingMethod
import com.pelvatro.base.delegate.IRefreshView
import com.pelvatro.base.network.rxhttp.ErrorInfo
import com.pelvatro.network.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * <p>
 * 需要下拉刷新和上拉加载的基础activity，继承者需实现其中的数据获取方法
 * </p>
 *
 */
abstract class CoroutineBaseRefreshActivity<T> : CoroutineBaseTitleActivity<T>(), IRefreshView,
        OnRefreshLoadMoreListener {

    lateinit var refreshContentView: View

    lateinit var refreshLayout: RefreshLayout

    override fun bindRefreshLayout(): Int {
        return R.layout.common_refresh_vertical
    }

    override fun setRootLayout(layoutId: Int) {
        // The root is always the refresh container. The passed layoutId is inflated into
        // mViewRefreshContent instead.
        super.setRootLayout(bindRefreshLayout())
        val mViewRefreshContent = findViewById<ViewGroup>(R.id.mViewRefreshContent)
        layoutInflater.inflate(layoutId, mViewRefreshContent)
        // This is the container that holds the inflated content, not the content's own root view.
        refreshContentView = findViewById(R.id.mViewRefreshContent)
        refreshLayout = findViewById<SmartRefreshLayout>(R.id.mSrRefresh)
        refreshLayout.setEnableRefresh(enableRefresh())
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshLoadMoreListener(this)
    }

    /**
     * 再次触发加载不一定再次获取全部数据，此处只是再次触发加载
     */
    override fun againDoBusiness() {
        // While hidden, it only records isAgainLoad so the reload can happen later.
        if (isHidden) {
            isAgainLoad = true
        } else {
            // STATUS_VIEW is kept. Every other method is replaced by againLoadingMethod().
            if (loadingMethod != LoadingMethod.STATUS_VIEW) {
                loadingMethod = againLoadingMethod()
            }
            if (loadingMethod == LoadingMethod.AUTO_PULL_DOWN) refreshLayout.autoRefreshAnimationOnly()
            // The load is started here unless the layout is in PullDownToRefresh.
            if (refreshLayout.state != RefreshState.PullDownToRefresh) {
                doBusiness(loadingMethod)
            }
        }
    }

    override fun businessError(errorInfo: ErrorInfo) {
        // Unlike the paged list, no no-more-data flag is passed.
        defaultHandleRefresh(refreshLayout, false)
        if (loadingMethod == LoadingMethod.STATUS_VIEW) {
            showLoadFailed(errorInfo)
        } else {
            showLoadSuccess()
        }
    }

    override fun businessComplete() {
        defaultHandleRefresh(refreshLayout, true)
        showLoadSuccess()
        if (loadingMethod == LoadingMethod.DIALOG) {
            hideDialogLoading()
        }
        loadingMethod = LoadingMethod.SILENCE
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadingMethod = LoadingMethod.PULL_DOWN
        doBusiness(loadingMethod)
    }

    /**
     * This is empty because load-more is disabled in setRootLayout.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {

    }
}
