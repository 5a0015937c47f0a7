/*
 * Shows one label's content in two tabs, articles and videos, both built from the "id" string in
 * the bundle, with "name" as the title bar text. The pages are made once in initActivity and
 * handed to a pager whose adapter returns them by position.
 */
package com.fenteto.qihuang.ui.zhongyi;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.fenteto.qihuang.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.library.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Everything under one label ("name" is the title, "id" the label): its articles and its videos,
 * one tab each.
 */
public class SearchLableActivity extends BaseActivity {
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private String name;
    private String id;
    /**
     * Its length sets the page count, so it must stay in step with fragmentList, which
     * initActivity fills in the same order.
     */
    private String[] mTitles = new String[]{"文章", "视频"};
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        name = bundle.getString("name");
        id = bundle.getString("id");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_lable;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar(name);
        // Both fragments receive the same label id; they differ only in their class.
        fragmentList.add(ArticleLableFragment.getInstance(id));
        fragmentList.add(VideoLableFragment.getInstance(id));
        // getItem returns the prebuilt fragments rather than making new ones on each call.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return mTitles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles[position];
            }
        });
        // The strip gets the same title array, so tab i stays matched to page i.
        tabLayout.setViewPager(viewPager, mTitles);
    }

    @Override
    public void initListener() {

    }
}
