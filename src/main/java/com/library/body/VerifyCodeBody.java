package com.library.body;

/**
 * A phone and the SMS code sent to it: {"appUser": {"phone", "verifyCode"}}.
 */
public class VerifyCodeBody {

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
