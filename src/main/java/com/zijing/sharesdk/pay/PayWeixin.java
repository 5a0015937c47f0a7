package com.zijing.sharesdk.pay;

/**
 * A WeChat payment as the server's prepay order gives it; packageX is WeChat's "package" value.
 */
public class PayWeixin {
    public String appid;
    public String prepay_id;
    public String mch_id;
    public String nonce_str;
    public String timeStamp;
    public String packageX;
    public String sign;
}
