/*
 * Holds one consultation order in a list: fee, order and appointment times, doctor, order number,
 * description, after-sale flags, a type and a status. Setters exist only for id, orderSn and type,
 * so those three are the only values callers can overwrite; everything else is read-only through
 * this class.
 */
package com.library.dto;

import java.io.Serializable;

/**
 * doctor is a ConsultCommentCenterListDto.DoctorBean, because WenzhengRecordFragment copies it into
 * a ConsultCommentCenterListDto.
 */
public class DoctorConsultListDto implements Serializable {

    private String id;
    /**
     * totalFee is a string, so it must be parsed before any sum.
     */
    private String totalFee;
    private String orderTime;
    private ConsultCommentCenterListDto.DoctorBean doctor;
    private boolean afterSale;
    private String orderSn;
    private String appointmentTime;
    private boolean canAfterConsult;
    private String description;
    /**
     * type and status are primitive ints, so a missing value reads as 0.
     */
    private int type;
    private int status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public ConsultCommentCenterListDto.DoctorBean getDoctor() {
        return doctor;
    }

    public boolean isAfterSale() {
        return afterSale;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public boolean isCanAfterConsult() {
        return canAfterConsult;
    }

    public String getDescription() {
        return description;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }
}
