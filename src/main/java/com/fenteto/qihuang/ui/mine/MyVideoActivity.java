/*
 * Shows the user's videos as three tabs over one ViewPager: mTitles and mFragments are filled at
 * matching indices, an anonymous FragmentPagerAdapter serves the fragments by position, and the
 * SlidingTabLayout is linked to the pager with the same titles. The views come from
 * MyVideoActivity_ViewBinding.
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
 * 我的视频: the video orders in tabs by status, all (0), waiting for payment (1) and bought (2),
 * each a MyVideoFragment.
 */
public class MyVideoActivity extends BaseActivity {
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
        // Reuses the activity_coupon layout, so it must contain every id
        // MyVideoActivity_ViewBinding looks up.
        return R.layout.activity_coupon;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("我的视频");
        mTitles.add("全部");
        mTitles.add("待付款");
        mTitles.add("已购买");
        // Tab i shows fragment i.
        mFragments = new ArrayList<>();
        // The int passed to getInstance picks each tab's status, so the order of these calls must
        // match the order of titles above.
        mFragments.add(MyVideoFragment.getInstance(0));
        mFragments.add(MyVideoFragment.getInstance(1));
        mFragments.add(MyVideoFragment.getInstance(2));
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
                // The fragment manager keeps each instance after the first getItem call for its
                // position, so these list entries are handed out only once each.
                return mFragments.get(position);
            }
        };
        viewPager.setAdapter(mAdapter);
        // 3 - 1 = 2 pages kept offscreen, so from any tab the other two stay alive and none is
        // rebuilt on a switch.
        viewPager.setOffscreenPageLimit(mFragments.size() - 1);
        // The array gives the tab strip the same labels getPageTitle returns, in the same order.
        tabLayout.setViewPager(viewPager, mTitles.toArray(new String[0]));
    }

    @Override
    public void initListener() {

    }
}
