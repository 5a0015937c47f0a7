/*
 * Pairs a goods choice with a patient's review form. goods holds the SKU by id and a count. review
 * holds the name, gender, birthday and ID card number, allergy and disease histories each with a
 * yes/no flag, and a string of treatment pictures.
 */
package com.library.body;

public class ApplyReviewBody {

    private GoodsBean goods;
    private ReviewBean review;

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public void setReview(ReviewBean review) {
        this.review = review;
    }

    public static class GoodsBean {

        private GoodsSkuBean goodsSku;
        /**
         * The count travels as a String.
         */
        private String num;

        public void setGoodsSku(GoodsSkuBean goodsSku) {
            this.goodsSku = goodsSku;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public static class GoodsSkuBean {

            private String id;

            public void setId(String id) {
                this.id = id;
            }
        }
    }

    public static class ReviewBean {

        private String name;
        private String gender;
        private String birthday;
        /**
         * The ID card number is kept as text, and no check is made on it here.
         */
        private String idCardCode;
        /**
         * Each history pairs a flag with its text, but this class doesn't tie them together: the
         * text can be set while the flag keeps its default of false.
         */
        private boolean hasAllergicHistory;
        private String allergicHistory;
        private boolean hasDiseasesHistory;
        private String diseasesHistory;
        /**
         * All treatment pictures share one String.
         */
        private String treatmentImages;

        public void setName(String name) {
            this.name = name;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setIdCardCode(String idCardCode) {
            this.idCardCode = idCardCode;
        }

        public void setHasAllergicHistory(boolean hasAllergicHistory) {
            this.hasAllergicHistory = hasAllergicHistory;
        }

        public void setAllergicHistory(String allergicHistory) {
            this.allergicHistory = allergicHistory;
        }

        public void setHasDiseasesHistory(boolean hasDiseasesHistory) {
            this.hasDiseasesHistory = hasDiseasesHistory;
        }

        public void setDiseasesHistory(String diseasesHistory) {
            this.diseasesHistory = diseasesHistory;
        }

        public void setTreatmentImages(String treatmentImages) {
            this.treatmentImages = treatmentImages;
        }
    }
}
