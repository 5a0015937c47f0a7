/*
 * Request body holding a title text and a page number.
 */
package com.library.body;

public class SearchBody {

    private String title;
    private int page;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
