/*
 * One course in a list: id, cover, title, and a price and sign-up count that are both held as
 * strings rather than numbers.
 */
package com.library.dto;

public class DoctorCourseListDto {

    private String id;
    private String coverImage;
    private String title;
    private String price;
    private String signUpCount;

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
}
