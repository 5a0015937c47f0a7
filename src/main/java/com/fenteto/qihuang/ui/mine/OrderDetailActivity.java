/*
 * Shows one shop order fetched from the server by id and offers only the actions its status
 * allows. The order id and a list DTO come from the launch bundle. initData requests the detail,
 * fills the receiver, goods list, price and time fields, then shows the action bar and time rows
 * that match the status code. The latest response is kept in dto, which the click handlers and
 * applyAfterPosition read to build bundles for the payment, evaluation, logistics and after-sale
 * screens. Cancel, confirm-receipt and remind-delivery each ask for confirmation in a HintDialog
 * before calling the server, and some incoming EventBus codes trigger a reload.
 */
package com.fenteto.qihuang.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.dialog.HintDialog;
import com.fenteto.qihuang.ui.mine.adapter.ShopOrderDetailAdapter;
import com.fenteto.qihuang.ui.zhongyi.PayActivity;
import com.fenteto.qihuang.utils.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.library.activity.BaseActivity;
import com.library.body.IDBody;
import com.library.body.OrderIdBody;
import com.library.constant.EventCenter;
import com.library.dto.EmptyDto;
import com.library.dto.ShopOrderDetailDto;
import com.library.dto.ShopOrderListDto;
import com.library.dto.WuliuDto;
import com.library.http.Http;
import com.library.http.JsonUtil;
import com.library.http.RequestCallBack;
import com.library.utils2.BigDecimalUtil;
import com.library.utils2.CheckUtil;
import com.library.utils2.DateUtil;
import com.library.widget.NListView;
import com.library.widget.TipLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能说明：订单详情
 */
