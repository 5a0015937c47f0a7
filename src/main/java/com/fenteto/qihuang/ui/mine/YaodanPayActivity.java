/*
 * Runs checkout in three steps. First, initData asks MallApi for a preview of the review's order.
 * setData stores the preview in dto, fills the address, goods list and prices, preselects a coupon
 * and builds the coupon dialog. Second, clicks change the address (through AddressActivity and
 * onActivityResult) or the coupon (through the dialog), and each updates addressId or couponId and
 * the shown labels. Third, paying sends the address, coupon, remark and the preview's uuid to
 * createOrder. On success it starts PayActivity with the new order's id and fee, then closes this
 * screen.
 */
package com.fenteto.qihuang.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MallApi;
import com.fenteto.qihuang.dialog.CoupponDialog;
import com.fenteto.qihuang.ui.mine.adapter.ChufandanPayAdapter;
import com.fenteto.qihuang.ui.zhongyi.PayActivity;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseActivity;
import com.library.body.CreateOrderBody;
import com.library.body.ReviewIDBody;
import com.library.dto.AddressListDto;
import com.library.dto.CreateOrderBodyDto;
import com.library.dto.PreviewNormalPrescriptionOrderDto;
import com.library.dto.PreviewPrescriptionDrugOrderDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.utils2.BigDecimalUtil;
import com.library.utils2.CheckUtil;
import com.library.widget.NListView;
import com.library.widget.TipLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Checkout for the drugs of an approved prescription-drug review ("reviewId"): previews the order,
 * lets the user pick an address and a coupon, creates the order, then hands off to PayActivity.
 */
