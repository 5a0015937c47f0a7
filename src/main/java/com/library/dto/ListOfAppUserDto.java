/*
 * One row of a user's consultation list: an int type and status, the creation time, a prescription
 * string, and three nested beans that carry one field each. consultOrder and freeConsultation sit
 * side by side; nothing here decides which one is filled, and a reference that is not filled stays
 * null.
 */
package com.library.dto;

public class ListOfAppUserDto {

    private int consultType;
    private ConsultOrderBean consultOrder;
    private FreeConsultationBean freeConsultation;
    private String id;
    private String createTime;
    private DoctorBean doctor;
    private String prescription;
    /**
     * Status is a raw int with no named constants in this class, so its meaning lives with the
     * code that reads it.
     */
    private int status;

    public int getConsultType() {
        return consultType;
    }

    public ConsultOrderBean getConsultOrder() {
        return consultOrder;
    }

    public FreeConsultationBean getFreeConsultation() {
        return freeConsultation;
    }

    public String getId() {
        return id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public DoctorBean getDoctor() {
        return doctor;
    }

    public String getPrescription() {
        return prescription;
    }

    public int getStatus() {
        return status;
    }

    public static class ConsultOrderBean {

        private String id;

        public String getId() {
            return id;
        }
    }

    public static class FreeConsultationBean {

        private String id;

        public String getId() {
            return id;
        }
    }

    public static class DoctorBean {

        private String name;

        public String getName() {
            return name;
        }
    }
}
