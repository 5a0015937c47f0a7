/*
 * Holds one goods item's detail as read: ids, names, text, image references, prices, counts, two
 * flags, a clinic and one comment with its author. Every field has a getter, and only collect has
 * a setter. That makes collect the one value shown code can change after the object exists. The
 * nested beans are read-only in the same way.
 */
package com.library.body;

public class GoodsDetailDto {

    private String id;
    private String name;
    private String thumbnail;
    /**
     * goodsImages is a single String rather than a list, so any split into separate images happens
     * outside this class.
     */
    private String goodsImages;
    private String introduction;
    private String detail;
    /**
     * Prices and counts are Strings, so any arithmetic or comparison on them needs parsing first.
     */
    private String minPrice;
    private String minOldPrice;
    private String saleCount;
    private String commentCount;
    private boolean prescriptionDrug;
    private boolean collect;
    private ClinicsBean clinics;
    private GoodsCommentBean goodsComment;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getGoodsImages() {
        return goodsImages;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getDetail() {
        return detail;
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

    public String getCommentCount() {
        return commentCount;
    }

    public boolean isPrescriptionDrug() {
        return prescriptionDrug;
    }

    public boolean isCollect() {
        return collect;
    }

    /**
     * Flips the collect flag in place without rebuilding the object; all other fields stay as
     * received.
     */
    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public ClinicsBean getClinics() {
        return clinics;
    }

    public GoodsCommentBean getGoodsComment() {
        return goodsComment;
    }

    /**
     * Clinic reference with only an id, a name and an image, all read-only.
     */
    public static class ClinicsBean {

        private String id;
        private String name;
        private String image;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }
    }

    /**
     * Holds a single comment, not a list, with the commenting user's name and avatar nested in
     * AppUserBean.
     */
    public static class GoodsCommentBean {

        private String content;
        private String images;
        private String commentTime;
        private AppUserBean appUser;

        public String getContent() {
            return content;
        }

        public String getImages() {
            return images;
        }

        public String getCommentTime() {
            return commentTime;
        }

        public AppUserBean getAppUser() {
            return appUser;
        }

        public static class AppUserBean {

            private String name;
            private String avatar;

            public String getName() {
                return name;
            }

            public String getAvatar() {
                return avatar;
            }
        }
    }
}
