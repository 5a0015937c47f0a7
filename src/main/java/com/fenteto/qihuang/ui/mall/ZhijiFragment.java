/*
 * Shows one unpaged list of recommended items of a single type in a vertical RecyclerView. The
 * type comes from the arguments set in getInstance; each request sends it and replaces the whole
 * list with the result. A request is made at start-up, on pull-to-refresh, on reload after an
 * error, and when event code 21443 arrives. Load-more is turned off because only one list is
 * fetched.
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
import com.library.body.TypeBody;
import com.library.constant.EventCenter;
import com.library.dto.RecommendListDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.widget.MySmartRefreshLayout;
import com.library.widget.TipLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ZhijiFragment extends BaseFragment {

    @BindView(R.id.listView)
    RecyclerView listView;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    private CopyZhijiAdapter mAdapter;
    private List<RecommendListDto> mData = new ArrayList<>();
    private MallApi mallApi = Http.http.createApi(MallApi.class);
    /**
     * initData reads "type" from these arguments on every request, so the fragment is built
     * through this method.
     */
    public static ZhijiFragment getInstance(int type){
        Bundle bundle=new Bundle();
        bundle.putInt("type",type);
        ZhijiFragment zhijiFragment=new ZhijiFragment();
        zhijiFragment.setArguments(bundle);
        return zhijiFragment;
    }
    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        // Only pull-to-refresh stays active; no paging is done.
        refreshLayout.setEnableLoadMore(false);
        LinearLayoutManager linearLayout = new LinearLayoutManager(context);
        linearLayout.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(linearLayout);
        mAdapter = new CopyZhijiAdapter(context, mData);
        listView.setAdapter(mAdapter);
        initData();
    }

    private void initData() {
        TypeBody body=new TypeBody();
        // The type is read from the arguments set in getInstance.
        body.setType(getArguments().getInt("type"));
        showLoadingDialog();
        mallApi.recommendList(body)
                .compose(context.applySchedulers())
                .subscribe(new RequestCallBack<List<RecommendListDto>>() {
                    @Override
                    public void success(List<RecommendListDto> result) {
                        dismissLoadingDialog();
                        if (result != null) {
                           // A non-null result replaces the whole list, since there are no pages
                           // to append.
                           mData.clear();
                           mData.addAll(result);
                           mAdapter.notifyDataSetChanged();
                            // An empty result switches the tip layout to its empty state;
                            // otherwise the list is shown.
                            if (mData.size() == 0) {
                                tipLayout.showEmpty();
                            } else {
                                tipLayout.showContent();
                            }
                            // Ends the pull-to-refresh animation if one is running.
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        tipLayout.showNetError();
                        ToastUtils.showToast(ZhijiFragment.this.context, code, msg);
                        // The refresh is finished on failure too, so the pull indicator does not
                        // stay open.
                        refreshLayout.finishRefresh();
                    }
                });
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initData();
            }
        });
        tipLayout.setOnReloadClick(new TipLayout.OnReloadClick() {
            @Override
            public void onReload() {
                initData();
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_mall_child2;
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        // Only this code triggers a reload here; other events get just the base handling.
        if (eventCenter.getEventCode()==21443){
            initData();
        }
    }
}
