/*
 * Shows a titled recommendation screen whose banner displays the image list from
 * MockUtil.getListImage, set once in initActivity.
 */
package com.fenteto.qihuang.ui.home;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.ui.home.adapter.ArticleTuijuanAdapter;
import com.fenteto.qihuang.widget.BannerLayout;
import com.library.activity.BaseActivity;
import com.library.utils2.MockUtil;
import com.library.widget.NListView;

import java.util.ArrayList;
import java.util.List;

public class ArticleTuijuanActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.banner_layout)
    BannerLayout bannerLayout;
    @BindView(R.id.ll_tuijuan_doctor)
    LinearLayout llTuijuanDoctor;
    @BindView(R.id.listView)
    NListView listView;
    private List<String> urls = new ArrayList<>();
    private ArticleTuijuanAdapter mAdapter;
    private List<String> mData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_article_tuijuan;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("图文咨询推荐页");
        // The returned list replaces the field's initial empty list before being handed to the
        // banner.
        urls = MockUtil.getListImage();
        bannerLayout.setViewUrls(urls);
    }

    @Override
    public void initListener() {

    }
}
