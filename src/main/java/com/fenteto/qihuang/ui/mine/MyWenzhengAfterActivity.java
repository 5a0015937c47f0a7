/*
 * Hosts two after-sales tabs in a ViewPager driven by a SlidingTabLayout:
 * SelectWenzhengAfterFragment first and MyWenzhengAfterFragment second. Both fragments are created
 * once in initActivity and held in mFragments, which the FragmentPagerAdapter returns by position.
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

public class MyWenzhengAfterActivity extends BaseActivity {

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
    public void initActivity(Bundle bundle) {
        setTitleBar( "我的咨询售后");
        // getPageTitle indexes mTitles with the same position as mFragments, so both must keep the
        // same length and order.
        mTitles=new String[]{"选择售后","售后查看"};
        mFragments=new ArrayList<>();
        mFragments.add(new SelectWenzhengAfterFragment());
        mFragments.add(new MyWenzhengAfterFragment());


        mAdapter=new FragmentPagerAdapter(getSupportFragmentManager()) {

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
        // A limit of 1 keeps the page beside the current one alive; with two pages both stay
        // loaded.
        viewPager.setOffscreenPageLimit(1);
        // The tab layout gets the titles directly as well as the pager.
        tabLayout.setViewPager(viewPager,mTitles);

    }

    @Override
    public void initListener() {

    }
}
