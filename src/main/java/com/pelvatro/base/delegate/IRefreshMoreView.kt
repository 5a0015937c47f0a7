/*
 * Adds list setup to IRefreshView: layout manager, optional divider, load-more switch, adapter and
 * item removal, typed by adapter AD and item ENTITY.
 */
package com.pelvatro.base.delegate

import androidx.recyclerview.widget.RecyclerView

interface IRefreshMoreView<AD, ENTITY> : IRefreshView {
    /**
     * 设置布局管理
     */
    fun getLayoutManager(): RecyclerView.LayoutManager

    /**
     * 是否开启分割线配置
     */
    fun getItemDecoration(): RecyclerView.ItemDecoration? {
        // Returns null unless an implementation overrides it.
        return null
    }

    /**
     * 是否开启上拉加载
     */
    fun isEnableLoadMore(): Boolean

    /**
     * 返回adapter
     */
    fun getAdapter(): AD

    /**
     * 刪除列表数据
     */
    fun removeData(data: ENTITY)

}
