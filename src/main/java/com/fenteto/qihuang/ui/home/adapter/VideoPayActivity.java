/*
 * Shows the order preview for one lecture video, lets the user choose a coupon, and creates the
 * order before moving on to the payment screen. The target id comes from the launch bundle.
 * initData requests a preview with type 1 and fills the views. The preview, the coupon dialog and
 * the chosen coupon id are kept in fields that the coupon and pay clicks read later. The total
 * shown comes from BigDecimalUtil.sub, given the preview's total fee and the discount parsed back
 * out of tvCoupon. A failed preview shows an error view whose reload runs initData again.
 */
package com.fenteto.qihuang.ui.home.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.ZhongYiApi;
import com.fenteto.qihuang.dialog.CoupponDialog;
import com.fenteto.qihuang.ui.zhongyi.ZhongYiPayActivity;
import com.fenteto.qihuang.utils.ToastUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.library.activity.BaseActivity;
import com.library.body.CreateVideoOrderBody;
import com.library.body.PreviewOrderBody;
import com.library.dto.CreateOrderBodyDto;
import com.library.dto.PreviewOrderDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.utils2.BigDecimalUtil;
import com.library.utils2.CheckUtil;
import com.library.utils2.DateUtil;
import com.library.utils2.GlideUtil;
import com.library.widget.SelectableRoundedImageView;
import com.library.widget.TipLayout;

