/*
 * Request body carrying only a page number, which defaults to 0.
 */
package com.library.body;

public class PageBody {

    private int page;

    public void setPage(int page) {
        this.page = page;
    }
}
