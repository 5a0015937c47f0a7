package com.library.body;

/**
 * The phone an SMS verify code is sent to: {"appUser": {"phone": ...}}.
 */
public class PhoneBody {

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
