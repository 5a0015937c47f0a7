/*
 * Shows a paged list in a fragment: the layout's RecyclerView gets the subclass's adapter, layout
 * manager and optional decoration. Each load fetches one page through awaitBlock, works out
 * whether more pages exist, then either appends the page or replaces the adapter's data.
 * pageNumber is the shared cursor: load-more increments it, refresh and againDoBusiness reset it
 * to 1, and a failed pull-up steps it back. loadingMethod decides whether a failure shows the
 * failed status view, and it drops to SILENCE after each success.
 */
package com.pelvatro.base.coroutine

import androidx.lifecycle.rxLifeScope
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvatro.base.LoadingMethod
import com.pelvatro.base.defaultHandleRefresh
import com.pelvatro.base.delegate.IRefreshMoreView
import com.pelvatro.base.network.rxhttp.ErrorInfo
import com.pelvatro.base.network.rxhttp.parser.PageList
import com.pelvatro.network.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

abstract class CoroutineBasePageListFragment<AD : BaseQuickAdapter<ENTITY, BaseViewHolder>, ENTITY> :
        CoroutineBaseRefreshFragment<PageList<ENTITY>>(), IRefreshMoreView<AD, ENTITY> {

    lateinit var listAdapter: AD
    lateinit var recyclerView: RecyclerView
    var pageNumber = 1
    var pageSize = 10
    var pageList: PageList<ENTITY> = PageList()
    private var noMoreData = false

    override fun bindLayout(): Int {
        return R.layout.common_refresh_list
    }

    override fun isEnableLoadMore(): Boolean {
        return true
    }

    override fun setRootLayout(layoutId: Int) {
        super.setRootLayout(layoutId)
        // super.setRootLayout runs first so the views exist for findViewById. The getAdapter()
        // result is cast to AD without a check.
        listAdapter = getAdapter() as AD
        recyclerView = findViewById(R.id.mRvRefreshList)
        recyclerView.layoutManager = getLayoutManager()
        recyclerView.adapter = listAdapter
        getItemDecoration()?.let {
            recyclerView.addItemDecoration(it)
        }
    }

    override fun doBusiness(loadingMethod: LoadingMethod) {
        rxLifeScope.launch({
            // pageList holds only the latest page, not everything shown; the adapter keeps the
            // accumulated items.
            pageList = awaitBlock()
            // True once pages before this one plus this page's items reach total, e.g. pageSize
            // 10, pageNumber 3, 10 items, total 30: 20 + 10 >= 30.
            noMoreData = pageSize * (pageNumber - 1) + pageList.list.size >= pageList.total
            businessComplete()
        }, {
            LogUtils.e(it)
            businessError(ErrorInfo(it))
        }, {
            businessStart()
        }, {
            businessFinally()
        })
    }

    override fun againDoBusiness() {
        pageNumber = 1
        pageSize = 10
        super.againDoBusiness()
    }

    override fun businessError(errorInfo: ErrorInfo) {
        LogUtils.e(errorInfo)
        // Stepping back only after a failed pull-up makes the next load-more ask for the same page
        // again. The pageNumber > 1 guard keeps it from going below 1.
        if (loadingMethod == LoadingMethod.PULL_UP && pageNumber > 1) {
            pageNumber--
        }
        // noMoreData still holds the value from the last successful load.
        defaultHandleRefresh(mSrRefresh, false, noMoreData)
        if (loadingMethod == LoadingMethod.STATUS_VIEW) {
            showLoadFailed(errorInfo)
        } else {
            showLoadSuccess()
        }
    }

    override fun businessComplete() {
        // The Loading state means a load-more is running, so the page is appended. Any other
        // state, such as a refresh or a first load, replaces the list.
        if (mSrRefresh.state == RefreshState.Loading) {
            listAdapter.addData(pageList.list)
        } else {
            listAdapter.setList(pageList.list)
        }
        defaultHandleRefresh(mSrRefresh, true, noMoreData)
        // The empty check uses everything in the adapter, so an empty appended page doesn't show
        // the empty view.
        if (listAdapter.data.size == 0) {
            showEmpty()
        } else {
            showLoadSuccess()
        }
        if (loadingMethod == LoadingMethod.DIALOG) {
            hideDialogLoading()
        }
        // A later doBusiness that doesn't set its own method then runs as SILENCE instead of
        // repeating this one.
        loadingMethod = LoadingMethod.SILENCE
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadingMethod = LoadingMethod.PULL_UP
        // For example, after page 2 this requests page 3. If that fails, businessError puts
        // pageNumber back to 2.
        pageNumber++
        doBusiness(loadingMethod)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadingMethod = LoadingMethod.PULL_DOWN
        // The first page is requested again. Because the state isn't Loading, businessComplete
        // replaces the list rather than appending.
        pageNumber = 1
        // 防止下拉刷新的时候还可以上拉加载
        refreshLayout.setEnableLoadMore(false)
        doBusiness(loadingMethod)
    }

    override fun removeData(data: ENTITY) {
        listAdapter.remove(data)
        pageList.list.remove(data)
        // This keeps pageList.total in step with the removed item until the next load replaces
        // pageList.
        pageList.total -= 1
    }
}
