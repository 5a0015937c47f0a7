/*
 * Runs a paged list screen inside an activity, where each load returns a PageList holding one page
 * of items plus the server's total. doBusiness awaits awaitBlock in a lifecycle-bound coroutine.
 * It compares the number of items loaded so far with that total to decide whether more pages
 * remain, then hands off to businessComplete or businessError. pageNumber and pageSize feed the
 * count, and pageList holds the last page. loadingMethod records what started the load and returns
 * to SILENCE after success.
 */
package com.pelvatro.base.coroutine

import androidx.lifecycle.rxLifeScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvatro.base.defaultHandleRefresh
import com.pelvatro.base.LoadingMethod
import com.pelvatro.base.delegate.IRefreshMoreView
import com.pelvatro.base.network.rxhttp.ErrorInfo
import com.pelvatro.base.network.rxhttp.parser.PageList
import com.pelvatro.network.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

/**
 * simple refresh list
 *
 * @param AD extend {@link BaseQuickAdapter}
 * @param ENTITY 数据实体
 */
abstract class CoroutineBasePageListActivity<AD : BaseQuickAdapter<ENTITY, BaseViewHolder>, ENTITY>
    : CoroutineBaseRefreshActivity<PageList<ENTITY>>(), IRefreshMoreView<AD, ENTITY> {

    lateinit var listAdapter: AD
    private var noMoreData = false
    lateinit var recyclerView: RecyclerView
    var pageNumber = 1
    /**
     * doBusiness assumes every earlier page held exactly this many items when it counts what is
     * loaded.
     */
    var pageSize = 10
    /**
     * Holds only the most recent page; removeData edits it as well, so its total follows local
     * deletions.
     */
    var pageList: PageList<ENTITY> = PageList()

    override fun getItemDecoration(): RecyclerView.ItemDecoration? = super<IRefreshMoreView>.getItemDecoration()

    override fun bindLayout(): Int = R.layout.common_refresh_list

    override fun setRootLayout(layoutId: Int) {
        super.setRootLayout(layoutId)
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
            pageList = awaitBlock()
            // 已加载条数 = 之前各页 + 当前页
            val i = pageSize * (pageNumber - 1) + pageList.list.size
            // Example: with pageSize 10, pageNumber 3, 4 items and total 24, the count is 10*2+4 =
            // 24, which is at least 24, so there is no more data; with total 30 the count is 24 <
            // 30, so load more stays possible.
            noMoreData = i >= pageList.total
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
        // Restores the default page size along with the first page.
        pageSize = 10
        super.againDoBusiness()
    }

    override fun businessError(errorInfo: ErrorInfo) {
        // The pageNumber > 1 guard stops a failed pull-up from dropping the page below the first.
        if (loadingMethod == LoadingMethod.PULL_UP && pageNumber > 1) pageNumber--
        defaultHandleRefresh(refreshLayout, false, noMoreData)
        if (loadingMethod == LoadingMethod.STATUS_VIEW) {
            showLoadFailed(errorInfo)
        } else {
            showLoadSuccess()
        }
    }

    override fun businessComplete() {
        // Loading is the refresh layout's load-more state, so the page is appended; a refresh or
        // first load replaces the list.
        if (refreshLayout.state == RefreshState.Loading) {
            listAdapter.addData(pageList.list)
        } else {
            listAdapter.setList(pageList.list)
        }
        defaultHandleRefresh(refreshLayout, true, noMoreData)
        if (listAdapter.data.size == 0)
        // 如果加载成功数据为0条的话显示空页面
            showEmpty()
        else showLoadSuccess()
        if (loadingMethod == LoadingMethod.DIALOG) {
            hideDialogLoading()
        }
        loadingMethod = LoadingMethod.SILENCE
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadingMethod = LoadingMethod.PULL_UP
        pageNumber++
        doBusiness(loadingMethod)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadingMethod = LoadingMethod.PULL_DOWN
        pageNumber = 1
        // Stops a pull-up from starting while the list is about to be replaced.
        refreshLayout.setEnableLoadMore(false)
        doBusiness(loadingMethod)
    }

    override fun removeData(data: ENTITY) {
        listAdapter.remove(data)
        // Lowering total by one per deleted item keeps the loaded-versus-total check in doBusiness
        // in step; for example, 24 becomes 23.
        pageList.list.remove(data)
        pageList.total = pageList.total - 1
    }

    override fun isEnableLoadMore(): Boolean = true
}
