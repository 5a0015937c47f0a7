/*
 * Loads a prescription order preview for the id in the launch bundle, lets the user pick a
 * shipping address and a coupon, then creates the order and moves on to PayActivity. initActivity
 * sets up the goods list and calls initData, whose successful response goes to setData. setData
 * fills the fields dto, addressId, couponId and dialog, which the click handler and
 * onActivityResult later read or overwrite. Paying needs both a loaded preview, whose uuid goes
 * into the order request, and an addressId. The payable total is recomputed from the coupon label
 * whenever the coupon changes.
 */
package com.fenteto.qihuang.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MallApi;
import com.fenteto.qihuang.dialog.CoupponDialog;
import com.fenteto.qihuang.ui.mine.adapter.ChufandanPayAdapter;
import com.fenteto.qihuang.ui.zhongyi.PayActivity;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseActivity;
import com.library.body.CreateOrderBody;
import com.library.body.IDBody;
import com.library.constant.EventCenter;
import com.library.dto.AddressListDto;
import com.library.dto.CreateOrderBodyDto;
import com.library.dto.PreviewNormalPrescriptionOrderDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.utils2.BigDecimalUtil;
import com.library.utils2.CheckUtil;
import com.library.widget.NListView;
import com.library.widget.TipLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChufangdanPayActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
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
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;
    @BindView(R.id.tv_fuzheng_fee)
    TextView tvFuzhengFee;
    @BindView(R.id.tv_zhengsuo)
    TextView tvZhengsuo;
    @BindView(R.id.ll_zhengsuo)
    LinearLayout llZhengsuo;
    @BindView(R.id.rl_title_bar)
    RelativeLayout rlTitleBar;
    @BindView(R.id.ll_fuzheng_fee)
    LinearLayout llFuzhengFee;
    /**
     * Request code for the address picker; onActivityResult acts only on results that come back
     * with it.
     */
    private final int SELECT_ADDRESS = 11;
    private ChufandanPayAdapter mAdapter;
    /**
     * Backing list handed to the adapter by reference, so setData clears and refills it in place
     * instead of assigning a new list.
     */
    private List<PreviewNormalPrescriptionOrderDto.ShopOrderGoodsListBean> mData = new ArrayList<>();
    private MallApi mallApi = Http.http.createApi(MallApi.class);

    /**
     * Prescription id read from the launch bundle under the key "id" and sent unchanged as the
     * body of the preview request.
     */
    private String id;
    private String addressId;
    /**
     * Id of the chosen coupon; an empty string stands for no coupon and keeps the coupon out of
     * the create-order request.
     */
    private String couponId;
    /**
     * Last preview response; the pay and coupon handlers read its uuid, total fee and coupon list
     * from here.
     */
    private PreviewNormalPrescriptionOrderDto dto;
    private CoupponDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chudan_pay2;
    }

    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        id = bundle.getString("id");
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("入驻机构支付");
        mAdapter = new ChufandanPayAdapter(context, mData);
        listView.setAdapter(mAdapter);
        initData();
    }

    private void initData() {
        IDBody bean = new IDBody();
        bean.setId(id);
        // The loading state is cleared by setData on success or replaced by the network-error
        // state in fail.
        tipLayout.showLoading();
        mallApi.previewNormalPrescriptionOrder(bean).compose(context.<PreviewNormalPrescriptionOrderDto>applySchedulers()).
                subscribe(new RequestCallBack<PreviewNormalPrescriptionOrderDto>() {
                    @Override
                    public void success(PreviewNormalPrescriptionOrderDto data) {
                        setData(data);
                    }

                    @Override
                    public void fail(int code, String failMessage) {
                        tipLayout.showNetError();
                        ToastUtils.showToast(context, code, failMessage);
                    }
                });
    }

    private void setData(PreviewNormalPrescriptionOrderDto data) {
        // Content is shown before the null check, so an empty response still removes the loading
        // indicator but leaves every field unchanged.
        tipLayout.showContent();
        if (data == null) {
            return;
        }
        dto = data;
        // A preset address in the preview fills addressId, so the user can pay without opening the
        // picker; otherwise the empty placeholder row is shown.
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
        if (data.getClinics() != null) {
            llZhengsuo.setVisibility(View.VISIBLE);
            tvZhengsuo.setText(data.getClinics().getName());
        } else {
            llZhengsuo.setVisibility(View.GONE);
        }

        mData.clear();
        mData.addAll(data.getShopOrderGoodsList());

        mAdapter.notifyDataSetChanged();

        // The first available coupon is preselected; with no coupons the discount reads zero and
        // couponId is emptied.
        if (data.getAvailableCouponList() != null && data.getAvailableCouponList().size() > 0) {
            tvCoupon.setText("-￥" + data.getAvailableCouponList().get(0).getCoupon().getDiscountPrice());
            couponId = data.getAvailableCouponList().get(0).getId();
        }else{
            couponId="";
            tvCoupon.setText("-￥0.00");
        }
        // The dialog gets the same coupon list that onCallBack later indexes by position, so
        // positions in the dialog map straight onto dto's list.
        dialog = new CoupponDialog(context, data.getAvailableCouponList());

        tvPostfee.setText("¥" + data.getFreight());
        tvTotalCount.setText("共" + data.getShopOrderGoodsList().size() + "件  价格：");
        tvPrice.setText("¥" + data.getTotalPrice());
        tvFuzhengFee.setText("¥" + data.getRetreatPrice());
        // The total is derived from the displayed discount text, so the full-width yuan sign
        // written above must match the one stripped here: a label of -￥10.00 becomes 10.00 before
        // it is passed to BigDecimalUtil.sub together with the total fee.
        String price = BigDecimalUtil.sub(data.getTotalFee(), tvCoupon.getText().toString().replace("-￥", ""));
        tvTotalPrice.setText("¥" + price);
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.btn_pay, R.id.ll_address, R.id.ll_empty, R.id.ll_coupon})
    public void onViewClicked(View view) {
        // A new bundle is made for each click; the create-order callback captures it, and so does
        // the address launch.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.btn_pay:
                // Without an address, no order request is sent and only a prompt is shown.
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
                // The uuid links the new order to the previewed one; dto is filled only by
                // setData, so this relies on the preview having loaded.
                bean.setUuid(dto.getUuid());
                showLoadingDialog();
                mallApi.createOrder(bean).compose(context.<CreateOrderBodyDto>applySchedulers()).subscribe(new RequestCallBack<CreateOrderBodyDto>() {
                    @Override
                    public void success(CreateOrderBodyDto data) {
                        dismissLoadingDialog();

                        // PayActivity receives the server's total fee and order id plus the local
                        // time at which the order came back.
                        bundle.putString("totalFee", data.getTotalFee());
                        bundle.putString("id", data.getId());
                        bundle.putLong("createOrderTime", System.currentTimeMillis());
                        startActivity(bundle, PayActivity.class);
                        // After launching payment, the screen posts event code 22 and finishes, so
                        // going back from payment does not return to this preview.
                        EventBus.getDefault().post(new EventCenter(22));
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
                // Type 1 is passed to AddressActivity; the chosen address comes back through
                // onActivityResult under SELECT_ADDRESS.
                bundle.putInt("type", 1);
                startForResult(bundle, SELECT_ADDRESS, AddressActivity.class);
                break;
            case R.id.ll_coupon:
                // dialog stays null until the preview has loaded, so the coupon row does nothing
                // before then.
                if (dialog == null) {
                    return;
                }
                dialog.show();

                dialog.setListener(new CoupponDialog.CallBack() {
                    @Override
                    public void onCallBack(int itemPosition) {
                        // Position -1 clears the coupon; any other value indexes dto's coupon
                        // list, and the total is then recomputed the same way setData does it.
                        if (itemPosition == -1) {
                            tvCoupon.setText("-￥0.00");
                            couponId="";
                        } else {
                            tvCoupon.setText("-￥" + dto.getAvailableCouponList().get(itemPosition).getCoupon().getDiscountPrice());
                            couponId = dto.getAvailableCouponList().get(itemPosition).getId();
                        }
                        String price = BigDecimalUtil.sub(dto.getTotalFee(), tvCoupon.getText().toString().replace("-￥", ""));
                        tvTotalPrice.setText("¥" + price);
                    }
                });

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the current address and addressId as they were.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == SELECT_ADDRESS) {
            if (data != null) {
                // The picker returns a bundle extra and, inside it, a serializable AddressListDto,
                // both under the key AddressListDto; this local dto shadows the preview field.
                Bundle bundle = data.getBundleExtra("AddressListDto");
                AddressListDto dto = (AddressListDto) bundle.getSerializable("AddressListDto");
                llEmpty.setVisibility(View.GONE);
                llAddress.setVisibility(View.VISIBLE);
                addressId = dto.getId();
                tvName.setText(dto.getReceiver());
                tvPhone.setText(dto.getPhone());
                tvAddress.setText(dto.getFullAddress());
            }
        }
    }
}
