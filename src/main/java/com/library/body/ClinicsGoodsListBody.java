/*
 * Filters one page of a clinic's goods by name, category id and a price range. orderType and
 * sortType are ints whose values aren't defined here, and they default to 0.
 */
package com.library.body;

public class ClinicsGoodsListBody {

    private String clinicsId;
    private String name;
    private int orderType;
    private int sortType;
    /**
     * The price bounds are Strings, so an unset bound stays null rather than 0.
     */
    private String minPrice;
    private String maxPrice;
    private String categoryId;
    private int page;

    public void setClinicsId(String clinicsId) {
        this.clinicsId = clinicsId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
