/*
 * Carries two boolean flags, isBindWechat and isBindAlipay, which stay false until their setters
 * run.
 */
package com.library.dto;

public class OtherAuthBindInfoDto {

    /**
     * The accessors drop the is prefix of the fields, so bean tools see the properties as
     * bindWechat and bindAlipay.
     */
    private boolean isBindWechat;
    private boolean isBindAlipay;

    public boolean isBindWechat() {
        return isBindWechat;
    }

    public void setBindWechat(boolean bindWechat) {
        isBindWechat = bindWechat;
    }

    public boolean isBindAlipay() {
        return isBindAlipay;
    }

    public void setBindAlipay(boolean bindAlipay) {
        isBindAlipay = bindAlipay;
    }
}
