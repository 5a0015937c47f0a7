package com.library.dto;

public class FreeConsultationListDto {

    private String id;
    private DoctorBean doctor;

    public String getId() {
        return id;
    }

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
