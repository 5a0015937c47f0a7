/*
 * One row of the order list: a lecture video bean and a lecture book bean reused from
 * LectureDataDto, next to the order's id, total fee, creation time, order number, int status and a
 * commented flag. Nothing here makes sure only one of video and book is set. The class and its
 * nested beans implement Serializable, and the embedded book bean does too, which the whole object
 * needs in order to serialize.
 */
package com.library.dto;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the nested beans, so any field change alters the
 * computed id and older serialized copies fail to read.
 */
public class OrderListBodyDto implements Serializable {

    private LectureVideoBean lectureVideo;
    /**
     * The book of a book order (lecture order type 2).
     */
    private LectureDataDto.LectureBookListBean lectureBook;
    private String id;
    private String totalFee;
    private String createTime;
    private String orderSn;
    private int status;
    private boolean commented;

    public LectureVideoBean getLectureVideo() {
        return lectureVideo;
    }

    public LectureDataDto.LectureBookListBean getLectureBook() {
        return lectureBook;
    }

    public String getId() {
        return id;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public int getStatus() {
        return status;
    }

    public boolean isCommented() {
        return commented;
    }

    public static class LectureVideoBean implements Serializable {

        private String id;
        private String coverImage;
        private String title;
        private List<LabelListBean> labelList;
        /**
         * Score and counts are strings; parse them before comparing, since as text "10" sorts
         * before "9".
         */
        private String score;
        private String praiseCount;
        private String visitorCount;

        public String getId() {
            return id;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public String getTitle() {
            return title;
        }

        public List<LabelListBean> getLabelList() {
            return labelList;
        }

        public String getScore() {
            return score;
        }

        public String getPraiseCount() {
            return praiseCount;
        }

        public String getVisitorCount() {
            return visitorCount;
        }

        public static class LabelListBean implements Serializable {

            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
