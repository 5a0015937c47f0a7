/*
 * Carries the full detail of one consultation order. It holds the doctor, the patient's
 * description and images, the doctor's written result (prescription, directions, advice), prices,
 * payment and the order's state flags. The doctor and goods types come from
 * ConsultCommentCenterListDto and DetailByAppUserDto, so the nested shapes there decide which
 * fields are available here. All values are read-only; nothing in the class assigns them.
 */
package com.library.dto;

import java.util.List;

/**
 * doctor is a ConsultCommentCenterListDto.DoctorBean and goodsList holds DetailByAppUserDto.GoodsListBean,
 * because WenzhengDetailActivity copies the doctor into a ConsultCommentCenterListDto and adds the
 * goods to a list of that bean.
 */
public class AppUserConsultDetailDto {

    private int type;
    private String orderSn;
    private ConsultCommentCenterListDto.DoctorBean doctor;
    private String description;
    /**
     * images is a single String rather than a list.
     */
    private String images;
    private String appointmentTime;
    private String orderTime;
    private String consultInfo;
    private String prescription;
    private String directions;
    private String medicalAdvice;
    /**
     * totalPrice and totalFee are both strings, so any arithmetic or comparison on them needs
     * parsing first.
     */
    private String totalPrice;
    private String totalFee;
    private List<DetailByAppUserDto.GoodsListBean> goodsList;
    /**
     * payType and status are int codes with no constants here; unset, they read as 0.
     */
    private int payType;
    private String paySn;
    private String finishTime;
    private int status;
    /**
     * canAfterConsult and afterSale are independent flags; each defaults to false when not set.
     */
    private boolean canAfterConsult;
    private String id;
    private boolean afterSale;

    public int getType() {
        return type;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public ConsultCommentCenterListDto.DoctorBean getDoctor() {
        return doctor;
    }

    public String getDescription() {
        return description;
    }

    public String getImages() {
        return images;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getConsultInfo() {
        return consultInfo;
    }

    public String getPrescription() {
        return prescription;
    }

    public String getDirections() {
        return directions;
    }

    public String getMedicalAdvice() {
        return medicalAdvice;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public List<DetailByAppUserDto.GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public int getPayType() {
        return payType;
    }

    public String getPaySn() {
        return paySn;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public int getStatus() {
        return status;
    }

    public boolean isCanAfterConsult() {
        return canAfterConsult;
    }

    public String getId() {
        return id;
    }

    public boolean isAfterSale() {
        return afterSale;
    }
}
