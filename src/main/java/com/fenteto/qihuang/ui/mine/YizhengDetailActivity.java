/*
 * Shows the details of one consultation reply, fetched by the id passed in the starting bundle. It
 * also lets the user mark the consultation complete and tip the replying doctor through Alipay or
 * WeChat payment. onGetBundle reads the id and the image flag, and initActivity sets up the WeChat
 * receiver, the pay helper and three list adapters before calling initData. initData fills the
 * views and stores the response in dto, which createOrder needs, so tipping does nothing until a
 * load has succeeded. Payment outcomes arrive through the PayCallBack methods, and WeChat results
 * first come in through the registered broadcast receiver and onWXPay.
 */
package com.fenteto.qihuang.ui.mine;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.dialog.DashangDialog;
import com.fenteto.qihuang.dialog.HintDialog;
import com.fenteto.qihuang.ui.home.adapter.YaopinAdapter;
import com.fenteto.qihuang.ui.mine.adapter.YizhengDetailAdapter2;
import com.fenteto.qihuang.ui.mine.adapter.YizhengDetailYaodanAdapter;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseActivity;
import com.library.body.DashangBody;
import com.library.body.IDBody;
import com.library.dto.CreateOrderDto;
import com.library.dto.DetailByAppUserDto;
import com.library.dto.EmptyDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.utils2.GlideUtil;
import com.library.utils2.ListUtil;
import com.library.widget.CircleImageView;
import com.library.widget.NListView;
import com.library.widget.TipLayout;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zijing.sharesdk.pay.PayCallBack;
import com.zijing.sharesdk.pay.PayCallBackEvent;
import com.zijing.sharesdk.pay.PayDto;
import com.zijing.sharesdk.pay.PayType;
import com.zijing.sharesdk.pay.PayUtils;
import com.zijing.sharesdk.pay.PayWeixin;
import com.zijing.sharesdk.pay.WeiXinPayCallBack;
import com.zijing.sharesdk.pay.WeiXinPayReceiver;

import java.util.ArrayList;
import java.util.List;

