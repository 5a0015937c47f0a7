package com.library.dto;

import java.util.List;

/**
 * A detail string together with a list of doctors, each with id, avatar, name, skill, an online
 * flag and a list of practitioner types that carry only a name.
 */
public class RecommendDoctorListDto {

    private String detail;
    private List<DoctorListBean> doctorList;

    public String getDetail() {
        return detail;
    }

    public List<DoctorListBean> getDoctorList() {
        return doctorList;
    }

    public static class DoctorListBean {

        private String id;
        private String avatar;
        private String name;
        /**
         * Each type is a bean holding one name, so showing them on one line means joining the
         * names, for example "A" and "B" into "A, B".
         */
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
