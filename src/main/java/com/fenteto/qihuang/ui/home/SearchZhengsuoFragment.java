/*
 * Shows a paged list of RecommendClinicsDto results for the name in SearchResultActivity.name, but
 * only after a location fix supplies the lng and lat sent with the request. initFragment attaches
 * ZhengsuoAdapter to mData and starts AMapLocationUtil; the location callback stores the
 * coordinates and calls initData, which posts a ClinicsListBody through MallApi.
 * refreshLayout.pageNumber holds the page: the reload, refresh, load-more and search-event
 * handlers set it before a request, and initData reads it both to build the body and to decide
 * whether mData is replaced or appended to.
 */
package com.fenteto.qihuang.ui.home;

import android.os.Bundle;
import android.widget.ListView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MallApi;
import com.fenteto.qihuang.ui.home.adapter.ZhengsuoAdapter;
import com.fenteto.qihuang.utils.AMapLocationUtil;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseFragment;
import com.library.body.ClinicsListBody;
import com.library.constant.EventCenter;
import com.library.dto.RecommendClinicsDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.utils2.LogUtil;
import com.library.widget.MySmartRefreshLayout;
import com.library.widget.TipLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SearchZhengsuoFragment extends BaseFragment{

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;
    private ZhengsuoAdapter mAdapter;
    /**
     * Never reassigned; initData clears and appends to this same instance, the one handed to
     * ZhengsuoAdapter, and calls notifyDataSetChanged after each change.
     */
    private List<RecommendClinicsDto> mData = new ArrayList<>();
    private MallApi mallApi = Http.http.createApi(MallApi.class);

    /**
     * Stored as text by string concatenation and null until the first callback that reaches the
     * success branch, which is the only path here that calls initData.
     */
    private String lng, lat;

    private AMapLocationUtil aMapLocationUtil;
    /**
     * Runs after each attempt begun by start(); on the true branch it records coordinates and
     * loads the current page, otherwise it shows a message and sends no request, so the list keeps
     * what it had.
     */
    private AMapLocationUtil.LocationCallback locationCallback = new AMapLocationUtil.LocationCallback() {
        @Override
        public void onLocationCallback(AMapLocationUtil aMapLocationUtil, boolean b) {
            dismissLoadingDialog();
            if (b){
                LogUtil.e("dsfafda", "成功");
                if (aMapLocationUtil != null){
                    lng = aMapLocationUtil.getGeoLng()+"";
                    lat = aMapLocationUtil.getGeoLat()+"";
                    // initData uses pageNumber as it stands, so after a search event has reset it
                    // to 1 this request replaces mData.
                    initData();
                }
            }else{
                showMessage("定位失败");
            }
        }
    };


    @Override
    public void initFragment(Bundle savedInstanceState) {
        mAdapter = new ZhengsuoAdapter(context, mData);
        listView.setAdapter(mAdapter);

        // Location is started instead of calling initData directly because every request needs lng
        // and lat; the first page therefore waits for the callback.
        aMapLocationUtil = new AMapLocationUtil(context, locationCallback);
        aMapLocationUtil.start();
    }

    private void initData(){
        ClinicsListBody body = new ClinicsListBody();
        body.setLat(lat);
        body.setLng(lng);
        body.setName(SearchResultActivity.name);
        // The caller sets pageNumber before initData runs: 1 for refresh, reload or the search
        // event, and one higher for load-more.
        body.setPage(refreshLayout.pageNumber);
        showLoadingDialog();
        mallApi.getClinicsList(body).compose(context.applySchedulers())
                .subscribe(new RequestCallBack<List<RecommendClinicsDto>>() {
                    @Override
                    public void success(List<RecommendClinicsDto> object) {
                        dismissLoadingDialog();
                        if (object != null){
                            // Page 1 replaces the list and later pages append; e.g. page 1
                            // returning 10 items and then page 2 returning 4 leaves 14 in mData.
                            if (refreshLayout.pageNumber == 1){
                                mData.clear();
                            }
                            mData.addAll(object);
                            mAdapter.notifyDataSetChanged();
                            // Judged on the whole list, so an empty later page still shows the
                            // content view.
                            if(mData.size() == 0){
                                tipLayout.showEmpty();
                            }else{
                                tipLayout.showContent();
                            }
                            // Gets the size of the page just received, not the running total.
                            refreshLayout.onLoad(object.size());
                        }else{
                            // A null body leaves mData and the tip view untouched and only stops
                            // both the refresh and the load-more animations.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void fail(int errorCode, String message) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(context, errorCode, message);
                        // Undoes the increment load-more made, so the next load-more asks for this
                        // page again; page 1 is never lowered.
                        if (refreshLayout.pageNumber > 1){
                            refreshLayout.pageNumber--;
                        }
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
                SearchZhengsuoFragment.this.refreshLayout.pageNumber++;
                initData();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                SearchZhengsuoFragment.this.refreshLayout.pageNumber = 1;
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
            // Restarts location instead of calling initData, so a new search also refreshes lng
            // and lat before its page-1 request.
            refreshLayout.pageNumber = 1;
            aMapLocationUtil.start();
        }
    }
}
