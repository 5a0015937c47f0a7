/*
 * Shows one type of recommended mall entries in a vertical RecyclerView. It reloads them on
 * pull-to-refresh, on the tip layout's reload action and on one specific bus event. getInstance
 * stores the type in the arguments, and initFragment sets up the list, attaches a CopyMallAdapter
 * over mData and runs the first load. Each initData call posts the type and replaces the contents
 * of mData with the reply. It then switches the tip layout between empty and content and ends the
 * refresh animation.
 */
package com.fenteto.qihuang.ui.mall;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MallApi;
import com.fenteto.qihuang.ui.mall.adapter.CopyMallAdapter;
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

public class MallChildFragmentCopy extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.listView)
    RecyclerView listView;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    private CopyMallAdapter mAdapter;
    private MallApi mallApi = Http.http.createApi(MallApi.class);
    private List<RecommendListDto> mData = new ArrayList<>();

    public static MallChildFragmentCopy getInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        MallChildFragmentCopy fragment = new MallChildFragmentCopy();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Opts this fragment into the base class's event bus handling, which onEventComing depends on.
     */
    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_mall_child2;
    }

    @Override
    public void initListener() {
        // Pull-to-refresh and the reload action both rerun the full load, because there is no
        // paging.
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
    public void initFragment(Bundle bundle) {
        // Load-more is turned off because every load replaces the whole list.
        refreshLayout.setEnableLoadMore(false);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(manager);
        // initData fills mData in place and then announces the change with notifyDataSetChanged.
        mAdapter = new CopyMallAdapter(context, mData);
        listView.setAdapter(mAdapter);
        initData();
    }

    /**
     * 加载数据
     */
    private void initData() {
        TypeBody body = new TypeBody();
        // getArguments() is null unless the fragment came from getInstance.
        body.setType(getArguments().getInt("type"));
        showLoadingDialog();
        mallApi.recommendList(body)
                .compose(context.applySchedulers())
                .subscribe(new RequestCallBack<List<RecommendListDto>>() {
                    @Override
                    public void success(List<RecommendListDto> recommendListDtos) {
                        dismissLoadingDialog();
                        if (recommendListDtos != null) {
                            mData.clear();
                            mData.addAll(recommendListDtos);
                            mAdapter.notifyDataSetChanged();

                            // An empty reply shows the empty tip, while a reply with, say, three
                            // entries shows the list itself.
                            if (mData.size() == 0) {
                                tipLayout.showEmpty();
                            } else {
                                tipLayout.showContent();
                            }
                            // Ends the pull-to-refresh animation started by onRefresh. Loads
                            // started from initFragment or the reload action call it as well.
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        // Shows the network error tip, whose reload action calls initData again.
                        tipLayout.showNetError();
                        ToastUtils.showToast(context, code, msg);
                        refreshLayout.finishRefresh();
                    }
                });
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        // Only this event code triggers a reload, and every other event goes only to the base
        // handler above.
        if (eventCenter.getEventCode() == 21443) {
            initData();
        }
    }
}
