package com.library.dto;

/**
 * One comment on a goods item: its author, time, text and images (urls joined by ";").
 */
public class GoodsCommentListDto {

    private String content;
    private String images;
    private String commentTime;
    private AppUserBean appUser;

    public String getContent() {
        return content;
    }

    public String getImages() {
        return images;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public AppUserBean getAppUser() {
        return appUser;
    }

    public static class AppUserBean {

        private String name;
        private String avatar;

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
