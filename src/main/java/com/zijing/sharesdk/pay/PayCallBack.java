package com.zijing.sharesdk.pay;

/**
 * The outcome of a payment by either way.
 */
public interface PayCallBack {
    void onPaySuccess(PayType payType);

    void onPayFail(PayType payType);

    void onPayCancel(PayType payType);
}
