/*
 * Loads institution products matching the text held in YaofangSearchResultActivity's static
 * searchContent into a RecyclerView with pull-to-refresh and load-more. The page to fetch lives in
 * refreshLayout.pageNumber. Pull-to-refresh, the tip layout's reload and event 20 reset it to 1;
 * load-more increments it; each then calls initData. initData posts a GoodsByNameBody and, on
 * reply, replaces or extends mData, the list CopyZhijiAdapter was built with, then reports the
 * outcome to refreshLayout.onLoad.
 */
package com.fenteto.qihuang.ui.mall;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MallApi;
import com.fenteto.qihuang.ui.mall.adapter.CopyZhijiAdapter;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseFragment;
import com.library.body.GoodsByNameBody;
import com.library.constant.EventCenter;
import com.library.dto.RecommendListDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.widget.MySmartRefreshLayout;
import com.library.widget.TipLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab 3 (机构产品) of YaofangSearchResultActivity: institution products (shopType 3) whose name
 * matches YaofangSearchResultActivity.searchContent, paged. A new search (event 20) reloads page 1.
 */
public class ZhijiSearchFragment extends BaseFragment {

    @BindView(R.id.listView)
    RecyclerView listView;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    private CopyZhijiAdapter mAdapter;
    private List<RecommendListDto> mData = new ArrayList<>();
    /**
     * Created when the fragment object is built, before any view exists.
     */
    private MallApi mallApi = Http.http.createApi(MallApi.class);

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_mall_child2;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(manager);
        mAdapter = new CopyZhijiAdapter(context, mData);
        listView.setAdapter(mAdapter);
        // Called only after the adapter is set, since the reply updates mData and notifies
        // mAdapter.
        initData();
    }

    /**
     * Asks for the page in refreshLayout.pageNumber: page 1 replaces the rows, later pages append.
     */
    private void initData() {
        GoodsByNameBody body = new GoodsByNameBody();
        body.setShopType(3);
        // The page is whatever the caller left in pageNumber; each caller sets or increments it
        // first.
        body.setPage(refreshLayout.pageNumber);
        // Read at call time from the static field, so each request uses the latest search text.
        body.setName(YaofangSearchResultActivity.searchContent);
        showLoadingDialog();
        mallApi.searchGoodsByName(body)
                .compose(context.applySchedulers())
                .subscribe(new RequestCallBack<List<RecommendListDto>>() {
                    @Override
                    public void success(List<RecommendListDto> result) {
                        dismissLoadingDialog();
                        // A null body leaves the rows and the tip layout as they were; only
                        // refreshLayout is told that nothing came.
                        if (result != null) {
                            // Page 1 replaces the rows, so a refresh or new search never mixes old
                            // results with new ones. Example: page 1 with 10 rows, then page 2
                            // with 4 rows, gives 14 rows.
                            if (refreshLayout.pageNumber == 1) {
                                mData.clear();
                            }
                            mData.addAll(result);
                            mAdapter.notifyDataSetChanged();
                            // Emptiness is judged on the whole list, not on this page, so an empty
                            // later page keeps the earlier rows visible.
                            if (mData.size() == 0) {
                                tipLayout.showEmpty();
                            } else {
                                tipLayout.showContent();
                            }
                            // onLoad receives this page's row count, 0 for a null body, or -1 on
                            // failure.
                            refreshLayout.onLoad(result.size());
                        } else {
                            refreshLayout.onLoad(0);
                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        // A failure shows the network-error state and a toast built from the
                        // server's code and message.
                        tipLayout.showNetError();
                        ToastUtils.showToast(context, code, msg);
                        refreshLayout.onLoad(-1);
                    }
                });
    }

    @Override
    public void initListener() {
        tipLayout.setOnReloadClick(new TipLayout.OnReloadClick() {
            @Override
            public void onReload() {
                refreshLayout.pageNumber = 1;
                initData();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The listener's parameter shadows the field, so the outer instance is named to
                // reach the MySmartRefreshLayout that holds pageNumber.
                ZhijiSearchFragment.this.refreshLayout.pageNumber = 1;
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page; its rows are appended because pageNumber is no longer 1.
                ZhijiSearchFragment.this.refreshLayout.pageNumber++;
                initData();
            }
        });
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        // 20: YaofangSearchResultActivity has set a new searchContent.
        if (eventCenter.getEventCode() == 20) {
            refreshLayout.pageNumber = 1;
            initData();
        }
    }
}
