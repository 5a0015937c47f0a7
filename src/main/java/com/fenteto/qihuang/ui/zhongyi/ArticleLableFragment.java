/*
 * Shows a paged, pull-to-refresh list of articles for one label id, fetched through ZhongYiApi.
 * getInstance stores the label id in the arguments bundle, and initData reads it on every request.
 * The page number lives on the refresh layout and is shared by the reload, refresh and load-more
 * handlers: each sets or bumps it, then calls initData, whose callback clears the list only on
 * page 1 and appends otherwise.
 */
package com.fenteto.qihuang.ui.zhongyi;

import android.os.Bundle;
import android.widget.ListView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.ZhongYiApi;
import com.fenteto.qihuang.ui.mine.adapter.ArticleAdapter;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseFragment;
import com.library.body.VideoListBody2;
import com.library.dto.ArticlePraiseDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.widget.MySmartRefreshLayout;
import com.library.widget.TipLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ArticleLableFragment extends BaseFragment {
    private List<ArticlePraiseDto> mData = new ArrayList<>();
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;
    private ArticleAdapter mAdapter;
    private ZhongYiApi zhongYiApi;

    public static ArticleLableFragment getInstance(String labelId) {
        Bundle args = new Bundle();
        args.putString("labelId", labelId);
        ArticleLableFragment fragment = new ArticleLableFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_refresh_list;
    }

    {
        // Runs at construction, before initFragment, so the API client exists by the first
        // initData call.
        zhongYiApi = Http.http.createApi(ZhongYiApi.class);
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        // The adapter wraps mData itself, so edits to mData followed by notifyDataSetChanged
        // update the list.
        mAdapter = new ArticleAdapter(context, mData);
        listView.setAdapter(mAdapter);
        initData();
    }

    private void initData() {
        VideoListBody2 body = new VideoListBody2();
        body.setPage(refreshLayout.pageNumber);
        // Precondition: the fragment must come from getInstance, since the label id is read from
        // its arguments.
        body.setLabelId(getArguments().getString("labelId"));
        showLoadingDialog();
        zhongYiApi.getArticleList2(body).compose(context.applySchedulers())
                .subscribe(new RequestCallBack<List<ArticlePraiseDto>>() {
                    @Override
                    public void success(List<ArticlePraiseDto> result) {
                        dismissLoadingDialog();
                        if (result != null) {
                            // Page 1 means a fresh load (first open, refresh or reload), so old
                            // rows are dropped while later pages append; e.g. 10 rows from page 1
                            // plus 10 from page 2 leave 20.
                            if (refreshLayout.pageNumber == 1) {
                                mData.clear();
                            }
                            mData.addAll(result);
                            mAdapter.notifyDataSetChanged();
                            // Checks the whole list rather than this page, so an empty later page
                            // keeps the content shown.
                            if (mData.size() == 0) {
                                tipLayout.showEmpty();
                            } else {
                                tipLayout.showContent();
                            }
                            // Passes this page's item count; a null result passes 0 and a failure
                            // passes -1, keeping the three outcomes distinct.
                            refreshLayout.onLoad(result.size());
                        } else {
                            refreshLayout.onLoad(0);
                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        tipLayout.showNetError();
                        ToastUtils.showToast(context, code, msg);
                        refreshLayout.onLoad(-1);
                    }
                });
    }

    @Override
    public void initListener() {
        tipLayout.setOnReloadClick(new TipLayout.OnReloadClick() {
            @Override
            public void onReload() {
                // Resets to page 1 so the retry rebuilds the list from scratch.
                refreshLayout.pageNumber = 1;
                initData();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Qualified with the outer class because the listener parameter is also named
                // refreshLayout and would shadow the field.
                ArticleLableFragment.this.refreshLayout.pageNumber = 1;
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances before initData so the request body carries the next page, and the
                // callback then appends instead of clearing.
                ArticleLableFragment.this.refreshLayout.pageNumber++;
                initData();
            }
        });
    }
}
