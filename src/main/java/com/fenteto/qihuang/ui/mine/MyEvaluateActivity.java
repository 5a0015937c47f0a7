/*
 * Builds a two-tab pager of the user's reviews: titles and fragments are added to parallel lists
 * at matching indices, an anonymous FragmentPagerAdapter serves them by position, and the
 * SlidingTabLayout is linked to the pager with the same titles. The tab and pager views are filled
 * in by MyEvaluateActivity_ViewBinding.
 */
package com.fenteto.qihuang.ui.mine;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.fenteto.qihuang.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.library.activity.BaseActivity;
import com.library.activity.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的评价: two tabs, the reviews of shop orders (ProductEvaluateFragment) and of consultations
 * (EvaluateFragment).
 */
public class MyEvaluateActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private ArrayList<String> mTitles = new ArrayList<>();
    private PagerAdapter mAdapter;
    private List<BaseFragment> mFragments;

    @Override
    public int getLayoutId() {
        // Shares the activity_coupon layout, so that layout must keep the tv_back, tv_title,
        // tv_right, tab_layout and view_pager ids this screen binds.
        return R.layout.activity_coupon;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("我的评价");
        mTitles.add("商品评价");
        mTitles.add("咨询评价");
        // Tab i shows fragment i.
        mFragments = new ArrayList<>();
        mFragments.add(new ProductEvaluateFragment());
        // EvaluateFragment is built through getInstance with the value 1, while
        // ProductEvaluateFragment is created directly with no argument.
        mFragments.add(EvaluateFragment.getInstance(1));
        // getItem returns the instances built above; FragmentPagerAdapter asks for an item only
        // when the fragment manager holds no fragment for that position.
        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles.get(position);
            }

            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }
        };
        viewPager.setAdapter(mAdapter);
        // With two pages the limit is 2 - 1 = 1, so the other tab stays alive and switching
        // between them never rebuilds a fragment.
        viewPager.setOffscreenPageLimit(mFragments.size() - 1);
        // The titles array has the same order and length as mFragments, so tab i selects page i.
        tabLayout.setViewPager(viewPager, mTitles.toArray(new String[0]));
    }

    @Override
    public void initListener() {

    }
}
