/*
 * Shows the order total and a countdown that is refreshed once a second, and lets the user choose
 * Alipay or WeChat. It asks the server through payOrder for that channel's payment data and hands
 * it to PayUtils to start the payment. The outcome comes back through the PayCallBack methods;
 * WeChat's result first arrives as a local broadcast, which the registered receiver passes to
 * onWXPay. initActivity starts the receiver and the timer, and onDestroy stops both. Subclasses
 * reuse the whole flow by overriding payOrder and paidEvent.
 */
package com.fenteto.qihuang.ui.zhongyi;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MallApi;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseActivity;
import com.library.body.PayOrderBody;
import com.library.constant.EventCenter;
import com.library.dto.PayOrderDto;
import com.library.http.Http;
import com.library.http.JsonResult;
import com.library.http.RequestCallBack;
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
import rx.Subscription;

/**
 * 支付: pays a shop order (goods, or a prescription order) made by shopOrder/createOrder.
 * Extras: "id" (the order), "totalFee" (shown as given), "createOrderTime" (ms; the order may be
 * paid for 30 minutes from it). Paid: EventCenter 18, on which the order list and detail reload.
 */
public class PayActivity extends BaseActivity implements PayCallBack, WeiXinPayCallBack {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_price)
    TextView tvPrice;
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

    private String id, totalFee;
    /**
     * Milliseconds since the epoch; it is 0 when the extra is absent, which makes the countdown
     * show 00:00 at once.
     */
    private long createOrderTime;
    /**
     * 2 pays with Alipay, 1 with WeChat.
     */
    private int payType = 2;
    /**
     * Created in initActivity with this activity for both arguments, and used by the pay button's
     * success branch.
     */
    private PayUtils payUtils;
    /**
     * Registered in initActivity and unregistered in onDestroy.
     */
    private WeiXinPayReceiver receiver;
    /**
     * The one-second ticker, kept so onDestroy can stop it.
     */
    private Subscription countDown;
    private MallApi mallApi = Http.http.createApi(MallApi.class);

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
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("支付");
        // WeChat reports its result by the "WEI_XI_PAY_CALLBACK" broadcast, handed on to onWXPay.
        receiver = new WeiXinPayReceiver();
        receiver.setWeiXinPayCallBack(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("WEI_XI_PAY_CALLBACK");
        // RECEIVER_NOT_EXPORTED limits the receiver to broadcasts sent from inside this app.
        ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

        payUtils = new PayUtils(this, this);

        tvPrice.setText(totalFee);
        // Drawn once now because interval waits a full second before its first tick, so the time
        // appears before that tick.
        showRemainTime();
        // The ticker keeps running past 00:00, and showRemainTime keeps printing 00:00 until
        // onDestroy unsubscribes.
        countDown = Observable.interval(1, TimeUnit.SECONDS).compose(context.<Long>applySchedulers()).subscribe(new Subscriber<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long aLong) {
                showRemainTime();
            }
        });
    }

    /**
     * "支付剩余时间：mm:ss" until createOrderTime + 30 minutes, "00:00" once past it.
     */
    private void showRemainTime() {
        // Example: 125,500 ms left gives 125 s after integer division, so minutes are 125 / 60 = 2
        // and seconds are 125 % 60 = 5, shown as 02:05. 1800000 ms is the 30-minute window.
        long remainTime = (createOrderTime + 1800000 - System.currentTimeMillis()) / 1000;
        // Less than a second left also rounds down to 0 and shows 00:00.
        if (remainTime <= 0) {
            tvTime.setText("支付剩余时间：" + "00:00");
        } else {
            tvTime.setText("支付剩余时间：" + remainTime((int) (remainTime / 60)) + ":" + remainTime((int) (remainTime % 60)));
        }
    }

    private String remainTime(int time) {
        // Pads to two digits: 5 becomes 05, and 12 stays 12.
        return time < 10 ? "0" + time : "" + time;
    }

    @Override
    public void initListener() {
    }

    @OnClick({R.id.btn_pay, R.id.ll_apilay, R.id.ll_wechat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Only the order id and the selected channel are sent; the amount is not sent from
            // here.
            case R.id.btn_pay:
                PayOrderBody body = new PayOrderBody();
                body.setOrderId(id);
                body.setPayType(payType);
                // The dialog stays up until the server answers, and then success or fail dismisses
                // it.
                showLoadingDialog();
                payOrder(body)
                        .compose(context.<PayOrderDto>applySchedulers())
                        .subscribe(new RequestCallBack<PayOrderDto>() {
                            @Override
                            public void success(PayOrderDto result) {
                                dismissLoadingDialog();
                                if (payType == 2) {
                                    PayDto payDto = new PayDto();
                                    // For Alipay, the server's aliPayInfo string is passed through
                                    // setTocodeurl to PayUtils unchanged.
                                    payDto.setTocodeurl(result.getAliPayInfo());
                                    payUtils.payByAliPay(payDto);
                                } else {
                                    // WeChat needs the signed fields from wechatPayInfo copied one
                                    // by one; partnerid goes into mch_id.
                                    PayWeixin payWeixin = new PayWeixin();
                                    payWeixin.appid = result.getWechatPayInfo().getAppid();
                                    payWeixin.prepay_id = result.getWechatPayInfo().getPrepayid();
                                    payWeixin.mch_id = result.getWechatPayInfo().getPartnerid();
                                    payWeixin.nonce_str = result.getWechatPayInfo().getNoncestr();
                                    payWeixin.timeStamp = result.getWechatPayInfo().getTimestamp();
                                    // The package value is the fixed string WeChat's SDK expects
                                    // for app payments, not a server field.
                                    payWeixin.packageX = "Sign=WXPay";
                                    payWeixin.sign = result.getWechatPayInfo().getPaySign();
                                    payUtils.payByWXPay(payWeixin);
                                }
                            }

                            @Override
                            public void fail(int code, String message) {
                                dismissLoadingDialog();
                                // On failure the user stays here and can tap pay again.
                                ToastUtils.showToast(context, code, message);
                            }
                        });
                break;
            case R.id.ll_apilay:
                // Choosing a row only changes payType and the two tick icons; nothing is sent
                // until pay is tapped.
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

    /** The order's pay call: a shop order's here; the subclasses pay theirs (lecture, consultation, course orders). */
    protected Observable<JsonResult<PayOrderDto>> payOrder(PayOrderBody body) {
        return mallApi.payOrder(body);
    }

    /** The event posted once paid, on which the order's own screens reload. */
    protected int paidEvent() {
        return 18;
    }

    @Override
    public void onPaySuccess(PayType payType) {
        showMessage(getString(R.string.pay_success));
        // Posted before finishing, so screens listening for paidEvent reload while this one
        // closes.
        EventBus.getDefault().post(new EventCenter(paidEvent()));
        finishResult();
    }

    @Override
    public void onPayFail(PayType payType) {
        // Failure and cancel only show a message, and the screen stays open for another try.
        showMessage(getString(R.string.pay_fail));
    }

    @Override
    public void onPayCancel(PayType payType) {
        showMessage("支付取消");
    }

    @Override
    public void onWXPay(String respCode) {
        // Turns the raw WeChat response code into a PayCallBackEvent for the WXPAY channel, with
        // this activity as the callback it acts on.
        new PayCallBackEvent(PayType.WXPAY, respCode).payAction(this);
    }

    @Override
    protected void onDestroy() {
        // Stops the ticker so it no longer writes to tvTime after the activity is gone.
        countDown.unsubscribe();
        // Pairs with the registration in initActivity.
        unregisterReceiver(receiver);
        super.onDestroy();
    }
}
