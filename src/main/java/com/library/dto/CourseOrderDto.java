package com.library.dto;

public class CourseOrderDto {

    private CourseBean course;
    private String id;
    private String totalFee;

    public CourseBean getCourse() {
        return course;
    }

    public String getId() {
        return id;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public static class CourseBean {

        private String id;

        public String getId() {
            return id;
        }
    }
}
