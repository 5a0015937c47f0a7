/*
 * Request body holding a page number and a status string, both write-only through setters.
 */
package com.library.body;

public class CourseOrderBody {

    private int page;
    private String status;

    public void setPage(int page) {
        this.page = page;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
