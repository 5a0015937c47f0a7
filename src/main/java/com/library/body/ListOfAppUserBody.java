/*
 * Request body holding a page number, an int shopType code and a status string; shopType stays 0
 * if unset.
 */
package com.library.body;

public class ListOfAppUserBody {

    private int page;
    private int shopType;
    private String status;

    public void setPage(int page) {
        this.page = page;
    }

    public void setShopType(int shopType) {
        this.shopType = shopType;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
