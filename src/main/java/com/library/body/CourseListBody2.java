/*
 * Request body holding the same fields as CourseListBody except follow: category id, name text,
 * the sortField and sortType codes and a page number. Each is write-only, and the ints default to
 * 0.
 */
package com.library.body;

public class CourseListBody2 {

    private String categoryId;
    private String name;
    private int sortField;
    private int sortType;
    private int page;

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSortField(int sortField) {
        this.sortField = sortField;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
