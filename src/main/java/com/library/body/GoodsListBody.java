/*
 * Request body for a paged goods query. It holds int codes for order type, sort type and shop
 * type, a category id, a prescription-drug filter and a price range.
 */
package com.library.body;

public class GoodsListBody {

    private int orderType;
    private int sortType;
    /**
     * prescriptionDrug and the two price bounds are Strings, so each stays null until set, unlike
     * the int codes, which default to 0.
     */
    private String prescriptionDrug;
    private String minPrice;
    private String maxPrice;
    private int shopType;
    private String categoryId;
    private int page;

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public void setPrescriptionDrug(String prescriptionDrug) {
        this.prescriptionDrug = prescriptionDrug;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setShopType(int shopType) {
        this.shopType = shopType;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
