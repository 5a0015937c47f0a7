/*
 * One row of a list of articles: cover, title, counts, labels and id are read-only, and the check
 * flag is the only writable field.
 */
package com.library.dto;

import java.util.List;

public class ArticlePraiseDto {

    private String coverImage;
    private String title;
    private String praiseCount;
    private String visitorCount;
    private String createTime;
    /**
     * LabelListBean here holds only a name; it is a different type from ArticleInfoDto's label
     * bean, which also has an id.
     */
    private List<LabelListBean> labelList;
    private String id;
    /**
     * The row's check mark in the favourites' edit mode; set on the phone.
     */
    private boolean check;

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

    public boolean isCheck() {
        return check;
    }

    /**
     * check starts false for every new instance and changes only through this setter.
     */
    public void setCheck(boolean check) {
        this.check = check;
    }

    public static class LabelListBean {

        private String name;

        public String getName() {
            return name;
        }
    }
}
