package com.library.dto;

/**
 * The logged-in user, as every log-in call answers and as it is kept in Hawk "SignInDto". token is
 * the session (Access-Token; its first 16 characters are the AES key of paid content); txId and
 * userSig log in to Tencent IM; customerServiceTxId is the IM id of customer service.
 */
public class LoginByVerifyCodeDto {

    private String id;
    private String token;
    private String txId;
    private String userSig;
    private String inviteCode;
    private String avatar;
    private String name;
    private String customerServiceTxId;

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public String getTxId() {
        return txId;
    }

    public String getUserSig() {
        return userSig;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public String getCustomerServiceTxId() {
        return customerServiceTxId;
    }
}
