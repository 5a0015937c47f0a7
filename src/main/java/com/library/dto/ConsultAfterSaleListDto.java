/*
 * A row of the consultation after-sale list: the request's id and status and a summary of the
 * consultation order. Its ConsultOrderBean has the same fields as ConsultAfterSaleDetailDto's
 * except id. The two are still separate types, so one cannot be assigned to the other.
 */
package com.library.dto;

public class ConsultAfterSaleListDto {

    private ConsultOrderBean consultOrder;
    private int status;
    /**
     * id names the after-sale request; the order in this bean has no id, only orderSn.
     */
    private String id;

    public ConsultOrderBean getConsultOrder() {
        return consultOrder;
    }

    public int getStatus() {
        return status;
    }

    public String getId() {
        return id;
    }

    public static class ConsultOrderBean {

        private int type;
        private String orderSn;
        private ConsultCommentCenterListDto.DoctorBean doctor;
        private String description;
        private String appointmentTime;
        private String orderTime;
        /**
         * totalFee is a string, so numeric use needs parsing.
         */
        private String totalFee;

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
    }
}
