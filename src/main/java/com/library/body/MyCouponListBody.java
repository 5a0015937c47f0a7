/*
 * Request body holding a page number and a status, which here is an int code.
 */
package com.library.body;

public class MyCouponListBody {

    private int page;
    private int status;

    public void setPage(int page) {
        this.page = page;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
