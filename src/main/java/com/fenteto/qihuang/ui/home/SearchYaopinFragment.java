/*
 * Shows a paged list of goods found by name, using the term in the static
 * SearchResultActivity.name, fetched with MallApi.searchGoodsByName2 and drawn by a YaopinAdapter
 * over mData. initFragment creates the adapter and loads page 1. Reload, pull-to-refresh,
 * load-more and the 8369 event all set refreshLayout.pageNumber first and then call initData,
 * which builds the request from that number. On success a page either replaces or extends mData;
 * on failure the page number is stepped back.
 */
package com.fenteto.qihuang.ui.home;

import android.os.Bundle;
import android.widget.ListView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MallApi;
import com.fenteto.qihuang.ui.home.adapter.YaopinAdapter;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseFragment;
import com.library.body.GoodsByNameBody;
import com.library.constant.EventCenter;
import com.library.dto.DetailByAppUserDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.widget.MySmartRefreshLayout;
import com.library.widget.TipLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SearchYaopinFragment extends BaseFragment {

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_refresh_list;
    }

    private YaopinAdapter mAdapter;
    /**
     * The adapter holds this same list, so it is only ever cleared or appended to, never replaced.
     */
    private List<DetailByAppUserDto.GoodsBean> mData = new ArrayList<>();
    private MallApi mallApi = Http.http.createApi(MallApi.class);
    @Override
    public void initFragment(Bundle savedInstanceState) {
        mAdapter = new YaopinAdapter(context, mData);
        listView.setAdapter(mAdapter);
        initData();
    }

    private void initData() {
        GoodsByNameBody body = new GoodsByNameBody();
        // Shop type 4 is sent with every query made here, alongside the page and the search term.
        body.setShopType(4);
        // Taken from the refresh layout, where the listeners put the wanted page just before
        // calling here.
        body.setPage(refreshLayout.pageNumber);
        body.setName(SearchResultActivity.name);
        showLoadingDialog();
        mallApi.searchGoodsByName2(body).compose(context.<List<DetailByAppUserDto.GoodsBean>>applySchedulers())
                .subscribe(new RequestCallBack<List<DetailByAppUserDto.GoodsBean>>() {
                    @Override
                    public void success(List<DetailByAppUserDto.GoodsBean> result) {
                        dismissLoadingDialog();
                        // A null result leaves the list and the tip layout as they were and ends
                        // the load as an empty page.
                        if (result != null){
                            // Page 1 replaces the list and any other page appends. Example: 20
                            // rows on page 1 and 5 on page 2 give 25 rows; pulling down to refresh
                            // with 8 results leaves exactly 8.
                            if (refreshLayout.pageNumber == 1){
                                mData.clear();
                            }
                            mData.addAll(result);
                            mAdapter.notifyDataSetChanged();
                            // Checks the whole list, so a later page with no rows still leaves the
                            // earlier ones showing.
                            if (mData.size() == 0){
                                tipLayout.showEmpty();
                            }else{
                                tipLayout.showContent();
                            }
                            refreshLayout.onLoad(result.size());
                        }else{
                            refreshLayout.onLoad(0);
                        }

                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        // Takes back the increment made by load-more. If page 2 fails, pageNumber
                        // returns to 1, and the next load-more requests page 2 again. A failed
                        // first page stays at 1.
                        if (refreshLayout.pageNumber > 1){
                            refreshLayout.pageNumber--;
                        }
                        // Both are called since the failed request may have started from a refresh
                        // or from a load-more.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        ToastUtils.showToast(context,code,msg);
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

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The outer field is named in full because the parameter shadows it.
                SearchYaopinFragment.this.refreshLayout.pageNumber++;
                initData();
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                SearchYaopinFragment.this.refreshLayout.pageNumber = 1;
                initData();
            }
        });
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        // Only code 8369 triggers a reload, from page 1, using the current
        // SearchResultActivity.name.
        if (eventCenter.getEventCode() == 8369){
            refreshLayout.pageNumber = 1;
            initData();
        }
    }
}
