/*
 * The two ways to pay: WeChat Pay and Alipay.
 */
package com.zijing.sharesdk.pay;

public enum PayType {
    WXPAY, ALIPAY
}
