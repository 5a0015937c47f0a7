/*
 * Builds an order screen for a consultation with one doctor. onGetBundle reads the consult type
 * and doctor id. initActivity then sets the title and starts two requests: the doctor's work times
 * and the order preview. The preview fills the doctor card, the prices and a default coupon, and
 * creates the coupon dialog; the work-time reply creates the time dialog, so neither picker opens
 * until its request succeeds. Case details come back from WriteWenZhengActivity through
 * onActivityResult, and the pay button checks them, the time (for types other than 1) and the
 * agreement box before it creates the order and opens PayWenzhengActivity.
 */
package com.fenteto.qihuang.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.dialog.CoupponDialog;
import com.fenteto.qihuang.dialog.TimeDialog;
import com.fenteto.qihuang.ui.auth.WebViewActivity2;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseActivity;
import com.library.body.AddFreeConsultationBody;
import com.library.body.CreateConsultOrderBody;
import com.library.body.DoctorIdBody;
import com.library.body.InitConsultOrderBody;
import com.library.dto.BuyPreviewDto;
import com.library.dto.CreateOrderBodyDto;
import com.library.dto.DoctorWorkTimeListDto;
import com.library.dto.InitConsultOrderDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.utils2.BigDecimalUtil;
import com.library.utils2.CheckUtil;
import com.library.utils2.DateUtil;
import com.library.utils2.GlideUtil;
import com.library.widget.CircleImageView;
import com.library.widget.TipLayout;

import java.util.List;

