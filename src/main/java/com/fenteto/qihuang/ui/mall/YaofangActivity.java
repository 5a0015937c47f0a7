/*
 * Lists clinics near the user one page at a time, and sends no request until a location fix
 * arrives. initActivity starts locating, and a successful fix stores lat and lng as strings,
 * resets refreshLayout.pageNumber to 1 and calls initData. initData sends those coordinates and
 * that page number, then writes the answer into mData, the list the adapter draws from.
 * Pull-to-refresh and load-more change only pageNumber and reuse the stored coordinates. The tip
 * layout's reload goes back through locating.
 */
package com.fenteto.qihuang.ui.mall;

import android.os.Bundle;
import android.widget.ListView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MallApi;
import com.fenteto.qihuang.ui.home.adapter.ZhengsuoAdapter;
import com.fenteto.qihuang.utils.AMapLocationUtil;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseActivity;
import com.library.body.ClinicsListBody;
import com.library.dto.RecommendClinicsDto;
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
 * 药房: the clinics and pharmacies near the user, paged. The first page waits for a location fix;
 * a row opens YaofangDetailActivity.
 */
public class YaofangActivity extends BaseActivity {

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    private ZhengsuoAdapter mAdapter;
    /**
     * The adapter holds this same list, so it is changed in place and then followed by
     * notifyDataSetChanged; replacing the reference would leave the adapter showing the old list.
     */
    private List<RecommendClinicsDto> mData = new ArrayList<>();
    private MallApi mallApi = Http.http.createApi(MallApi.class);
    private AMapLocationUtil aMapLocationUtil;
    /**
     * Null until the first fix succeeds.
     */
    private String lat, lng;

    private AMapLocationUtil.LocationCallback locationCallback = new AMapLocationUtil.LocationCallback() {
        @Override
        public void onLocationCallback(AMapLocationUtil aMapLocationUtil, boolean isSuccess) {
            if (isSuccess) {
                // Appending "" turns each coordinate into the string form ClinicsListBody takes.
                lat = aMapLocationUtil.getGeoLat() + "";
                lng = aMapLocationUtil.getGeoLng() + "";
                // A new fix restarts at page 1, so the rows are replaced rather than appended to
                // the old ones.
                refreshLayout.pageNumber = 1;
                initData();
            } else {
                // The error view's reload starts locating again.
                tipLayout.setNetWorkText("定位失败，请手动开启定位");
                tipLayout.showNetError();
                showMessage("定位失败");
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_yaofang;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("药房");
        mAdapter = new ZhengsuoAdapter(context, mData);
        listView.setAdapter(mAdapter);
        // The loading view stays up until a fix fails or the first answer arrives.
        tipLayout.showLoading();
        aMapLocationUtil = new AMapLocationUtil(context, locationCallback);
        // initData runs only from the location callback at this point, so nothing is requested
        // before a fix.
        aMapLocationUtil.start();
    }

    /**
     * Asks for the page in refreshLayout.pageNumber: page 1 replaces the rows, later pages append.
     */
    private void initData() {
        ClinicsListBody body = new ClinicsListBody();
        body.setLat(lat);
        body.setLng(lng);
        body.setPage(refreshLayout.pageNumber);
        // Each request shows the dialog, and both success and fail dismiss it.
        showLoadingDialog();
        mallApi.getClinicsList(body)
                .compose(context.applySchedulers())
                .subscribe(new RequestCallBack<List<RecommendClinicsDto>>() {
                    @Override
                    public void success(List<RecommendClinicsDto> result) {
                        dismissLoadingDialog();
                        if (result != null) {
                            if (refreshLayout.pageNumber == 1) {
                                // Only page 1 clears: for example, 10 rows already shown plus a
                                // page 2 of 10 gives 20 rows, while a page 1 of 10 gives 10.
                                mData.clear();
                            }
                            mData.addAll(result);
                            mAdapter.notifyDataSetChanged();
                            // Empty is judged on the whole list, not on this page, so an empty
                            // later page still shows content.
                            if (mData.size() == 0) {
                                tipLayout.showEmpty();
                            } else {
                                tipLayout.showContent();
                            }
                            refreshLayout.onLoad(result.size());
                        } else {
                            // A null result leaves the rows and tip view unchanged and is reported
                            // to refreshLayout as 0 rows.
                            refreshLayout.onLoad(0);
                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        tipLayout.showNetError();
                        ToastUtils.showToast(context, code, msg);
                        // Failure is reported as -1, apart from the 0 used when the answer is
                        // null.
                        refreshLayout.onLoad(-1);
                    }
                });
    }

    @Override
    public void initListener() {
        tipLayout.setOnReloadClick(new TipLayout.OnReloadClick() {
            @Override
            public void onReload() {
                // Reload relocates instead of calling initData directly; a successful fix then
                // resets to page 1.
                tipLayout.showLoading();
                aMapLocationUtil.start();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // Refresh reuses the last stored coordinates without relocating.
                refreshLayout.pageNumber = 1;
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // The page is incremented before the call because initData reads the page number
                // from refreshLayout.
                refreshLayout.pageNumber++;
                initData();
            }
        });
    }
}
