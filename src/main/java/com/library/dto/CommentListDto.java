/*
 * A comment list row: its text and time, plus the author reduced to avatar and name by the nested
 * AppUserBean.
 */
package com.library.dto;

public class CommentListDto {

    /**
     * appUser stays null if not filled, so reading the avatar or name needs a check.
     */
    private AppUserBean appUser;
    private String content;
    private String createTime;

    public AppUserBean getAppUser() {
        return appUser;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public static class AppUserBean {

        private String avatar;
        private String name;

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }
    }
}
