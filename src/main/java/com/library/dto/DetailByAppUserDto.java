/*
 * Holds one application as read back: when it was made, its description and image, the doctor and
 * that doctor's reply, prescription, directions and advice, a numeric status, and goods. The outer
 * class and its three nested types (doctor, one goods item, name-and-quantity lines) declare only
 * getters and never assign a field themselves, so each value keeps its Java default until filled
 * from outside.
 */
package com.library.dto;

import java.util.List;

public class DetailByAppUserDto {

    private String applyTime;
    private String description;
    private String image;
    private DoctorBean doctor;
    private String doctorReply;
    private String prescription;
    private String directions;
    private String medicalAdvice;
    /**
     * status is a primitive int, so an absent value reads as 0 and cannot be told apart from a
     * real status of 0.
     */
    private int status;
    /**
     * goodsList and goods are independent: each list entry carries only name and num, while goods
     * is one full item with prices and sales; either may be null.
     */
    private List<GoodsListBean> goodsList;
    private GoodsBean goods;

    public String getApplyTime() {
        return applyTime;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public DoctorBean getDoctor() {
        return doctor;
    }

    public String getDoctorReply() {
        return doctorReply;
    }

    public String getPrescription() {
        return prescription;
    }

    public String getDirections() {
        return directions;
    }

    public String getMedicalAdvice() {
        return medicalAdvice;
    }

    public int getStatus() {
        return status;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public static class GoodsBean {

        private String id;
        private String thumbnail;
        private String name;
        private String introduction;
        /**
         * Prices and the sale count are strings, so any comparison or sum needs parsing first.
         */
        private String minPrice;
        private String minOldPrice;
        private String saleCount;

        public String getId() {
            return id;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getName() {
            return name;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getMinPrice() {
            return minPrice;
        }

        public String getMinOldPrice() {
            return minOldPrice;
        }

        public String getSaleCount() {
            return saleCount;
        }
    }

    public static class GoodsListBean {

        private String name;
        private String num;

        public String getName() {
            return name;
        }

        public String getNum() {
            return num;
        }
    }

    public static class DoctorBean {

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
