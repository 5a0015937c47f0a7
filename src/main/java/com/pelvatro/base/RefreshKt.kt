@file:JvmName("RefreshKt")

package com.pelvatro.base

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

/**
 * 结束下拉刷新或上拉加载
 * @param isSuccess 本次加载是否成功
 * @param noMoreData 列表是否已加载完；null 表示该页面没有上拉加载，上拉保持关闭
 */
fun defaultHandleRefresh(refreshLayout: RefreshLayout, isSuccess: Boolean, noMoreData: Boolean? = null) {
    refreshLayout.finishRefresh(isSuccess)
    if (noMoreData == null) return
    if (refreshLayout.state == RefreshState.Loading) {
        refreshLayout.finishLoadMore(0, isSuccess, noMoreData)
    } else {
        refreshLayout.setNoMoreData(noMoreData)
    }
    // onRefresh turns load-more off while the first page reloads.
    refreshLayout.setEnableLoadMore(true)
}

fun RefreshLayout.defaultHandleRefresh(isSuccess: Boolean) = defaultHandleRefresh(this, isSuccess)
