package com.library.body;

/**
 * Registration and password reset: {"appUser": {"password", "phone", "token", "inviteCode"}}.
 * token is the proof of the verified SMS code; inviteCode is "" when skipped or not asked.
 */
public class ResetPasswordBdoy {

    private AppUserBean appUser;

    public void setAppUser(AppUserBean appUser) {
        this.appUser = appUser;
    }

    public static class AppUserBean {

        private String password;
        private String phone;
        private String token;
        private String inviteCode;

        public void setPassword(String password) {
            this.password = password;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }
    }
}
