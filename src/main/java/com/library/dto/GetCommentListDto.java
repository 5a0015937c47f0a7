/*
 * One comment: the app user who wrote it (avatar and name), its creation time, a score held as a
 * string, and its content. It has the same fields as DoctorHomePageDto.ConsultCommentBean but is a
 * separate type.
 */
package com.library.dto;

public class GetCommentListDto {

    private AppUserBean appUser;
    private String createTime;
    private String score;
    private String content;

    public AppUserBean getAppUser() {
        return appUser;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getScore() {
        return score;
    }

    public String getContent() {
        return content;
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
