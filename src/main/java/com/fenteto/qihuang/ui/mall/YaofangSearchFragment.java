/*
 * Shows a paged list of clinics that match the shared search text, near the device's current
 * position. Start-up begins a location fix. The location callback stores longitude and latitude as
 * text and makes the first request, so nothing is requested until a fix succeeds. Each request
 * reads refreshLayout.pageNumber: pull-to-refresh, reload and a new search reset it to 1, and
 * load-more increments it. Page 1 replaces mData and later pages append to it. The search text is
 * read from YaofangSearchResultActivity's static field at request time, so a search posted with
 * event code 20 reloads page 1 with the new text.
 */
package com.fenteto.qihuang.ui.mall;

import android.os.Bundle;
import android.widget.ListView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.Unbinder;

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

public class YaofangSearchFragment extends BaseFragment {

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    Unbinder unbinder;
    private ZhengsuoAdapter mAdapter;
    /**
     * The adapter is built over this same list, so it is only changed in place (clear/addAll) and
     * then followed by notifyDataSetChanged.
     */
    private List<RecommendClinicsDto> mData = new ArrayList<>();
    private MallApi mallApi = Http.http.createApi(MallApi.class);
    private AMapLocationUtil aMapLocationUtil;
    /**
     * lng and lat stay null until the location callback reports success; they are set only there.
     */
    private String lng;
    private String lat;

    @Override
    protected boolean isBindEventBusHere() {
        // Returning true makes the base class treat this fragment as an event subscriber, and
        // onEventComing below depends on that.
        return true;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        // This dialog covers the location fix and is dismissed in the location callback, whether
        // the fix succeeds or fails.
        showLoadingDialog();
        aMapLocationUtil = new AMapLocationUtil(context, locationCallback);
        aMapLocationUtil.start();
        mAdapter = new ZhengsuoAdapter(context, mData);
        listView.setAdapter(mAdapter);
    }

    private void initData() {
        ClinicsListBody body = new ClinicsListBody();
        body.setLat(lat);
        body.setLng(lng);
        // The name is read from the activity's static field on every request rather than cached,
        // so a reload after a new search sends the new text.
        body.setName(YaofangSearchResultActivity.searchContent);
        // The page comes from the refresh layout's counter, which the listeners below set before
        // calling this method.
        body.setPage(refreshLayout.pageNumber);
        // Both success and fail dismiss this dialog, so each request shows it once and hides it
        // once.
        showLoadingDialog();
        mallApi.getClinicsList(body)
                .compose(context.applySchedulers())
                .subscribe(new RequestCallBack<List<RecommendClinicsDto>>() {
                    @Override
                    public void success(List<RecommendClinicsDto> result) {
                        dismissLoadingDialog();
                        if (result != null) {
                            // Page 1 starts a fresh list. Example: after a refresh, page 1 with 10
                            // items leaves 10 rows; a later load-more of page 2 with 10 items
                            // appends them for 20 rows.
                            if (refreshLayout.pageNumber == 1) {
                                mData.clear();
                            }
                            mData.addAll(result);
                            mAdapter.notifyDataSetChanged();
                            // The empty check runs on the accumulated list, not on this page, so
                            // an empty page 3 still shows the rows already loaded.
                            if (mData.size() == 0) {
                                tipLayout.showEmpty();
                            } else {
                                tipLayout.showContent();
                            }
                            // The layout is told how many items this page returned. A null result
                            // is reported as 0 and a failed request as -1.
                            refreshLayout.onLoad(result.size());
                        } else {
                            refreshLayout.onLoad(0);
                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        tipLayout.showNetError();
                        ToastUtils.showToast(YaofangSearchFragment.this.context, code, msg);
                        refreshLayout.onLoad(-1);
                    }
                });
    }

    @Override
    public void initListener() {
        tipLayout.setOnReloadClick(new TipLayout.OnReloadClick() {
            @Override
            public void onReload() {
                // Reset to the first page so the result replaces the list instead of appending to
                // it.
                refreshLayout.pageNumber = 1;
                initData();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The field is qualified because the listener parameter of the same name shadows
                // it.
                YaofangSearchFragment.this.refreshLayout.pageNumber = 1;
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter advances before the request, so initData asks for the next page.
                YaofangSearchFragment.this.refreshLayout.pageNumber++;
                initData();
            }
        });
    }

    /**
     * This is built at field initialisation, so it already exists when initFragment hands it to
     * the location helper.
     */
    private AMapLocationUtil.LocationCallback locationCallback = new AMapLocationUtil.LocationCallback() {
        @Override
        public void onLocationCallback(AMapLocationUtil aMapLocationUtil, boolean isSuccess) {
            dismissLoadingDialog();
            if (isSuccess) {
                LogUtil.e("dsfafda", "成功");
                if (aMapLocationUtil != null) {
                    // Concatenating with an empty string turns the returned coordinates into the
                    // text form that lng and lat hold.
                    lng = "" + aMapLocationUtil.getGeoLng();
                    lat = "" + aMapLocationUtil.getGeoLat();
                    // The first list request is made only here, after a successful fix.
                    initData();
                }
            } else {
                // When the fix fails, no request is made and the list stays as it was.
                showMessage("定位失败");
            }
        }

    };

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_mall_yaofang_search;
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        // Code 20 is what YaofangSearchResultActivity posts when a new search is submitted. Here
        // it restarts the list from page 1.
        if (eventCenter.getEventCode() == 20) {
            refreshLayout.pageNumber = 1;
            initData();
        }
    }
}
