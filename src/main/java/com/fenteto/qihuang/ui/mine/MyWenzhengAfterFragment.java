/*
 * Shows a paged list of consultation after-sales records, fetched with a request that carries only
 * the page number. initData reads the refresh layout's pageNumber. Its callback clears mData on
 * page 1 and appends to it on later pages, then updates the adapter, tip layout and refresh
 * layout. Refresh and reload set pageNumber to 1 and load-more adds one to it before each call to
 * initData. The fragment binds its own views in onCreateView and releases them in onDestroyView.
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
import com.fenteto.qihuang.ui.mine.adapter.MyWenzhengAfterAdapter;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseFragment;
import com.library.body.PageBody;
import com.library.dto.ConsultAfterSaleListDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.widget.MySmartRefreshLayout;
import com.library.widget.TipLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyWenzhengAfterFragment extends BaseFragment {

    @BindView(R.id.listView)
    ListView listView;
    /**
     * Set in onCreateView and released in onDestroyView; it holds the generated binding for this
     * fragment's views.
     */
    Unbinder unbinder;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;

    private MyWenzhengAfterAdapter mAdapter;

    private List<ConsultAfterSaleListDto> mData = new ArrayList<>();
    private MineApi mineApi= Http.http.createApi(MineApi.class);


    @Override
    public void initFragment(Bundle savedInstanceState) {
        // The adapter is attached before the first request so the callback's notifyDataSetChanged
        // has something to update.
        mAdapter=new MyWenzhengAfterAdapter(context,mData);
        listView.setAdapter(mAdapter);

        initData();
    }

    private void initData() {
        PageBody body=new PageBody();
        body.setPage(refreshLayout.pageNumber);

        showLoadingDialog();
        mineApi.consultAfterSaleList(body)
                .compose(context.applySchedulers())
                .subscribe(new RequestCallBack<List<ConsultAfterSaleListDto>>() {
                    @Override
                    public void success(List<ConsultAfterSaleListDto> lists) {
                        dismissLoadingDialog();
                        // After onDestroyView the bound fields are null; returning here keeps a
                        // late response from touching views that are gone, while the dialog is
                        // still dismissed.
                        if (refreshLayout == null) return;
                        // A null response leaves the list as it was and only ends the refresh
                        // state.
                        if(lists != null) {
                            // Page 1 replaces the list and later pages append: 8 rows, then a
                            // page-2 reply of 3, gives 11 rows and onLoad(3).
                            if(refreshLayout.pageNumber == 1) {
                                mData.clear();
                            }
                            mData.addAll(lists);
                            mAdapter.notifyDataSetChanged();
                            // Emptiness is judged on the whole list, not the page just fetched.
                            if(mData.size() == 0) {
                                tipLayout.showEmpty();
                            } else {
                                tipLayout.showContent();
                            }
                            // onLoad gets the fetched page's size, 0 for a null body and -1 on
                            // failure.
                            refreshLayout.onLoad(lists.size());
                        } else {
                            refreshLayout.onLoad(0);
                        }
                    }
                    @Override
                    public void fail(int code, String message) {
                        dismissLoadingDialog();
                        // Same guard as in success, for a failure that arrives after the view is
                        // destroyed.
                        if (refreshLayout == null) return;
                        // Rows already loaded stay in mData; only the tip layout switches to its
                        // error view, whose reload restarts from page 1.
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
                MyWenzhengAfterFragment.this.refreshLayout.pageNumber = 1;
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                MyWenzhengAfterFragment.this.refreshLayout.pageNumber++;
                initData();
            }
        });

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
                MyWenzhengAfterFragment.this.refreshLayout.pageNumber++;
                initData();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                MyWenzhengAfterFragment.this.refreshLayout.pageNumber = 1;
                initData();
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // The base class inflates the view, and the bind must run on that returned view before it
        // is handed back.
        View view = super.onCreateView(inflater, container, bundle);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound fields, which the callbacks' null checks rely on; unbinder is
        // set only in onCreateView.
        unbinder.unbind();
    }



    @Override
    public int getLayoutResId() {
        return R.layout.fragment_my_wenzheng_after;
    }
}
