/*
 * Request body holding follow and name filters as Strings, an int sort code and a page number, all
 * write-only through setters.
 */
package com.library.body;

public class LiveListBody {

    private String follow;
    private String name;
    private int sortType;
    private int page;

    public void setFollow(String follow) {
        this.follow = follow;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
