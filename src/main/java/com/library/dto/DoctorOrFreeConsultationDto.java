/*
 * Holds one page of results with two separate lists, doctors and free consultations, next to the
 * page number. Each free consultation carries its own nested doctor with id, name and avatar, and
 * each doctor entry carries practitioner types, online state and skill. No field has a setter, and
 * the lists are not initialised here, so either one is null unless filled.
 */
package com.library.dto;

import java.util.List;

public class DoctorOrFreeConsultationDto {

    /**
     * page is a primitive int, so an absent value reads as 0.
     */
    private int page;
    private List<DoctorListBean> doctorList;
    private List<FreeConsultationListBean> freeConsultationList;

    public int getPage() {
        return page;
    }

    public List<DoctorListBean> getDoctorList() {
        return doctorList;
    }

    public List<FreeConsultationListBean> getFreeConsultationList() {
        return freeConsultationList;
    }

    public static class FreeConsultationListBean {

        private String id;
        private String description;
        private String doctorReply;
        private DoctorBean doctor;

        public DoctorBean getDoctor() {
            return doctor;
        }

        /**
         * This DoctorBean is nested inside FreeConsultationListBean and is a different type from
         * DoctorListBean, even though both hold id, name and avatar.
         */
        public static class DoctorBean {

            private String name;
            private String avatar;
            private String id;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getAvatar() {
                return avatar;
            }
        }

        public String getId() {
            return id;
        }

        public String getDescription() {
            return description;
        }

        public String getDoctorReply() {
            return doctorReply;
        }
    }

    public static class DoctorListBean {

        private String id;
        private String avatar;
        private String name;
        private List<PractitionerTypeListBean> practitionerTypeList;
        private boolean online;
        private String skill;

        public String getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public List<PractitionerTypeListBean> getPractitionerTypeList() {
            return practitionerTypeList;
        }

        public boolean isOnline() {
            return online;
        }

        public String getSkill() {
            return skill;
        }

        public static class PractitionerTypeListBean {

            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
