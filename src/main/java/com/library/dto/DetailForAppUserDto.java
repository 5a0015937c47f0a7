/*
 * Describes one item offered to a user: cover, category, title, synopsis, counts, date range,
 * statement, price, sign-up count and doctor, plus whether the user bought it, whether a reminder
 * is set, and a status. It and both nested types implement Serializable, so a whole instance,
 * nested objects included, can pass through Java serialization. remind is the one field with a
 * setter, so it is the only value callers can change after the object is filled.
 */
package com.library.dto;

import java.io.Serializable;

public class DetailForAppUserDto implements Serializable {

    private String detail;
    private String coverImage;
    private CategoryBean category;
    private String title;
    private String synopsis;
    /**
     * Counts, dates and price are all strings; parse them before doing arithmetic or comparing.
     */
    private String itemCount;
    private String unLiveCount;
    private String startDate;
    private String endDate;
    private String statement;
    private String price;
    private String signUpCount;
    private DoctorBean doctor;
    private boolean buy;
    private boolean remind;
    private int status;

    public String getCoverImage() {
        return coverImage;
    }

    public CategoryBean getCategory() {
        return category;
    }

    public String getTitle() {
        return title;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public String getItemCount() {
        return itemCount;
    }

    public String getUnLiveCount() {
        return unLiveCount;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getStatement() {
        return statement;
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

    public boolean isBuy() {
        return buy;
    }

    public boolean isRemind() {
        return remind;
    }

    public void setRemind(boolean remind) {
        this.remind = remind;
    }

    public int getStatus() {
        return status;
    }

    public String getDetail() {
        return detail;
    }

    /**
     * Serializable matters here: a non-serializable object held in the category or doctor field
     * would make serializing the outer object throw NotSerializableException.
     */
    public static class CategoryBean implements Serializable {

        private String name;

        public String getName() {
            return name;
        }
    }

    public static class DoctorBean implements Serializable {

        private String avatar;
        private String name;
        private String id;

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }
}
