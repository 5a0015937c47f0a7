/*
 * Shows the shop-order screen as three swipeable tabs, each hosting a ShopOrderFragment. The
 * integer "status" from the launch bundle is read in onGetBundle and passed to every fragment,
 * which uses it as its starting filter tab. initActivity builds the titles and fragments in
 * matching order, and the pager adapter serves both by the same position. The adapter and the tab
 * strip are then attached to the ViewPager. initActivity reads the status field, so onGetBundle
 * must have run before it.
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

public class ShopOrderActivity extends BaseActivity {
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

    private PagerAdapter mAdapter;
    private List<BaseFragment> mFragments;
    /**
     * Title order must match mFragments order, because getPageTitle and getItem index the two
     * lists by the same position.
     */
    private ArrayList<String> mTitles = new ArrayList<>();
    private int status;

    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        // Bundle.getInt returns 0 when the key is absent. A status of 0 makes each fragment
        // request orders without a status filter.
        status=bundle.getInt("status");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yizheng;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("商城订单");
        mTitles.add("在线商城");
        mTitles.add("药膳房");
        mTitles.add("入驻机构");

        mFragments = new ArrayList<>();
        // Each fragment gets its own orderType (2, 3 or 4, in tab order) and the same starting
        // status.
        mFragments.add(ShopOrderFragment.getInstance(2,status));
        mFragments.add(ShopOrderFragment.getInstance(3,status));
        mFragments.add(ShopOrderFragment.getInstance(4,status));

        // getItem returns the prebuilt instances instead of creating new ones, so each page always
        // shows the fragment built above.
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
        // Keeps one neighbouring page alive on each side of the current tab.
        viewPager.setOffscreenPageLimit(1);
        // The title array is given to the tab strip separately and holds exactly three entries,
        // matching the three fragments.
        tabLayout.setViewPager(viewPager, new String[]{mTitles.get(0), mTitles.get(1), mTitles.get(2)});
    }

}
