package com.library.body;

/**
 * The new phone, its SMS code and the token of the checked old phone: {"appUser": {"phone",
 * "verifyCode", "token"}}.
 */
public class ChangePhoneBody {
    private AppUserBean appUser;

    public void setAppUser(AppUserBean appUser) {
        this.appUser = appUser;
    }

    public static class AppUserBean {
        private String phone;
        private String verifyCode;
        private String token;

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setVerifyCode(String verifyCode) {
            this.verifyCode = verifyCode;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
