package com.zijing.sharesdk.pay;

/**
 * Gets WeChat's result code of a payment (WeiXinPayReceiver), for PayCallBackEvent to read.
 */
public interface WeiXinPayCallBack {
    void onWXPay(String respCode);
}
