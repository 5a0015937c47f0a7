/*
 * Holds a preview built around a doctor: an example description, the doctor, a name, birthday and
 * gender, a description and an image. Name, birthday and gender appear twice, once at the top
 * level and once inside DoctorBean, so read the one for the person you mean.
 */
package com.library.dto;

public class DoctorpreviewDto {

    private String descExample;
    private DoctorBean doctor;
    private String name;
    private String birthday;
    /**
     * Both gender fields are primitive ints and read as 0 when absent.
     */
    private int gender;
    private String description;
    private String image;

    public String getDescExample() {
        return descExample;
    }

    public DoctorBean getDoctor() {
        return doctor;
    }

    public String getName() {
        return name;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getGender() {
        return gender;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public static class DoctorBean {

        private String avatar;
        private String name;
        private int gender;
        private String birthday;
        private String nation;
        private String jobStartYear;

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public int getGender() {
            return gender;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getNation() {
            return nation;
        }

        public String getJobStartYear() {
            return jobStartYear;
        }
    }
}
