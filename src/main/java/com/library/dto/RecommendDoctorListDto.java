package com.library.dto;

import java.util.List;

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
    }
}
