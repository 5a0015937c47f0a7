package com.library.body;

/**
 * The present phone and its SMS code, checked before the change: {"appUser": {"phone",
 * "verifyCode"}}.
 */
public class ConfirmChangePhoneVerifyCodeBody {
    private AppUserBean appUser;

    public void setAppUser(AppUserBean appUser) {
        this.appUser = appUser;
    }

    public static class AppUserBean {
        private String phone;
        private String verifyCode;

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setVerifyCode(String verifyCode) {
            this.verifyCode = verifyCode;
        }
    }
}