public class YizhengDetailActivity extends BaseActivity implements PayCallBack, WeiXinPayCallBack {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.listView)
    NListView listView;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.btn_dashang)
    Button btnDashang;
    @BindView(R.id.tv_reply)
    TextView tvReply;
    @BindView(R.id.ll_yizheng)
    LinearLayout llYizheng;
    @BindView(R.id.tv_yaofang)
    TextView tvYaofang;
    @BindView(R.id.tv_fangfa)
    TextView tvFangfa;
    @BindView(R.id.tv_yizhu)
    TextView tvYizhu;
    @BindView(R.id.list_goods)
    NListView listGoods;
    @BindView(R.id.ll_contact)
    LinearLayout llContact;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;
    @BindView(R.id.list_image)
    NListView listImage;
    @BindView(R.id.rl_title_bar)
    RelativeLayout rlTitleBar;
    @BindView(R.id.ll_fangdan)
    LinearLayout llFangdan;

    /**
     * Consultation id from the starting bundle; it is sent both when fetching the details and when
     * finishing the consultation.
     */
    private String id;
    private YizhengDetailAdapter2 imageAdapter;
    private YizhengDetailYaodanAdapter yaodanAdapter;
    /**
     * These three lists are owned here and shared with their adapters, so they are cleared and
     * refilled in place and then the adapter is notified, never replaced.
     */
    private List<String> imageData = new ArrayList<>();
    private List<DetailByAppUserDto.GoodsListBean> yaodanData = new ArrayList<>();
    private List<DetailByAppUserDto.GoodsBean> yaopinData = new ArrayList<>();
    private YaopinAdapter yaopinAdapter;
    private MineApi mineApi = Http.http.createApi(MineApi.class);
    private IWXAPI api;
    /**
     * Registered in initActivity and unregistered in onDestroy; the two calls must stay paired.
     */
    private WeiXinPayReceiver receiver;
    private PayUtils payUtils;
    /**
     * Shows the images and the plan unless a starter puts "isShowImage" false.
     */
    private boolean isShowImage = true;
    /**
     * Last non-null detail response; it stays null until initData succeeds, and createOrder reads
     * the doctor id from it.
     */
    private DetailByAppUserDto dto;

    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        id = bundle.getString("id");
        // A missing key keeps the default of true.
        isShowImage = bundle.getBoolean("isShowImage", true);
    }

    @Override
    public void initActivity(Bundle bundle) {
        setTitleBar("公益行答复详情");
        tvRight.setText("完成");

        //微信支付
        api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER");
        // The receiver listens for the WEI_XI_PAY_CALLBACK broadcast action and hands its result
        // string to onWXPay on this activity.
        receiver = new WeiXinPayReceiver();
        receiver.setWeiXinPayCallBack(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("WEI_XI_PAY_CALLBACK");
        registerReceiver(receiver, filter);
        // Both arguments are this activity, which implements PayCallBack, so the pay helper can
        // report outcomes to onPaySuccess, onPayFail and onPayCancel.
        payUtils = new PayUtils(this, this);

        // Adapters are attached before initData runs, so the later notifyDataSetChanged calls
        // refresh lists that are already on screen.
        imageAdapter = new YizhengDetailAdapter2(context, imageData);
        listImage.setAdapter(imageAdapter);
        yaodanAdapter = new YizhengDetailYaodanAdapter(context, yaodanData);
        listView.setAdapter(yaodanAdapter);
        yaopinAdapter = new YaopinAdapter(context, yaopinData);
        listGoods.setAdapter(yaopinAdapter);

        initData();
    }

    private void initData() {
        IDBody body = new IDBody();
        body.setId(id);
        // The loading state is replaced by content on success or by the network error view on
        // failure.
        tipLayout.showLoading();
        mineApi.getDetailByAppUser(body)
                .compose(context.<DetailByAppUserDto>applySchedulers())
                .subscribe(new RequestCallBack<DetailByAppUserDto>() {
                    @Override
                    public void success(DetailByAppUserDto dto1) {
                        // Content is shown even when the body is null; in that case every view
                        // keeps its previous value and dto is not updated.
                        tipLayout.showContent();
                        if (dto1 != null){
                            dto = dto1;
                            tvTime.setText(dto1.getApplyTime()+" 提问");
                            tvDesc.setText(dto1.getDescription());
                            // When the flag is false, the image section is hidden and imageData is
                            // left untouched.
                            if (isShowImage){
                                llFangdan.setVisibility(View.VISIBLE);
                                imageData.clear();
                                // ListUtil.stringToList turns the single image field of the
                                // response into the entries of the image list.
                                imageData.addAll(ListUtil.stringToList(dto1.getImage()));
                                imageAdapter.notifyDataSetChanged();
                            }else {
                                llFangdan.setVisibility(View.GONE);
                            }

                            GlideUtil.loadPicture(dto1.getDoctor().getAvatar(), ivHead);
                            tvName.setText(dto1.getDoctor().getName());
                            tvReply.setText("答复："+dto1.getDoctorReply());
                            tvYaofang.setText("健康方案："+dto1.getPrescription());
                            tvFangfa.setText("使用方法："+dto1.getDirections());
                            tvYizhu.setText("专家意见："+dto1.getMedicalAdvice());
                            //1待回复,2已回复,3已完成
                            switch (dto1.getStatus()){
                                // Only status 2 makes the finish text visible; any status outside
                                // 1 to 3 leaves both the label and the finish text as they were.
                                case 1:
                                    tvStatus.setText("待回复");
                                    tvRight.setVisibility(View.GONE);
                                    break;
                                case 2:
                                    tvStatus.setText("已回复");
                                    tvRight.setVisibility(View.VISIBLE);
                                    break;
                                case 3:
                                    tvStatus.setText("已完成");
                                    tvRight.setVisibility(View.GONE);
                                    break;
                            }
                            // Clearing before adding means a reload replaces the rows instead of
                            // appending duplicates.
                            yaodanData.clear();
                            yaodanData.addAll(dto1.getGoodsList());
                            yaodanAdapter.notifyDataSetChanged();

                            yaopinData.clear();
                            // The single goods object is wrapped into a one-entry list so the list
                            // adapter can show it.
                            yaopinData.add(dto1.getGoods());
                            yaopinAdapter.notifyDataSetChanged();
                        }
                    }
                    @Override
                    public void fail(int ret, String msg) {
                        // The error view's reload click, set in initListener, calls initData
                        // again.
                        tipLayout.showNetError();
                        ToastUtils.showToast(context, ret, msg);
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * One handler serves all three views; the binding class routes their clicks here.
     */
    @OnClick({R.id.btn_dashang, R.id.ll_contact, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                // Finishing needs confirmation; only the dialog's callback calls
                // finishFreeConsultation.
                HintDialog dialog3 = new HintDialog(context, "是否确认完成？");
                dialog3.show();
                dialog3.setListener(new HintDialog.CallBack() {
                    @Override
                    public void onCallBack() {
                        finishFreeConsultation();
                    }
                });

                break;
            case R.id.ll_contact:
                startActivity(null, KefuActivity.class);

                break;
            case R.id.btn_dashang:
                // The dialog reports an amount string and a pay type int, and both go unchanged to
                // createOrder, where 2 selects Alipay.
                DashangDialog dialog = new DashangDialog(context);
                dialog.show();
                dialog.setListener(new DashangDialog.CallBack() {
                    @Override
                    public void onCallBack(String amount, int payType) {
                        createOrder(amount,payType);
                    }
                });
                break;
        }
    }
    private void createOrder(final String amount, final int payType) {
        // Without a loaded detail there is no doctor id, so the tip request is skipped silently.
        if (dto == null) {
            return;
        }
        DashangBody body = new DashangBody();
        body.setAmount(amount);
        body.setDoctorId(dto.getDoctor().getId());
        body.setPayType(payType);
        // The order type is fixed at 3 for every tip made from this screen.
        body.setType(3);
        showLoadingDialog();
        mineApi.createOrder(body)
                .compose(context.<CreateOrderDto>applySchedulers())
                .subscribe(new RequestCallBack<CreateOrderDto>() {
                    @Override
                    public void success(CreateOrderDto dto) {
                        dismissLoadingDialog();
                        // Pay type 2 sends the Alipay info as the code URL; any other value, for
                        // example 1, takes the WeChat branch.
                        if (payType == 2){
                            PayDto payDto = new PayDto();
                            payDto.setTocodeurl(dto.getAliPayInfo());
                            payUtils.payByAliPay(payDto);
                        }else {
                            // The WeChat request copies fields from wechatPayInfo (partnerid
                            // becomes mch_id, paySign becomes sign) and fixes the package to
                            // "Sign=WXPay".
                            PayWeixin weixin = new PayWeixin();
                            weixin.appid = dto.getWechatPayInfo().getAppid();
                            weixin.prepay_id = dto.getWechatPayInfo().getPrepayid();
                            weixin.mch_id = dto.getWechatPayInfo().getPartnerid();
                            weixin.nonce_str = dto.getWechatPayInfo().getNoncestr();
                            weixin.timeStamp = dto.getWechatPayInfo().getTimestamp();
                            weixin.packageX = "Sign=WXPay";
                            weixin.sign = dto.getWechatPayInfo().getPaySign();
                            payUtils.payByWXPay(weixin);
                        }
                    }
                    @Override
                    public void fail(int ret, String msg) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(context, ret, msg);
                    }
                });
    }
    private void finishFreeConsultation() {
        IDBody body = new IDBody();
        body.setId(id);
        showLoadingDialog();
        mineApi.finishFreeConsultation(body)
                .compose(context.<EmptyDto>applySchedulers())
                .subscribe(new RequestCallBack<EmptyDto>() {
                    @Override
                    public void success(EmptyDto dto) {
                        dismissLoadingDialog();
                        showMessage("提交成功");
                        // On success the status label and finish text are set the same way as
                        // status 3 in initData, without reloading the details.
                        tvStatus.setText("已完成");
                        tvRight.setVisibility(View.GONE);
                    }
                    @Override
                    public void fail(int ret, String msg) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(context, ret, msg);
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yizheng_detail;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This undoes the registerReceiver call in initActivity; leaving it out would keep the
        // receiver registered after the activity is gone.
        unregisterReceiver(receiver);
    }

    @Override
    public void onPaySuccess(PayType payType) {
        showMessage("支付成功");
    }

    @Override
    public void onPayFail(PayType payType) {
        showMessage(getString(R.string.pay_fail));
    }

    @Override
    public void onPayCancel(PayType payType) {
        showMessage("支付取消");
    }
    /**
     * The receiver calls this with the WeChat result string; it is wrapped in a PayCallBackEvent
     * tagged WXPAY, and payAction is given this activity as the PayCallBack.
     */
    @Override
    public void onWXPay(String ret) {
        (new PayCallBackEvent(PayType.WXPAY, ret)).payAction(this);
    }
}
