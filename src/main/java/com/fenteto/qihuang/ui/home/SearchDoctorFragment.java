/*
 * Lists doctors matching the search text in a paged pull-to-refresh list. initFragment sets up the
 * adapter over mData and fetches the first page. Refresh, reload and event code 8369 restart from
 * page 1, and load-more advances refreshLayout.pageNumber. Each request sends the name from
 * SearchResultActivity.name, a sort type of 1 and the current page. On success, the rows are
 * merged the same way as in the other search fragments. On failure, the network-error tip is shown
 * and -1 is reported to the refresh layout.
 */
package com.fenteto.qihuang.ui.home;

import android.os.Bundle;
import android.widget.ListView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.HomeApi;
import com.fenteto.qihuang.ui.home.adapter.SearchResultDoctorAdapter;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseFragment;
import com.library.body.DoctorListBody;
import com.library.constant.EventCenter;
import com.library.dto.DoctorListDto;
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
 * 搜索到的大夫
 */
public class SearchDoctorFragment extends BaseFragment {
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;
    /**
     * The adapter reads this same list, so it is mutated in place and never replaced.
     */
    private List<DoctorListDto>mData=new ArrayList<>();
    private SearchResultDoctorAdapter mAdapter;
    /**
     * Created once per fragment instance and reused for each page.
     */
    private HomeApi homeApi= Http.http.createApi(HomeApi.class);
    public SearchDoctorFragment() {
        // Required empty public constructor
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }
    @Override
    public int getLayoutResId() {
        return R.layout.fragment_refresh_list;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        mAdapter=new SearchResultDoctorAdapter(context,mData);
        listView.setAdapter(mAdapter);
        initData();

    }
    private void initData(){
        DoctorListBody body=new DoctorListBody();
        // The search text is read when each request is built, so a reload picks up the current
        // value.
        body.setName(SearchResultActivity.name);
        body.setSortType(1);
        body.setPage(refreshLayout.pageNumber);
        homeApi.getDoctorList(body).compose(context.<List<DoctorListDto>>applySchedulers()).subscribe(new RequestCallBack<List<DoctorListDto>>() {
            @Override
            public void success(List<DoctorListDto> data) {
                dismissLoadingDialog();
                if(data!=null){
                    // Page 1 starts the list over, and later pages are appended after the existing
                    // rows.
                    if(refreshLayout.pageNumber==1){
                        mData.clear();
                    }
                    mData.addAll(data);
                    mAdapter.notifyDataSetChanged();
                    // The check is on the full list, so an empty page after earlier results keeps
                    // those results visible.
                    if(mData.size()==0){
                        tipLayout.showEmpty();
                    }else{
                        tipLayout.showContent();
                    }
                    // A null result counts as 0 items and leaves the list and tip view as they
                    // were.
                    refreshLayout.onLoad(data.size());
                }else{
                    refreshLayout.onLoad(0);
                }
            }

            @Override
            public void fail(int status, String error) {
                dismissLoadingDialog();
                //刷新失败
                tipLayout.showNetError();
                ToastUtils.showToast(context,status,error);
                // Unlike the other search fragments, pageNumber is left as it was here, and -1 is
                // the only signal the refresh layout gets.
                refreshLayout.onLoad(-1);
            }
        });
    }

    @Override
    public void initListener() {
        tipLayout.setOnReloadClick(new TipLayout.OnReloadClick() {
            @Override
            public void onReload() {
                refreshLayout.pageNumber=1;
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // The page is advanced before the request is built.
                refreshLayout.pageNumber++;
                initData();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                refreshLayout.pageNumber=1;
                initData();
            }
        });
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        // The page must be reset before initData, which reads it.
        if(eventCenter.getEventCode()==8369){
            refreshLayout.pageNumber=1;
            initData();
        }
    }
}
