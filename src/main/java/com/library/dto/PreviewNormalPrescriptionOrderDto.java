/*
 * Preview of an order before payment: the shipping address, the clinic name, the goods lines with
 * their nested goods, the coupons that may apply, and freight, total price, retreat price, total
 * fee and a uuid as strings. PreviewPrescriptionDrugOrderDto reuses its ShippingAddressBean and
 * ShopOrderGoodsListBean, so changing either bean changes that preview as well.
 */
package com.library.dto;

import java.util.List;

public class PreviewNormalPrescriptionOrderDto {

    private ShippingAddressBean shippingAddress;
    private ClinicsBean clinics;
    private List<ShopOrderGoodsListBean> shopOrderGoodsList;
    private List<BuyPreviewDto.AvailableCouponListBean> availableCouponList;
    private String freight;
    private String totalPrice;
    /**
     * retreatPrice sits beside totalPrice and totalFee, but no arithmetic here links the three, so
     * the totals are taken as filled.
     */
    private String retreatPrice;
    private String totalFee;
    /**
     * The uuid is an opaque string here; this class neither creates nor checks it.
     */
    private String uuid;

    public ShippingAddressBean getShippingAddress() {
        return shippingAddress;
    }

    public ClinicsBean getClinics() {
        return clinics;
    }

    public List<ShopOrderGoodsListBean> getShopOrderGoodsList() {
        return shopOrderGoodsList;
    }

    public List<BuyPreviewDto.AvailableCouponListBean> getAvailableCouponList() {
        return availableCouponList;
    }

    public String getFreight() {
        return freight;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getRetreatPrice() {
        return retreatPrice;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public String getUuid() {
        return uuid;
    }

    public static class ShopOrderGoodsListBean {

        /**
         * Goods name and thumbnail sit two levels down, at goodsSku.goods, so reading them means
         * checking goodsSku and then goods for null.
         */
        private GoodsSkuBean goodsSku;
        private String skuInfo;
        private String price;
        /**
         * num and price are both strings, so a line total means parsing both: "2" and "15.00" give
         * 30.00.
         */
        private String num;

        public GoodsSkuBean getGoodsSku() {
            return goodsSku;
        }

        public String getSkuInfo() {
            return skuInfo;
        }

        public String getPrice() {
            return price;
        }

        public String getNum() {
            return num;
        }

        public static class GoodsSkuBean {

            private GoodsBean goods;

            public GoodsBean getGoods() {
                return goods;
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

    public static class ShippingAddressBean {

        private String id;
        private String receiver;
        private String phone;
        private String fullAddress;

        public String getId() {
            return id;
        }

        public String getReceiver() {
            return receiver;
        }

        public String getPhone() {
            return phone;
        }

        public String getFullAddress() {
            return fullAddress;
        }
    }

    public static class ClinicsBean {

        private String name;

        public String getName() {
            return name;
        }
    }
}
