/*
 * Holds the detail of an after-sale request on a consultation: its status, rejection reason,
 * content and images, plus the consultation order it refers to. The nested ConsultOrderBean
 * repeats the order fields of ConsultAfterSaleListDto's bean and adds the order id. Both beans
 * reuse ConsultCommentCenterListDto.DoctorBean for the doctor.
 */
package com.library.dto;

public class ConsultAfterSaleDetailDto {

    /**
     * status is an int code; unset, it reads as 0.
     */
    private int status;
    private String rejectReason;
    private ConsultOrderBean consultOrder;
    private String content;
    /**
     * images is one string, not a list.
     */
    private String images;

    public int getStatus() {
        return status;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public ConsultOrderBean getConsultOrder() {
        return consultOrder;
    }

    public String getContent() {
        return content;
    }

    public String getImages() {
        return images;
    }

    public static class ConsultOrderBean {

        private int type;
        private String orderSn;
        private ConsultCommentCenterListDto.DoctorBean doctor;
        private String description;
        private String appointmentTime;
        private String orderTime;
        private String totalFee;
        /**
         * id is this bean's only field missing from the list version's ConsultOrderBean.
         */
        private String id;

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

        public String getAppointmentTime() {
            return appointmentTime;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getTotalFee() {
            return totalFee;
        }

        public String getId() {
            return id;
        }
    }
}
