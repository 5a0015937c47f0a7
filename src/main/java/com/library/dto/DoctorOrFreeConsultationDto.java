package com.library.dto;

import java.util.List;

public class DoctorOrFreeConsultationDto {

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

        private DoctorBean doctor;

        public DoctorBean getDoctor() {
            return doctor;
        }

        public static class DoctorBean {

            private String id;

            public String getId() {
                return id;
            }
        }
    }

    public static class DoctorListBean {
    }
}
