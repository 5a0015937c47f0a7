/*
 * Shows a paged list of DetailByAppUserDto.GoodsBean items found by MallApi.searchGoodsByName2 for
 * the name in SearchResultActivity.name, with shop type 3. initFragment attaches YaopinAdapter to
 * mData and loads the first page at once; reload, pull-to-refresh, load-more and the search event
 * then set refreshLayout.pageNumber and call initData again. That page number drives both the
 * GoodsByNameBody request and whether a successful response replaces mData or is appended to it,
 * after which the adapter is notified and the tip view switches between empty and content.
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

public class SearchZhijiFragment extends BaseFragment{

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;
    private YaopinAdapter mAdapter;
    /**
     * Never reassigned; initData clears and appends to this instance, the one given to
     * YaopinAdapter.
     */
    private List<DetailByAppUserDto.GoodsBean> mData = new ArrayList<>();
    private MallApi mallApi = Http.http.createApi(MallApi.class);


    @Override
    public void initFragment(Bundle savedInstanceState) {
        mAdapter = new YaopinAdapter(context, mData);
        listView.setAdapter(mAdapter);
        initData();
    }

    private void initData(){
        GoodsByNameBody body = new GoodsByNameBody();
        body.setShopType(3);
        // Read at call time, so the handler must set pageNumber before calling initData.
        body.setPage(refreshLayout.pageNumber);
        body.setName(SearchResultActivity.name);
        showLoadingDialog();
        mallApi.searchGoodsByName2(body).compose(context.applySchedulers())
                .subscribe(new RequestCallBack<List<DetailByAppUserDto.GoodsBean>>() {
                    @Override
                    public void success(List<DetailByAppUserDto.GoodsBean> object) {
                        dismissLoadingDialog();
                        if (object != null){
                            // Page 1 replaces the list; e.g. page 1 returning 10 items followed by
                            // page 2 returning 10 leaves 20.
                            if (refreshLayout.pageNumber == 1){
                                mData.clear();
                            }
                            mData.addAll(object);
                            mAdapter.notifyDataSetChanged();
                            // Empty only when the combined list is empty, so a short or empty
                            // later page keeps the content view.
                            if(mData.size() == 0){
                                tipLayout.showEmpty();
                            }else{
                                tipLayout.showContent();
                            }
                            refreshLayout.onLoad(object.size());
                        }else{
                            // A null body counts as zero new items and leaves mData and the tip
                            // view unchanged.
                            refreshLayout.onLoad(0);
                        }
                    }

                    @Override
                    public void fail(int errorCode, String message) {
                        dismissLoadingDialog();
                        // Steps back from the page load-more advanced to, so that page is asked
                        // for again next time; page 1 stays at 1.
                        if (refreshLayout.pageNumber > 1){
                            refreshLayout.pageNumber--;
                        }
                        // Passing false to both finishers tells SmartRefreshLayout the refresh or
                        // load-more did not succeed.
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
                        ToastUtils.showToast(context, errorCode, message);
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
                // Names the outer field because the parameter of the same name shadows it and is
                // declared as RefreshLayout, not MySmartRefreshLayout.
                SearchZhijiFragment.this.refreshLayout.pageNumber++;
                initData();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                SearchZhijiFragment.this.refreshLayout.pageNumber = 1;
                initData();
            }
        });

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_refresh_list;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        // search refresh event
        if(eventCenter.getEventCode() == 8369){
            // Page 1 makes the next success replace the previous search's items rather than append
            // to them.
            refreshLayout.pageNumber = 1;
            initData();
        }
    }
}
