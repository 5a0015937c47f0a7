/*
 * Shows a paged list of DoctorLiveHotLiveDto entries from ZhiboApi.getLiveList for the name in
 * SearchResultActivity.name, with sort type 1. initFragment attaches HomeZhiboAdapter to mData and
 * requests the first page at once; the reload, refresh, load-more and search-event handlers then
 * set refreshLayout.pageNumber and call initData again. initData reads that page number to build
 * the LiveListBody and, on success, to choose between replacing mData and appending to it, after
 * which the adapter is notified.
 */
package com.fenteto.qihuang.ui.home;

import android.os.Bundle;
import android.widget.ListView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.ZhiboApi;
import com.fenteto.qihuang.ui.home.adapter.HomeZhiboAdapter;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseFragment;
import com.library.body.LiveListBody;
import com.library.constant.EventCenter;
import com.library.dto.DoctorLiveHotLiveDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.widget.MySmartRefreshLayout;
import com.library.widget.TipLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SearchZhiboFragment extends BaseFragment{

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;
    private HomeZhiboAdapter mAdapter;
    /**
     * Never reassigned; initData clears and appends to this instance, the one given to
     * HomeZhiboAdapter.
     */
    private List<DoctorLiveHotLiveDto> mData = new ArrayList<>();
    private ZhiboApi zhiboApi = Http.http.createApi(ZhiboApi.class);


    @Override
    public void initFragment(Bundle savedInstanceState) {
        mAdapter = new HomeZhiboAdapter(context, mData);
        listView.setAdapter(mAdapter);
        // No location is needed for this request, so the first page loads as soon as the adapter
        // is attached.
        initData();
    }

    private void initData(){
        LiveListBody body = new LiveListBody();
        body.setName(SearchResultActivity.name);
        body.setSortType(1);
        // Read at call time, so each caller sets pageNumber before calling initData.
        body.setPage(refreshLayout.pageNumber);
        showLoadingDialog();
        zhiboApi.getLiveList(body).compose(context.applySchedulers())
                .subscribe(new RequestCallBack<List<DoctorLiveHotLiveDto>>() {
                    @Override
                    public void success(List<DoctorLiveHotLiveDto> object) {
                        dismissLoadingDialog();
                        if (object != null){
                            // Page 1 clears first; e.g. with 20 items shown, page 1 returning 3
                            // leaves 3, while page 2 returning 3 leaves 23.
                            if (refreshLayout.pageNumber == 1){
                                mData.clear();
                            }
                            mData.addAll(object);
                            mAdapter.notifyDataSetChanged();
                            // Checks the combined list, so the empty view appears only when
                            // nothing at all is held.
                            if(mData.size() == 0){
                                tipLayout.showEmpty();
                            }else{
                                tipLayout.showContent();
                            }
                            refreshLayout.onLoad(object.size());
                        }else{
                            // A null body is reported as zero new items, the same count an empty
                            // page gives, while mData and the tip view stay as they were.
                            refreshLayout.onLoad(0);
                        }
                    }

                    @Override
                    public void fail(int errorCode, String message) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(context, errorCode, message);
                        // Step back so the failed page is requested again on the next load-more.
                        if (refreshLayout.pageNumber > 1){
                            refreshLayout.pageNumber--;
                        }
                        // Calls both finishers because this callback cannot tell whether a refresh
                        // or a load-more started the request.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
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
                SearchZhiboFragment.this.refreshLayout.pageNumber++;
                initData();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                SearchZhiboFragment.this.refreshLayout.pageNumber = 1;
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
            // Page 1 makes the success path clear the previous search's results before adding the
            // new ones.
            refreshLayout.pageNumber = 1;
            initData();
        }
    }
}
