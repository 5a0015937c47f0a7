/*
 * Groups nine values, all stored as strings, each behind a plain getter and setter that neither
 * checks nor converts the value. A new instance has every field null until its setter is called.
 */
package com.library.dto;

public class MyInfoDto {

    /**
     * Every count field here is a String, not a number, so a value like "3" must be parsed before
     * any arithmetic, and an unset one is null rather than 0.
     */
    private String freeConsultationCount;
    private String followCount;
    private String praiseCount;
    private String name;
    private String collectCount;
    private String couponCount;
    /**
     * id is also kept as a String, so it is matched by text: "07" and "7" count as different ids.
     */
    private String id;
    private String avatar;
    private String notReceiveOrderCount;

    public String getFreeConsultationCount() {
        return freeConsultationCount;
    }

    public void setFreeConsultationCount(String freeConsultationCount) {
        this.freeConsultationCount = freeConsultationCount;
    }

    public String getFollowCount() {
        return followCount;
    }

    public void setFollowCount(String followCount) {
        this.followCount = followCount;
    }

    public String getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(String praiseCount) {
        this.praiseCount = praiseCount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(String collectCount) {
        this.collectCount = collectCount;
    }

    public String getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(String couponCount) {
        this.couponCount = couponCount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNotReceiveOrderCount() {
        return notReceiveOrderCount;
    }

    public void setNotReceiveOrderCount(String notReceiveOrderCount) {
        this.notReceiveOrderCount = notReceiveOrderCount;
    }
}
