/*
 * Pays an existing order with Alipay or WeChat and shows a 30-minute countdown from the order's
 * creation time. The order id, amount and creation time arrive in the bundle. initActivity
 * registers a WeiXinPayReceiver for the "WEI_XI_PAY_CALLBACK" broadcast, creates PayUtils with
 * this activity as its callback and starts a one-second countdown timer. The pay button sends
 * payOrder with the chosen payType and hands the returned Alipay or WeChat data to PayUtils.
 * Results come back through the PayCallBack methods; WeChat results first reach onWXPay from the
 * receiver and are wrapped in a PayCallBackEvent.
 */
package com.fenteto.qihuang.ui.zhibo;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.ZhiboApi;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseActivity;
import com.library.body.PayOrderBody;
import com.library.constant.EventCenter;
import com.library.dto.PayOrderDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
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

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;

/**
 * 支付
 */
public class CourseYiPayActivity extends BaseActivity implements PayCallBack, WeiXinPayCallBack {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_apilay)
    ImageView ivApilay;
    @BindView(R.id.ll_apilay)
    LinearLayout llApilay;
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R.id.ll_wechat)
    LinearLayout llWechat;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * Order id and amount from the bundle; totalFee is shown as given, without formatting.
     */
    private String id,totalFee;
    /**
     * Order creation time in epoch milliseconds, compared with System.currentTimeMillis; the
     * countdown ends 1800000 ms (30 minutes) after it.
     */
    private long createOrderTime;
    /**
     * 2 selects Alipay and 1 selects WeChat, matching the two option rows; Alipay is the starting
     * choice.
     */
    private int payType = 2;
    private IWXAPI api;
    private PayUtils payUtils;
    /**
     * Registered in initActivity and unregistered in onDestroy, so those two calls must stay
     * paired.
     */
    private WeiXinPayReceiver receiver;
    private ZhiboApi zhiboApi = Http.http.createApi(ZhiboApi.class);

    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        id = bundle.getString("id");
        totalFee = bundle.getString("totalFee");
        createOrderTime = bundle.getLong("createOrderTime");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    public void initActivity(Bundle bundle) {
        setTitleBar("支付");
        /**
         * 微信支付
         */
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        receiver = new WeiXinPayReceiver();
        receiver.setWeiXinPayCallBack(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("WEI_XI_PAY_CALLBACK");
        // Registered as not exported, so other apps cannot send broadcasts to this receiver.
        ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

        payUtils = new PayUtils(this, this);

        tvPrice.setText(totalFee);
        // Seconds left until the deadline: an order made 750 s ago leaves 1050 s, which splits
        // into 1050/60 = 17 minutes and 1050%60 = 30 seconds and shows as 17:30.
        long remainTime = (createOrderTime + 1800000 - System.currentTimeMillis()) / 1000;
        int minutes = (int) (remainTime / 60);
        int seconds = (int) (remainTime % 60);
        // At or past the deadline the display stays at 00:00 instead of showing negative values.
        if (remainTime <= 0) {
            tvTime.setText("支付剩余时间：" + "00:00");
        } else {
            tvTime.setText("支付剩余时间：" + remainTime(minutes) + ":" + remainTime(seconds));
        }

        // Each tick recomputes from the clock rather than counting down, so late ticks do not make
        // the display drift.
        Observable.interval(1, TimeUnit.SECONDS).compose(context.<Long>applySchedulers()).subscribe(new Subscriber<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long aLong) {
                if (isUnsubscribed()) return;
                long remainTime = (createOrderTime + 1800000 - System.currentTimeMillis()) / 1000;
                int minutes = (int) (remainTime / 60);
                int seconds = (int) (remainTime % 60);
                if (remainTime <= 0) {
                    tvTime.setText("支付剩余时间：" + "00:00");
                } else {
                    tvTime.setText("支付剩余时间：" + remainTime(minutes) + ":" + remainTime(seconds));
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initListener() {
    }

    @OnClick({R.id.btn_pay, R.id.ll_apilay, R.id.ll_wechat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pay:
                PayOrderBody body = new PayOrderBody();
                body.setOrderId(id);
                // payType is read when the button is clicked, so the option chosen last is the one
                // sent.
                body.setPayType(payType);
                showLoadingDialog();
                zhiboApi.payOrder(body)
                        .compose(context.<PayOrderDto>applySchedulers())
                        .subscribe(new RequestCallBack<PayOrderDto>() {
                            @Override
                            public void success(PayOrderDto result) {
                                dismissLoadingDialog();
                                if (payType == 2) {
                                    PayDto payDto = new PayDto();
                                    // For Alipay only the order string from getAliPayInfo is
                                    // passed on to PayUtils.
                                    payDto.setTocodeurl(result.getAliPayInfo());
                                    payUtils.payByAliPay(payDto);
                                } else {
                                    // WeChat fields are copied one by one from getWechatPayInfo,
                                    // and packageX is always the fixed value "Sign=WXPay".
                                    PayWeixin payWeixin = new PayWeixin();
                                    payWeixin.appid = result.getWechatPayInfo().getAppid();
                                    payWeixin.prepay_id = result.getWechatPayInfo().getPrepayid();
                                    payWeixin.mch_id = result.getWechatPayInfo().getPartnerid();
                                    payWeixin.nonce_str = result.getWechatPayInfo().getNoncestr();
                                    payWeixin.timeStamp = result.getWechatPayInfo().getTimestamp();
                                    payWeixin.packageX = "Sign=WXPay";
                                    payWeixin.sign = result.getWechatPayInfo().getPaySign();
                                    payUtils.payByWXPay(payWeixin);
                                }
                            }

                            @Override
                            public void fail(int code, String message) {
                                dismissLoadingDialog();
                                ToastUtils.showToast(context, code, message);
                            }
                        });
                break;
            case R.id.ll_apilay:
                payType = 2;
                ivApilay.setImageResource(R.mipmap.ic_choose_s);
                ivWechat.setImageResource(R.mipmap.ic_choose_n);
                break;
            case R.id.ll_wechat:
                payType = 1;
                ivApilay.setImageResource(R.mipmap.ic_choose_n);
                ivWechat.setImageResource(R.mipmap.ic_choose_s);
                break;
            default:
                break;
        }
    }

    /**
     * Pads to two digits: 5 becomes "05" and 17 stays "17"; it only receives non-negative values
     * because callers check remainTime first.
     */
    private String remainTime(int time) {
        if (time < 10) {
            return "0" + time;
        } else {
            return "" + time;
        }
    }

    @Override
    public void onPaySuccess(PayType payType) {
        showMessage(getString(R.string.pay_success));
        // Posts an EventCenter with code 44 on the default EventBus before closing with
        // finishResult.
        EventBus.getDefault().post(new EventCenter(44));
        finishResult();
    }

    @Override
    public void onPayFail(PayType payType) {
        showMessage(getString(R.string.pay_fail));
    }

    @Override
    public void onPayCancel(PayType payType) {
        showMessage("支付取消");
    }

    @Override
    public void onWXPay(String respCode) {
        // Wraps the WeChat response code as a WXPAY event, and payAction is given this activity as
        // its PayCallBack.
        PayCallBackEvent event = new PayCallBackEvent(PayType.WXPAY, respCode);
        event.payAction(this);
    }

    @Override
    protected void onDestroy() {
        // Removes the receiver that initActivity registered, before the base class teardown.
        unregisterReceiver(receiver);
        super.onDestroy();
    }
}
