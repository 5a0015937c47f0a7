/*
 * Describes one book for its detail view: cover, title, author, description, score, counts, the
 * free flag and price, the bought state, and the user's collect and praise flags. Only collect and
 * praise have setters, so they are the only fields that can change after loading.
 */
package com.library.dto;

import java.io.Serializable;

public class BookDetailDto implements Serializable {

    private String coverImage;
    private String title;
    private String author;
    private String description;
    /**
     * score, the counts and price are strings, so any numeric use needs parsing.
     */
    private String score;
    private String praiseCount;
    private String visitorCount;
    /**
     * free and price are not tied together here, so a free book may still carry a price string.
     */
    private boolean free;
    private String price;
    private boolean buy;
    private boolean collect;
    private boolean praise;
    private String id;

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

    public String getScore() {
        return score;
    }

    public String getPraiseCount() {
        return praiseCount;
    }

    public String getVisitorCount() {
        return visitorCount;
    }

    public boolean isFree() {
        return free;
    }

    public String getPrice() {
        return price;
    }

    public boolean isBuy() {
        return buy;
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

    public String getId() {
        return id;
    }
}
