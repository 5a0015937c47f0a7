/*
 * Request body holding an address id, a coupon id, a free-text remark and a uuid. All four are
 * Strings set through setters, with no getters.
 */
package com.library.body;

public class CreateOrderBody {

    private String addressId;
    private String couponId;
    private String remark;
    private String uuid;

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
