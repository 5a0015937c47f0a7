package com.library.dto;

/**
 * A coupon on offer in the coupon centre (coupon/getCouponList), described as MyCouponListDto:
 * discountType 1 has a minimum spend (requirement); type is the kind (1 video … 6 general).
 */
public class CouponListDto {

    private String id;
    private String discountPrice;
    private int discountType;
    private String requirement;
    private String startTime;
    private String endTime;
    private int type;

    public String getId() {
        return id;
    }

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
}
