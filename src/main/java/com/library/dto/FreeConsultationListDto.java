/*
 * One free consultation in a list, with a nested doctor (id, avatar, name), a description, the
 * apply time and an int status.
 */
package com.library.dto;

public class FreeConsultationListDto {

    private String id;
    private DoctorBean doctor;
    private String description;
    private String applyTime;
    /**
     * status is a primitive int, so an absent value reads as 0.
     */
    private int status;

    public String getId() {
        return id;
    }

    public DoctorBean getDoctor() {
        return doctor;
    }

    public String getDescription() {
        return description;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public int getStatus() {
        return status;
    }

    /**
     * This DoctorBean is its own type, separate from the other DoctorBean classes that hold the
     * same fields.
     */
    public static class DoctorBean {

        private String id;
        private String avatar;
        private String name;

        public String getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }
    }
}
