/*
 * Request body holding a name search text, an int shopType code and a page number, all set through
 * setters.
 */
package com.library.body;

public class GoodsByNameBody {

    private String name;
    private int shopType;
    private int page;

    public void setName(String name) {
        this.name = name;
    }

    public void setShopType(int shopType) {
        this.shopType = shopType;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
