/*
 * Request body holding an int type code and a page number, both defaulting to 0.
 */
package com.library.body;

public class RecommendBody {

    private int type;
    private int page;

    public void setType(int type) {
        this.type = type;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
