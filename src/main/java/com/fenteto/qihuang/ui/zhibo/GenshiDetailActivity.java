/*
 * Shows the details of one course, fetched by the id in the launch bundle, and lets the user share
 * it, open the doctor's page, sign up, and set or cancel a start reminder. initActivity calls
 * initData, which loads the course through ZhiboApi, keeps it in dto, fills the header views,
 * chooses between the sign-up bar and the reminder bars, and rebuilds the two-tab pager. The
 * share, doctor and sign-up clicks return early while dto is null. setOpenRemind changes dto and
 * the reminder bars only after the server accepts the change. A retry from TipLayout, or an event
 * with code 44, runs initData again.
 */
package com.fenteto.qihuang.ui.zhibo;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.ZhiboApi;
import com.fenteto.qihuang.dialog.ShareDialog;
import com.fenteto.qihuang.ui.home.DoctorDetailActivity;
import com.fenteto.qihuang.ui.mine.ChuanchengBaomingActivity;
import com.fenteto.qihuang.utils.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.library.activity.BaseActivity;
import com.library.body.IDBody;
import com.library.body.SetOpenRemindBody;
import com.library.constant.EventCenter;
import com.library.dto.DetailForAppUserDto;
import com.library.dto.EmptyDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.utils2.BigDecimalUtil;
import com.library.utils2.GlideUtil;
import com.library.widget.CircleImageView;
import com.library.widget.TipLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 跟师传承详情页
 */
