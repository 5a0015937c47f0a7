/*
 * Shows a paged list of ArticlePraiseDto items fetched from MineApi, in a pull-to-refresh layout
 * with a tip layout for empty and error states. The page number lives on refreshLayout.pageNumber:
 * refresh and reload set it to 1, load-more increments it, and initData sends whatever value it
 * holds. Responses for page 1 replace mData and later pages append to it, then the adapter is
 * notified and refreshLayout.onLoad gets the returned count, or -1 on failure. View fields are
 * bound in onCreateView and released in onDestroyView.
 */
package com.fenteto.qihuang.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.ui.mine.adapter.ArticleAdapter;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseFragment;
import com.library.body.PageBody;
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

public class ArticleFragment extends BaseFragment {
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;
    Unbinder unbinder;

    private ArticleAdapter mAdapter;
    /**
     * mData is the adapter's backing list, and every page is merged into it in place.
     */
    private List<ArticlePraiseDto> mData = new ArrayList<>();

    private MineApi mineApi = Http.http.createApi(MineApi.class);

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_refresh_list;
    }

    @Override
    public void initFragment(Bundle b) {

        mAdapter = new ArticleAdapter(context, mData);
        listView.setAdapter(mAdapter);

        initData();
    }

    /**
     * The request always uses the current refreshLayout.pageNumber, so callers must set or advance
     * that value before calling.
     */
    private void initData() {
        PageBody body = new PageBody();
        showLoadingDialog();
        body.setPage(refreshLayout.pageNumber);
        mineApi.getArticlePraiseList(body).compose(context.<List<ArticlePraiseDto>>applySchedulers())
                .subscribe(new RequestCallBack<List<ArticlePraiseDto>>() {
                    @Override
                    public void success(List<ArticlePraiseDto> data) {
                        dismissLoadingDialog();
                        // If the view has been destroyed and its fields cleared by unbind, the
                        // callback returns early instead of touching released views.
                        if (refreshLayout == null) return;
                        // A null body leaves the list as it was and ends the load as an empty page.
                        if (data != null) {
                            // A page-1 response clears old rows first. For example, after a
                            // refresh returns 10 items, mData holds exactly those 10, while a
                            // page-2 response of 10 would grow it to 20.
                            if (refreshLayout.pageNumber == 1) {
                                mData.clear();
                            }

                            mData.addAll(data);

                            mAdapter.notifyDataSetChanged();

                            // The empty state is chosen from the merged list, so a short last page
                            // still shows content.
                            if (mData.size() == 0) {
                                tipLayout.showEmpty();
                            } else {
                                tipLayout.showContent();
                            }

                            // The size of this page, not the total, is passed to onLoad.
                            refreshLayout.onLoad(data.size());
                        } else {
                            refreshLayout.onLoad(0);
                        }
                    }

                    @Override
                    public void fail(int errorCode, String message) {
                        dismissLoadingDialog();
                        if (refreshLayout == null) return;
                        tipLayout.showNetError();
                        ToastUtils.showToast(context, errorCode, message);
                        // On failure, onLoad gets -1 and pageNumber keeps the value just
                        // requested.
                        refreshLayout.onLoad(-1);
                    }
                });
    }

    @Override
    public void initListener() {

        tipLayout.setOnReloadClick(new TipLayout.OnReloadClick() {
            @Override
            public void onReload() {
                // Reload restarts from the first page, so a successful response replaces whatever
                // rows were shown before the error.
                refreshLayout.pageNumber = 1;
                initData();
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                refreshLayout.pageNumber = 1;
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // Load-more advances the page before the request. For example, going from 1 to 2
                // fetches page 2 and appends it.
                refreshLayout.pageNumber++;
                initData();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
