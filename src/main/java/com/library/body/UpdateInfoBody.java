/*
 * Request body that nests profile fields in AppUserBean under appUser: avatar, name, gender,
 * birthday and an ID card code, all Strings. Fields not set stay null.
 */
package com.library.body;

public class UpdateInfoBody {

    private AppUserBean appUser;

    public void setAppUser(AppUserBean appUser) {
        this.appUser = appUser;
    }

    /**
     * The caller builds this bean, fills it and passes it to setAppUser; without that call,
     * appUser is null.
     */
    public static class AppUserBean {

        private String avatar;
        private String name;
        private String gender;
        private String birthday;
        private String idCardCode;

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setIdCardCode(String idCardCode) {
            this.idCardCode = idCardCode;
        }
    }
}
