/*
 * Builds four tabs whose titles and fragments are kept in two parallel collections: position n
 * shows mTitles[n] over mFragments.get(n). getCount follows the fragment list, so both collections
 * must stay the same length. The fragments are made once in initActivity, with statuses 1 to 4,
 * and handed to a FragmentPagerAdapter. SlidingTabLayout takes its labels from the same titles
 * array.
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
 * 处方申请: the user's prescription-drug review applications by status, one ChufangApplyFragment
 * per tab. Status 1 is the unfiltered list (ChufangApplyFragment sends no status for it).
 */
public class ChufangApplyActivity extends BaseActivity {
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

    private String[] mTitles;
    private List<BaseFragment> mFragments;
    private PagerAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chufang_apply;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("处方申请");
        // Order matters here: title n labels the fragment with status n+1 added below.
        mTitles = new String[]{"全部", "待审核", "已处理", "已拒绝"};
        mFragments = new ArrayList<>();
        mFragments.add(ChufangApplyFragment.getInstance(1));
        mFragments.add(ChufangApplyFragment.getInstance(2));
        mFragments.add(ChufangApplyFragment.getInstance(3));
        mFragments.add(ChufangApplyFragment.getInstance(4));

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
        // Keeps one page on each side of the current tab alive, so neighbouring tabs keep their
        // state while the user swipes.
        viewPager.setOffscreenPageLimit(1);
        // The titles passed here label the tabs, and they agree with getPageTitle only because
        // both read mTitles.
        tabLayout.setViewPager(viewPager, mTitles);
    }

    @Override
    public void initListener() {

    }
}
