/*
 * Request body holding a content text and a page number, the same fields as SearchByTitleBpdy.
 */
package com.library.body;

public class SearchBookBody {

    private String content;
    private int page;

    public void setContent(String content) {
        this.content = content;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
