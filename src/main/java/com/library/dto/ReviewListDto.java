/*
 * Holds one entry of a review list: an id, an apply time, an int status and its goods lines. Each
 * line is a quantity plus the SKU it names, whose goods part gives the picture and title. Every
 * field is private and has only a getter, so values can arrive only by reflection, as Gson fills
 * answer bodies.
 */
package com.library.dto;

import java.util.List;

public class ReviewListDto {

    private String id;
    /**
     * Gson leaves this null when the key is absent, so check it before iterating.
     */
    private List<PrescriptionDrugGoodsBean> prescriptionDrugGoods;
    private String applyTime;
    private int status;

    public String getId() {
        return id;
    }

    public List<PrescriptionDrugGoodsBean> getPrescriptionDrugGoods() {
        return prescriptionDrugGoods;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public int getStatus() {
        return status;
    }

    public static class PrescriptionDrugGoodsBean {

        /**
         * The quantity is text, as received.
         */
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
            private GoodsBean goods;
            private String skuInfo;
            /**
             * Price is text; BigDecimalUtil works on such text exactly and counts blank or null as
             * 0.
             */
            private String price;

            public String getId() {
                return id;
            }

            public GoodsBean getGoods() {
                return goods;
            }

            public String getSkuInfo() {
                return skuInfo;
            }

            public String getPrice() {
                return price;
            }

            public static class GoodsBean {

                private String thumbnail;
                private String name;

                public String getThumbnail() {
                    return thumbnail;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
