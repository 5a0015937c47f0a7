/*
 * Shows a consultation order screen for one doctor. It loads an order preview and the doctor's
 * work times, takes consultation details back from a child screen, lets the user pick a time and a
 * coupon and accept the agreement, then submits the order. onGetBundle must set type, doctorId and
 * id before initActivity, which starts both requests. The preview kept in dto feeds the coupon
 * dialog and every total price. The details from onActivityResult are copied into a
 * CreateConsultOrderBody when pay is pressed, and the two dialogs exist only after their requests
 * succeed.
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
import butterknife.ButterKnife;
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
import com.library.body.IDBody;
import com.library.dto.DoctorWorkTimeListDto;
import com.library.dto.EmptyDto;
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

public class AfterDoctorWenzhengActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_image)
    CircleImageView ivImage;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_doctor_age)
    TextView tvDoctorAge;
    @BindView(R.id.ll_wenzheng)
    LinearLayout llWenzheng;
    @BindView(R.id.tv_time)
    TextView tvTime;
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
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_newuser)
    TextView tvNewuser;
    /**
     * Consultation details returned by the write screen. This stays null until that screen returns
     * OK, and the pay button refuses to submit while it is null.
     */
    private AddFreeConsultationBody addFreeConsultationBody;
    /**
     * Work-time id chosen in the time dialog. Submission requires it whenever type is not 1.
     */
    private String timeID;
    private String id;
    /**
     * Consultation kind: 1 is picture-and-text, 2 is voice, and any other value is video. Type 1
     * also hides the time row and skips the time check on pay.
     */
    private int type = 1;
    private String doctorId;
    /**
     * Selected coupon id, or an empty string when none is chosen. Only a non-empty value is
     * attached to the order.
     */
    private String couponId;
    private MineApi mineApi;
    private CoupponDialog dialog;
    /**
     * Latest preview result. The coupon callback reads its coupon list by the dialog position and
     * uses its total fee.
     */
    private InitConsultOrderDto dto;
    private TimeDialog timeDialog;

    public AfterDoctorWenzhengActivity() {
        // Creating the API here makes it ready before initActivity issues the first requests.
        mineApi = Http.http.createApi(MineApi.class);
    }

    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        // getInt returns 0 when "type" is absent, and 0 falls through to the video title.
        type = bundle.getInt("type");
        doctorId = bundle.getString("doctorId");
        id = bundle.getString("id");
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        if (type == 1) {
            setTitleBar("图文咨询");
            llTime.setVisibility(View.GONE);
        } else if (type == 2) {
            setTitleBar("语音咨询");
        } else {
            setTitleBar("视频咨询");
        }
        // Both requests run at the same time. selectTime shows the loading dialog and initData
        // shows the tip layout, so each has its own progress display.
        selectTime();
        initData();
    }

    /**
     * Fetches the preview for id and fills the doctor card, hint, discount text, default coupon
     * and prices. On failure the tip layout shows a network error, and its reload button calls
     * this method again.
     */
    private void initData() {
        IDBody body = new IDBody();
        body.setId(id);
        tipLayout.showLoading();
        mineApi.previewAfterConsult(body).compose(context.applySchedulers())
                .subscribe(new RequestCallBack<InitConsultOrderDto>() {
                    @Override
                    public void success(InitConsultOrderDto dto) {
                        tipLayout.showContent();
                        if (dto != null) {
                            AfterDoctorWenzhengActivity.this.dto = dto;
                            GlideUtil.loadPicture(dto.getDoctor().getAvatar(), ivImage);
                            tvDoctorName.setText(dto.getDoctor().getName());
                            tvHint.setText("温馨提示：" + dto.getRemindInfo());
                            if (!CheckUtil.isNull(dto.getDiscountInfo())) {
                                tvNewuser.setText(dto.getDiscountInfo());
                            }

                            String gender = dto.getGender() == 1 ? "男" : "女";
                            // Age is the current year minus the year part of a "yyyy-..."
                            // birthday. An empty birthday leaves the age part out of the text.
                            String year = DateUtil.getNowTime2().split("-")[0];
                            // Example: if the current year is 2024 and the birthday is 1980-05-01,
                            // "2024" and "1980" go to BigDecimalUtil.sub, and the text becomes
                            // that value followed by "岁 · ".
                            String age = CheckUtil.isNull(dto.getDoctor().getBirthday())
                                    ? "" : BigDecimalUtil.sub(year, dto.getDoctor().getBirthday().split("-")[0]) + "岁 · ";
                            tvDoctorAge.setText(gender + " · " + dto.getDoctor().getNation() + " · " + age + "从业" +
                                    BigDecimalUtil.sub(year, dto.getDoctor().getJobStartYear()) + "年");
                            // The first coupon in the list is applied by default. For example, a
                            // discount of 20.00 shows "-￥20.00" and keeps that coupon's id.
                            if (dto.getCouponList() != null && dto.getCouponList().size() > 0) {
                                tvCoupon.setText("-￥" + dto.getCouponList().get(0).getCoupon().getDiscountPrice());
                                couponId = dto.getCouponList().get(0).getId();
                            } else {
                                couponId = "";
                                tvCoupon.setText("-￥0.00");
                            }
                            // The dialog is rebuilt after each successful load, so it lists the
                            // coupons of the current preview.
                            dialog = new CoupponDialog(context, dto.getCouponList());
                            tvPrice.setText("¥" + dto.getTotalPrice());
                            // The payable total is taken from the coupon text with its "-￥" prefix
                            // removed. For example, a total fee of "100.00" and a coupon text of
                            // "-￥20.00" pass "100.00" and "20.00" to BigDecimalUtil.sub.
                            String total = BigDecimalUtil.sub(dto.getTotalFee(), tvCoupon.getText().toString().replace("-￥", ""));
                            tvTotalPrice.setText("¥" + total);
                        }
                    }

                    @Override
                    public void fail(int code, String message) {
                        tipLayout.showNetError();
                        ToastUtils.showToast(context, code, message);
                    }
                });
    }

    @Override
    public void initListener() {
        // Reload repeats only the preview request; the work-time request is not retried.
        tipLayout.setOnReloadClick(new TipLayout.OnReloadClick() {
            @Override
            public void onReload() {
                initData();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_after_doctor_wenzheng;
    }

    /**
     * Handles the five bound views: details row, time row, coupon row, agreement link and pay
     * button. Request codes 11 and 101 must match the cases in onActivityResult.
     */
    @OnClick({R.id.ll_wenzheng, R.id.ll_time, R.id.ll_coupon, R.id.tv_procotal, R.id.btn_pay})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_wenzheng:
                bundle.putInt("type", type);
                bundle.putString("doctorId", doctorId);
                bundle.putString("id", id);
                // The current details are passed along, so the write screen can start from what
                // was entered before.
                bundle.putSerializable("addFreeConsultationBody", addFreeConsultationBody);
                startForResult(bundle, 11, AfterWriteWenZhengActivity.class);
                break;
            case R.id.ll_time:
                // timeDialog is set only after the work-time request succeeds. Until then a tap on
                // the time row does nothing.
                if (timeDialog == null) return;
                timeDialog.show();
                timeDialog.setListener(new TimeDialog.CallBack() {
                    @Override
                    public void onCallBack(String msg, String timeId) {
                        // The chosen id is kept for the order, and its label is shown in the time
                        // row.
                        timeID = timeId;
                        tvTime.setVisibility(View.VISIBLE);
                        tvTime.setText(msg);
                    }
                });
                break;
            case R.id.ll_coupon:
                // dialog exists only after a successful preview, so dto is already set when the
                // callback runs.
                if (dialog == null) return;
                dialog.show();
                dialog.setListener(new CoupponDialog.CallBack() {
                    @Override
                    public void onCallBack(int position) {
                        // Position -1 means no coupon: the discount text resets to zero and
                        // couponId to empty, so no coupon is sent. Any other position indexes
                        // dto's coupon list.
                        if (position == -1) {
                            tvCoupon.setText("-￥0.00");
                            couponId = "";
                        } else {
                            tvCoupon.setText("-￥" + dto.getCouponList().get(position).getCoupon().getDiscountPrice());
                            couponId = dto.getCouponList().get(position).getId();
                        }
                        // The total is recomputed exactly as after loading, so it follows the
                        // newly chosen coupon.
                        String total = BigDecimalUtil.sub(dto.getTotalFee(), tvCoupon.getText().toString().replace("-￥", ""));
                        tvTotalPrice.setText("¥" + total);
                    }
                });
                break;
            case R.id.tv_procotal:
                bundle.putString("title", "用户协议");
                bundle.putString("url", "http://testconsole.example/doc/userAgreement.html");
                // Request code 101. Returning OK from the agreement page ticks the checkbox.
                startForResult(bundle, 101, WebViewActivity2.class);
                break;
            case R.id.btn_pay:
                // The checks run in order: details, then time (skipped for type 1), then
                // agreement. The first one that fails shows its message and stops the submission.
                if (addFreeConsultationBody == null) {
                    showMessage("请填写咨询信息");
                    return;
                }
                if (type != 1) {
                    if (CheckUtil.isNull(timeID)) {
                        showMessage("请选择咨询时间");
                        return;
                    }
                }
                if (!checkbox.isChecked()) {
                    showMessage("请同意《用户协议》");
                    return;
                }
                // The order carries the preview id, the consultation type and the fields copied
                // from the returned details.
                CreateConsultOrderBody body = new CreateConsultOrderBody();
                CreateConsultOrderBody.ConsultOrderBean bean = new CreateConsultOrderBody.ConsultOrderBean();
                bean.setId(id);
                bean.setBirthday(addFreeConsultationBody.getFreeConsultation().getBirthday());
                bean.setDoctor(addFreeConsultationBody.getFreeConsultation().getDoctor());
                bean.setImages(addFreeConsultationBody.getFreeConsultation().getImage());
                bean.setGender(addFreeConsultationBody.getFreeConsultation().getGender());
                bean.setName(addFreeConsultationBody.getFreeConsultation().getName());
                bean.setDescription(addFreeConsultationBody.getFreeConsultation().getDescription());
                bean.setType(type);

                // Time and coupon are attached only when set, so type 1 orders and orders without
                // a coupon omit them.
                if (!CheckUtil.isNull(timeID)) {
                    CreateConsultOrderBody.ConsultOrderBean.DoctorWorkTimeBean bean1 = new CreateConsultOrderBody.ConsultOrderBean.DoctorWorkTimeBean();
                    bean1.setId(timeID);
                    bean.setDoctorWorkTime(bean1);
                }
                if (!CheckUtil.isNull(couponId)) {
                    CreateConsultOrderBody.ConsultOrderBean.CouponOfUserBean bean2 = new CreateConsultOrderBody.ConsultOrderBean.CouponOfUserBean();
                    bean2.setId(couponId);
                    bean.setCouponOfUser(bean2);
                }
                body.setConsultOrder(bean);
                showLoadingDialog();
                // On success the screen closes. On failure it stays open with its entries kept, so
                // the user can press pay again.
                mineApi.afterConsult(body).compose(context.applySchedulers())
                        .subscribe(new RequestCallBack<EmptyDto>() {
                            @Override
                            public void success(EmptyDto dto) {
                                dismissLoadingDialog();
                                showMessage("提交成功，请耐心等待专家回复");
                                finish();
                            }

                            @Override
                            public void fail(int code, String message) {
                                dismissLoadingDialog();
                                ToastUtils.showToast(context, code, message);
                            }
                        });
                break;
        }
    }

    /**
     * Requests the doctor's work-time list. Success creates the TimeDialog for doctorId, which the
     * time row needs before it can open; failure leaves timeDialog null.
     */
    private void selectTime() {
        DoctorIdBody body = new DoctorIdBody();
        body.setDoctorId(doctorId);
        showLoadingDialog();
        mineApi.getDoctorWorkTimeList(body).compose(context.applySchedulers())
                .subscribe(new RequestCallBack<List<DoctorWorkTimeListDto>>() {
                    @Override
                    public void success(List<DoctorWorkTimeListDto> list) {
                        dismissLoadingDialog();
                        timeDialog = new TimeDialog(context, doctorId);
                    }

                    @Override
                    public void fail(int code, String message) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(context, code, message);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child screen leaves the details and the checkbox unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 11:
                // The details arrive as a Serializable inside the returned extras.
                Bundle bundle = data.getExtras();
                addFreeConsultationBody = (AddFreeConsultationBody) bundle.getSerializable("AddFreeConsultationBody");
                break;
            case 101:
                checkbox.setChecked(true);
                break;
        }
    }
}
