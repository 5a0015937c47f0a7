package com.zijing.sharesdk.pay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Brings WeChat's result of a payment to the paying screen: registered by it for ACTION, it hands
 * the result code to the screen's WeiXinPayCallBack.
 */
public class WeiXinPayReceiver extends BroadcastReceiver {

    public static final String ACTION = "WEI_XI_PAY_CALLBACK";
    /**
     * WeChat's errCode of a request that did not reach WeChat.
     */
    public static final int ERR_SENT_FAILED = -3;

    private WeiXinPayCallBack weiXinPayCallBack;

    public void setWeiXinPayCallBack(WeiXinPayCallBack weiXinPayCallBack) {
        this.weiXinPayCallBack = weiXinPayCallBack;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (weiXinPayCallBack != null) {
            weiXinPayCallBack.onWXPay(intent.getStringExtra("respCode"));
        }
    }

    /**
     * The WeChat result entry: broadcasts a payment's errCode to the registered receivers.
     */
    public static void sendResult(Context context, int errCode) {
        context.sendBroadcast(new Intent(ACTION).putExtra("respCode", String.valueOf(errCode)));
    }
}
