/*
 * Shows a paged, pull-to-refresh list of videos for one label, whose id travels in the fragment
 * arguments. initFragment attaches the adapter and loads the first page. Refresh, reload and
 * load-more set refreshLayout.pageNumber and call initData again, which replaces or extends mData
 * and reports the page size to refreshLayout.onLoad. Adapter callbacks open the course player, the
 * detail screen or the purchase screen for the tapped video's id.
 */
package com.fenteto.qihuang.ui.zhongyi;

import android.os.Bundle;
import android.widget.ListView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.ZhongYiApi;
import com.fenteto.qihuang.ui.home.adapter.VIdeoAdapter;
import com.fenteto.qihuang.ui.home.adapter.VideoDetailActivity;
import com.fenteto.qihuang.ui.home.adapter.VideoPayActivity;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseFragment;
import com.library.body.VideoListBody2;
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

/**
 * 按标签分页加载的视频列表
 */
public class VideoLableFragment extends BaseFragment {


    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;
    private VIdeoAdapter mAdapter;
    /**
     * Shared with the adapter, so it is changed in place and followed by notifyDataSetChanged
     * rather than replaced.
     */
    private List<PraiseListDto> mData = new ArrayList<>();
    private ZhongYiApi zhongYiApi = Http.http.createApi(ZhongYiApi.class);

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_refresh_list;
    }

    /**
     * Factory for a fragment tied to one label; initData reads labelId back from the arguments on
     * every request.
     */
    public static VideoLableFragment getInstance(String labelId) {
        Bundle bundle = new Bundle();
        bundle.putString("labelId", labelId);
        VideoLableFragment fragment = new VideoLableFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        mAdapter = new VIdeoAdapter(context, mData);
        listView.setAdapter(mAdapter);
        initData();
    }

    private void initData() {
        VideoListBody2 body = new VideoListBody2();
        // The listeners set pageNumber before this call, e.g. 1 on refresh, or 3 after two
        // load-mores from the first page.
        body.setPage(refreshLayout.pageNumber);
        body.setLabelId(getArguments().getString("labelId"));
        showLoadingDialog();
        zhongYiApi.getVideoList2(body).compose(context.applySchedulers()).subscribe(new RequestCallBack<List<PraiseListDto>>() {
            @Override
            public void success(List<PraiseListDto> list) {
                dismissLoadingDialog();
                if (list != null) {
                    // Page 1 replaces the list, and later pages append to it. A null list leaves
                    // the data untouched and ends the load as an empty page.
                    if (refreshLayout.pageNumber == 1) mData.clear();
                    mData.addAll(list);
                    mAdapter.notifyDataSetChanged();
                    // Checks the merged list, so an empty later page keeps showing content already
                    // loaded.
                    if (mData.size() == 0) tipLayout.showEmpty();
                    else tipLayout.showContent();
                    // Passes the page's item count, e.g. 0 for an empty page, so the layout can
                    // finish the refresh or load-more; -1 marks a failure.
                    refreshLayout.onLoad(list.size());
                } else {
                    refreshLayout.onLoad(0);
                }
            }

            @Override
            public void fail(int code, String message) {
                dismissLoadingDialog();
                // A failed request shows the network error view even when earlier pages are
                // loaded.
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
                // Reload restarts from page 1, which clears mData once the request succeeds.
                refreshLayout.pageNumber = 1;
                initData();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                VideoLableFragment.this.refreshLayout.pageNumber = 1;
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number advances before the request, and since it is no longer 1
                // initData appends.
                VideoLableFragment.this.refreshLayout.pageNumber++;
                initData();
            }
        });
        mAdapter.setCallBack(new VIdeoAdapter.CallBack() {
            @Override
            public void onEnter(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("coverImg", mData.get(position).getCoverImage());
                bundle.putString("videoId", mData.get(position).getId());
                // Only cover and id are passed, so the course screen gets a null preview URL and
                // starting item 0.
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
                // The purchase screen takes the video id under the key targetId.
                bundle.putString("targetId", mData.get(position).getId());
                context.startActivity(bundle, VideoPayActivity.class);
            }
        });
    }
}
