/*
 * Fragment counterpart of the refresh activity. onCreateView reads the arguments through initData,
 * then builds the refresh container around bindLayout() and returns rootView. The status-view
 * holder is attached to the view with id mRvRefreshList, so the content layout has to contain it.
 * Reloads default to AUTO_PULL_DOWN and are put off until the fragment is resumed. Load-more stays
 * disabled here, and onLoadMore is empty; CoroutineBasePageListFragment overrides both.
 */
package com.pelvatro.base.coroutine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelvatro.base.defaultHandleRefresh
import com.pelvatro.base.LoadingMethod
import com.pelvatro.base.delegate.IRefreshView
import com.pelvatro.base.network.rxhttp.ErrorInfo
import com.pelvatro.base.view.gloading.getGloadingHolder
import com.pelvatro.network.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * <p>
 * 需要下拉刷新和上拉加载的基础fragment，继承者需实现其中的数据获取方法
 * </p>
 *
 */
abstract class CoroutineBaseRefreshFragment<T> : CoroutineBaseFragment<T>(), IRefreshView,
        OnRefreshLoadMoreListener {

    lateinit var mSrRefresh: SmartRefreshLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Arguments are read before any view is built, so setRootLayout and bindLayout can use
        // them.
        initData(arguments)
        setRootLayout(bindLayout())
        return rootView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The holder is set before super.onActivityCreated runs, so it is already in place for the
        // base class.
        initGloadingHolder()
        super.onActivityCreated(savedInstanceState)
    }

    override fun initGloadingHolder() {
        // view!! needs onCreateView to have returned a view. The loading, empty and failed views
        // are bound to the list view rather than the whole root.
        val rootView = view!!.findViewById<RecyclerView>(R.id.mRvRefreshList)
        gloadingHolder = rootView.getGloadingHolder()
    }

    override fun bindRefreshLayout(): Int {
        return R.layout.common_refresh_vertical
    }

    override fun setRootLayout(layoutId: Int) {
        super.setRootLayout(bindRefreshLayout())
        val mViewRefreshContent = findViewById<ViewGroup>(R.id.mViewRefreshContent)
        layoutInflater.inflate(layoutId, mViewRefreshContent)
        // The field is assigned only here, so it can't be read before setRootLayout.
        mSrRefresh = findViewById(R.id.mSrRefresh)
        mSrRefresh.setEnableRefresh(enableRefresh())
        mSrRefresh.setEnableLoadMore(false)
        mSrRefresh.setOnRefreshLoadMoreListener(this)
    }

    /**
     * Reloads therefore show the refresh header by default.
     */
    override fun againLoadingMethod(): LoadingMethod {
        return LoadingMethod.AUTO_PULL_DOWN
    }

    /**
     * 再次触发加载不一定再次获取全部数据，此处只是再次触发加载
     */
    override fun againDoBusiness() {
        // If not resumed, only the flag is recorded; the reload is left for later.
        if (!isResumed) {
            isAgainLoad = true
        } else {
            if (loadingMethod != LoadingMethod.STATUS_VIEW) {
                loadingMethod = againLoadingMethod()
            }
            // autoRefresh starts the layout's own refresh. The state check below skips a direct
            // doBusiness while the layout is in PullDownToRefresh.
            if (loadingMethod == LoadingMethod.AUTO_PULL_DOWN) mSrRefresh.autoRefresh()
            if (mSrRefresh.state != RefreshState.PullDownToRefresh) {
                doBusiness(loadingMethod)
            }
        }
    }

    override fun businessError(errorInfo: ErrorInfo) {
        // The refresh is closed with a failure result. A load-more indicator isn't involved
        // because load-more is off.
        defaultHandleRefresh(mSrRefresh, false)
        if (loadingMethod == LoadingMethod.STATUS_VIEW) {
            showLoadFailed(errorInfo)
        } else {
            showLoadSuccess()
        }
    }

    override fun businessComplete() {
        defaultHandleRefresh(mSrRefresh, true)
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
