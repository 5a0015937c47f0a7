/*
 * Request body with the same two int fields as RecommendBody: type and page.
 */
package com.library.body;

public class RecommendDoctorListBody {

    private int type;
    private int page;

    public void setType(int type) {
        this.type = type;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
