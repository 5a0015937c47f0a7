// Stands in for SmartRefreshLayout v1's RefreshLayout (com.scwang.smartrefresh, not served), over
// v2's com.scwang.smart.refresh.layout.api.RefreshLayout: the v1 type the app's listeners name.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
