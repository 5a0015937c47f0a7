package com.library.dto;

import java.util.List;

public class ArticlePraiseDto {

    private String coverImage;
    private String title;
    private String praiseCount;
    private String visitorCount;
    private String createTime;
    private List<LabelListBean> labelList;
    private String id;

    public String getCoverImage() {
        return coverImage;
    }

    public String getTitle() {
        return title;
    }

    public String getPraiseCount() {
        return praiseCount;
    }

    public String getVisitorCount() {
        return visitorCount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<LabelListBean> getLabelList() {
        return labelList;
    }

    public String getId() {
        return id;
    }

    public static class LabelListBean {

        private String name;

        public String getName() {
            return name;
        }
    }
}
