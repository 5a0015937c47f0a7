package com.library.dto;

import java.util.List;

public class LectureDataDto {

    private List<LectureArticleListBean> lectureArticleList;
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

    public static class LectureBookListBean {

        private String id;
        private String coverImage;
        private String title;
        private String author;
        private String description;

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
    }

    public static class LectureArticleListBean {

        private String id;
        private String coverImage;
        private String title;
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
