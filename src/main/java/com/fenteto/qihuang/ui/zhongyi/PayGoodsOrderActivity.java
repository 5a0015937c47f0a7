/*
 * Drives the order confirmation screen in three steps: initData fetches a preview, setData fills
 * the address, goods rows, coupon, freight and totals from it, and the pay button sends
 * createOrder. The state shared between these steps lives in dto, addressId and couponId. The
 * address picker result and the coupon dialog each overwrite one of them, and showTotalFee
 * recomputes the payable amount from dto and the coupon text. A successful createOrder opens
 * PayActivity with the new order and closes this screen. The pay button reads dto's uuid, so it
 * relies on a preview having loaded.
 */
package com.fenteto.qihuang.ui.zhongyi;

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
import com.fenteto.qihuang.ui.mall.adapter.PayOrderGoodsAdapter;
import com.fenteto.qihuang.ui.mine.AddressActivity;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseActivity;
import com.library.body.CreateOrderBody;
import com.library.body.DirectBuyPreviewBody;
import com.library.body.PreviewShopOrderBody;
import com.library.dto.AddressListDto;
import com.library.dto.BuyPreviewDto;
import com.library.dto.CreateOrderBodyDto;
import com.library.http.Http;
import com.library.http.JsonResult;
import com.library.http.RequestCallBack;
import com.library.utils2.BigDecimalUtil;
import com.library.utils2.CheckUtil;
import com.library.widget.NListView;
import com.library.widget.TipLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * 确认订单: buys the ticked cart rows ("shoppingCartIds", from ShopCartActivity;
 * shopOrder/previewShopOrder) or one goods SKU at once ("num", "goodsSkuId", from the goods page;
 * shopOrder/directBuyPreview). Shows the preview, lets the user pick the address (AddressActivity,
 * type 1) and a coupon, creates the order and hands it to PayActivity.
 */
