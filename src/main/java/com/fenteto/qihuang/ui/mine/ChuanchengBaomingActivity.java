/*
 * Shows a sign-up and checkout screen for one course whose id arrives in the launching bundle
 * under "doctorCourseId". initData asks zhiboApi.preview for the order preview, fills the views,
 * preselects the first listed coupon and shows the amount left after the discount. The coupon row
 * opens CoupponDialog to change or clear that choice, which updates couponId and the total. The
 * pay button sends createOrder with the course id and any couponId, then hands the new order's fee
 * and id to CourseYiPayActivity. The fields dto, couponId and dialog are shared between the load
 * callback and the click handler.
 */
package com.fenteto.qihuang.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.ZhiboApi;
import com.fenteto.qihuang.dialog.CoupponDialog;
import com.fenteto.qihuang.ui.zhibo.CourseYiPayActivity;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseActivity;
import com.library.body.CreateCourseOrderBody;
import com.library.body.DoctorCourseOrderBody;
import com.library.dto.CreateOrderBodyDto;
import com.library.dto.DoctorCourseOrderDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.utils2.BigDecimalUtil;
import com.library.utils2.CheckUtil;
import com.library.utils2.GlideUtil;
import com.library.widget.CircleImageView;
import com.library.widget.SelectableRoundedImageView;
import com.library.widget.TipLayout;

