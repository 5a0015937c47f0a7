package com.library.body;

/**
 * Binds a phone to a first-time WeChat or Alipay log-in: the phone and its SMS code, the profile
 * the third party gave (gender, name, avatar) and the one id (wechatId or alipayId) that is set.
 */
public class ConfirmOtherAuthVerifyCodeBody {

    private AppUserBean appUser;

    public void setAppUser(AppUserBean appUser) {
        this.appUser = appUser;
    }

    public static class AppUserBean {

        private String phone;
        private String verifyCode;
        private String gender;
        private String name;
        private String wechatId;
        private String alipayId;
        private String avatar;

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setVerifyCode(String verifyCode) {
            this.verifyCode = verifyCode;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setWechatId(String wechatId) {
            this.wechatId = wechatId;
        }

        public void setAlipayId(String alipayId) {
            this.alipayId = alipayId;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
