/*
 * Request body holding a target id, an int type code and a coupon id; type stays 0 when not set.
 */
package com.library.body;

public class CreateVideoOrderBody {

    private String targetId;
    private int type;
    private String couponId;

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }
}
