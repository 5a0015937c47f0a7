/*
 * Lists course search results page by page, using the static ZhiboSearchResultActivity.searKey as
 * the name filter. initData is the single loader: it reads the page number kept on refreshLayout
 * and requests getCourseList2. On success it replaces mData for page 1 and appends to it for later
 * pages. Pull-to-refresh, the tip layout's reload and an event with code 541 reset the page to 1
 * before loading, while load-more increments it first. After each request refreshLayout.onLoad
 * gets the page's size, 0 for a null result or -1 on failure.
 */
package com.fenteto.qihuang.ui.zhibo;

import android.os.Bundle;
import android.widget.ListView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.Unbinder;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.ZhiboApi;
import com.fenteto.qihuang.ui.zhibo.adapter.ChuanchengSearchAdapter;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseFragment;
import com.library.body.CourseListBody2;
import com.library.constant.EventCenter;
import com.library.dto.CourseListDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.utils2.CheckUtil;
import com.library.widget.MySmartRefreshLayout;
import com.library.widget.TipLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索 传承
 */
public class ChuanchengSearchFragment extends BaseFragment {

    Unbinder unbinder;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;
    /**
     * Backing list of mAdapter; it is cleared and refilled in place, so the adapter keeps seeing
     * the same instance.
     */
    private List<CourseListDto> mData = new ArrayList<>();
    private ZhiboApi zhiboApi = Http.http.createApi(ZhiboApi.class);
    private ChuanchengSearchAdapter mAdapter;

    /**
     * The given text is stored as the "content" argument of the new fragment.
     */
    public static ChuanchengSearchFragment getInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("content", type);
        ChuanchengSearchFragment fragment = new ChuanchengSearchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragmentchuanchen_search;
    }

    public ChuanchengSearchFragment() {
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        mAdapter = new ChuanchengSearchAdapter(context, mData);
        listView.setAdapter(mAdapter);
        // The first load runs after the adapter is attached, so its results can be shown through
        // it.
        initData();
    }

    private void initData() {
        showLoadingDialog();
        CourseListBody2 body = new CourseListBody2();
        // Without a search key the name is left unset on the body.
        if (!CheckUtil.isNull(ZhiboSearchResultActivity.searKey)) {
            body.setName(ZhiboSearchResultActivity.searKey);
        }
        // The request page comes from refreshLayout.pageNumber, which the listeners below set
        // before each call.
        body.setPage(refreshLayout.pageNumber);
        body.setSortType(1);
        body.setSortField(2);
        zhiboApi.getCourseList2(body).compose(context.<List<CourseListDto>>applySchedulers())
                .subscribe(new RequestCallBack<List<CourseListDto>>() {
                    @Override
                    public void success(List<CourseListDto> result) {
                        dismissLoadingDialog();
                        // A null result leaves the list unchanged and ends the load as an empty
                        // page.
                        if (result != null) {
                            // Page 1 replaces earlier results and later pages append: page 1 with
                            // 10 items, then page 2 with 4 items, leaves 14 in mData.
                            if (refreshLayout.pageNumber == 1) {
                                mData.clear();
                            }
                            mData.addAll(result);
                            mAdapter.notifyDataSetChanged();
                            // The empty tip depends on the whole list, not this page, so an empty
                            // later page still shows the earlier items.
                            if (mData.size() == 0) {
                                tipLayout.showEmpty();
                            } else {
                                tipLayout.showContent();
                            }
                            refreshLayout.onLoad(result.size());
                        } else {
                            refreshLayout.onLoad(0);
                        }
                    }

                    @Override
                    public void fail(int code, String message) {
                        dismissLoadingDialog();
                        // A failed request shows the network-error tip, whose reload click starts
                        // again from page 1.
                        tipLayout.showNetError();
                        ToastUtils.showToast(context, code, message);
                        refreshLayout.onLoad(-1);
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
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The listener's parameter shadows the field, so the fragment's own layout is
                // reached through ChuanchengSearchFragment.this.
                ChuanchengSearchFragment.this.refreshLayout.pageNumber = 1;
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                ChuanchengSearchFragment.this.refreshLayout.pageNumber += 1;
                initData();
            }
        });
    }

    @Override
    protected void onEventComing(EventCenter center) {
        super.onEventComing(center);
        if (center.getEventCode() == 541) {
            refreshLayout.pageNumber = 1;
            initData();
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }
}
