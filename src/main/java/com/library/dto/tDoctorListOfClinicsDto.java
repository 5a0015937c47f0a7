/*
 * Describes one doctor of a clinic: avatar, name, gender, birthday, nation and first year of work.
 * It also holds a txId and the id and number of an order. It is Serializable, and every field but
 * firstConsult has a setter, so it can be filled on the phone as well as parsed.
 */
package com.library.dto;

import java.io.Serializable;

public class tDoctorListOfClinicsDto implements Serializable {

    private String avatar;
    private String name;
    /**
     * Stays 0 when absent, the same as a sent 0.
     */
    private int gender;
    private String birthday;
    private String nation;
    /**
     * A year as text, so BigDecimalUtil.sub can subtract it from another year given as text.
     */
    private String jobStartYear;
    /**
     * The only field without a setter; it holds what parsing gave, false when absent.
     */
    private boolean firstConsult;
    private String txId;
    private String orderSn;
    private String id;
    private String orderId;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getJobStartYear() {
        return jobStartYear;
    }

    public void setJobStartYear(String jobStartYear) {
        this.jobStartYear = jobStartYear;
    }

    public boolean isFirstConsult() {
        return firstConsult;
    }

    public String getTxId() {
        return txId;
    }

    public void setTxId(String txId) {
        this.txId = txId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
