/*
 * Lists the user's after-sale requests a page at a time from MineApi.getAfterSaleList into mData,
 * the list that ShopAfterSeeAdapter shows. Every path shares refreshLayout.pageNumber.
 * Pull-to-refresh, the TipLayout reload and events 21 and 4555 set it to 1, load-more adds one,
 * and each then calls initData. A reply on page 1 replaces the list, and any other page appends to
 * it.
 */
package com.fenteto.qihuang.ui.mine;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.ui.mine.adapter.ShopAfterSeeAdapter;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseActivity;
import com.library.body.PageBody;
import com.library.constant.EventCenter;
import com.library.dto.AfterSaleListDto;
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
 * 商城售后: the user's after-sale requests of shop orders, paged; a row opens AfterDetailActivity.
 * A new request (event 4555) or a sent-back parcel (event 21) reloads the list.
 */
public class MallAfterActivty extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;

    /**
     * Given to the adapter at creation and only changed in place, with each change followed by
     * notifyDataSetChanged.
     */
    private List<AfterSaleListDto> mData = new ArrayList<>();
    private ShopAfterSeeAdapter mAdapter;
    private MineApi mineApi = Http.http.createApi(MineApi.class);

    @Override
    public int getLayoutId() {
        return R.layout.activity_referesh_list;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("商城售后");
        mAdapter = new ShopAfterSeeAdapter(context, mData);
        listView.setAdapter(mAdapter);
        initData();
    }

    /**
     * Asks for the page in refreshLayout.pageNumber: page 1 replaces the list, later pages append.
     */
    private void initData() {
        PageBody body = new PageBody();
        // Example: a refresh and then one load-more ask for page 1, then page 2.
        body.setPage(refreshLayout.pageNumber);
        showLoadingDialog();
        mineApi.getAfterSaleList(body)
                .compose(context.<List<AfterSaleListDto>>applySchedulers())
                .subscribe(new RequestCallBack<List<AfterSaleListDto>>() {
                    @Override
                    public void success(List<AfterSaleListDto> result) {
                        dismissLoadingDialog();
                        // A null reply leaves the list untouched and reports 0 rows to
                        // refreshLayout.
                        if (result != null) {
                            if (refreshLayout.pageNumber == 1) {
                                mData.clear();
                            }
                            mData.addAll(result);
                            mAdapter.notifyDataSetChanged();
                            // The empty tip depends on all loaded rows, not on this page alone.
                            if (mData.size() == 0) {
                                tipLayout.showEmpty();
                            } else {
                                tipLayout.showContent();
                            }
                            // onLoad is given this page's row count here, 0 on a null reply and -1
                            // on failure.
                            refreshLayout.onLoad(result.size());
                        } else {
                            refreshLayout.onLoad(0);
                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        // This tip shows on any failed page, even when rows are already listed.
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
            public void onRefresh(@NonNull RefreshLayout layout) {
                refreshLayout.pageNumber = 1;
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // The number is raised before the request, so initData asks for the following
                // page.
                refreshLayout.pageNumber++;
                initData();
            }
        });
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        // super runs first for every event, whatever its code.
        super.onEventComing(eventCenter);
        // Either code restarts from page 1, so the reply replaces the whole list; any other code
        // goes only to super.
        if (eventCenter.getEventCode() == 21 || eventCenter.getEventCode() == 4555) {
            refreshLayout.pageNumber = 1;
            initData();
        }
    }
}
