/*
 * Shows the user's coupons in two swipeable tabs under a sliding tab strip. Each tab is a
 * CouponFragment created with status 1 or 2. The title bar's right-hand text is made visible and
 * opens LingQuanActivity when tapped.
 */
package com.fenteto.qihuang.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenteto.qihuang.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.library.activity.BaseActivity;
import com.library.activity.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class CouponActivity extends BaseActivity {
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
     * Tab titles, index-aligned with mFragments.
     */
    private ArrayList<String> mTitles = new ArrayList<>();
    private PagerAdapter mAdapter;
    private List<BaseFragment> mFragments;


    @Override
    public void initActivity(Bundle bundle) {
        setTitleBar("优惠券");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("领券中心");
        mTitles.add("可用");
        mTitles.add("不可用");
        mFragments = new ArrayList<>();
        mFragments.add(CouponFragment.getInstance(1));
        mFragments.add(CouponFragment.getInstance(2));
        // The adapter reads the prebuilt lists, so tab count comes from mFragments and titles come
        // from mTitles, and the two lists must stay the same length.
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
        // With only two pages, a limit of 1 keeps both fragments' views alive when switching tabs.
        viewPager.setOffscreenPageLimit(1);
        // Titles are copied by fixed index, so this needs at least two titles, and a third title
        // would be left null.
        String[] ss = new String[mTitles.size()];
        ss[0] = mTitles.get(0);
        ss[1] = mTitles.get(1);
        tabLayout.setViewPager(viewPager, ss);
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the tv_right click handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @OnClick(R.id.tv_right)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                startActivity(null, LingQuanActivity.class);
                break;
        }
    }
}
