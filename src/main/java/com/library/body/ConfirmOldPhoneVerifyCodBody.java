package com.library.body;

/**
 * The account's present phone, to get an SMS code on it: {"appUser": {"phone"}}.
 */
public class ConfirmOldPhoneVerifyCodBody {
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
