/*
 * Shows the 跟师传承 screen as four tabs (全部, 待付款, 已购买, 已取消), each holding a Chuanchengragment.
 * initActivity creates the fragments with indexes 0 to 3 in the same order as the titles and wraps
 * them in a FragmentPagerAdapter. It sets that adapter on the ViewPager and then links the
 * SlidingTabLayout to the pager with the same titles.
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
import com.fenteto.qihuang.api.MineApi;
import com.flyco.tablayout.SlidingTabLayout;
import com.library.activity.BaseActivity;
import com.library.activity.BaseFragment;
import com.library.http.Http;

import java.util.ArrayList;
import java.util.List;

public class ChuanchengActivity extends BaseActivity {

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

    private MineApi mineApi = Http.http.createApi(MineApi.class);

    private String[] mTitles;
    private PagerAdapter mAdapter;
    private List<BaseFragment> mFragments;
    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("跟师传承");
        // Titles and fragments are matched by position: getCount uses the list size, while
        // getPageTitle indexes the array. A new tab must be added to both, in the same order.
        mTitles = new String[]{"全部", "待付款", "已购买", "已取消"};
        mFragments = new ArrayList<>();
        mFragments.add(Chuanchengragment.getInstance(0));
        mFragments.add(Chuanchengragment.getInstance(1));
        mFragments.add(Chuanchengragment.getInstance(2));
        mFragments.add(Chuanchengragment.getInstance(3));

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
                // The cast is needed because the list is typed as BaseFragment, so each element
                // must also be a Fragment.
                return (Fragment) mFragments.get(position);
            }
        };
        viewPager.setAdapter(mAdapter);
        // Keeps one page on each side of the visible one alive.
        viewPager.setOffscreenPageLimit(1);
        // The tab strip is linked only after the pager already has its adapter.
        tabLayout.setViewPager(viewPager, mTitles);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields right after super.onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public void initListener() {

    }
}
