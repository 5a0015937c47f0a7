package com.library.dto;

import java.util.List;

public class ReviewListDto {

    private String id;
    private List<PrescriptionDrugGoodsBean> prescriptionDrugGoods;

    public String getId() {
        return id;
    }

    public List<PrescriptionDrugGoodsBean> getPrescriptionDrugGoods() {
        return prescriptionDrugGoods;
    }

    public static class PrescriptionDrugGoodsBean {

        private String num;
        private GoodsSkuBean goodsSku;

        public String getNum() {
            return num;
        }

        public GoodsSkuBean getGoodsSku() {
            return goodsSku;
        }

        public static class GoodsSkuBean {

            private String id;

            public String getId() {
                return id;
            }
        }
    }
}
