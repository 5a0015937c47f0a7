/*
 * Request body that wraps one consult order under consultOrder. The doctor, the work time and the
 * user coupon are each nested objects holding an id rather than bare id strings. Every field is
 * written only through a setter, so an unset reference stays null and the int type stays 0.
 */
package com.library.body;

public class CreateConsultOrderBody {

    private ConsultOrderBean consultOrder;

    public void setConsultOrder(ConsultOrderBean consultOrder) {
        this.consultOrder = consultOrder;
    }

    public static class ConsultOrderBean {

        private String id;
        private int type;
        /**
         * The doctor type is borrowed from AddFreeConsultationBody, so any change to that nested
         * class changes what this body carries too.
         */
        private AddFreeConsultationBody.FreeConsultationBean.DoctorBean doctor;
        private String name;
        private String gender;
        private String birthday;
        private String description;
        /**
         * images is a single String, not a list.
         */
        private String images;
        private DoctorWorkTimeBean doctorWorkTime;
        private CouponOfUserBean couponOfUser;

        public void setId(String id) {
            this.id = id;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setDoctor(AddFreeConsultationBody.FreeConsultationBean.DoctorBean doctor) {
            this.doctor = doctor;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public void setDoctorWorkTime(DoctorWorkTimeBean doctorWorkTime) {
            this.doctorWorkTime = doctorWorkTime;
        }

        public void setCouponOfUser(CouponOfUserBean couponOfUser) {
            this.couponOfUser = couponOfUser;
        }

        /**
         * Wraps only an id, so the chosen work time goes out as an object holding that id.
         */
        public static class DoctorWorkTimeBean {

            private String id;

            public void setId(String id) {
                this.id = id;
            }
        }

        /**
         * Likewise a bare id wrapper for the chosen coupon; if its setter is never called,
         * couponOfUser stays null.
         */
        public static class CouponOfUserBean {

            private String id;

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