public class OrderDetailActivity extends BaseActivity {

    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_jigou)
    TextView tvJigou;
    @BindView(R.id.ll_jigou)
    LinearLayout llJigou;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;
    @BindView(R.id.listView)
    NListView listView;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_cancle2)
    TextView tvCancle2;
    @BindView(R.id.ll_daifukuan)
    LinearLayout llDaifukuan;
    @BindView(R.id.tv_hint_fahuo)
    TextView tvHintFahuo;
    @BindView(R.id.ll_daifahuo)
    LinearLayout llDaifahuo;
    @BindView(R.id.ll_daishouhuo)
    LinearLayout llDaishouhuo;
    @BindView(R.id.ll_daipingjia)
    LinearLayout llDaipingjia;
    @BindView(R.id.ll_finish)
    LinearLayout llFinish;
    @BindView(R.id.tv_apply_after)
    TextView tvApplyAfter;
    @BindView(R.id.tv_apply_after2)
    TextView tvApplyAfter2;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_postfee)
    TextView tvPostfee;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_zonge)
    TextView tvZonge;
    @BindView(R.id.tv_payWay)
    TextView tvPayWay;
    @BindView(R.id.tv_liushui)
    TextView tvLiushui;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_fahuo_time)
    TextView tvFahuoTime;
    @BindView(R.id.tv_finish_time)
    TextView tvFinishTime;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_title_bar)
    RelativeLayout rlTitleBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_back)
    TextView tvBack;

    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.view_order_time)
    View viewOrderTime;
    @BindView(R.id.ll_wuliu)
    LinearLayout llWuliu;
    @BindView(R.id.tv_see_wuliu)
    TextView tvSeeWuliu;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.ll_fuxun)
    LinearLayout llFuxun;
    @BindView(R.id.tv_fuxun)
    TextView tvFuxun;
    @BindView(R.id.tv_bn)
    TextView tvBn;
    /**
     * Order id from bundle key "id"; it is the body of every request here and is forwarded to the
     * evaluation and logistics screens.
     */
    private String id;
    /**
     * Taken from the launch bundle unchanged and only forwarded, to ApplyAfterOrderActivity and
     * EvaluateOrderActivity.
     */
    private ShopOrderListDto shopOrderListDto;
    /**
     * Last non-null detail response, null until the first successful load; the pay and after-sale
     * click paths and applyAfterPosition read it.
     */
    private ShopOrderDetailDto dto;
    /**
     * Backing list shared with mAdapter; it is cleared and refilled in place so the adapter keeps
     * the same reference and only needs notifyDataSetChanged.
     */
    private List<ShopOrderListDto.ShopOrderGoodsListBean> mData = new ArrayList<>();
    private ShopOrderDetailAdapter mAdapter;
    @BindView(R.id.tv_wuliu_content)
    TextView tvWuliuContent;
    @BindView(R.id.tv_wuliu_time)
    TextView tvWuliuTime;

    /**
     * Created once at field initialisation and reused by every request in this activity.
     */
    private MineApi mineApi = Http.http.createApi(MineApi.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every @BindView field and the @OnClick handler to this activity's views; the
        // fields are null before this call.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_order;
    }

    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        id = bundle.getString("id");
        // Cast from Serializable; a bundle without this key leaves the field null, and null is
        // then forwarded as is.
        shopOrderListDto = (ShopOrderListDto) bundle.getSerializable("ShopOrderListDto");
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("订单详情");

        // The adapter receives mData itself, not a copy, so every later change to mData must be
        // followed by notifyDataSetChanged.
        mAdapter = new ShopOrderDetailAdapter(this.context, mData);
        listView.setAdapter(mAdapter);

        initData();
    }

    /**
     * Loads the order detail for id and redraws the whole screen; it runs on first start, on
     * retry, after cancel or confirm succeeds, and on some EventBus codes.
     */
    private void initData() {
        IDBody IDBody = new IDBody();
        IDBody.setId(id);
        // The loading state stays until a callback runs; success switches to content even for a
        // null response, which then returns early and leaves dto and all fields as they were.
        tipLayout.showLoading();
        mineApi.getShopOrderDetail(IDBody)
                .compose(context.<ShopOrderDetailDto>applySchedulers())
                .subscribe(new RequestCallBack<ShopOrderDetailDto>() {
                    @Override
                    public void success(ShopOrderDetailDto response) {
                        tipLayout.showContent();
                        if (response == null) {
                            return;
                        }
                        dto = response;
                        tvBn.setText("订单编号：" + response.getOrderSn());
                        // The logistics record is a JSON string with escaped quotes; removing
                        // every backslash turns text like [{\"time\":...}] into [{"time":...}]
                        // before parsing. Only the first entry is shown, and a null or empty
                        // result shows the placeholder text with an empty time.
                        if(!CheckUtil.isNull(response.getLogisticsRecord())){
                            List<WuliuDto> list = JsonUtil.fromJson(
                                    response.getLogisticsRecord().replace("\\", ""),
                                    new TypeToken<List<WuliuDto>>() {}.getType());
                            if(list!=null && list.size()>0){
                                tvWuliuContent.setText(list.get(0).getContext());
                                tvWuliuTime.setText(list.get(0).getTime());
                            }else {
                                tvWuliuContent.setText("暂无物流信息");
                                tvWuliuTime.setText("");
                            }
                        }else {
                            tvWuliuContent.setText("暂无物流信息");
                            tvWuliuTime.setText("");
                        }
                        tvName.setText(response.getReceiver());
                        tvPhone.setText(response.getPhone());
                        tvAddress.setText(response.getAddress());
                        // The clinic row is shown only when the order has a clinic; the same check
                        // later decides whether the completed-order bar appears.
                        if(response.getClinics()!=null){
                            llJigou.setVisibility(View.VISIBLE);
                            tvJigou.setText(response.getClinics().getName());
                        }else {
                            llJigou.setVisibility(View.GONE);
                        }
                        mData.clear();
                        mData.addAll(response.getShopOrderGoodsList());
                        mAdapter.notifyDataSetChanged();
                        // Remark is written only when non-empty, so an empty remark leaves the
                        // view's current text.
                        if(!CheckUtil.isNull(response.getRemark())){
                            tvRemark.setText(response.getRemark());
                        }

                        tvZonge.setText("¥" + response.getTotalPrice());
                        tvCoupon.setText("¥" + response.getDiscountPrice());
                        // The freight plus zero is compared as text with "0"; only an exact "0"
                        // result shows the free-shipping label, otherwise the freight string is
                        // shown with a currency sign.
                        if(BigDecimalUtil.addString(response.getFreight(),"0").equalsIgnoreCase("0")){
                            tvPostfee.setText("免运费");
                        }else {
                            tvPostfee.setText("¥" + response.getFreight());
                        }
                        tvTotalPrice.setText("¥" + response.getTotalFee());

                        // Pay type 1 shows WeChat; every other value shows Alipay, though the line
                        // is hidden for statuses 1 and 6.
                        if (response.getPayType() == 1) {
                            tvPayWay.setText("支付方式：微信支付");
                        } else {
                            tvPayWay.setText("支付方式：支付宝支付");
                        }
                        tvLiushui.setText("支付流水号：" + response.getPaySn());
                        tvOrderTime.setText("下单时间：" + response.getCreateTime());
                        tvPayTime.setText("支付时间：" + response.getPayTime());
                        tvFahuoTime.setText("发货时间：" + response.getDeliveryTime());
                        tvFinishTime.setText("成交时间：" + response.getReceivingTime());

                        // 默认值
                        llWuliu.setVisibility(View.GONE);
                        tvPayWay.setVisibility(View.GONE);
                        tvLiushui.setVisibility(View.GONE);
                        tvOrderTime.setVisibility(View.GONE);
                        tvPayTime.setVisibility(View.GONE);
                        tvFahuoTime.setVisibility(View.GONE);
                        tvFinishTime.setVisibility(View.GONE);
                        // Defaults before the status switch: logistics and every time row hidden,
                        // the time separator visible; each case below turns on only what its
                        // status needs.
                        viewOrderTime.setVisibility(View.VISIBLE);

                        //判断是否可申请售后
                        if (dto.getStatus() == 4) {
                            // Only status 4 sets isCanAfter, which the adapter reads when drawing
                            // rows; the next notifyDataSetChanged redraws the rows with the new
                            // flag.
                            mAdapter.isCanAfter = true;
                        } else {
                            mAdapter.isCanAfter = false;
                        }
                        mAdapter.notifyDataSetChanged();

                        // All five action bars are hidden before the switch, because reloads after
                        // cancel or confirm reuse the same views and a bar from the old status
                        // would otherwise stay visible.
                        setStatus();
                        // Each later status shows more time rows, e.g. 3 shows pay method, serial,
                        // order, pay and delivery times but not the completion time; a status
                        // outside 1 to 6 leaves every action bar and time row hidden and the
                        // status text unchanged.
                        switch (response.getStatus()) {
                            case 1://待付款
                                tvStatus.setText("待付款");
                                llDaifukuan.setVisibility(View.VISIBLE);
                                tvOrderTime.setVisibility(View.VISIBLE);

                                break;
                            case 2://待发货
                                tvStatus.setText("待发货");
                                llDaifahuo.setVisibility(View.VISIBLE);

                                tvPayWay.setVisibility(View.VISIBLE);
                                tvLiushui.setVisibility(View.VISIBLE);
                                tvOrderTime.setVisibility(View.VISIBLE);
                                tvPayTime.setVisibility(View.VISIBLE);

                                break;
                            case 3://待收货
                                tvStatus.setText("待收货");
                                llWuliu.setVisibility(View.VISIBLE);
                                llDaishouhuo.setVisibility(View.VISIBLE);

                                tvPayWay.setVisibility(View.VISIBLE);
                                tvLiushui.setVisibility(View.VISIBLE);
                                tvOrderTime.setVisibility(View.VISIBLE);
                                tvPayTime.setVisibility(View.VISIBLE);
                                tvFahuoTime.setVisibility(View.VISIBLE);
                                break;
                            case 4://待评价
                                tvStatus.setText("待评价");
                                llWuliu.setVisibility(View.VISIBLE);
                                llDaipingjia.setVisibility(View.VISIBLE);

                                tvPayWay.setVisibility(View.VISIBLE);
                                tvLiushui.setVisibility(View.VISIBLE);
                                tvOrderTime.setVisibility(View.VISIBLE);
                                tvPayTime.setVisibility(View.VISIBLE);
                                tvFahuoTime.setVisibility(View.VISIBLE);
                                tvFinishTime.setVisibility(View.VISIBLE);

                                break;
                            case 5://已完成
                                tvStatus.setText("已完成");
                                llWuliu.setVisibility(View.VISIBLE);
                                // For completed orders the finish bar appears only when the order
                                // has a clinic.
                                if(response.getClinics()!=null){
                                    llFinish.setVisibility(View.VISIBLE);
                                }else {
                                    llFinish.setVisibility(View.GONE);
                                }

                                tvPayWay.setVisibility(View.VISIBLE);
                                tvLiushui.setVisibility(View.VISIBLE);
                                tvOrderTime.setVisibility(View.VISIBLE);
                                tvPayTime.setVisibility(View.VISIBLE);
                                tvFahuoTime.setVisibility(View.VISIBLE);
                                tvFinishTime.setVisibility(View.VISIBLE);

                                break;
                            case 6://已取消
                                tvStatus.setText("已取消");
                                tvOrderTime.setVisibility(View.VISIBLE);
                                // Cancelled orders show only the order time, and the separator is
                                // hidden.
                                viewOrderTime.setVisibility(View.GONE);
                                break;
                        }

                    }

                    @Override
                    public void fail(int code, String msg) {
                        // Shows the retry layout; its reload click is wired in initListener to
                        // call initData again.
                        tipLayout.showNetError();
                        ToastUtils.showToast(context, code, msg);
                    }
                });
    }

    @Override
    public void initListener() {
        // Retry after a network error simply repeats the whole detail request.
        tipLayout.setOnReloadClick(new TipLayout.OnReloadClick() {
            @Override
            public void onReload() {
                initData();
            }
        });
        // Needs mAdapter to exist already, since initActivity creates it; the adapter calls back
        // with a row index into the goods list.
        mAdapter.setCallBack(new ShopOrderDetailAdapter.CallBack() {
            @Override
            public void applyAfterSale(int position) {
                applyAfterPosition(position);
            }

            @Override
            public void afterDetail(int position) {

            }
        });
    }

    /**
     * Builds a copy of dto holding every order-level field set below but only the one goods item
     * at position, so the after-sale screen sees a single item. dto must be loaded and position
     * must be a valid index into its goods list; e.g. with three items and position 1, the copy's
     * list holds only the second item.
     */
    private void applyAfterPosition(int position){
        Bundle bundle = new Bundle();
        //构造一个ShopOrderDetailDto 只含有position那个商品
        ShopOrderDetailDto shopOrderDetailDto = new ShopOrderDetailDto();
        shopOrderDetailDto.setClinics(dto.getClinics());
        shopOrderDetailDto.setReceivingTime(dto.getReceivingTime());
        shopOrderDetailDto.setAddress(dto.getAddress());
        shopOrderDetailDto.setReceiver(dto.getReceiver());
        shopOrderDetailDto.setOrderSn(dto.getOrderSn());
        shopOrderDetailDto.setTotalPrice(dto.getTotalPrice());
        shopOrderDetailDto.setPayTime(dto.getPayTime());
        shopOrderDetailDto.setFreight(dto.getFreight());
        shopOrderDetailDto.setDiscountPrice(dto.getDiscountPrice());
        shopOrderDetailDto.setRemark(dto.getRemark());
        shopOrderDetailDto.setType(dto.getType());
        shopOrderDetailDto.setPayType(dto.getPayType());
        shopOrderDetailDto.setTotalFee(dto.getTotalFee());
        shopOrderDetailDto.setCreateTime(dto.getCreateTime());
        shopOrderDetailDto.setLogisticsRecord(dto.getLogisticsRecord());
        shopOrderDetailDto.setPhone(dto.getPhone());
        shopOrderDetailDto.setRetreatPrice(dto.getRetreatPrice());
        shopOrderDetailDto.setId(dto.getId());
        shopOrderDetailDto.setPaySn(dto.getPaySn());
        shopOrderDetailDto.setStatus(dto.getStatus());
        List<ShopOrderListDto.ShopOrderGoodsListBean> list = new ArrayList<>();
        list.add(dto.getShopOrderGoodsList().get(position));
        shopOrderDetailDto.setShopOrderGoodsList(list);
        // Both the list DTO from the launch bundle and the one-item detail copy are passed to the
        // after-sale screen.
        bundle.putSerializable("ShopOrderListDto",shopOrderListDto);
        bundle.putSerializable("ShopOrderDetailDto",shopOrderDetailDto);
        startActivity(bundle, ApplyAfterOrderActivity.class);
    }

    /**
     * Resets the five status action bars to hidden; the caller then shows the one that matches the
     * current status.
     */
    private void setStatus(){
        llDaifukuan.setVisibility(View.GONE);
        llDaifahuo.setVisibility(View.GONE);
        llDaishouhuo.setVisibility(View.GONE);
        llDaipingjia.setVisibility(View.GONE);
        llFinish.setVisibility(View.GONE);
    }

    /**
     * 订单操作：去评价、支付、提醒发货、确认收货、取消订单、查看物流、申请售后
     */
    @OnClick({R.id.ll_wuliu, R.id.tv_cancle, R.id.tv_pay, R.id.tv_cancle2, R.id.tv_hint_fahuo, R.id.tv_see_wuliu,
            R.id.tv_confirm, R.id.tv_apply_after, R.id.tv_evaluate, R.id.tv_apply_after2, R.id.ll_jigou})
    public void onViewClicked(View view) {
        // One bundle is created per click and filled only by the case that starts another screen.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_pay://去支付
                // The payment screen gets the order's total fee and server id from the loaded
                // detail, not the launch id.
                bundle.putString("totalFee", dto.getTotalFee());
                //订单ID
                bundle.putString("id", dto.getId());
                // Create time is parsed with the pattern yyyy-MM-dd HH:mm:ss into a long, so the
                // create time must arrive in exactly that format.
                bundle.putLong("createOrderTime", DateUtil.parseToDateLong(dto.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
                startActivity(bundle, PayActivity.class);
                break;

            // Both cancel buttons share one path; cancelOrder runs only if the user accepts the
            // dialog.
            case R.id.tv_cancle2:   //取消订单
            case R.id.tv_cancle:
                HintDialog hintDialog = new HintDialog(context, "是否取消订单？");
                hintDialog.show();
                hintDialog.setListener(new HintDialog.CallBack() {
                    @Override
                    public void onCallBack() {
                        cancelOrder();
                    }
                });
                break;

            case R.id.tv_hint_fahuo: //提醒发货
                // Same confirm-then-call pattern as cancel; remindDeliver runs only from the
                // dialog callback.
                HintDialog hintFahuoDialog = new HintDialog(context, "是否提醒发货？");
                hintFahuoDialog.show();
                hintFahuoDialog.setListener(new HintDialog.CallBack() {
                    @Override
                    public void onCallBack() {
                        remindDeliver();
                    }
                });
                break;

            case R.id.tv_confirm:
                // Confirm receipt also waits for the dialog; on success confirmReceived reloads
                // the detail.
                HintDialog hintConfirmDialog = new HintDialog(context, "是否确认收货？");
                hintConfirmDialog.show();
                hintConfirmDialog.setListener(new HintDialog.CallBack() {
                    @Override
                    public void onCallBack() {
                        confirmReceived();
                    }
                });
                break;

            case R.id.tv_evaluate:
                // Evaluation uses the id from the launch bundle and forwards the list DTO
                // unchanged.
                bundle.putString("orderId", id);
                bundle.putSerializable("ShopOrderListDto",shopOrderListDto);
                startActivity(bundle, EvaluateOrderActivity.class);
                break;

            case R.id.ll_wuliu:
            case R.id.tv_see_wuliu:
                // The whole logistics row and its button both open the logistics screen with the
                // same order id.
                bundle.putString("id",id);
                startActivity(bundle,SeeWuliuActivity.class);
                break;

            case R.id.tv_apply_after2:
            case R.id.tv_apply_after:
                //查找第一个可申请售后的商品
                int j = -1;
                // Scans items in list order and stops at the first one not already in after-sale
                // whose goods allow after-sale; e.g. flags [in after-sale, allowed] then [not in
                // after-sale, allowed] give j = 1. If none match, j stays -1, a message is shown
                // and nothing starts.
                for (int i = 0; i < dto.getShopOrderGoodsList().size(); i++) {
                    if (!dto.getShopOrderGoodsList().get(i).isAfterSale()
                            && dto.getShopOrderGoodsList().get(i).getGoodsSku().getGoods().isCanAfterSale()) {
                        j = i;
                        break;
                    }
                }
                if (j == -1) {
                    showMessage("当前无可申请售后的商品");
                    return;
                }
                applyAfterPosition(j);
                break;
        }
    }

    //取消订单
    private void cancelOrder() {
        // Sends the order id to the cancel endpoint behind a loading dialog; the dialog is
        // dismissed on both success and failure.
        OrderIdBody body = new OrderIdBody();
        body.setOrderId(id);
        showLoadingDialog();
        mineApi.cancelOrder(body)
                .compose(context.<EmptyDto>applySchedulers())
                .subscribe(new RequestCallBack<EmptyDto>() {
                    @Override
                    public void success(EmptyDto response) {
                        dismissLoadingDialog();
                        showMessage("取消订单成功");
                        // Reloads so the screen shows the server's new status, then posts event
                        // code 17 for other subscribers.
                        initData();
                        EventBus.getDefault().post(new EventCenter(17));
                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(context, code, msg);
                    }
                });
    }

    //确认收货
    private void confirmReceived() {
        // Confirms receipt for this order id; like cancel, it dismisses the loading dialog on both
        // outcomes.
        IDBody IDBody = new IDBody();
        IDBody.setId(id);
        showLoadingDialog();
        mineApi.confirmReceived(IDBody)
                .compose(context.<EmptyDto>applySchedulers())
                .subscribe(new RequestCallBack<EmptyDto>() {
                    @Override
                    public void success(EmptyDto response) {
                        dismissLoadingDialog();
                        showMessage("确认收货成功");
                        // Reloads the detail, then posts event code 1117 for other subscribers.
                        initData();
                        EventBus.getDefault().post(new EventCenter(1117));
                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(context, code, msg);
                    }
                });
    }

    //提醒发货
    private void remindDeliver() {
        // Sends the remind-delivery request; unlike cancel and confirm, success only shows a
        // message and neither reloads nor posts an event.
        IDBody IDBody = new IDBody();
        IDBody.setId(id);
        showLoadingDialog();
        mineApi.remindDeliver(IDBody)
                .compose(context.<EmptyDto>applySchedulers())
                .subscribe(new RequestCallBack<EmptyDto>() {
                    @Override
                    public void success(EmptyDto response) {
                        dismissLoadingDialog();
                        showMessage("提醒发货成功");
                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(context, code, msg);
                    }
                });
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        switch (eventCenter.getEventCode()) {
            case 18:
            case 19:
            case 4555:
                initData();
                break;
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Opts this activity in to EventBus binding, which onEventComing relies on for its reload
        // codes.
        return true;
    }
}
