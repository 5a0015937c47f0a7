package com.zijing.sharesdk.pay;

/**
 * An Alipay payment: tocodeurl is the signed order string the server made, as Alipay's PayTask
 * takes it.
 */
public class PayDto {

    private String tocodeurl;

    public String getTocodeurl() {
        return tocodeurl;
    }

    public void setTocodeurl(String tocodeurl) {
        this.tocodeurl = tocodeurl;
    }
}
