/*
 * The user's basic profile, with a getter and a setter on every field so it can be edited in place
 * as well as read.
 */
package com.library.dto;

public class MyBaseInfoDto {

    private String avatar;
    private String name;
    /**
     * Gender is a string here, unlike the int gender codes of the consultation and prescription
     * DTOs, so values cannot be copied between them without conversion.
     */
    private String gender;
    private String birthday;
    private String idCardCode;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getIdCardCode() {
        return idCardCode;
    }

    public void setIdCardCode(String idCardCode) {
        this.idCardCode = idCardCode;
    }
}
