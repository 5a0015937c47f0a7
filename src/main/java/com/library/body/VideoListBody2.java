/*
 * Request body holding just a label id and a page number.
 */
package com.library.body;

public class VideoListBody2 {

    private String labelId;
    private int page;

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
