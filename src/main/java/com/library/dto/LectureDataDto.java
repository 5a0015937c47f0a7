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
    }

    public static class LectureArticleListBean {
    }
}
