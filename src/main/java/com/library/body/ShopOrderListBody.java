/*
 * Request body holding an int orderType code, a status string and a page number, each set through
 * setters.
 */
package com.library.body;

public class ShopOrderListBody {

    private int orderType;
    private String status;
    private int page;

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
