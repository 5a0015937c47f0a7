package com.library.body;

/**
 * The coupon of the coupon centre to take.
 */
public class GetCouponBody {
    private String couponId;

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }
}
