/*
 * Request body pairing a course id with a coupon id; couponId stays null if its setter is never
 * called.
 */
package com.library.body;

public class CreateCourseOrderBody {

    private String courseId;
    private String couponId;

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }
}
