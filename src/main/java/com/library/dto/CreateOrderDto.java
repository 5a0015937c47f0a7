/*
 * Holds payment data for an order: an Alipay info string, and a set of WeChat Pay fields (app id,
 * prepay id, partner id, nonce, timestamp, signature).
 */
package com.library.dto;

public class CreateOrderDto {

    /**
     * aliPayInfo is one opaque string; either it or wechatPayInfo may be null, and nothing here
     * requires both.
     */
    private String aliPayInfo;
    private WechatPayInfoBean wechatPayInfo;

    public String getAliPayInfo() {
        return aliPayInfo;
    }

    public WechatPayInfoBean getWechatPayInfo() {
        return wechatPayInfo;
    }

    public static class WechatPayInfoBean {

        /**
         * Every field, timestamp included, is a string, and none is checked or transformed by this
         * class.
         */
        private String appid;
        private String prepayid;
        private String partnerid;
        private String noncestr;
        private String timestamp;
        private String paySign;

        public String getAppid() {
            return appid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getPaySign() {
            return paySign;
        }
    }
}
