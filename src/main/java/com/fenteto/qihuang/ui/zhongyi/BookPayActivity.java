/*
 * Shows a preview of a book order and creates the order when the user pays. The id from the
 * "targetId" bundle key is sent with type 2 to previewOrder. The reply fills in the book details,
 * applies the first coupon by default and builds the coupon dialog. The reply is kept in dto and
 * the chosen coupon in couponId; the click handler reads both when a coupon is picked. Paying
 * sends createOrder for the same target, then opens ZhongYiPayActivity with the returned fee and
 * order id and closes this screen.
 */
package com.fenteto.qihuang.ui.zhongyi;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.ZhongYiApi;
import com.fenteto.qihuang.dialog.CoupponDialog;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseActivity;
import com.library.body.CreateVideoOrderBody;
import com.library.body.PreviewOrderBody;
import com.library.dto.CreateOrderBodyDto;
import com.library.dto.PreviewOrderDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.utils2.BigDecimalUtil;
import com.library.utils2.CheckUtil;
import com.library.utils2.GlideUtil;
import com.library.widget.SelectableRoundedImageView;
import com.library.widget.TipLayout;

/**
 * 书籍支付
 */
public class BookPayActivity extends BaseActivity {
    @BindView(R.id.iv_image)
    SelectableRoundedImageView ivImage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_book_name)
    TextView tvBookName;
    @BindView(R.id.tv_jianjie)
    TextView tvJianjie;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;
    /**
     * Built only after a preview succeeds; until then it is null and the coupon row click does
     * nothing.
     */
    private CoupponDialog dialog;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_calcute_price)
    TextView tvCalcutePrice;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    /**
     * Read from the bundle in onGetBundle and sent with both the preview request and the create
     * request.
     */
    private String targetId;
    private ZhongYiApi zhongYiApi = Http.http.createApi(ZhongYiApi.class);
    /**
     * Last non-null preview reply; the coupon callback reads its coupon list and total fee from
     * it.
     */
    private PreviewOrderDto dto;

    /**
     * An empty string means no coupon is chosen; the pay request includes the id only when
     * CheckUtil.isNull returns false for it.
     */
    private String couponId;

    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        targetId = bundle.getString("targetId");
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("书籍支付");
        initData();
    }

    private void initData() {
        PreviewOrderBody body = new PreviewOrderBody();
        body.setTargetId(targetId);
        // createOrder in onViewClicked also sends type 2 for the same target.
        body.setType(2);
        // The loading view stays up until the request ends: success switches to content, failure
        // to the network-error view.
        tipLayout.showLoading();
        zhongYiApi.previewOrder(body).compose(context.applySchedulers()).subscribe(new RequestCallBack<PreviewOrderDto>() {
            @Override
            public void success(PreviewOrderDto videoDetailDto) {
                tipLayout.showContent();
                // A null reply leaves the content view empty, with dto and dialog unchanged.
                if (videoDetailDto != null) {
                    dto = videoDetailDto;
                    GlideUtil.loadPicture(videoDetailDto.getLectureBook().getCoverImage(), ivImage);
                    tvBookName.setText(videoDetailDto.getLectureBook().getTitle());
                    tvName.setText(videoDetailDto.getLectureBook().getAuthor());
                    tvJianjie.setText(videoDetailDto.getLectureBook().getDescription());
                    tvPrice.setText(videoDetailDto.getLectureBook().getPrice());
                    tvCalcutePrice.setText("¥" + videoDetailDto.getOrderPrice());
                    dialog = new CoupponDialog(context, videoDetailDto.getCouponList());
                    // The first coupon is applied by default; for example, a first coupon with
                    // discount 5.00 shows -￥5.00 and selects that entry's id.
                    if (videoDetailDto.getCouponList() != null && videoDetailDto.getCouponList().size() > 0) {
                        tvCoupon.setText("-￥" + videoDetailDto.getCouponList().get(0).getCoupon().getDiscountPrice());
                        couponId = videoDetailDto.getCouponList().get(0).getId();
                    } else {
                        couponId = "";
                        tvCoupon.setText("-￥0.00");
                    }

                    // The discount is read back from tvCoupon's text by stripping "-￥". With a
                    // total fee of 30.00 and a label of -￥5.00, the total is 30.00 minus 5.00, or
                    // 25.00. The label format and this parsing must therefore match.
                    String totalPriceStr = BigDecimalUtil.sub(videoDetailDto.getTotalFee(), tvCoupon.getText().toString().replace("-￥", ""));
                    tvTotalPrice.setText("¥" + totalPriceStr);
                }
            }

            @Override
            public void fail(int code, String msg) {
                // The reload click wired in initListener calls initData again from this error
                // view.
                tipLayout.showNetError();
                ToastUtils.showToast(context, code, msg);
            }
        });
    }

    @Override
    public void initListener() {
        tipLayout.setOnReloadClick(new TipLayout.OnReloadClick() {
            @Override
            public void onReload() {
                //重新加载的时候执行的方法
                initData();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_book_pay;
    }

    @OnClick({R.id.btn_pay, R.id.ll_coupon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pay:
                CreateVideoOrderBody body = new CreateVideoOrderBody();
                // The coupon id is added only when a coupon is currently chosen.
                if (!CheckUtil.isNull(couponId)) {
                    body.setCouponId(couponId);
                }
                body.setTargetId(targetId);
                body.setType(2);
                showLoadingDialog();
                showLoadingDialog();
                zhongYiApi.createOrder(body).compose(context.applySchedulers()).subscribe(new RequestCallBack<CreateOrderBodyDto>() {
                    @Override
                    public void success(CreateOrderBodyDto dto) {
                        dismissLoadingDialog();
                        Bundle bundle=new Bundle();
                        bundle.putString("totalFee",dto.getTotalFee());
                        bundle.putString("id",dto.getId());
                        // The payment screen gets the total fee and id of the created order, plus
                        // the local time at which the order was created.
                        bundle.putLong("createOrderTime",System.currentTimeMillis());
                        startActivity(bundle,ZhongYiPayActivity.class);
                        // Closing this screen means going back from payment does not return to an
                        // order that was already created.
                        finish();
                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(context, code, msg);
                    }
                });
                break;
            case R.id.ll_coupon:
                // The dialog is null until a preview succeeds, so the click is ignored before
                // then.
                if (dialog == null) {
                    return;
                }
                dialog.show();
                dialog.setListener(new CoupponDialog.CallBack() {
                    @Override
                    public void onCallBack(int position) {
                        // Position -1 means no coupon. Any other position indexes dto's coupon
                        // list, the same list the dialog was built from.
                        if (position == -1) {
                            tvCoupon.setText("-￥0.00");
                            couponId = "";
                        } else {
                            tvCoupon.setText("-￥" + dto.getCouponList().get(position).getCoupon().getDiscountPrice());
                            couponId = dto.getCouponList().get(position).getId();
                        }
                        // The total is recomputed the same way as after the preview, from the
                        // label just written.
                        String totalFee = BigDecimalUtil.sub(dto.getTotalFee(), tvCoupon.getText().toString().replace("-￥", ""));
                        tvTotalPrice.setText("¥" + totalFee);
                    }
                });
                break;
            default:
                break;
        }

    }
}
