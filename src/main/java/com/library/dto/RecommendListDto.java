/*
 * A recommended goods row: id, thumbnail, name, introduction, lowest price and lowest old price,
 * sales count and the clinic's name, plus a check flag that is its only settable field.
 */
package com.library.dto;

public class RecommendListDto {

    private boolean check;
    private String id;
    private String thumbnail;
    private String name;
    private String introduction;
    /**
     * Both lowest prices are strings, so showing a discount means parsing both: "8.00" against
     * "10.00" gives 2.00 off.
     */
    private String minPrice;
    private String minOldPrice;
    private String saleCount;
    private ClinicsBean clinics;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getId() {
        return id;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getName() {
        return name;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public String getMinOldPrice() {
        return minOldPrice;
    }

    public String getSaleCount() {
        return saleCount;
    }

    public ClinicsBean getClinics() {
        return clinics;
    }

    public static class ClinicsBean {

        private String name;

        public String getName() {
            return name;
        }
    }
}
