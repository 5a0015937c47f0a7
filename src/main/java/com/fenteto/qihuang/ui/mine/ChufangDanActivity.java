/*
 * Hosts three ChufangDanFragment pages in a ViewPager with a SlidingTabLayout. The fragments are
 * built once in initActivity with the arguments 1, 2 and 3, and the pager adapter serves them from
 * mFragments. Tab titles come from mTitles by the same index.
 */
package com.fenteto.qihuang.ui.mine;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.library.activity.BaseActivity;
import com.library.activity.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ChufangDanActivity extends BaseActivity {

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
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("健康档案");
        // mTitles and mFragments are read by the same position, so both must keep the same length
        // and order.
        mTitles = new String[]{"在线商城","药膳房","入驻机构"};
        mFragments = new ArrayList<>();
        mFragments.add(ChufangDanFragment.getInstance(1));
        mFragments.add(ChufangDanFragment.getInstance(2));
        mFragments.add(ChufangDanFragment.getInstance(3));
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
        // Keeps one page on each side of the current one alive.
        viewPager.setOffscreenPageLimit(1);
        tabLayout.setViewPager(viewPager,mTitles);
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initActivity uses viewPager and tabLayout, which stay null until this binding runs.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chufang_apply;
    }
}
