package com.library.body;

/**
 * Binds a WeChat or an Alipay id to the account: {"appUser": {"wechatId" or "alipayId"}}.
 */
public class BindOtherAuthBody {
    private AppUserBean appUser;

    public void setAppUser(AppUserBean appUser) {
        this.appUser = appUser;
    }

    public static class AppUserBean {
        private String wechatId;
        private String alipayId;

        public void setWechatId(String wechatId) {
            this.wechatId = wechatId;
        }

        public void setAlipayId(String alipayId) {
            this.alipayId = alipayId;
        }
    }
}
