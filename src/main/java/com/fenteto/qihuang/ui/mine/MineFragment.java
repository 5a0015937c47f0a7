/*
 * Shows the user's profile screen: avatar, name and four counters, an unread-message dot, a badge
 * for orders not yet received, a badge driven by the free consultation count, and a grid of
 * entries that open other screens. On every resume, and only while the Hawk flag "HAS_LOGIN" is
 * true, it makes two MineApi requests: one for recent messages and one for profile info. The
 * profile header first paints from the MyInfoDto cached in Hawk, then repaints and recaches from
 * the server reply. ButterKnife binds the view fields in onCreateView and releases them in
 * onDestroyView, so those fields are only usable between the two calls. All clicks go through one
 * handler, which sends signed-out users to LoginActivity for every target except settings and
 * passes an int "status" extra to the order and consultation record lists.
 */
package com.fenteto.qihuang.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.ui.auth.LoginActivity;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseFragment;
import com.library.dto.MyInfoDto;
import com.library.dto.RecentMessageDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.utils2.CheckUtil;
import com.library.utils2.GlideUtil;
import com.library.utils2.StringUtil;
import com.library.utils2.XStatusBarHelper;
import com.library.widget.CircleImageView;
import com.orhanobut.hawk.Hawk;

public class MineFragment extends BaseFragment {
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    /**
     * Red dot on the message icon; getRecentMessage shows it only when the unread count parses to
     * a number above zero.
     */
    @BindView(R.id.view_dot)
    View viewDot;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_concern)
    TextView tvConcern;
    @BindView(R.id.tv_zan)
    TextView tvZan;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    /**
     * Badge on the ll_daishouhuo entry; it is hidden at zero and capped at the text "99+".
     */
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.ll_daifukuan)
    LinearLayout llDaifukuan;
    @BindView(R.id.ll_daifahuo)
    LinearLayout llDaifahuo;
    @BindView(R.id.ll_daishouhuo)
    RelativeLayout llDaishouhuo;
    @BindView(R.id.ll_daipingjia)
    LinearLayout llDaipingjia;
    @BindView(R.id.ll_shouhou)
    LinearLayout llShouhou;
    @BindView(R.id.ll_mall_order)
    LinearLayout llMallOrder;
    @BindView(R.id.ll_video)
    LinearLayout llVideo;
    @BindView(R.id.ll_book)
    LinearLayout llBook;
    @BindView(R.id.ll_chufang)
    LinearLayout llChufang;
    @BindView(R.id.ll_wz_daifukuan)
    LinearLayout llWzDaifukuan;
    @BindView(R.id.ll_wz_daoqueren)
    LinearLayout llWzDaoqueren;
    @BindView(R.id.ll_wz_jingxingzhong)
    LinearLayout llWzJingxingzhong;
    @BindView(R.id.ll_wz_daipingjia)
    LinearLayout llWzDaipingjia;
    @BindView(R.id.ll_wz_shouhou)
    LinearLayout llWzShouhou;
    @BindView(R.id.ll_wenzheng)
    LinearLayout llWenzheng;
    @BindView(R.id.ll_zan)
    LinearLayout llZan;
    @BindView(R.id.ll_concern)
    LinearLayout llConcern;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.ll_apply)
    LinearLayout llApply;
    @BindView(R.id.ll_evaluate)
    LinearLayout llEvaluate;
    @BindView(R.id.ll_chuangcheng)
    LinearLayout llChuangcheng;
    @BindView(R.id.ll_reply)
    LinearLayout llReply;
    @BindView(R.id.ll_setting)
    LinearLayout llSetting;
    /**
     * Shown only while the server's free consultation count is above zero.
     */
    @BindView(R.id.iv_gongyi)
    View ivGongyi;
    @BindView(R.id.view)
    View view;
    Unbinder unbinder;

    /**
     * Created once per fragment instance through the shared Http.http; both network calls on this
     * screen go through it.
     */
    private MineApi mineApi = Http.http.createApi(MineApi.class);

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        // Runs XStatusBarHelper on llTop with the fragment's context, so llTop must already be
        // bound by ButterKnife when this is called.
        XStatusBarHelper.setHeightAndPadding(this.context, llTop);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Hawk.get returns the default false when the key was never stored, so a fresh install
        // fetches nothing. When signed out, the dot and header keep whatever they last showed.
        // Running on each resume refreshes the screen after returning from login, the message
        // center or the order screens.
        if (Boolean.valueOf(Hawk.get("HAS_LOGIN", false))) {
            getRecentMessage();
            getMyInfo();
        }
    }

    //最近最新消息
    private void getRecentMessage() {
        // A failure is ignored, and a null result leaves the dot as it was. The isNull check runs
        // before toInt, so a missing count hides the dot. For example, "3" gives 3 > 0 and the dot
        // is visible, while "0" hides it.
        mineApi.getRecentMessage()
                .compose(context.applySchedulers())
                .subscribe(new RequestCallBack<RecentMessageDto>() {
                    @Override
                    public void success(RecentMessageDto result) {
                        if (result != null) {
                            if (!CheckUtil.isNull(result.getUnReadCount()) && StringUtil.toInt(result.getUnReadCount()) > 0) {
                                viewDot.setVisibility(View.VISIBLE);
                            } else {
                                viewDot.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void fail(int code, String msg) {

                    }
                });
    }

    //获取我的信息接口
    private void getMyInfo() {
        // Painting the last successful reply from the Hawk cache first means the header shows
        // values at once instead of staying blank while the request is in flight. On a first run
        // the cache is empty, so this step is skipped.
        final MyInfoDto dto = Hawk.get("MyInfoDto", null);
        if (dto != null) {
            GlideUtil.loadPicture(dto.getAvatar(), ivHead);
            tvName.setText(dto.getName());
            tvConcern.setText(dto.getFollowCount());
            tvZan.setText(dto.getPraiseCount());
            tvCollect.setText(dto.getCollectCount());
            tvCoupon.setText(dto.getCouponCount());
        }

        mineApi.getMyInfo()
                .compose(context.applySchedulers())
                .subscribe(new RequestCallBack<MyInfoDto>() {
                    @Override
                    public void success(MyInfoDto result) {
                        if (result != null) {
                            // The reply is cached before the view check, so it is kept even if the
                            // view is already gone; the next resume then paints it from the cache.
                            Hawk.put("MyInfoDto", result);
                            // The request can finish after onDestroyView has unbound the fields,
                            // and getView() is then null. Returning here avoids touching views
                            // that no longer exist.
                            if (getView() == null) {
                                return;
                            }
                            GlideUtil.loadPicture(result.getAvatar(), ivHead);
                            tvName.setText(result.getName());
                            tvConcern.setText(result.getFollowCount());
                            tvZan.setText(result.getPraiseCount());
                            tvCollect.setText(result.getCollectCount());
                            tvCoupon.setText(result.getCouponCount());

                            //待收货数量
                            if (StringUtil.toInt(result.getNotReceiveOrderCount()) > 0) {
                                tvCount.setVisibility(View.VISIBLE);
                                if (StringUtil.toInt(result.getNotReceiveOrderCount()) > 99) {
                                    tvCount.setText("99+");
                                } else {
                                    tvCount.setText(result.getNotReceiveOrderCount());
                                }
                            } else {
                                tvCount.setVisibility(View.GONE);
                            }

                            //有义诊次数时显示公益标识
                            if (StringUtil.toInt(result.getFreeConsultationCount()) > 0) {
                                ivGongyi.setVisibility(View.VISIBLE);
                            } else {
                                ivGongyi.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                        // Only the profile call reports a failure to the user. Cached values
                        // already painted stay on screen, and the Hawk cache is left unchanged.
                        ToastUtils.showToast(context,code,msg);
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the view. Binding right after it points every @BindView field and
        // the @OnClick handler at this view, and keeps the Unbinder for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the view fields must not be used, which is why the profile callback
        // checks getView() first.
        unbinder.unbind();
    }

    /**
     * Only the ids listed here reach onViewClicked. A bound view whose id is not listed gets no
     * click from this handler.
     */
    @OnClick({R.id.iv_message, R.id.iv_setting, R.id.ll_head, R.id.ll_daifukuan, R.id.ll_daifahuo, R.id.ll_daishouhuo
            , R.id.ll_daipingjia, R.id.ll_shouhou, R.id.ll_mall_order, R.id.ll_video, R.id.ll_book
            , R.id.ll_wz_daifukuan, R.id.ll_wz_daoqueren, R.id.ll_wz_jingxingzhong, R.id.ll_wz_daipingjia, R.id.ll_wz_shouhou
            , R.id.ll_wenzheng, R.id.ll_zan, R.id.ll_concern, R.id.ll_collect, R.id.ll_coupon, R.id.ll_chufang, R.id.ll_apply
            , R.id.ll_evaluate, R.id.ll_chuangcheng, R.id.ll_reply})
    public void onViewClicked(View view) {
        // One Bundle per click. Only the order and consultation record cases fill it; every other
        // case passes null instead.
        Bundle bundle = new Bundle();
        // Every case except iv_setting checks the login flag first and returns, rather than
        // breaks, when signed out. This way only LoginActivity is started and the intended screen
        // is never opened behind it.
        switch (view.getId()) {
            case R.id.iv_message://消息
                if (!Boolean.valueOf(Hawk.get("HAS_LOGIN", false))) {
                    startActivity(null, LoginActivity.class);
                    return;
                }
                startActivity(null, MessageCenterActivty.class);
                break;
            case R.id.iv_setting://设置
                // The only target that opens without a login check.
                startActivity(null, SettingActivity.class);
                break;
            case R.id.ll_head://头像
                if (!Boolean.valueOf(Hawk.get("HAS_LOGIN", false))) {
                    startActivity(null, LoginActivity.class);
                    return;
                }
                startActivity(null, PersonInfoActivity.class);
                break;
            case R.id.ll_daifukuan://待付款
                if (!Boolean.valueOf(Hawk.get("HAS_LOGIN", false))) {
                    startActivity(null, LoginActivity.class);
                    return;
                }
                // ShopOrderActivity gets status 1 to 4 for the four order tabs in the order of
                // these cases, and 0 for the full list from ll_mall_order.
                bundle.putInt("status", 1);
                startActivity(bundle, ShopOrderActivity.class);
                break;
            case R.id.ll_daifahuo://待发货
                if (!Boolean.valueOf(Hawk.get("HAS_LOGIN", false))) {
                    startActivity(null, LoginActivity.class);
                    return;
                }
                bundle.putInt("status", 2);
                startActivity(bundle, ShopOrderActivity.class);
                break;
            case R.id.ll_daishouhuo://待收货
                if (!Boolean.valueOf(Hawk.get("HAS_LOGIN", false))) {
                    startActivity(null, LoginActivity.class);
                    return;
                }
                bundle.putInt("status", 3);
                startActivity(bundle, ShopOrderActivity.class);
                break;
            case R.id.ll_daipingjia://待评价
                if (!Boolean.valueOf(Hawk.get("HAS_LOGIN", false))) {
                    startActivity(null, LoginActivity.class);
                    return;
                }
                bundle.putInt("status", 4);
                startActivity(bundle, ShopOrderActivity.class);
                break;
            case R.id.ll_shouhou://售后
                if (!Boolean.valueOf(Hawk.get("HAS_LOGIN", false))) {
                    startActivity(null, LoginActivity.class);
                    return;
                }
                // After-sale orders open their own screen instead of a ShopOrderActivity status,
                // so no extra is passed.
                startActivity(null, MallAfterActivty.class);
                break;
            case R.id.ll_mall_order://全部订单
                if (!Boolean.valueOf(Hawk.get("HAS_LOGIN", false))) {
                    startActivity(null, LoginActivity.class);
                    return;
                }
                // Status 0 is the all-orders entry; it is the same activity as the four tab cases
                // above.
                bundle.putInt("status", 0);
                startActivity(bundle, ShopOrderActivity.class);
                break;
            case R.id.ll_video://我的视频
                if (!Boolean.valueOf(Hawk.get("HAS_LOGIN", false))) {
                    startActivity(null, LoginActivity.class);
                    return;
                }
                startActivity(null, MyVideoActivity.class);
                break;
            case R.id.ll_book://预约
                if (!Boolean.valueOf(Hawk.get("HAS_LOGIN", false))) {
                    startActivity(null, LoginActivity.class);
                    return;
                }
                startActivity(null, BookActivity.class);
                break;
            case R.id.ll_chufang://我的处方单
                if (!Boolean.valueOf(Hawk.get("HAS_LOGIN", false))) {
                    startActivity(null, LoginActivity.class);
                    return;
                }
                startActivity(null, ChufangDanActivity.class);
                break;
            case R.id.ll_wz_daifukuan://问诊待付款
                if (!Boolean.valueOf(Hawk.get("HAS_LOGIN", false))) {
                    startActivity(null, LoginActivity.class);
                    return;
                }
                // WenzhengRecordActivity uses the same scheme as ShopOrderActivity: 1 to 4 for the
                // four consultation states and 0 for the full history from ll_wenzheng.
                bundle.putInt("status", 1);
                startActivity(bundle, WenzhengRecordActivity.class);
                break;
            case R.id.ll_wz_daoqueren://问诊待确认
                if (!Boolean.valueOf(Hawk.get("HAS_LOGIN", false))) {
                    startActivity(null, LoginActivity.class);
                    return;
                }
                bundle.putInt("status", 2);
                startActivity(bundle, WenzhengRecordActivity.class);
                break;
            case R.id.ll_wz_jingxingzhong://问诊进行中
                if (!Boolean.valueOf(Hawk.get("HAS_LOGIN", false))) {
                    startActivity(null, LoginActivity.class);
                    return;
                }
                bundle.putInt("status", 3);
                startActivity(bundle, WenzhengRecordActivity.class);
                break;
            case R.id.ll_wz_daipingjia://待评价
                if (!Boolean.valueOf(Hawk.get("HAS_LOGIN", false))) {
                    startActivity(null, LoginActivity.class);
                    return;
                }
                bundle.putInt("status", 4);
                startActivity(bundle, WenzhengRecordActivity.class);
                break;
            case R.id.ll_wz_shouhou://问诊售后
                if (!Boolean.valueOf(Hawk.get("HAS_LOGIN", false))) {
                    startActivity(null, LoginActivity.class);
                    return;
                }
                // Consultation after-sale, like the shop after-sale case, opens a separate screen
                // with no status extra.
                startActivity(null, MyWenzhengAfterActivity.class);
                break;
            case R.id.ll_wenzheng://历史问诊记录
                if (!Boolean.valueOf(Hawk.get("HAS_LOGIN", false))) {
                    startActivity(null, LoginActivity.class);
                    return;
                }
                bundle.putInt("status", 0);
                // Status 0 opens the complete consultation history rather than one state.
                startActivity(bundle, WenzhengRecordActivity.class);
                break;
            case R.id.ll_zan://点赞
                if (!Boolean.valueOf(Hawk.get("HAS_LOGIN", false))) {
                    startActivity(null, LoginActivity.class);
                    return;
                }
                startActivity(null, DianzanActivity.class);
                break;
            case R.id.ll_concern://我的关注
                if (!Boolean.valueOf(Hawk.get("HAS_LOGIN", false))) {
                    startActivity(null, LoginActivity.class);
                    return;
                }
                startActivity(null, ConcernDoctorActivity.class);
                break;
            case R.id.ll_collect://我的收藏
                if (!Boolean.valueOf(Hawk.get("HAS_LOGIN", false))) {
                    startActivity(null, LoginActivity.class);
                    return;
                }
                startActivity(null, CollectActivity.class);
                break;
            case R.id.ll_coupon://优惠券
                if (!Boolean.valueOf(Hawk.get("HAS_LOGIN", false))) {
                    startActivity(null, LoginActivity.class);
                    return;
                }
                startActivity(null, CouponActivity.class);
                break;
            case R.id.ll_apply://申请处方
                if (!Boolean.valueOf(Hawk.get("HAS_LOGIN", false))) {
                    startActivity(null, LoginActivity.class);
                    return;
                }
                startActivity(null, ChufangApplyActivity.class);
                break;
            case R.id.ll_evaluate://我的评价
                if (!Boolean.valueOf(Hawk.get("HAS_LOGIN", false))) {
                    startActivity(null, LoginActivity.class);
                    return;
                }
                startActivity(null, MyEvaluateActivity.class);
                break;
            case R.id.ll_chuangcheng://传承
                if (!Boolean.valueOf(Hawk.get("HAS_LOGIN", false))) {
                    startActivity(null, LoginActivity.class);
                    return;
                }
                startActivity(null, ChuanchengActivity.class);
                break;
            case R.id.ll_reply://义诊
                if (!Boolean.valueOf(Hawk.get("HAS_LOGIN", false))) {
                    startActivity(null, LoginActivity.class);
                    return;
                }
                startActivity(null, YizhengActivity.class);
                break;
        }
    }
}
