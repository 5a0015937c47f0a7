/*
 * A coupon row: the discount amount as a string, the usage requirement text, start and end time,
 * and three int codes for discount type, coupon type and use status.
 */
package com.library.dto;

public class MyCouponListDto {

    private String discountPrice;
    /**
     * No constants in this class name the int codes, so their meaning lives with the code that
     * reads them.
     */
    private int discountType;
    private String requirement;
    private String startTime;
    private String endTime;
    private int type;
    private int useStatus;

    public String getDiscountPrice() {
        return discountPrice;
    }

    public int getDiscountType() {
        return discountType;
    }

    public String getRequirement() {
        return requirement;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getType() {
        return type;
    }

    public int getUseStatus() {
        return useStatus;
    }
}
