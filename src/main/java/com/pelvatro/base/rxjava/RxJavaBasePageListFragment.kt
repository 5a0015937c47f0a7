/*
 * Paged list screen built on the refresh fragment, where each request loads one PageList page.
 * businessNext stores the page and works out whether more pages remain. businessComplete appends
 * the page to the adapter or replaces the adapter's items, depending on whether the refresh layout
 * is in its load-more state. pageNumber moves forward in onLoadMore and is reset by onRefresh and
 * againDoBusiness. It steps back when a load-more fails.
 */
package com.pelvatro.base.rxjava

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvatro.base.LoadingMethod
import com.pelvatro.base.defaultHandleRefresh
import com.pelvatro.base.delegate.IRefreshMoreView
import com.pelvatro.base.network.rxhttp.ErrorInfo
import com.pelvatro.base.network.rxhttp.parser.DEFAULT_PAGE_NUMBER
import com.pelvatro.base.network.rxhttp.parser.DEFAULT_PAGE_SIZE
import com.pelvatro.base.network.rxhttp.parser.PageList
import com.pelvatro.network.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

abstract class RxJavaBasePageListFragment<AD : BaseQuickAdapter<ENTITY, BaseViewHolder>, ENTITY : Any?> :
        RxJavaBaseRefreshFragment<PageList<ENTITY>>(), IRefreshMoreView<AD, ENTITY> {

    /**
     * Set by businessNext and passed to defaultHandleRefresh after both success and failure.
     */
    private var noMoreData = false//是否没有更多数据
    var pageNumber = DEFAULT_PAGE_NUMBER
    var pageSize = DEFAULT_PAGE_SIZE
    var pageList: PageList<ENTITY> = PageList()

    @Suppress("UNCHECKED_CAST") lateinit var listAdapter: AD
    lateinit var recyclerView: RecyclerView
    override fun getItemDecoration(): RecyclerView.ItemDecoration?//使用IRefreshMoreView的默认实现
        = super<IRefreshMoreView>.getItemDecoration()

    override fun bindLayout(): Int = R.layout.common_refresh_list

    /**
     * The adapter and RecyclerView are bound here. Load-more starts disabled, and the listener is
     * attached only after the layout is configured.
     */
    override fun setRootLayout(layoutId: Int) {
        super.setRootLayout(layoutId)
        listAdapter = getAdapter() as AD
        recyclerView = (findViewById(R.id.mRvRefreshList) as RecyclerView).also {
            it.layoutManager = getLayoutManager()
            it.adapter = listAdapter
            getItemDecoration()?.let { decor -> it.addItemDecoration(decor) }
        }
        refreshLayout.apply {
            setEnableRefresh(enableRefresh())
            setEnableLoadMore(false)
            setOnRefreshLoadMoreListener(this@RxJavaBasePageListFragment)//一般是先初始化，后赋值Listener
        }
    }

    override fun againDoBusiness() {
        pageNumber = DEFAULT_PAGE_NUMBER
        pageSize = DEFAULT_PAGE_SIZE
        super.againDoBusiness()
    }

    override fun businessNext(data: PageList<ENTITY>) {
        // Example: pageSize 10, pageNumber 3, 4 items and total 24 give 20 + 4 = 24, which is at
        // least 24, so noMoreData becomes true.
        pageList = data
        //已加载条数：之前各页加上本页
        noMoreData = pageSize * (pageNumber - 1) + data.list.size >= data.total
    }

    override fun businessError(errorInfo: ErrorInfo) {
        // A failed load-more returns to the last loaded page.
        if (refreshLayout.state == RefreshState.Loading) pageNumber--
        defaultHandleRefresh(refreshLayout, false, noMoreData)
        // Other modes call showLoadSuccess instead of showing the failed view.
        if (loadingMethod == LoadingMethod.STATUS_VIEW) {
            showLoadFailed(errorInfo)
        } else {
            showLoadSuccess()
        }
    }

    override fun businessComplete() {
        // A Loading state means this was a load-more, so the page is appended. A refresh or first
        // load replaces the whole list.
        if (refreshLayout.state == RefreshState.Loading) {
            listAdapter.addData(pageList.list)
        } else {
            listAdapter.setList(pageList.list)
        }
        defaultHandleRefresh(refreshLayout, true, noMoreData)
        showLoadSuccess()//延后，因为内容数据完成后才显示无数据的空界面
        loadingMethod = LoadingMethod.SILENCE
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Advances to the next page before requesting it; businessError undoes this if the request
        // fails.
        loadingMethod = LoadingMethod.PULL_UP
        pageNumber++
        doBusiness(loadingMethod)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadingMethod = LoadingMethod.PULL_DOWN
        pageNumber = DEFAULT_PAGE_NUMBER
        refreshLayout.setEnableLoadMore(false)//防止下拉刷新时同时在上拉加载
        doBusiness(loadingMethod)
    }

    /**
     * Removes the item from both the adapter and the cached page and lowers total by one, so the
     * cached page matches what is shown.
     */
    override fun removeData(data: ENTITY) {
        listAdapter.remove(data)
        pageList.list.remove(data)
        pageList.total = pageList.total - 1
    }

    override fun isEnableLoadMore(): Boolean = true

}
