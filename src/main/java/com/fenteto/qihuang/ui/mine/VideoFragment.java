/*
 * Shows a paged list of PraiseListDto rows fetched from MineApi.getPraiseList in a ListView, with
 * a tip layout that switches between content, empty and network-error states. The page number
 * stored on refreshLayout is the only paging state. Pull-to-refresh and reload reset it to 1 and
 * load-more increments it, then each calls initData, which replaces mData on page 1 and appends to
 * it otherwise. Adapter row callbacks read mData by position to open the course, detail or payment
 * screens. initListener dereferences mAdapter, which initFragment creates, so initFragment must
 * have run first.
 */
package com.fenteto.qihuang.ui.mine;

import android.os.Bundle;
import android.widget.ListView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.Unbinder;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.ui.home.adapter.VIdeoAdapter;
import com.fenteto.qihuang.ui.home.adapter.VideoDetailActivity;
import com.fenteto.qihuang.ui.home.adapter.VideoPayActivity;
import com.fenteto.qihuang.ui.zhongyi.VideoCourseActivity2;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseFragment;
import com.library.body.PageBody;
import com.library.dto.PraiseListDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.widget.MySmartRefreshLayout;
import com.library.widget.TipLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class VideoFragment extends BaseFragment {
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    Unbinder unbinder;
    /**
     * Rows shown by the list; cleared only when a page-1 response arrives, so rows from later
     * pages accumulate.
     */
    private List<PraiseListDto> mData = new ArrayList<>();
    private VIdeoAdapter mAdapter;

    /**
     * Created once, when the fragment instance is constructed.
     */
    private MineApi mineApi = Http.http.createApi(MineApi.class);

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_refresh_list;
    }

    @Override
    public void initFragment(Bundle bundle) {
        // The adapter is given mData, and each change to mData below is followed by
        // notifyDataSetChanged so the list redraws from it.
        mAdapter = new VIdeoAdapter(context, mData);
        listView.setAdapter(mAdapter);

        initData();
    }

    private void initData() {
        PageBody body = new PageBody();
        // Requests whatever page the refresh layout holds at this moment; the listeners set that
        // number before calling here.
        body.setPage(refreshLayout.pageNumber);

        showLoadingDialog();
        mineApi.getPraiseList(body)
                .compose(context.applySchedulers())
                .subscribe(new RequestCallBack<List<PraiseListDto>>() {
                    @Override
                    public void success(List<PraiseListDto> result) {
                        dismissLoadingDialog();
                        // A null result leaves the rows and the tip layout as they were and ends
                        // the load as an empty page.
                        if (result != null) {
                            // Page 1 replaces the list and later pages append. For example, with
                            // 20 rows from pages 1 and 2, a refresh returning 10 rows leaves 10,
                            // while a load-more of page 3 returning 10 leaves 30.
                            if (refreshLayout.pageNumber == 1) mData.clear();
                            mData.addAll(result);
                            mAdapter.notifyDataSetChanged();
                            // Checked on the whole list, not on this page, so an empty later page
                            // keeps the content visible.
                            if (mData.size() == 0) {
                                tipLayout.showEmpty();
                            } else {
                                tipLayout.showContent();
                            }
                            // Passes the size of this page, not the total row count.
                            refreshLayout.onLoad(result.size());
                        } else {
                            refreshLayout.onLoad(0);
                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        // Failure switches the tip layout to its network-error state even when
                        // earlier pages are loaded, and onLoad receives -1 instead of a row count.
                        tipLayout.showNetError();
                        ToastUtils.showToast(context, code, msg);
                        refreshLayout.onLoad(-1);
                    }
                });
    }

    @Override
    public void initListener() {
        //断网重试
        tipLayout.setOnReloadClick(new TipLayout.OnReloadClick() {
            @Override
            public void onReload() {
                // Reload starts again from the first page so its response replaces any partial
                // list.
                refreshLayout.pageNumber = 1;
                initData();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The listener's parameter shadows the field, so the qualified reference is needed
                // to set the page on this fragment's layout.
                VideoFragment.this.refreshLayout.pageNumber = 1;
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request, so initData asks for the following page.
                VideoFragment.this.refreshLayout.pageNumber++;
                initData();
            }
        });
        mAdapter.setCallBack(new VIdeoAdapter.CallBack() {
            @Override
            public void onEnter(int position) {
                Bundle bundle = new Bundle();
                // Positions index mData directly; the course screen receives the row's cover image
                // and id under the keys coverImg and videoId.
                bundle.putString("coverImg", mData.get(position).getCoverImage());
                bundle.putString("videoId", mData.get(position).getId());
                startActivity(bundle, VideoCourseActivity2.class);
            }

            @Override
            public void onDetail(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", mData.get(position).getId());
                startActivity(bundle, VideoDetailActivity.class);
            }

            @Override
            public void onBuy(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("targetId", mData.get(position).getId());
                // Started through the host context rather than through the fragment's own
                // startActivity used in the other two callbacks.
                context.startActivity(bundle, VideoPayActivity.class);
            }
        });
    }
}
