/*
 * Builds the mall tab's home screen: a search bar with shortcut icons, an ad banner, and four
 * recommendation pages in a ViewPager kept in sync with a sliding tab strip. initFragment
 * assembles the pages, then starts the banner request and the search-hint request. The search hint
 * is first read from the Hawk cache, then replaced and re-cached when the server answers. Banner
 * taps are routed by each ad's shopType and type, and header taps are routed by view id, with the
 * message and order icons requiring the HAS_LOGIN flag. Views are bound in onCreateView and
 * released in onDestroyView.
 */
package com.fenteto.qihuang.ui.mall;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.HomeApi;
import com.fenteto.qihuang.api.MallApi;
import com.fenteto.qihuang.ui.TestActivity;
import com.fenteto.qihuang.ui.auth.LoginActivity;
import com.fenteto.qihuang.ui.home.LivePageActivity;
import com.fenteto.qihuang.ui.home.adapter.VideoDetailActivity;
import com.fenteto.qihuang.ui.mine.MessageCenterActivty;
import com.fenteto.qihuang.ui.mine.ShopOrderActivity;
import com.fenteto.qihuang.ui.zhibo.GenshiDetailActivity;
import com.fenteto.qihuang.ui.zhongyi.ArtitcleDetailActivity;
import com.fenteto.qihuang.ui.zhongyi.BookDetailActivity;
import com.fenteto.qihuang.ui.zhongyi.GoodsDetailActivity;
import com.fenteto.qihuang.utils.ToastUtils;
import com.fenteto.qihuang.widget.BannerLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.library.activity.BaseFragment;
import com.library.activity.WebViewActivity;
import com.library.body.AdListBody;
import com.library.body.PositionBody;
import com.library.dto.AdListDto;
import com.library.dto.GetGeneraFieldDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.utils2.XStatusBarHelper;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