public class PayGoodsOrderActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.listView)
    NListView listView;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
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
     * Request code for AddressActivity, matched again in onActivityResult.
     */
    private final int SELECT_ADDRESS = 11;
    /**
     * Non-null selects the cart preview; null falls back to num and goodsSkuId for a direct buy.
     */
    private ArrayList<String> shoppingCartIds;
    private String num;
    private String goodsSkuId;
    /**
     * Set only by showAddress, from the preview or from a picked address; the pay button refuses
     * to go on while CheckUtil.isNull reports it.
     */
    private String addressId;
    /**
     * Empty: no coupon.
     */
    private String couponId;
    /**
     * The latest preview: its uuid goes into createOrder, its totalFee feeds showTotalFee, and the
     * coupon dialog's positions index its coupon list.
     */
    private BuyPreviewDto dto;
    private CoupponDialog dialog;
    private PayOrderGoodsAdapter mAdapter;
    /**
     * The adapter's backing list; it is refilled in place, so the adapter keeps the same list
     * instance.
     */
    private List<BuyPreviewDto.ShopOrderGoodsListBean> mData = new ArrayList<>();
    private MallApi mallApi = Http.http.createApi(MallApi.class);

    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        shoppingCartIds = bundle.getStringArrayList("shoppingCartIds");
        num = bundle.getString("num");
        goodsSkuId = bundle.getString("goodsSkuId");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_goods_order;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("确认订单");
        mAdapter = new PayOrderGoodsAdapter(context, mData);
        listView.setAdapter(mAdapter);
        initData();
    }

    private void initData() {
        Observable<JsonResult<BuyPreviewDto>> preview;
        // The presence of cart ids alone picks the endpoint; num and goodsSkuId are ignored on the
        // cart path.
        if (shoppingCartIds != null) {
            PreviewShopOrderBody body = new PreviewShopOrderBody();
            body.setShoppingCartIds(shoppingCartIds);
            preview = mallApi.previewShopOrder(body);
        } else {
            DirectBuyPreviewBody body = new DirectBuyPreviewBody();
            body.setNum(num);
            body.setGoodsSkuId(goodsSkuId);
            preview = mallApi.directBuyPreview(body);
        }
        // Each call, including a reload from the tip layout, shows the loading state before
        // subscribing.
        tipLayout.showLoading();
        preview.compose(context.<BuyPreviewDto>applySchedulers())
                .subscribe(new RequestCallBack<BuyPreviewDto>() {
                    @Override
                    public void success(BuyPreviewDto data) {
                        tipLayout.showContent();
                        // A null preview leaves the content view showing with nothing filled in
                        // and dto unchanged.
                        if (data != null) {
                            setData(data);
                        }
                    }

                    @Override
                    public void fail(int code, String message) {
                        tipLayout.showNetError();
                        ToastUtils.showToast(context, code, message);
                    }
                });
    }

    private void setData(BuyPreviewDto data) {
        dto = data;
        // Without a default address the empty prompt shows instead, and addressId stays as it was.
        if (data.getShippingAddress() != null) {
            showAddress(data.getShippingAddress());
        } else {
            llEmpty.setVisibility(View.VISIBLE);
            llAddress.setVisibility(View.GONE);
        }
        // Clearing first means a reload replaces the rows rather than appending to them.
        mData.clear();
        mData.addAll(data.getShopOrderGoodsList());
        mAdapter.notifyDataSetChanged();

        // The first coupon is taken unless the user picks another (or none) in the dialog.
        if (data.getAvailableCouponList() != null && data.getAvailableCouponList().size() > 0) {
            tvCoupon.setText("-￥" + data.getAvailableCouponList().get(0).getCoupon().getDiscountPrice());
            couponId = data.getAvailableCouponList().get(0).getId();
        } else {
            // The pay button leaves couponId out of the body when CheckUtil.isNull reports it.
            couponId = "";
            tvCoupon.setText("-￥0.00");
        }
        // Rebuilt on each preview, from the same list that the dialog's positions later index
        // into.
        dialog = new CoupponDialog(context, data.getAvailableCouponList());

        tvPostfee.setText("¥" + data.getFreight());
        // Counts rows of the goods list, not units; two rows of three items each show 共2件.
        tvTotalCount.setText("共" + data.getShopOrderGoodsList().size() + "件  价格：");
        // tvPrice shows the preview's totalPrice, while the payable line below is built from its
        // totalFee.
        tvPrice.setText("¥" + data.getTotalPrice());
        showTotalFee();
    }

    /**
     * The amount to pay: the preview's totalFee less the coupon shown in tvCoupon ("-￥10.00").
     */
    private void showTotalFee() {
        // Example: totalFee 120.00 and tvCoupon -￥10.00 give 10.00 once the prefix is stripped,
        // and the result of subtracting 10.00 from 120.00 is shown after ¥. Every place that sets
        // tvCoupon must use the same -￥ prefix for the strip to work.
        tvTotalPrice.setText("¥" + BigDecimalUtil.sub(dto.getTotalFee(), tvCoupon.getText().toString().replace("-￥", "")));
    }

    private void showAddress(AddressListDto address) {
        llEmpty.setVisibility(View.GONE);
        llAddress.setVisibility(View.VISIBLE);
        // The only place addressId is set, so the pay button checks the address the screen shows.
        addressId = address.getId();
        tvName.setText(address.getReceiver());
        tvPhone.setText(address.getPhone());
        tvAddress.setText(address.getFullAddress());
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

    @OnClick({R.id.btn_pay, R.id.ll_address, R.id.ll_empty, R.id.ll_coupon})
    public void onViewClicked(View view) {
        // One bundle serves every branch; the createOrder callback fills it later, and the address
        // branch passes it to AddressActivity.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.btn_pay:
                // Checked before anything is sent, so no order is created without an address.
                if (CheckUtil.isNull(addressId)) {
                    showMessage("请选择收货地址");
                    return;
                }
                CreateOrderBody body = new CreateOrderBody();
                body.setAddressId(addressId);
                if (!CheckUtil.isNull(couponId)) {
                    body.setCouponId(couponId);
                }
                // The remark is sent as typed, and is empty if the user wrote nothing.
                body.setRemark(etRemark.getText().toString());
                body.setUuid(dto.getUuid());
                showLoadingDialog();
                mallApi.createOrder(body).compose(context.<CreateOrderBodyDto>applySchedulers())
                        .subscribe(new RequestCallBack<CreateOrderBodyDto>() {
                            @Override
                            public void success(CreateOrderBodyDto data) {
                                dismissLoadingDialog();
                                // The server's totalFee and id, not the amounts on this screen,
                                // are what PayActivity shows and pays.
                                bundle.putString("totalFee", data.getTotalFee());
                                bundle.putString("id", data.getId());
                                // Stamped with this device's clock when the order comes back;
                                // PayActivity counts its 30 minutes from here.
                                bundle.putLong("createOrderTime", System.currentTimeMillis());
                                startActivity(bundle, PayActivity.class);
                                // Back from the payment page goes to the goods page, not here.
                                finish();
                            }

                            @Override
                            public void fail(int code, String message) {
                                dismissLoadingDialog();
                                ToastUtils.showToast(context, code, message);
                            }
                        });
                break;
            case R.id.ll_address:
            case R.id.ll_empty:
                // The pick comes back in onActivityResult under SELECT_ADDRESS.
                bundle.putInt("type", 1);
                startForResult(bundle, SELECT_ADDRESS, AddressActivity.class);
                break;
            case R.id.ll_coupon:
                // There is no dialog before the first preview has loaded, so the tap does nothing
                // until then.
                if (dialog == null) {
                    return;
                }
                dialog.show();
                // Set on every tap, replacing the previous listener; the position indexes dto's
                // coupon list, which the dialog was built from.
                dialog.setListener(new CoupponDialog.CallBack() {
                    @Override
                    public void onCallBack(int position) {
                        // -1: no coupon.
                        if (position == -1) {
                            tvCoupon.setText("-￥0.00");
                            couponId = "";
                        } else {
                            tvCoupon.setText("-￥" + dto.getAvailableCouponList().get(position).getCoupon().getDiscountPrice());
                            couponId = dto.getAvailableCouponList().get(position).getId();
                        }
                        // Recomputed after either choice so the payable amount follows the coupon
                        // text.
                        showTotalFee();
                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing data keeps the current address.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == SELECT_ADDRESS) {
            // AddressActivity answers with a bundle extra "AddressListDto" holding the picked
            // address under the same key.
            Bundle bundle = data.getBundleExtra("AddressListDto");
            showAddress((AddressListDto) bundle.getSerializable("AddressListDto"));
        }
    }
}
