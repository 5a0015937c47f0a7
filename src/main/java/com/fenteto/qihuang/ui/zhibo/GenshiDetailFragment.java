/*
 * Shows a course's HTML detail in a WebView. getInstance stores the DetailForAppUserDto in the
 * fragment's arguments, and initFragment reads it back under the same key and loads its detail
 * text. The key string must match in both places.
 */
package com.fenteto.qihuang.ui.zhibo;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.utils.WebViewUtil;
import com.library.activity.BaseFragment;
import com.library.dto.DetailForAppUserDto;

/**
 * The "介绍" tab of GenshiDetailActivity: the course's HTML introduction.
 */
public class GenshiDetailFragment extends BaseFragment {

    @BindView(R.id.web_view)
    WebView webView;

    public static GenshiDetailFragment getInstance(DetailForAppUserDto dto) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("DetailForAppUserDto", dto);
        GenshiDetailFragment fragment = new GenshiDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The framework recreates fragments through this no-argument constructor and restores their
     * arguments, which is why the data travels in the Bundle.
     */
    public GenshiDetailFragment() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_genshi_detail;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        DetailForAppUserDto dto = (DetailForAppUserDto) getArguments().getSerializable("DetailForAppUserDto");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        // With a WebViewClient set, links tapped in the page load inside this WebView instead of
        // leaving the app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadDataWithBaseURL(null, WebViewUtil.getNewContent(dto.getDetail()), "text/html", "UTF-8", null);
    }

    @Override
    public void initListener() {

    }
}
