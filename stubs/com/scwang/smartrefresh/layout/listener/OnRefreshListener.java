// Stands in for SmartRefreshLayout v1's OnRefreshListener (com.scwang.smartrefresh, not served),
// over v2's: v2 calls the v2 method, which hands the layout on to the v1 one. The layout must
// implement the v1 RefreshLayout (com.library.widget.MySmartRefreshLayout does).
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener extends com.scwang.smart.refresh.layout.listener.OnRefreshListener {

    void onRefresh(@NonNull RefreshLayout refreshLayout);

    @Override
    default void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        onRefresh((RefreshLayout) refreshLayout);
    }
}
