/*
 * A course card: id, cover, title, price, sign-up count and the teaching doctor's name, all
 * read-only.
 */
package com.library.dto;

public class CourseListDto {

    private String id;
    private String coverImage;
    private String title;
    /**
     * price and signUpCount are strings, so any arithmetic needs parsing.
     */
    private String price;
    private String signUpCount;
    private DoctorBean doctor;

    public String getId() {
        return id;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getSignUpCount() {
        return signUpCount;
    }

    public DoctorBean getDoctor() {
        return doctor;
    }

    /**
     * Holds only a name, and is a distinct type from CourseOrderDto.CourseBean.DoctorBean and
     * ConsultCommentCenterListDto.DoctorBean.
     */
    public static class DoctorBean {

        private String name;

        public String getName() {
            return name;
        }
    }
}
