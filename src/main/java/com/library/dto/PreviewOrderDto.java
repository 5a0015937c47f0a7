/*
 * Preview of a lecture purchase: a video bean and a book bean side by side, the order price,
 * coupons and the total fee. The video and book beans are this class's own nested types, not those
 * of LectureDataDto or OrderListBodyDto, so changes to those types do not reach this preview.
 */
package com.library.dto;

import java.util.List;

public class PreviewOrderDto {

    private LectureVideoBean lectureVideo;
    private String orderPrice;
    /**
     * The element type comes from BuyPreviewDto and is shared with the consultation and
     * prescription previews.
     */
    private List<BuyPreviewDto.AvailableCouponListBean> couponList;
    private String totalFee;
    private LectureBookBean lectureBook;

    public LectureVideoBean getLectureVideo() {
        return lectureVideo;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public List<BuyPreviewDto.AvailableCouponListBean> getCouponList() {
        return couponList;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public LectureBookBean getLectureBook() {
        return lectureBook;
    }

    public static class LectureVideoBean {

        private String coverImage;
        private String title;
        private String price;
        /**
         * price and originalPrice are both strings, so showing a saving means parsing both:
         * "19.90" against "29.90" gives 10.00.
         */
        private String originalPrice;
        private String createTime;
        private List<LabelListBean> labelList;

        public String getCoverImage() {
            return coverImage;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getCreateTime() {
            return createTime;
        }

        public List<LabelListBean> getLabelList() {
            return labelList;
        }

        /**
         * Separate from OrderListBodyDto's LabelListBean, which is Serializable while this one is
         * not.
         */
        public static class LabelListBean {

            private String name;

            public String getName() {
                return name;
            }
        }
    }

    public static class LectureBookBean {

        private String coverImage;
        private String title;
        private String author;
        private String description;
        private String price;

        public String getCoverImage() {
            return coverImage;
        }

        public String getTitle() {
            return title;
        }

        public String getAuthor() {
            return author;
        }

        public String getDescription() {
            return description;
        }

        public String getPrice() {
            return price;
        }
    }
}
