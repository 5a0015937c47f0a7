/*
 * Request body holding a page number, a status string and an int type code, each set through
 * setters.
 */
package com.library.body;

public class OrderListBody {

    private int page;
    private String status;
    private int type;

    public void setPage(int page) {
        this.page = page;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }
}
