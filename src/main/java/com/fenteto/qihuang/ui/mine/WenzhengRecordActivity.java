/*
 * Builds a three-page pager of WenzhengRecordFragment instances, one per consult type. Every page
 * is created with the same status taken from the start bundle. The pager is then linked to the tab
 * strip using the title array. The adapter, fragment list and title array are index-aligned:
 * position i gives the title mTitles[i] and the fragment mFragments.get(i).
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
 * 问诊记录: one WenzhengRecordFragment per consult type (1 图文, 2 语音, 3 视频) under a sliding tab
 * strip, each opened on the status chip given by the "status" extra.
 */
public class WenzhengRecordActivity extends BaseActivity {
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
    /**
     * Filled once in initActivity. The adapter hands out these same instances instead of building
     * new ones.
     */
    private List<BaseFragment> mFragments;
    private PagerAdapter mAdapter;
    /**
     * 0 全部 1 待付款 2 待确认 3 进行中 4 待评价; 0 when the starter passes none (notifications).
     */
    private int status;

    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        // Bundle.getInt returns 0 for a missing key, which is why no status means 0.
        status = bundle.getInt("status");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wenzheng_record;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("问诊记录");
        // Tab i shows consult type i + 1.
        mTitles = new String[]{"图文咨询", "语音咨询", "视频咨询"};
        mFragments = new ArrayList<>();
        // All three pages receive the same status, so each opens on the same chip.
        mFragments.add(WenzhengRecordFragment.getInstance(1, status));
        mFragments.add(WenzhengRecordFragment.getInstance(2, status));
        mFragments.add(WenzhengRecordFragment.getInstance(3, status));

        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                // The count comes from the fragment list, so mTitles needs at least as many
                // entries or getPageTitle goes out of range.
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
        // Keeps one page on each side alive. With three pages, selecting the middle one keeps all
        // three fragments.
        viewPager.setOffscreenPageLimit(1);
        // The tab labels here come from mTitles directly, so their order must match the fragment
        // order.
        tabLayout.setViewPager(viewPager, mTitles);
    }

    @Override
    public void initListener() {

    }
}