public class YaodanPayActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.listView)
    NListView listView;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.tv_postfee)
    TextView tvPostfee;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;

    /**
     * Request code that onActivityResult matches to recognise the address picker's reply.
     */
    private final int SELECT_ADDRESS = 11;
    private ChufandanPayAdapter mAdapter;
    /**
     * This is the list given to the adapter. setData refills this same list and notifies the
     * adapter, so the field must not be reassigned.
     */
    private List<PreviewNormalPrescriptionOrderDto.ShopOrderGoodsListBean> mData = new ArrayList<>();
    private MallApi mallApi = Http.http.createApi(MallApi.class);

    private String reviewId;
    /**
     * Set from the preview's shipping address or from the picker. While it is unset, paying is
     * refused with a message.
     */
    private String addressId;
    /**
     * Empty: no coupon.
     */
    private String couponId;
    /**
     * Last preview received, null until initData succeeds. Its uuid ties createOrder to this
     * preview, and its coupon list backs the dialog positions.
     */
    private PreviewPrescriptionDrugOrderDto dto;
    /**
     * Built in setData, so a coupon click before the preview arrives does nothing.
     */
    private CoupponDialog dialog;

    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        // Bundle.getString yields null when "reviewId" is absent.
        reviewId = bundle.getString("reviewId");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chudan_pay;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("处方药支付");
        mAdapter = new ChufandanPayAdapter(context, mData);
        listView.setAdapter(mAdapter);
        initData();
    }

    private void initData() {
        ReviewIDBody body = new ReviewIDBody();
        body.setReviewId(reviewId);
        tipLayout.showLoading();
        mallApi.previewPrescriptionDrugOrder(body).compose(context.<PreviewPrescriptionDrugOrderDto>applySchedulers())
                .subscribe(new RequestCallBack<PreviewPrescriptionDrugOrderDto>() {
                    @Override
                    public void success(PreviewPrescriptionDrugOrderDto data) {
                        setData(data);
                    }

                    @Override
                    public void fail(int code, String failMessage) {
                        tipLayout.showNetError();
                        ToastUtils.showToast(context, code, failMessage);
                    }
                });
    }

    private void setData(PreviewPrescriptionDrugOrderDto data) {
        // Content is shown before the null check, so a null preview leaves the layout's default
        // texts visible and dto unset.
        tipLayout.showContent();
        if (data == null) {
            return;
        }
        dto = data;
        // Without a shipping address, the empty prompt is shown and addressId keeps its current
        // value, which is null on the first load.
        if (data.getShippingAddress() != null) {
            llEmpty.setVisibility(View.GONE);
            llAddress.setVisibility(View.VISIBLE);
            addressId = data.getShippingAddress().getId();
            tvName.setText(data.getShippingAddress().getReceiver());
            tvPhone.setText(data.getShippingAddress().getPhone());
            tvAddress.setText(data.getShippingAddress().getFullAddress());
        } else {
            llEmpty.setVisibility(View.VISIBLE);
            llAddress.setVisibility(View.GONE);
        }

        // Cleared before adding, so a repeated preview replaces the goods instead of appending
        // them.
        mData.clear();
        mData.addAll(data.getShopOrderGoodsList());
        mAdapter.notifyDataSetChanged();

        // The first available coupon is preselected.
        if (data.getAvailableCouponList() != null && data.getAvailableCouponList().size() > 0) {
            // For example, a first coupon with discountPrice 10.00 shows "-￥10.00". showTotal
            // later strips the "-￥" prefix from this text, so every place that sets it must use
            // that exact prefix.
            tvCoupon.setText("-￥" + data.getAvailableCouponList().get(0).getCoupon().getDiscountPrice());
            couponId = data.getAvailableCouponList().get(0).getId();
        } else {
            // Empty rather than null, so the pay branch skips setCouponId.
            couponId = "";
            tvCoupon.setText("-￥0.00");
        }
        // The dialog receives the same list that the coupon callback indexes through dto, so
        // dialog positions match list indexes.
        dialog = new CoupponDialog(context, data.getAvailableCouponList());

        tvPostfee.setText("¥" + data.getFreight());
        // Counts list entries, not quantities. Three goods lines give "共3件  价格：".
        tvTotalCount.setText("共" + data.getShopOrderGoodsList().size() + "件  价格：");
        tvPrice.setText("¥" + data.getTotalPrice());
        // Must run after dto is set, because showTotal reads dto.getTotalFee().
        showTotal();
    }

    /**
     * To pay: the preview's totalFee less the chosen coupon's discount.
     */
    private void showTotal() {
        // The discount is read back from tvCoupon's text, so "-￥10.00" becomes "10.00" before it
        // is passed with totalFee to BigDecimalUtil.sub. The label therefore doubles as the stored
        // discount.
        String price = BigDecimalUtil.sub(dto.getTotalFee(), tvCoupon.getText().toString().replace("-￥", ""));
        tvTotalPrice.setText("¥" + price);
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.btn_pay, R.id.ll_address, R.id.ll_empty, R.id.ll_coupon})
    public void onViewClicked(View view) {
        // A fresh bundle per click. The pay callback fills it later, and the address branch passes
        // it to the picker.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.btn_pay:
                // An address id is required to pay, while the coupon is optional.
                if (CheckUtil.isNull(addressId)) {
                    showMessage("请选择收货地址");
                    return;
                }
                CreateOrderBody bean = new CreateOrderBody();
                bean.setAddressId(addressId);
                if (!CheckUtil.isNull(couponId)) {
                    bean.setCouponId(couponId);
                }
                bean.setRemark(etRemark.getText().toString());
                // The uuid from the preview identifies which previewed order the server should
                // create.
                bean.setUuid(dto.getUuid());
                // The loading dialog is dismissed in both callbacks, so it never stays open after
                // the reply.
                showLoadingDialog();
                mallApi.createOrder(bean).compose(context.<CreateOrderBodyDto>applySchedulers()).subscribe(new RequestCallBack<CreateOrderBodyDto>() {
                    @Override
                    public void success(CreateOrderBodyDto data) {
                        dismissLoadingDialog();
                        bundle.putString("totalFee", data.getTotalFee());
                        bundle.putString("id", data.getId());
                        // Device time when the create response arrives, passed on as the order's
                        // creation time.
                        bundle.putLong("createOrderTime", System.currentTimeMillis());
                        startActivity(bundle, PayActivity.class);
                        // Closing checkout means that going back from PayActivity does not return
                        // to an order that has already been placed.
                        finish();
                    }

                    @Override
                    public void fail(int code, String failMessage) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(context, code, failMessage);
                    }
                });
                break;
            case R.id.ll_address:
            case R.id.ll_empty:
                // The picker is opened with type 1, and its reply comes back to onActivityResult
                // under SELECT_ADDRESS.
                bundle.putInt("type", 1);
                startForResult(bundle, SELECT_ADDRESS, AddressActivity.class);
                break;
            case R.id.ll_coupon:
                if (dialog == null) {
                    return;
                }
                dialog.show();
                // The listener is set again on each open, replacing the previous one.
                dialog.setListener(new CoupponDialog.CallBack() {
                    @Override
                    public void onCallBack(int itemPosition) {
                        // -1: no coupon.
                        if (itemPosition == -1) {
                            tvCoupon.setText("-￥0.00");
                            couponId = "";
                        } else {
                            // itemPosition indexes dto's coupon list, which is the same list given
                            // to the dialog in setData.
                            tvCoupon.setText("-￥" + dto.getAvailableCouponList().get(itemPosition).getCoupon().getDiscountPrice());
                            couponId = dto.getAvailableCouponList().get(itemPosition).getId();
                        }
                        // Recomputes the total from the new tvCoupon text.
                        showTotal();
                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the shown address and addressId unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == SELECT_ADDRESS && data != null) {
            // AddressActivity returns the pick as Bundle extra "AddressListDto" holding the
            // Serializable "AddressListDto".
            AddressListDto address = (AddressListDto) data.getBundleExtra("AddressListDto").getSerializable("AddressListDto");
            llEmpty.setVisibility(View.GONE);
            llAddress.setVisibility(View.VISIBLE);
            // Replaces any address from the preview, and the next pay uses this id.
            addressId = address.getId();
            tvName.setText(address.getReceiver());
            tvPhone.setText(address.getPhone());
            tvAddress.setText(address.getFullAddress());
        }
    }
}
