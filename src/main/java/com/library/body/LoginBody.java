/*
 * Holds the phone and password one level down in AppUserBean. The caller must build that bean and
 * pass it to setAppUser; without that call, appUser stays null.
 */
package com.library.body;

/**
 * Password log-in: {"appUser": {"phone": ..., "password": ...}}.
 */
public class LoginBody {

    private AppUserBean appUser;

    public void setAppUser(AppUserBean appUser) {
        this.appUser = appUser;
    }

    public static class AppUserBean {

        private String phone;
        private String password;

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPassword(String password) {
            this.password = password;
        }
    }
}