public class VideoPayActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_image)
    SelectableRoundedImageView ivImage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.flexboxLayout)
    FlexboxLayout flexboxLayout;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.tv_time)
    TextView tvTime;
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

    /**
     * Video id read from the launch bundle; it is sent as targetId in both the preview request and
     * the create-order request.
     */
    private String targetId;
    private ZhongYiApi zhongYiApi = Http.http.createApi(ZhongYiApi.class);
    /**
     * Last successful preview. The coupon callback indexes its coupon list and reads its total
     * fee, so the callback needs this to be set first.
     */
    private PreviewOrderDto dto;
    /**
     * Built from the preview's coupon list; it stays null until a preview succeeds, and until then
     * a tap on the coupon row does nothing.
     */
    private CoupponDialog dialog;
    /**
     * Id of the selected coupon, or empty when none is selected; the pay click adds it to the
     * order body only when it is set.
     */
    private String couponId;

    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        targetId = bundle.getString("targetId");
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("视频支付");
        initData();
    }

    private void initData() {
        PreviewOrderBody body = new PreviewOrderBody();
        body.setTargetId(targetId);
        // The same type value 1 is also put into the create-order body, so both requests describe
        // the same kind of target.
        body.setType(1);
        // The loading view remains until success switches to the content or fail switches to the
        // network-error view.
        tipLayout.showLoading();
        zhongYiApi.previewOrder(body).compose(context.<PreviewOrderDto>applySchedulers())
                .subscribe(new RequestCallBack<PreviewOrderDto>() {
                    @Override
                    public void success(PreviewOrderDto data) {
                        // The content view is shown even when data is null; in that case every
                        // view keeps its previous text.
                        tipLayout.showContent();
                        if (data != null) {
                            dto = data;
                            GlideUtil.loadPicture(data.getLectureVideo().getCoverImage(), ivImage);
                            tvName.setText(data.getLectureVideo().getTitle());
                            tvPrice.setText("¥" + data.getLectureVideo().getPrice());
                            tvOldPrice.setText("¥" + data.getLectureVideo().getOriginalPrice());
                            tvTime.setText(DateUtil.parseToDate5(data.getLectureVideo().getCreateTime()) + "发布");
                            // Cleared first so that a reload does not append the labels a second
                            // time.
                            flexboxLayout.removeAllViews();
                            for (int i = 0; i < data.getLectureVideo().getLabelList().size(); i++) {
                                flexboxLayout.addView(getHistoryKeyView2(data.getLectureVideo().getLabelList().get(i).getName()));
                            }
                            tvCalcutePrice.setText("¥" + data.getOrderPrice());
                            // Recreated on each successful load, so the dialog always lists the
                            // coupons of the latest preview.
                            dialog = new CoupponDialog(context, data.getCouponList());
                            // The first coupon is preselected; with a null or empty list, the
                            // discount shows 0.00 and no coupon id is sent.
                            if (data.getCouponList() != null && data.getCouponList().size() > 0) {
                                tvCoupon.setText("-￥" + data.getCouponList().get(0).getCoupon().getDiscountPrice());
                                couponId = data.getCouponList().get(0).getId();
                            } else {
                                couponId = "";
                                tvCoupon.setText("-￥0.00");
                            }
                            // The discount is recovered from the label by stripping "-￥". That
                            // prefix uses the full-width ￥, unlike the ¥ on the price labels, and
                            // it must match the setText calls; for example, "-￥10.00" yields
                            // "10.00".
                            String totalPrice = BigDecimalUtil.sub(data.getTotalFee(), tvCoupon.getText().toString().replace("-￥", ""));
                            tvTotalPrice.setText("¥" + totalPrice);
                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                        // The error view's reload button is wired in initListener to run initData
                        // again.
                        tipLayout.showNetError();
                        ToastUtils.showToast(context,code,msg);
                    }
                });
    }

    @Override
    public void initListener() {
        tipLayout.setOnReloadClick(new TipLayout.OnReloadClick() {
            @Override
            public void onReload() {
                initData();
            }
        });
    }

    private View getHistoryKeyView2(String key) {
        // Inflated with a null parent, so the root layout_* attributes of item_key2 are not
        // applied when the view is added to the flexbox.
        View view = LayoutInflater.from(context).inflate(R.layout.item_key2, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_name);
        // The tag holds the label text; the click listener attached below does nothing.
        textView.setTag(key);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        textView.setText(key);
        return view;
    }

    @OnClick({R.id.ll_coupon, R.id.btn_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_coupon:
                // dialog is null until the first preview succeeds.
                if (dialog == null) {
                    return;
                }
                dialog.show();
                // Set again on every tap, replacing the previous listener; it reads dto, which is
                // the preview the dialog was built from.
                dialog.setListener(new CoupponDialog.CallBack() {
                    @Override
                    public void onCallBack(int position) {
                        // Position -1 means no coupon: the discount resets to 0.00 and couponId
                        // becomes empty. Any other position indexes dto's coupon list.
                        if (position == -1) {
                            tvCoupon.setText("-￥0.00");
                            couponId = "";
                        } else {
                            tvCoupon.setText("-￥" + dto.getCouponList().get(position).getCoupon().getDiscountPrice());
                            couponId = dto.getCouponList().get(position).getId();
                        }
                        // The total is recomputed exactly as after loading, so the pay screen and
                        // this label come from the same rule.
                        String totalPrice = BigDecimalUtil.sub(dto.getTotalFee(), tvCoupon.getText().toString().replace("-￥", ""));
                        tvTotalPrice.setText("¥" + totalPrice);
                    }
                });
                break;
            case R.id.btn_pay:
                CreateVideoOrderBody body = new CreateVideoOrderBody();
                // couponId is added only when CheckUtil.isNull returns false for it.
                if (!CheckUtil.isNull(couponId)) {
                    body.setCouponId(couponId);
                }
                body.setTargetId(targetId);
                body.setType(1);
                showLoadingDialog();
                showLoadingDialog();
                zhongYiApi.createOrder(body).compose(context.<CreateOrderBodyDto>applySchedulers())
                        .subscribe(new RequestCallBack<CreateOrderBodyDto>() {
                            @Override
                            public void success(CreateOrderBodyDto data) {
                                dismissLoadingDialog();
                                Bundle bundle = new Bundle();
                                // The payment screen receives the order's total fee, its id, and
                                // the local creation time in milliseconds.
                                bundle.putString("totalFee", data.getTotalFee());
                                bundle.putString("id", data.getId());
                                bundle.putLong("createOrderTime", System.currentTimeMillis());
                                startActivity(bundle, ZhongYiPayActivity.class);
                                // Finishing here means that going back from the payment screen
                                // does not return to this preview.
                                finish();
                            }

                            @Override
                            public void fail(int code, String msg) {
                                // On failure the page stays open with its current selection, so
                                // pay can be tapped again.
                                dismissLoadingDialog();
                                ToastUtils.showToast(context,code,msg);
                            }
                        });
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_pay;
    }
}
