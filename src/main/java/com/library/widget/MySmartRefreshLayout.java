package com.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.library.utils2.Constant;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Pull-to-refresh and load-more over a paged list. The screen keeps the page to ask for in
 * pageNumber (1 on refresh, one more on load-more), puts page 1 in place of its list and later
 * pages after it, then reports the page's size to onLoad.
 */
public class MySmartRefreshLayout extends SmartRefreshLayout implements RefreshLayout {

    /**
     * The page to ask the server for, from 1.
     */
    public int pageNumber = 1;
    /**
     * The server's page size: a shorter page is the last one.
     */
    public int pageSize = Constant.DEFAULT_PAGE_SIZE;

    public MySmartRefreshLayout(Context context) {
        this(context, null);
    }

    public MySmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRefreshHeader(new ClassicsHeader(context));
        setRefreshFooter(new ClassicsFooter(context));
    }

    /**
     * Ends the refresh or load-more in progress with the page's result.
     *
     * @param size the number of items the page brought, or -1 when the load failed (the
     *             refresh or load-more ends as failed)
     */
    public void onLoad(int size) {
        if (size == -1) {
            finishRefresh(false);
            finishLoadMore(false);
            return;
        }
        finishRefresh();
        if (size < pageSize) {
            finishLoadMoreWithNoMoreData();
        } else {
            finishLoadMore();
            setNoMoreData(false);
        }
    }
}
