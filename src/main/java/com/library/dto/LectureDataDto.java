/*
 * Groups three lecture lists that come together: articles, videos and books. Videos reuse
 * PraiseListDto, so they carry its price, free, bought and check fields; books are a nested
 * Serializable bean that OrderListBodyDto also embeds; articles are a plain nested bean that is
 * not Serializable.
 */
package com.library.dto;

import java.io.Serializable;
import java.util.List;

public class LectureDataDto {

    private List<LectureArticleListBean> lectureArticleList;
    /**
     * The element type is PraiseListDto, not a lecture-specific bean, so any change to
     * PraiseListDto alters this list's shape.
     */
    private List<PraiseListDto> lectureVideoList;
    private List<LectureBookListBean> lectureBookList;

    public List<LectureArticleListBean> getLectureArticleList() {
        return lectureArticleList;
    }

    public List<PraiseListDto> getLectureVideoList() {
        return lectureVideoList;
    }

    public List<LectureBookListBean> getLectureBookList() {
        return lectureBookList;
    }

    /**
     * Serializable as the book of a book order (OrderListBodyDto).
     */
    public static class LectureBookListBean implements Serializable {

        /**
         * No serialVersionUID is declared, so the JVM computes one from the class shape; adding or
         * renaming a field makes copies serialized before the change unreadable.
         */
        private String id;
        private String coverImage;
        private String title;
        private String author;
        private String description;
        /**
         * The row's check mark in the favourites' edit mode; set on the phone.
         */
        private boolean check;

        public String getId() {
            return id;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public String getTitle() {
            return title;
        }

        public String getAuthor() {
            return author;
        }

        public String getDescription() {
            return description;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }

    public static class LectureArticleListBean {

        private String id;
        private String coverImage;
        private String title;
        /**
         * Counts and createTime are strings, so sorting them as text misorders values: "100" comes
         * before "99".
         */
        private String visitorCount;
        private String praiseCount;
        private String createTime;

        public String getId() {
            return id;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public String getTitle() {
            return title;
        }

        public String getVisitorCount() {
            return visitorCount;
        }

        public String getPraiseCount() {
            return praiseCount;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