public class ChuanchengBaomingActivity extends BaseActivity {
    /**
     * Client for both requests this screen makes: the preview load and the order creation.
     */
    private ZhiboApi zhiboApi = Http.http.createApi(ZhiboApi.class);


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_baoming_title)
    TextView tvBaomingTitle;
    @BindView(R.id.tv_jianjie)
    TextView tvJianjie;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.tv_calcute_price)
    TextView tvCalcutePrice;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_image)
    SelectableRoundedImageView ivImage;
    @BindView(R.id.tv_type)
    TextView tvType;
    /**
     * Starts as the dialog built in initActivity with no coupon list, and is replaced by one
     * holding the loaded coupons each time the preview succeeds.
     */
    private CoupponDialog dialog;
    /**
     * Id of the chosen coupon entry, or an empty string when none is chosen; it is sent with the
     * order only when CheckUtil.isNull reports it as set.
     */
    private String couponId;
    private String doctorCourseId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chuangcheng_baoming;
    }


    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        // Used both as the preview request's course id and as the order's course id; a missing key
        // leaves it null.
        doctorCourseId = bundle.getString("doctorCourseId");
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("跟师传承报名");
        dialog = new CoupponDialog(context);
        initData();
    }

    @Override
    public void initListener() {
        tipLayout.setOnReloadClick(new TipLayout.OnReloadClick() {
            @Override
            public void onReload() {
                // Retries the whole preview load after a network failure has put tipLayout into
                // its error view.
                initData();
            }
        });
    }

    /**
     * Last successful preview; the coupon callback indexes its coupon list with dialog positions,
     * so it must hold the same list the dialog was built from.
     */
    private DoctorCourseOrderDto dto;

    private void initData() {
        DoctorCourseOrderBody body = new DoctorCourseOrderBody();
        body.setDoctorCourseId(doctorCourseId);
        tipLayout.showLoading();
        // Only a non-null response fills the views; a null one still switches to the content view
        // but leaves the views unchanged.
        zhiboApi.preview(body).compose(context.applySchedulers()).subscribe(new RequestCallBack<DoctorCourseOrderDto>() {
            @Override
            public void success(DoctorCourseOrderDto dtoo) {
                tipLayout.showContent();
                if (dtoo != null) {
                    dto = dtoo;
                    GlideUtil.loadPicture(dto.getCourse().getCoverImage(), ivImage);
                    GlideUtil.loadPicture(dto.getCourse().getDoctor().getAvatar(), ivHead);
                    tvName.setText(dto.getCourse().getDoctor().getName());
                    tvJianjie.setText("简介：" + dto.getCourse().getSynopsis());
                    tvPrice.setText("¥" + dto.getCourse().getPrice());
                    tvCount.setText(dto.getCourse().getSignUpCount() + "报名");
                    tvCalcutePrice.setText("¥" + dto.getCourse().getPrice());

                    // Rebuilt on every successful load so that dialog positions match the list
                    // held in dto.
                    dialog = new CoupponDialog(context, dto.getCouponList());

                    // The first coupon is applied by default; with no coupons the discount shows
                    // as -￥0.00 and couponId is cleared.
                    if (dto.getCouponList() != null && dto.getCouponList().size() > 0) {
                        tvCoupon.setText("-￥" + dto.getCouponList().get(0).getCoupon().getDiscountPrice());
                        couponId = dto.getCouponList().get(0).getId();
                    } else {
                        couponId = "";
                        tvCoupon.setText("-￥0.00");
                    }
                    // The total is taken from tvCoupon's text, so that text must keep the exact
                    // "-￥" prefix: "-￥20.00" becomes "20.00", which goes with the course price
                    // into BigDecimalUtil.sub, and the result is shown after "¥".
                    String s = BigDecimalUtil.sub(dto.getCourse().getPrice(), tvCoupon.getText().toString().replace("-￥", ""));
                    tvTotalPrice.setText("¥" + s);
                }
            }

            @Override
            public void fail(int errCode, String msg) {
                ToastUtils.showToast(context, errCode, msg);
                // Only errCode -1 keeps the screen open with the retry view; every other failure
                // closes the activity after the toast.
                if (errCode != -1) {
                    finish();
                } else {
                    tipLayout.showNetError();
                }
            }
        });
    }

    @OnClick({R.id.btn_pay, R.id.ll_coupon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pay:
                CreateCourseOrderBody body = new CreateCourseOrderBody();
                // With no coupon chosen, the body carries no coupon id at all.
                if (!CheckUtil.isNull(couponId)) {
                    body.setCouponId(couponId);
                }
                body.setCourseId(doctorCourseId);
                showLoadingDialog();
                showLoadingDialog();
                zhiboApi.createOrder(body).compose(context.applySchedulers()).subscribe(new RequestCallBack<CreateOrderBodyDto>() {
                    @Override
                    public void success(CreateOrderBodyDto dto) {
                        dismissLoadingDialog();
                        Bundle bundle = new Bundle();
                        // createOrderTime is this device's clock at the moment the order reply
                        // arrives, not a time taken from the server.
                        bundle.putString("totalFee", dto.getTotalFee());
                        bundle.putString("id", dto.getId());
                        bundle.putLong("createOrderTime", System.currentTimeMillis());
                        startActivity(bundle, CourseYiPayActivity.class);
                        // Finishing here means that pressing back from the payment screen skips
                        // this sign-up page.
                        finish();
                    }

                    @Override
                    public void fail(int errCode, String msg) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(context, errCode, msg);
                    }
                });
                break;
            case R.id.ll_coupon:
                // Guards against a click that comes before initActivity has built the dialog.
                if (dialog == null) return;
                dialog.show();
                // The listener is set again on every open. Position -1 clears the coupon; any
                // other position indexes dto's coupon list, and that entry supplies both the
                // discount shown and couponId.
                dialog.setListener(new CoupponDialog.CallBack() {
                    @Override
                    public void onCallBack(int position) {
                        if (position == -1) {
                            tvCoupon.setText("-￥0.00");
                            couponId = "";
                        } else {
                            tvCoupon.setText("-￥" + dto.getCouponList().get(position).getCoupon().getDiscountPrice());
                            couponId = dto.getCouponList().get(position).getId();
                        }
                        // Recomputed the same way as after loading, from the course price and the
                        // updated tvCoupon text.
                        String s = BigDecimalUtil.sub(dto.getCourse().getPrice(), tvCoupon.getText().toString().replace("-￥", ""));
                        tvTotalPrice.setText("¥" + s);
                    }
                });
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }
}
