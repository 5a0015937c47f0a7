package com.zijing.sharesdk.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * Pays a server-made order with Alipay or WeChat. Alipay's result comes back to the PayCallBack
 * on the main thread; WeChat's comes to the screen's WeiXinPayReceiver, and when WeChat does not
 * take the request, that is reported there at once as a failure.
 */
public class PayUtils {

    private final Activity activity;
    private final PayCallBack callBack;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public PayUtils(Activity activity, PayCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;
    }

    public void payByAliPay(final PayDto payDto) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the payment ends.
                final Map<String, String> result = new PayTask(activity).payV2(payDto.getTocodeurl(), true);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        new PayCallBackEvent(PayType.ALIPAY, result.get("resultStatus")).payAction(callBack);
                    }
                });
            }
        }).start();
    }

    public void payByWXPay(PayWeixin payWeixin) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, payWeixin.appid);
        api.registerApp(payWeixin.appid);
        PayReq req = new PayReq();
        req.appId = payWeixin.appid;
        req.partnerId = payWeixin.mch_id;
        req.prepayId = payWeixin.prepay_id;
        req.nonceStr = payWeixin.nonce_str;
        req.timeStamp = payWeixin.timeStamp;
        req.packageValue = payWeixin.packageX;
        req.sign = payWeixin.sign;
        if (!api.sendReq(req)) {
            WeiXinPayReceiver.sendResult(activity, WeiXinPayReceiver.ERR_SENT_FAILED);
        }
    }
}