public class DoctorWenzhengActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.tipLayout)
    TipLayout tipLayout;
    @BindView(R.id.tv_hint)
    TextView tvHint;

    @BindView(R.id.iv_image)
    CircleImageView ivImage;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_doctor_age)
    TextView tvDoctorAge;
    @BindView(R.id.ll_wenzheng)
    LinearLayout llWenzheng;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tv_procotal)
    TextView tvProcotal;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.tv_newuser)
    TextView tvNewuser;

    /**
     * Starts at 1, but onGetBundle overwrites it with the bundle's int. If the key is absent that
     * int is 0, which takes the video branch in initActivity.
     */
    private int type = 1;// 1 图文    2 语音    3 视频
    private String doctorId;

    /**
     * Kept from the last successful preview so the coupon callback can index its coupon list and
     * recompute from its totalFee.
     */
    private InitConsultOrderDto initConsultOrderDto;

    /**
     * Work-time id chosen in the time dialog. While it is null or empty, paying is refused for
     * types other than 1 and the order carries no doctorWorkTime.
     */
    private String timeID;
    /**
     * Applied coupon id, set to the first coupon on load or to the user's pick. An empty value
     * leaves couponOfUser out of the order.
     */
    private String couponId;
    /**
     * Built only in the preview's success callback and the work-time success callback; while null,
     * the matching row's click returns early.
     */
    private CoupponDialog mDialog;
    private TimeDialog timeDialog;

    /**
     * Stays null until WriteWenZhengActivity returns OK for request 11. Paying is refused while it
     * is null, and it is sent back to that screen each time the screen is opened.
     */
    private AddFreeConsultationBody addFreeConsultationBody;
    private MineApi mineApi = Http.http.createApi(MineApi.class);

    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        // getInt yields 0 when the key is missing.
        type = bundle.getInt("type");
        doctorId = bundle.getString("doctorId");
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Type 1 hides the time row, matching the pay check that asks for a time only for other
        // types.
        if (type == 1) {
            setTitleBar("图文咨询");
            llTime.setVisibility(View.GONE);
        } else if (type == 2) {
            setTitleBar("语音咨询");
        } else {
            setTitleBar("视频咨询");
        }
        // The two requests are started back to back without waiting on each other; each callback
        // fills only its own part of the screen.
        selectTime();
        initData();
    }

    private void initData() {
        InitConsultOrderBody orderBody = new InitConsultOrderBody();
        orderBody.setDoctorId(doctorId);
        orderBody.setType(type);
        // The loading view stays until the callback shows either the content or the network-error
        // view.
        tipLayout.showLoading();
        mineApi.initConsultOrder(orderBody)
                .compose(context.applySchedulers())
                .subscribe(new RequestCallBack<InitConsultOrderDto>() {
                    @Override
                    public void success(InitConsultOrderDto dto) {
                        tipLayout.showContent();
                        // A null body shows the content view but sets nothing, so
                        // initConsultOrderDto and mDialog stay null and the coupon row does
                        // nothing.
                        if (dto != null) {
                            initConsultOrderDto = dto;
                            GlideUtil.loadPicture(dto.getDoctor().getAvatar(), ivImage);
                            tvDoctorName.setText(dto.getDoctor().getName());
                            tvHint.setText("温馨提示：" + dto.getRemindInfo());
                            if (!CheckUtil.isNull(dto.getDiscountInfo())) {
                                tvNewuser.setText(dto.getDiscountInfo());
                            }
                            // Gender 1 shows as male; any other value shows as female.
                            String sex = dto.getGender() == 1 ? "男" : "女";
                            // The current year is the text before the first '-' of the current
                            // date string.
                            String nowYear = DateUtil.getNowTime2().split("-")[0];
                            // Only the text before the first '-' of each date is subtracted. A
                            // missing birthday leaves the age part out of the text.
                            String age = CheckUtil.isNull(dto.getDoctor().getBirthday()) ? "" : BigDecimalUtil.sub(nowYear, dto.getDoctor().getBirthday().split("-")[0]) + "岁 · ";
                            // Years of practice are the current year minus jobStartYear; the
                            // nation text is shown as returned.
                            tvDoctorAge.setText(sex + " · " + dto.getDoctor().getNation() + " · " + age + "从业" + BigDecimalUtil.sub(nowYear, dto.getDoctor().getJobStartYear()) + "年");
                            // 选择优惠卷
                            if (dto.getCouponList() != null && dto.getCouponList().size() > 0) {
                                tvCoupon.setText("-￥" + ((BuyPreviewDto.AvailableCouponListBean) dto.getCouponList().get(0)).getCoupon().getDiscountPrice());
                                couponId = ((BuyPreviewDto.AvailableCouponListBean) dto.getCouponList().get(0)).getId();
                            } else {
                                // With no coupons the discount text reads zero, so the total
                                // equals totalFee.
                                couponId = "";
                                tvCoupon.setText("-￥0.00");
                            }
                            // The dialog gets the same list, so a position it reports indexes
                            // initConsultOrderDto's coupon list.
                            mDialog = new CoupponDialog(context, dto.getCouponList());
                            // tvPrice shows totalPrice, while the payable total below is computed
                            // from totalFee.
                            tvPrice.setText("¥" + dto.getTotalPrice());
                            // The discount is read back from the coupon text by stripping the '-￥'
                            // prefix, so that text must keep this format. For example, a totalFee
                            // of 50 and a coupon text of -￥10 give a total of 40.
                            String total = BigDecimalUtil.sub(dto.getTotalFee(), tvCoupon.getText().toString().replace("-￥", ""));
                            tvTotalPrice.setText("¥" + total);

                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                        // The error view is shown, but the activity is finished right after.
                        tipLayout.showNetError();
                        ToastUtils.showToast(context, code, msg);
                        finish();
                    }
                });
    }

    @Override
    public void initListener() {
        // Reload repeats only the preview request; the work-time request is not run again.
        tipLayout.setOnReloadClick(new TipLayout.OnReloadClick() {
            @Override
            public void onReload() {
                initData();
            }
        });
    }

    private void selectTime() {
        DoctorIdBody idBody = new DoctorIdBody();
        idBody.setDoctorId(doctorId);
        showLoadingDialog();
        mineApi.getDoctorWorkTimeList(idBody)
                .compose(context.applySchedulers())
                .subscribe(new RequestCallBack<List<DoctorWorkTimeListDto>>() {
                    @Override
                    public void success(List<DoctorWorkTimeListDto> dto) {
                        dismissLoadingDialog();
                        // TimeDialog is given only the context and the doctor id; creating it is
                        // what lets the time row open a picker.
                        timeDialog = new TimeDialog(context, doctorId);
                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        // On failure timeDialog stays null, so taps on the time row do nothing.
                        ToastUtils.showToast(context, code, msg);
                    }
                });
    }

    @OnClick({R.id.ll_wenzheng, R.id.ll_time, R.id.ll_coupon, R.id.tv_procotal, R.id.btn_pay})
    public void onViewClicked(View view) {
        // A new bundle is made on every tap; only the navigation cases fill it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_wenzheng://病情信息
                bundle.putInt("type", type);
                bundle.putString("doctorId", doctorId);
                bundle.putSerializable("addFreeConsultationBody", addFreeConsultationBody);
                // Request code 11 is matched in onActivityResult to receive the filled form.
                startForResult(bundle, 11, WriteWenZhengActivity.class);
                break;
            case R.id.ll_time:
                if (timeDialog == null) {
                    return;
                } else {
                    timeDialog.show();
                    // The listener is set again on every open, after show(). Its callback stores
                    // the id for the order and displays the time text.
                    timeDialog.setListener(new TimeDialog.CallBack() {
                        @Override
                        public void onCallBack(String time, String timeId) {
                            timeID = timeId;
                            tvTime.setVisibility(View.VISIBLE);
                            tvTime.setText(time);
                        }
                    });
                }
                break;
            case R.id.ll_coupon:
                if (mDialog == null) {
                    return;
                } else {
                    mDialog.show();
                    mDialog.setListener(new CoupponDialog.CallBack() {
                        @Override
                        public void onCallBack(int position) {

                            // Position -1 removes the coupon. Any other position indexes
                            // initConsultOrderDto's list, which is the list the dialog was built
                            // with.
                            if (position == -1) {
                                tvCoupon.setText("-￥0.00");
                                couponId = "";
                            } else {
                                tvCoupon.setText("-￥" + ((BuyPreviewDto.AvailableCouponListBean) initConsultOrderDto.getCouponList().get(position)).getCoupon().getDiscountPrice());
                                couponId = ((BuyPreviewDto.AvailableCouponListBean) initConsultOrderDto.getCouponList().get(position)).getId();
                            }
                            // Recomputes the total the same way as on load: totalFee minus the
                            // amount parsed back out of tvCoupon.
                            String total = BigDecimalUtil.sub(initConsultOrderDto.getTotalFee(), tvCoupon.getText().toString().replace("-￥", ""));
                            tvTotalPrice.setText("¥" + total);
                        }
                    });
                }
                break;
            case R.id.tv_procotal://协议
                bundle.putString("title", "用户协议");
                bundle.putString("url", "http://testconsole.example/doc/userAgreement.html");
                // Request code 101 ticks the agreement box when that page returns OK.
                startForResult(bundle, 101, WebViewActivity2.class);
                break;
            case R.id.btn_pay:
                // The checks run in order (form, then time, then agreement); the first one that
                // fails shows its message and stops the payment.
                if (addFreeConsultationBody == null) {
                    showMessage("请填写咨询信息");
                    return;
                }
                if (type != 1 && CheckUtil.isNull(timeID)) {
                    showMessage("请选择咨询时间");
                    return;
                }
                if (!checkbox.isChecked()) {
                    showMessage("请同意《用户协议》");
                    return;
                }
                CreateConsultOrderBody orderBody = new CreateConsultOrderBody();
                CreateConsultOrderBody.ConsultOrderBean order = new CreateConsultOrderBody.ConsultOrderBean();
                // Patient details and the doctor are copied from the returned form, not taken from
                // doctorId.
                order.setBirthday(addFreeConsultationBody.getFreeConsultation().getBirthday());
                order.setDoctor(addFreeConsultationBody.getFreeConsultation().getDoctor());
                order.setImages(addFreeConsultationBody.getFreeConsultation().getImage());
                order.setGender(addFreeConsultationBody.getFreeConsultation().getGender());
                order.setName(addFreeConsultationBody.getFreeConsultation().getName());
                order.setDescription(addFreeConsultationBody.getFreeConsultation().getDescription());
                order.setType(type);
                // A work-time bean is attached only when a time was chosen.
                if (!CheckUtil.isNull(timeID)) {
                    CreateConsultOrderBody.ConsultOrderBean.DoctorWorkTimeBean workTimeBean = new CreateConsultOrderBody.ConsultOrderBean.DoctorWorkTimeBean();
                    workTimeBean.setId(timeID);
                    order.setDoctorWorkTime(workTimeBean);
                }
                // The coupon bean is always created but attached only for a non-empty couponId.
                CreateConsultOrderBody.ConsultOrderBean.CouponOfUserBean userBean = new CreateConsultOrderBody.ConsultOrderBean.CouponOfUserBean();
                if (!CheckUtil.isNull(couponId)) {
                    userBean.setId(couponId);
                    order.setCouponOfUser(userBean);
                }
                orderBody.setConsultOrder(order);
                // 下单
                showLoadingDialog();
                mineApi.createConsultOrder(orderBody).compose(context.applySchedulers()).subscribe(new RequestCallBack<CreateOrderBodyDto>() {
                    @Override
                    public void success(CreateOrderBodyDto dto) {
                        dismissLoadingDialog();
                        // 跳转至支付页面
                        Bundle bundle = new Bundle();
                        // The fee and id passed on come from the server's order reply, not from
                        // the total shown here. createOrderTime is the local clock when the reply
                        // arrives.
                        bundle.putString("totalFee", dto.getTotalFee());
                        bundle.putString("id", dto.getId());
                        bundle.putLong("createOrderTime", System.currentTimeMillis());
                        startActivity(bundle, PayWenzhengActivity.class);
                        // After the payment screen starts, this screen is finished and leaves the
                        // back stack.
                        finish();
                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        // On failure the screen and every choice on it stay as they are.
                        ToastUtils.showToast(context, code, msg);
                    }
                });
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than OK changes nothing, so backing out of the form keeps the previous
        // form body.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 101://协议
                checkbox.setChecked(true);
                break;
            case 11://病情信息
                // The form is read under the key "AddFreeConsultationBody", which starts with a
                // capital letter, unlike the key used when sending it.
                addFreeConsultationBody = (AddFreeConsultationBody) data.getExtras().getSerializable("AddFreeConsultationBody");
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_doctor_wenzheng;
    }

}
