/*
 * Builds a four-tab pager for the screen. One fragment per tab is created up front, a pager
 * adapter serves those same instances, and the sliding tab strip takes its titles from the same
 * array. Titles and fragments are matched by index, so both must have the same length and order.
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
 * 我的公益行: the user's free consultations by status (0 全部, 1 待回复, 2 已回复, 3 已完成), one
 * YizhengFragment per tab.
 */
public class YizhengActivity extends BaseActivity {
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

    /**
     * Tab titles; index i labels mFragments.get(i).
     */
    private String[] mTitles;
    private List<BaseFragment> mFragments;
    private PagerAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_yizheng;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // The @BindView fields must already be set when this runs, because viewPager and tabLayout
        // are used directly below.
        setTitleBar("我的公益行");
        mTitles = new String[]{"全部", "待回复", "已回复", "已完成"};
        mFragments = new ArrayList<>();
        // The order of these calls fixes which tab shows which status code.
        mFragments.add(YizhengFragment.getInstance(0));
        mFragments.add(YizhengFragment.getInstance(1));
        mFragments.add(YizhengFragment.getInstance(2));
        mFragments.add(YizhengFragment.getInstance(3));

        // getItem returns the prebuilt instances; the adapter only calls it when the fragment
        // manager has no fragment for that position yet.
        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles[position];
            }

            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }
        };
        viewPager.setAdapter(mAdapter);
        // Keeps one page on each side alive, so while tab 1 shows, tabs 0 and 2 stay created.
        viewPager.setOffscreenPageLimit(1);
        // Called after setAdapter so the strip can read the pager's pages.
        tabLayout.setViewPager(viewPager, mTitles);
    }

    @Override
    public void initListener() {

    }
}
