/*
 * Read-only snapshot that a consultation order form starts from: patient name, birthday, gender
 * and description, example text, images, the doctor's short profile, reminder and discount text,
 * the coupons that may apply and the price totals. Coupons reuse
 * BuyPreviewDto.AvailableCouponListBean, so a change there changes this type too.
 */
package com.library.dto;

import java.util.List;

public class InitConsultOrderDto {

    private String descriptionExample;
    private String name;
    private String birthday;
    /**
     * Gender is an int code while birthday is a string; this class maps neither to a label.
     */
    private int gender;
    private String description;
    /**
     * Images arrive as one string, not a list, so any split into several pictures is done by the
     * reader.
     */
    private String images;
    private DoctorBean doctor;
    private String remindInfo;
    private String discountInfo;
    private List<BuyPreviewDto.AvailableCouponListBean> couponList;
    private String totalPrice;
    private String totalFee;

    public String getDescriptionExample() {
        return descriptionExample;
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

    public String getImages() {
        return images;
    }

    public DoctorBean getDoctor() {
        return doctor;
    }

    public String getRemindInfo() {
        return remindInfo;
    }

    public String getDiscountInfo() {
        return discountInfo;
    }

    public List<BuyPreviewDto.AvailableCouponListBean> getCouponList() {
        return couponList;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public static class DoctorBean {

        private String avatar;
        private String name;
        private String nation;
        /**
         * The year is kept as text, so working out years of practice means parsing it first.
         */
        private String jobStartYear;
        private String birthday;

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public String getNation() {
            return nation;
        }

        public String getJobStartYear() {
            return jobStartYear;
        }

        public String getBirthday() {
            return birthday;
        }
    }
}
