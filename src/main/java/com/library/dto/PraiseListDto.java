/*
 * A video list row: title, free and bought flags, price, visitor count, cover and id, plus a check
 * flag that is its only settable field.
 */
package com.library.dto;

public class PraiseListDto {

    private String title;
    /**
     * free and buy are separate booleans, and the class never combines them, so the reader decides
     * what a free row that is not bought shows.
     */
    private boolean free;
    private String price;
    private String visitorCount;
    private boolean buy;
    private boolean check;
    private String coverImage;
    private String id;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isFree() {
        return free;
    }

    public String getPrice() {
        return price;
    }

    public String getVisitorCount() {
        return visitorCount;
    }

    public boolean isBuy() {
        return buy;
    }
}
