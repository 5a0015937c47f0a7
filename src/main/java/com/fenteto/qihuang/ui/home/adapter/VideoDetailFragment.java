/*
 * Reads the VideoDetailDto passed through getInstance's arguments, renders its detail HTML in a
 * WebView, and lists its goods below, hiding the goods block when there are none. initFragment
 * expects the "VideoDetailDto" argument that getInstance stores, so the fragment should be created
 * through getInstance.
 */
package com.fenteto.qihuang.ui.home.adapter;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.utils.WebViewUtil;
import com.library.activity.BaseFragment;
import com.library.dto.VideoDetailDto;
import com.library.widget.NListView;

import java.util.ArrayList;
import java.util.List;

/**
 * The "介绍" tab of VideoDetailActivity: the video's HTML introduction and the goods tied to it.
 */
public class VideoDetailFragment extends BaseFragment {

    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.ll_goods)
    LinearLayout llGoods;
    @BindView(R.id.listView)
    NListView listView;

    private VideoDetailDto dto;
    /**
     * Handed to the goods adapter in initFragment; it stays empty when the dto has no goods list.
     */
    private List<VideoDetailDto.GoodsBean> mData = new ArrayList<>();

    public static VideoDetailFragment getInstance(VideoDetailDto dto) {
        Bundle bundle = new Bundle();
        // The key must match the one initFragment reads back.
        bundle.putSerializable("VideoDetailDto", dto);
        VideoDetailFragment fragment = new VideoDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public VideoDetailFragment() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_video_detail;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        dto = (VideoDetailDto) getArguments().getSerializable("VideoDetailDto");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        // A null base URL loads the rewritten detail HTML as an inline page.
        webView.loadDataWithBaseURL(null, WebViewUtil.getNewContent(dto.getDetail()), "text/html", "UTF-8", null);

        if (dto.getGoodsList() != null) {
            mData.addAll(dto.getGoodsList());
        }
        listView.setAdapter(new VideoDetialGoodsAdapter(context, mData));
        // No goods, including a null goods list, hides the whole goods container.
        llGoods.setVisibility(mData.size() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void initListener() {

    }
}
