/*
 * Carries what ordering a course needs: the course summary and the coupons offered with it. The
 * coupon entries reuse BuyPreviewDto.AvailableCouponListBean, so code written for that type works
 * on these entries too.
 */
package com.library.dto;

import java.util.List;

public class DoctorCourseOrderDto {

    private CourseBean course;
    private List<BuyPreviewDto.AvailableCouponListBean> couponList;

    public CourseBean getCourse() {
        return course;
    }

    public List<BuyPreviewDto.AvailableCouponListBean> getCouponList() {
        return couponList;
    }

    public static class CourseBean {

        private String coverImage;
        private DoctorBean doctor;
        private String synopsis;
        private String price;
        private String signUpCount;

        public String getCoverImage() {
            return coverImage;
        }

        public DoctorBean getDoctor() {
            return doctor;
        }

        public String getSynopsis() {
            return synopsis;
        }

        public String getPrice() {
            return price;
        }

        public String getSignUpCount() {
            return signUpCount;
        }

        /**
         * This DoctorBean holds only avatar and name, with no id, so nothing in it identifies the
         * doctor beyond the displayed name.
         */
        public static class DoctorBean {

            private String avatar;
            private String name;

            public String getAvatar() {
                return avatar;
            }

            public String getName() {
                return name;
            }
        }
    }
}
