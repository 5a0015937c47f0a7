/*
 * Describes one article for its detail view: its content or external link, its counts and labels,
 * and the current user's collect and praise state. commentCount, collect and praise are the only
 * fields with setters. They are therefore the only values that can change on the phone after
 * loading; everything else stays as received.
 */
package com.library.dto;

import java.util.List;

public class ArticleInfoDto {

    /**
     * externalLinks is a plain flag beside externalLinksUrl; the class does not require the URL to
     * be set when the flag is true.
     */
    private boolean externalLinks;
    private String externalLinksUrl;
    private String title;
    /**
     * Counts are strings, so incrementing praiseCount or commentCount needs parsing and
     * reformatting outside this class.
     */
    private String praiseCount;
    private String visitorCount;
    private String createTime;
    private List<LabelListBean> labelList;
    private String content;
    private String commentCount;
    private boolean collect;
    private boolean praise;
    private String coverImage;
    private String id;

    public boolean isExternalLinks() {
        return externalLinks;
    }

    public String getExternalLinksUrl() {
        return externalLinksUrl;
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

    public String getContent() {
        return content;
    }

    public String getCommentCount() {
        return commentCount;
    }

    /**
     * Takes the new count as a string, with no check that it is numeric.
     */
    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public boolean isPraise() {
        return praise;
    }

    public void setPraise(boolean praise) {
        this.praise = praise;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getId() {
        return id;
    }

    /**
     * This label type carries an id as well as a name, unlike ArticlePraiseDto's LabelListBean, so
     * the two are not interchangeable.
     */
    public static class LabelListBean {

        private String name;
        private String id;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }
}
