package com.library.body;

/**
 * The new phone, to get an SMS code on it: {"appUser": {"phone"}}.
 */
public class ConfirmNewPhoneVerifyCodeBody {
    private AppUserBean appUser;

    public void setAppUser(AppUserBean appUser) {
        this.appUser = appUser;
    }

    public static class AppUserBean {
        private String phone;

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
