/*
 * Runs a paged list screen inside a fragment. setRootLayout connects the RecyclerView to the
 * subclass's adapter and layout manager. Each load runs through doBusiness, which awaits
 * awaitBlock in a lifecycle-bound coroutine and then calls businessComplete or businessError.
 * Pull-down refresh and retry reset pageNumber to 1, while pull-up raises it by one. Loading ends
 * only when a page comes back empty, and loadingMethod drops to SILENCE after each success.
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
import com.pelvatro.network.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

/**
 *  @param AD extend {@link BaseQuickAdapter}
 *  @param ENTITY 数据实体
 */
abstract class CoroutineBaseListFragment<AD : BaseQuickAdapter<ENTITY, BaseViewHolder>, ENTITY> : CoroutineBaseRefreshFragment<List<ENTITY>>(),IRefreshMoreView<AD, ENTITY> {

    lateinit var listAdapter: AD
    lateinit var mRvRefreshList: RecyclerView
    var pageNumber = 1

    /**
     * Set after each successful load to whether that page was empty; businessError passes on the
     * last value unchanged.
     */
    private var noMoreData = false
    /**
     * Holds only the latest page from awaitBlock; the adapter keeps the accumulated items.
     */
    private var _list: List<ENTITY> = emptyList()

    override fun getItemDecoration(): RecyclerView.ItemDecoration? = super<IRefreshMoreView>.getItemDecoration()

    override fun bindLayout(): Int = R.layout.common_refresh_list

    override fun setRootLayout(layoutId: Int) {
        super.setRootLayout(layoutId)
        mRvRefreshList = findViewById(R.id.mRvRefreshList)
        mRvRefreshList.layoutManager = getLayoutManager()
        listAdapter = getAdapter() as AD
        mRvRefreshList.adapter = listAdapter
        // Removing before adding means a decoration instance already attached is not attached
        // twice if setRootLayout runs again.
        getItemDecoration()?.let {
            mRvRefreshList.removeItemDecoration(it)
            mRvRefreshList.addItemDecoration(it)
        }
    }

    override fun doBusiness(loadingMethod: LoadingMethod) {
        // Cancels any load still running so an older response cannot land after this newer
        // request.
        job?.cancel()
        job = rxLifeScope.launch({
            _list = awaitBlock()
            // Only an empty page marks the end, so a short page of, say, 3 items still allows
            // another pull-up.
            noMoreData = _list.isNullOrEmpty()
            businessComplete()
        }, {
            businessError(ErrorInfo(it))
        }, {
            businessStart()
        }, {
            businessFinally()
        })
    }

    override fun againDoBusiness() {
        pageNumber = 1
        super.againDoBusiness()
    }

    override fun businessError(errorInfo: ErrorInfo) {
        LogUtils.i(errorInfo.throwable)
        // Undoes the increment from onLoadMore, so a failed request for page 3 leaves pageNumber
        // at 2 and the next pull-up asks for page 3 again.
        if (loadingMethod == LoadingMethod.PULL_UP) pageNumber--
        defaultHandleRefresh(mSrRefresh, false, noMoreData)
        if (loadingMethod == LoadingMethod.STATUS_VIEW) {
            showLoadFailed(errorInfo)
        } else {
            showLoadSuccess()
        }
    }

    override fun businessComplete() {
        // Loading is the refresh layout's load-more state, so the page is appended; any other
        // state replaces the whole list.
        if (mSrRefresh.state == RefreshState.Loading) {
            listAdapter.addData(_list)
        } else {
            listAdapter.setList(_list)
        }
        defaultHandleRefresh(mSrRefresh, true, noMoreData)
        // Tests the adapter's total rather than the page, so an empty later page on a filled list
        // still shows content.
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
    }

    override fun isEnableLoadMore(): Boolean = true
}
