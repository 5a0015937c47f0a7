/*
 * Represents one consultation order in a list. Every top-level field has a setter, so an instance
 * can be built up field by field rather than only read. afterSale and canAfterConsult have setters
 * but no getters, so they can be written but not read back through this type. The nested
 * DoctorBean and its two nested beans are read-only and serve as the doctor type of several other
 * consultation DTOs. The class and all nested beans are Serializable, which Java serialization
 * needs across the whole object graph: a non-serializable nested type would make serializing the
 * outer object fail.
 */
package com.library.dto;

import java.io.Serializable;
import java.util.List;

public class ConsultCommentCenterListDto implements Serializable {

    private String id;
    /**
     * type and status are int codes with no constants here; 0 when unset.
     */
    private int type;
    private String orderSn;
    private int status;
    private DoctorBean doctor;
    private String description;
    private String appointmentTime;
    private String orderTime;
    private String totalFee;
    private boolean afterSale;
    private boolean canAfterConsult;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DoctorBean getDoctor() {
        return doctor;
    }

    /**
     * Stores the given reference as is; no copy is made, so the same DoctorBean may be shared with
     * another object.
     */
    public void setDoctor(DoctorBean doctor) {
        this.doctor = doctor;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public void setAfterSale(boolean afterSale) {
        this.afterSale = afterSale;
    }

    public void setCanAfterConsult(boolean canAfterConsult) {
        this.canAfterConsult = canAfterConsult;
    }

    public static class DoctorBean implements Serializable {

        private String avatar;
        private String name;
        /**
         * Each department is reduced to its name.
         */
        private List<ClinicalDepartmentListBean> clinicalDepartmentList;
        private ClinicsBean clinics;
        /**
         * gender is an int code with no constants here; 0 when unset.
         */
        private int gender;
        /**
         * birthday and jobStartYear are strings, so an age or years of practice needs them parsed
         * first.
         */
        private String birthday;
        private String nation;
        private String jobStartYear;
        private String id;
        /**
         * txId is a separate identifier from id; both are kept as received.
         */
        private String txId;

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public List<ClinicalDepartmentListBean> getClinicalDepartmentList() {
            return clinicalDepartmentList;
        }

        public ClinicsBean getClinics() {
            return clinics;
        }

        public int getGender() {
            return gender;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getNation() {
            return nation;
        }

        public String getJobStartYear() {
            return jobStartYear;
        }

        public String getId() {
            return id;
        }

        public String getTxId() {
            return txId;
        }

        /**
         * Must stay Serializable, like ClinicsBean, because DoctorBean holds both and is
         * serialized with the outer object.
         */
        public static class ClinicalDepartmentListBean implements Serializable {

            private String name;

            public String getName() {
                return name;
            }
        }

        public static class ClinicsBean implements Serializable {

            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
