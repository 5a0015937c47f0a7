package com.zijing.sharesdk.pay;

/**
 * A payment's result code, read for a PayCallBack: WeChat's errCode (0 paid, -2 cancelled) or
 * Alipay's resultStatus ("9000" paid, "6001" cancelled); any other code is a failure.
 */
public class PayCallBackEvent {

    private final PayType payType;
    private final String code;

    public PayCallBackEvent(PayType payType, String code) {
        this.payType = payType;
        this.code = code;
    }

    public void payAction(PayCallBack callBack) {
        String success = payType == PayType.WXPAY ? "0" : "9000";
        String cancel = payType == PayType.WXPAY ? "-2" : "6001";
        if (success.equals(code)) {
            callBack.onPaySuccess(payType);
        } else if (cancel.equals(code)) {
            callBack.onPayCancel(payType);
        } else {
            callBack.onPayFail(payType);
        }
    }
}
