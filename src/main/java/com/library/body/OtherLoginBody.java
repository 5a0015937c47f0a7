package com.library.body;

/**
 * Third-party log-in: {"appUser": {"wechatId": ...}} or {"appUser": {"alipayId": ...}}; the other
 * id stays unset.
 */
public class OtherLoginBody {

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
