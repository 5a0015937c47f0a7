/*
 * Lists institutions recommended for one goods type, with every load going through a fresh
 * location fix. The first load, pull-to-refresh, the reload button and event 21443 all call
 * aMapLocationUtil.start. A successful fix passes its coordinates straight to initData without
 * storing them. initData sends the type from the arguments with those coordinates and replaces
 * mData, the list shared with the adapter, with the answer. Both success and failure end any
 * pull-down refresh in progress.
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
import com.library.activity.BaseFragment;
import com.library.body.RecommendClinicsBody;
import com.library.constant.EventCenter;
import com.library.dto.RecommendClinicsDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.widget.MySmartRefreshLayout;
import com.library.widget.TipLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐机构: the institutions recommended for the goods type passed to getInstance, with their
 * distance from the user. Each load waits for a location fix and replaces the whole list.
 */
public class YaofangFragment extends BaseFragment {

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    private ZhengsuoAdapter mAdapter;
    /**
     * The adapter holds this same list, so it is only cleared and refilled, never reassigned.
     */
    private List<RecommendClinicsDto> mData = new ArrayList<>();
    private MallApi mallApi = Http.http.createApi(MallApi.class);
    private AMapLocationUtil aMapLocationUtil;

    /**
     * Unlike the activity version, coordinates are not kept in fields, so no request can go out
     * without a fresh fix.
     */
    private AMapLocationUtil.LocationCallback locationCallback = new AMapLocationUtil.LocationCallback() {
        @Override
        public void onLocationCallback(AMapLocationUtil aMapLocationUtil, boolean isSuccess) {
            if (isSuccess) {
                // Appending "" turns each coordinate into the string form the request body takes.
                initData(aMapLocationUtil.getGeoLat() + "", aMapLocationUtil.getGeoLng() + "");
            } else {
                // The error view's reload starts locating again.
                tipLayout.setNetWorkText("定位失败，请手动开启定位");
                tipLayout.showNetError();
                showMessage("定位失败");
                // Ends the pull-down spinner when a refresh's relocation fails, since no request
                // will follow to end it.
                refreshLayout.finishRefresh();
            }
        }
    };

    /**
     * Instances must come from here: initData reads "type" from the arguments.
     */
    public static YaofangFragment getInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        YaofangFragment fragment = new YaofangFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returning true lets the base class register this fragment, so onEventComing below gets
        // events.
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_yaofang;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        // The whole list comes in one answer, so there is nothing to load more.
        refreshLayout.setEnableLoadMore(false);
        mAdapter = new ZhengsuoAdapter(context, mData);
        listView.setAdapter(mAdapter);
        // The loading view stays up until a fix fails or the first answer arrives.
        tipLayout.showLoading();
        aMapLocationUtil = new AMapLocationUtil(context, locationCallback);
        aMapLocationUtil.start();
    }

    private void initData(String lat, String lng) {
        RecommendClinicsBody body = new RecommendClinicsBody();
        // getArguments is non-null only for instances made through getInstance.
        body.setType(getArguments().getString("type"));
        body.setLat(lat);
        body.setLng(lng);
        mallApi.getRecommendClinics(body)
                .compose(context.applySchedulers())
                .subscribe(new RequestCallBack<List<RecommendClinicsDto>>() {
                    @Override
                    public void success(List<RecommendClinicsDto> result) {
                        refreshLayout.finishRefresh();
                        // A null result changes nothing, so on the first load the loading view
                        // stays up.
                        if (result != null) {
                            // Each answer replaces the list: 5 rows shown and 3 returned leaves 3
                            // rows.
                            mData.clear();
                            mData.addAll(result);
                            mAdapter.notifyDataSetChanged();
                            if (mData.size() == 0) {
                                tipLayout.showEmpty();
                            } else {
                                tipLayout.showContent();
                            }
                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                        refreshLayout.finishRefresh();
                        // The old rows stay in mData, but the error view is shown over them.
                        tipLayout.showNetError();
                        ToastUtils.showToast(context, code, msg);
                    }
                });
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull relocates instead of resending old coordinates, and the success callback
                // then makes the request.
                aMapLocationUtil.start();
            }
        });
        tipLayout.setOnReloadClick(new TipLayout.OnReloadClick() {
            @Override
            public void onReload() {
                // The loading view is shown again so the error view does not stay up while
                // locating.
                tipLayout.showLoading();
                aMapLocationUtil.start();
            }
        });
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        // 21443: the home page was pulled to refresh; the other recommendation tabs reload too.
        if (eventCenter.getEventCode() == 21443) {
            // The reload goes through the same location step as every other load.
            aMapLocationUtil.start();
        }
    }
}