public class GenshiDetailActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_biaoti)
    TextView tvBiaoti;
    @BindView(R.id.tv_jianjie)
    TextView tvJianjie;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_jieshu_count)
    TextView tvJieshuCount;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tv_zhibo_count)
    TextView tvZhiboCount;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_say)
    TextView tvSay;
    @BindView(R.id.ll_doctor)
    LinearLayout llDoctor;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.btn_baoming)
    Button btnBaoming;
    @BindView(R.id.ll_baoming)
    LinearLayout llBaoming;
    @BindView(R.id.btn_hint)
    Button btnHint;
    @BindView(R.id.ll_set_hint)
    LinearLayout llSetHint;
    @BindView(R.id.iv_grade)
    ImageView ivGrade;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_has_baoming)
    TextView tvHasBaoming;
    @BindView(R.id.ll_has_hint)
    LinearLayout llHasHint;


    /**
     * Tab titles, assigned on each successful load; getCount and getPageTitle read this array, so
     * it is set before the adapter is attached.
     */
    private String[] mTitles;
    private FragmentPagerAdapter mVpAdapter;
    /**
     * Pager fragments in tab order; this list is cleared and refilled on every load.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Created together with the activity instance, from the shared Http client.
     */
    private ZhiboApi zhiboApi = Http.http.createApi(ZhiboApi.class);

    /**
     * Last course loaded; null until the first successful load. The click handlers read it, and
     * setOpenRemind updates its remind flag.
     */
    private DetailForAppUserDto dto;
    /**
     * Course id taken from the bundle's "id" key; it is sent in the detail and remind requests,
     * passed on to sign-up, and appended to the share link.
     */
    private String id;

    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        // initData sends this id, so it has to be set before the first load.
        id = bundle.getString("id");
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {

        setTitleBar("跟师传承详情");

        initData();

    }

    private void initData() {
//        用户端课程详情
        IDBody body = new IDBody();
        body.setId(id);
        tipLayout.showLoading();
        // While the request runs, TipLayout shows its loading state. Success switches it to
        // content and failure switches it to a network error with a retry option.
        zhiboApi.getDetailForAppUser(body)
                .compose(context.applySchedulers())
                .subscribe(new RequestCallBack<DetailForAppUserDto>() {
                    @Override
                    public void success(DetailForAppUserDto result) {
                        tipLayout.showContent();
                        // A null result leaves the content state showing but fills no views and
                        // keeps the previous dto.
                        if (result != null) {
                            dto = result;

                            GlideUtil.loadPicture(result.getCoverImage(), ivImage);
                            tvType.setText(result.getCategory().getName());
                            tvBiaoti.setText(result.getTitle());
                            tvJianjie.setText(result.getSynopsis());
                            tvJieshuCount.setText(result.getItemCount());
                            tvZhiboCount.setText(result.getUnLiveCount());
                            // The start and end dates are shown joined by "---".
                            tvTime.setText(result.getStartDate() + "---" + result.getEndDate());
                            tvSay.setText(result.getStatement());
                            // The price, run through BigDecimalUtil.addString with "0", is
                            // compared with "0". If the result is "0", the price shows as 免费.
                            // Otherwise the raw price gets a "¥" prefix, so a price of "99" shows
                            // as "¥99".
                            if (BigDecimalUtil.addString(result.getPrice(),"0").equalsIgnoreCase("0")){
                                tvPrice.setText("免费");
                            }else {
                                tvPrice.setText("¥"+result.getPrice());
                            }
                            tvCount.setText(result.getSignUpCount() + "人报名");
                            GlideUtil.loadPicture(result.getDoctor().getAvatar(), ivHead);
                            tvName.setText(result.getDoctor().getName());

                            // A bought or free course shows the signed-up label and exactly one
                            // reminder bar, chosen by isRemind. Any other course shows only the
                            // sign-up bar and hides both reminder bars.
                            if (result.isBuy()||BigDecimalUtil.addString(result.getPrice(),"0").equalsIgnoreCase("0")){
//                                已购买或者为免费资源
                                tvHasBaoming.setVisibility(View.VISIBLE);
                                llBaoming.setVisibility(View.GONE);

                                if (result.isRemind()){
//                                已设置开播提醒
                                    llSetHint.setVisibility(View.GONE);
                                    llHasHint.setVisibility(View.VISIBLE);
                                }else {
                                    llSetHint.setVisibility(View.VISIBLE);
                                    llHasHint.setVisibility(View.GONE);
                                }
                            }else {
//                                未报名需要报名
                                tvHasBaoming.setVisibility(View.GONE);
                                llBaoming.setVisibility(View.VISIBLE);
                                llSetHint.setVisibility(View.GONE);
                                llHasHint.setVisibility(View.GONE);
                            }

                            //        tab
                            mTitles = new String[]{"介绍", "目录"};
                            // The order here must match mTitles: index 0 is the introduction and
                            // index 1 is the catalogue. A reload (EventCenter 44 after payment)
                            // replaces both tabs.
                            fragmentList.clear();
                            fragmentList.add(GenshiDetailFragment.getInstance(result));
                            fragmentList.add(GenshiDetailMuLuFragment.getInstance(id,result));

                            // A new adapter is built on every load, so the pager always reads the
                            // current fragmentList and mTitles.
                            mVpAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
                                @Override
                                public Fragment getItem(int position) {
                                    return fragmentList.get(position);
                                }

                                @Override
                                public long getItemId(int position) {
                                    // new ids, so the pager takes the new tabs, not the ones it keeps
                                    return fragmentList.get(position).hashCode();
                                }

                                @Override
                                public int getCount() {
                                    // The count comes from mTitles, which has two entries;
                                    // fragmentList is filled with the matching two fragments just
                                    // before.
                                    return mTitles.length;
                                }

                                @Override
                                public CharSequence getPageTitle(int position) {
                                    return mTitles[position];
                                }
                            };
                            viewPager.setAdapter(mVpAdapter);
                            // With two tabs, a limit of 1 keeps both pages alive whichever tab is
                            // selected.
                            viewPager.setOffscreenPageLimit(1);

                            // The tab labels are passed explicitly, so the tab strip shows the
                            // same mTitles that the adapter reports.
                            tabLayout.setViewPager(viewPager, mTitles);
                        }
                    }

                    @Override
                    public void fail(int errorCode, String msg) {
                        tipLayout.showNetError();
                        // The error code and message from the failed request are shown as a toast
                        // on top of the error state.
                        ToastUtils.showToast(context, errorCode, msg);
                    }
                });
    }

    @Override
    public void initListener() {
        tipLayout.setOnReloadClick(new TipLayout.OnReloadClick() {
            @Override
            public void onReload() {
                // A retry reruns the whole load, including the rebuild of the tabs.
                initData();
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_genshi_detail;
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returning true makes the base class deliver EventCenter posts to onEventComing.
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills the @BindView fields and connects onViewClicked to the five ids listed on it.
        ButterKnife.bind(this);

    }

    /**
     * One handler serves all five views. A fresh Bundle is made for each click to carry extras to
     * whichever activity gets started.
     */
    @OnClick({R.id.btn_cancle_hint, R.id.btn_baoming, R.id.btn_hint, R.id.iv_share, R.id.ll_doctor})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_share:
//                分享
                if (dto == null) {
                    return;
                }
                String url = "";
                // The link base is chosen by whether Http.baseUrl contains the test marker; in
                // both cases the course id is appended as the id query parameter.
                if (Http.baseUrl.contains("testconsole")){
                    url = "http://console.example/testshare/GoodDetail.html?id="+id;
                }else {
                    url = "http://console.example/share/GoodDetail.html?id="+id;
                }

                // The share dialog gets its title, synopsis and cover image from the loaded
                // course, plus the link built above.
                ShareDialog dialog = new ShareDialog(context, dto.getTitle(),
                        dto.getSynopsis(), url, dto.getCoverImage());

                dialog.show();
                break;
            case R.id.ll_doctor:
//                医生详情
                if (dto == null) {
                    return;
                }
                // DoctorDetailActivity receives the doctor's id under the "doctorId" key.
                bundle.putString("doctorId", dto.getDoctor().getId());
                startActivity(bundle, DoctorDetailActivity.class);
                break;
            case R.id.btn_hint:
//                开播提醒
                if (dto.getStatus() == 5) {
                    showMessage("该课程已结束");
                    return;
                }
                setOpenRemind(true);
                break;
            case R.id.btn_cancle_hint:
//                取消提醒
                if (dto.getStatus() == 5) {
                    showMessage("该课程已结束");
                    return;
                }
                setOpenRemind(false);
                break;
            case R.id.btn_baoming:
//                报名
                if (dto == null) {
                    return;
                }
                if (dto.getStatus() == 5) {
                    showMessage("该课程已结束");
                    return;
                }
                // ChuanchengBaomingActivity receives this course's id under the "doctorCourseId"
                // key.
                bundle.putString("doctorCourseId",id);
                startActivity(bundle, ChuanchengBaomingActivity.class);
                break;
            default:
                break;
        }
    }

    /*修改开播提醒*/
    private void setOpenRemind(final boolean remind) {

        // The request names this course and the wanted reminder state, true to set the reminder
        // and false to cancel it.
        SetOpenRemindBody body = new SetOpenRemindBody();
        body.setId(id);
        body.setRemind(remind);

        // The loading dialog is dismissed in both the success and the failure callbacks.
        showLoadingDialog();
        zhiboApi.setOpenRemind(body)
                .compose(context.applySchedulers())
                .subscribe(new RequestCallBack<EmptyDto>() {
                    @Override
                    public void success(EmptyDto result) {
                        dismissLoadingDialog();
                        // dto changes only after the server accepts, so dto and the bars stay in
                        // step, and a failure leaves both unchanged.
                        dto.setRemind(remind);
                        // For example, remind = true shows the success message, hides the
                        // set-reminder bar and shows the has-reminder bar; false does the reverse.
                        if (dto.isRemind()) {
                            showMessage("设置开播提醒成功");
                            llSetHint.setVisibility(View.GONE);
                            llHasHint.setVisibility(View.VISIBLE);
                        } else {
                            showMessage("取消开播提醒成功");
                            llSetHint.setVisibility(View.VISIBLE);
                            llHasHint.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void fail(int errorCode, String msg) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(context, errorCode, msg);
                    }
                });
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        switch (eventCenter.getEventCode()) {
            // Event code 44 reloads the whole page, including the tabs.
            case 44:
                initData();
                break;
            default:
                break;
        }
    }


}
