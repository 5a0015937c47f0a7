// Stands in for SmartRefreshLayout v1's OnLoadMoreListener (com.scwang.smartrefresh, not served),
// over v2's: v2 calls the v2 method, which hands the layout on to the v1 one. The layout must
// implement the v1 RefreshLayout (com.library.widget.MySmartRefreshLayout does).
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener extends com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {

    void onLoadMore(@NonNull RefreshLayout refreshLayout);

    @Override
    default void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        onLoadMore((RefreshLayout) refreshLayout);
    }
}
