/*
 * Request body for a paged query holding category and label ids, a free filter and two separate
 * sort strings, asc and desc.
 */
package com.library.body;

public class VideoListBody {

    private String categoryId;
    private String labelId;
    private String free;
    /**
     * asc and desc are independent Strings, so each is set or left null on its own.
     */
    private String asc;
    private String desc;
    private int page;

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public void setFree(String free) {
        this.free = free;
    }

    public void setAsc(String asc) {
        this.asc = asc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