public class MallFragment extends BaseFragment {
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.iv_order)
    ImageView ivOrder;
    @BindView(R.id.iv_shopcart)
    ImageView ivShopcart;
    @BindView(R.id.iv_kefu)
    ImageView ivKefu;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.ll_online_mall)
    LinearLayout llOnlineMall;
    @BindView(R.id.ll_yaofang)
    LinearLayout llYaofang;
    @BindView(R.id.ll_zhongyao)
    LinearLayout llZhongyao;
    @BindView(R.id.banner_layout)
    BannerLayout bannerLayout;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    /**
     * Set in onCreateView and used in onDestroyView to drop the bound view references.
     */
    Unbinder unbinder;

    /**
     * Reused for every banner load and cleared first, so index i always matches response item i.
     */
    private List<String> urls = new ArrayList<>();

    /**
     * getCount reads mTitles.length while getItem indexes fragmentList, so the two must keep the
     * same length and order (four entries).
     */
    private String[] mTitles;
    private FragmentPagerAdapter mVpAdapter;
    private List<Fragment> fragmentList = new ArrayList<>();
    private MallApi mallApi;
    private HomeApi homeApi;

    { //适合于所有的构造函数
        mallApi = Http.http.createApi(MallApi.class);
        homeApi = Http.http.createApi(HomeApi.class);
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        XStatusBarHelper.setHeightAndPadding(context, llSearch);

        mTitles = new String[]{"推荐在线产品", "推荐药膳房", "推荐产品", "推荐机构"};

        // The page order must match the title order in mTitles.
        fragmentList.add(MallChildFragmentCopy.getInstance(1));
        fragmentList.add(MallChildFragmentCopy.getInstance(2));
        fragmentList.add(ZhijiFragment.getInstance(3));
        fragmentList.add(YaofangFragment.getInstance("3"));

        // getItem hands back the same prebuilt instances instead of creating new ones; the adapter
        // works under the child fragment manager, so the pages belong to this fragment.
        mVpAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return mTitles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles[position];
            }
        };
        viewPager.setAdapter(mVpAdapter);
        // Keeps one page on each side of the current one alive; on page 0, pages 0 and 1 stay
        // loaded and pages 2 and 3 may be destroyed.
        viewPager.setOffscreenPageLimit(1);
        // The titles are passed explicitly, so the tab labels come from mTitles.
        tabLayout.setViewPager(viewPager, mTitles);


        getAdList();
        //搜索框内容
        tvSearch.setHint(Hawk.get("mallPage", "搜索"));
        PositionBody positionBody = new PositionBody();
        positionBody.setPosition(4);
        // On success the server hint replaces the cached one and is stored for the next visit.
        // Failures are ignored, so the cached or default hint stays.
        homeApi.getGeneraField(positionBody).compose(context.applySchedulers()).subscribe(new RequestCallBack<GetGeneraFieldDto>() {
            @Override
            public void success(GetGeneraFieldDto response) {
                if (response != null) {
                    tvSearch.setHint(response.getContent());
                    Hawk.put("mallPage", response.getContent());
                }
            }

            @Override
            public void fail(int code, String msg) {
            }
        });
    }

    private void getAdList() {
        AdListBody body = new AdListBody();
        // The banner ads are requested with position 2.
        body.setPosition(2);
        mallApi.getAdList(body).compose(context.applySchedulers()).subscribe(new RequestCallBack<List<AdListDto>>() {
            @Override
            public void success(List<AdListDto> response) {
                urls.clear();
                for (int i = 0; i < response.size(); i++) {
                    urls.add(response.get(i).getImage());
                }
                bannerLayout.setViewUrls(urls);
                // The listener captures this response, so taps always resolve against the most
                // recent ad list, by the same index as urls.
                bannerLayout.setOnBannerItemClickListener(new BannerLayout.OnBannerItemClickListener() {
                    @Override
                    public void onItemClick(int position, View view) {
                        Bundle bundle = new Bundle();
                        // shopType 3 takes priority over type: it always opens YaofangActivity
                        // with an empty bundle.
                        if (response.get(position).getShopType() == 3) {
                            startActivity(bundle, YaofangActivity.class);
                            return;
                        }
                        // Types 1 and 2 both open the web view, with 1 passing the external link
                        // and 2 passing the image-text content. Type 3 passes targetId as goodsId.
                        // Types 4 to 8 pass targetId as id to their detail screens. Any other type
                        // does nothing.
                        switch (response.get(position).getType()) {
                            case 1:
                                WebViewActivity.open(context, response.get(position).getTitle(), response.get(position).getExternalLinksUrl());
                                break;
                            case 2:
                                WebViewActivity.open(context, response.get(position).getTitle(), response.get(position).getImageText());
                                break;
                            case 3:
                                bundle.putString("goodsId", response.get(position).getTargetId());
                                startActivity(bundle, GoodsDetailActivity.class);
                                break;
                            case 4:
                                bundle.putString("id", response.get(position).getTargetId());
                                context.startActivity(bundle, ArtitcleDetailActivity.class);
                                break;
                            case 5:
                                bundle.putString("id", response.get(position).getTargetId());
                                context.startActivity(bundle, VideoDetailActivity.class);
                                break;
                            case 6:
                                bundle.putString("id", response.get(position).getTargetId());
                                context.startActivity(bundle, BookDetailActivity.class);
                                break;
                            case 7:
                                bundle.putString("id", response.get(position).getTargetId());
                                context.startActivity(bundle, GenshiDetailActivity.class);
                                break;
                            case 8:
                                bundle.putString("id", response.get(position).getTargetId());
                                context.startActivity(bundle, LivePageActivity.class);
                                break;
                        }
                    }
                });
            }

            @Override
            public void fail(int code, String msg) {
                ToastUtils.showToast(context, code, msg);
            }
        });
    }

    @Override
    public void initListener() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to wait until the base class has created the view, since the views are
        // looked up inside it.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown and nulls the bound views, so they are not used after this
        // point.
        unbinder.unbind();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_mall;
    }


    @OnClick({R.id.iv_kefu, R.id.iv_message, R.id.iv_order, R.id.iv_shopcart, R.id.ll_online_mall, R.id.ll_yaofang, R.id.ll_zhongyao, R.id.ll_search})
    public void onViewClicked(View view) {
        // One bundle is shared by all branches; only some cases fill it, and several pass null
        // instead.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_kefu:
                startActivity(null, TestActivity.class);
                break;
            case R.id.iv_message:
                // HAS_LOGIN defaults to false, so an unknown login state leads to LoginActivity.
                if (Hawk.get("HAS_LOGIN", false)) {
                    startActivity(null, MessageCenterActivty.class);
                } else {
                    startActivity(null, LoginActivity.class);
                }
                break;
            case R.id.iv_order:
                if (Hawk.get("HAS_LOGIN", false)) {
                    // Passes status 0 to the order list.
                    bundle.putInt("status", 0);
                    startActivity(bundle, ShopOrderActivity.class);
                } else {
                    startActivity(null, LoginActivity.class);
                }
                break;
            case R.id.iv_shopcart:
                startActivity(null, ShopCartActivity.class);
                break;
            case R.id.ll_online_mall:
                // shopType 1 gives MallClassfyActivity its first title, while the zhongyao entry's
                // 2 gives the second; either value is forwarded to OnlineMallActivity.
                bundle.putInt("shopType", 1);
                startActivity(bundle, MallClassfyActivity.class);
                break;
            case R.id.ll_search:
                startActivity(null, YaofangSearchActivity.class);
                break;
            case R.id.ll_yaofang:
                // Opens YaofangActivity with an empty bundle, the same as the banner's shopType 3
                // path.
                startActivity(bundle, YaofangActivity.class);
                break;
            case R.id.ll_zhongyao:
                bundle.putInt("shopType", 2);
                startActivity(bundle, MallClassfyActivity.class);
                break;
        }
    }
}
