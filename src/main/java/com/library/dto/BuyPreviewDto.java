/*
 * Nests the preview in levels: each goods line holds a SKU, each SKU holds its goods, and each
 * available coupon wraps a coupon description under its own id. Prices, freight and quantities are
 * strings, so any total computed on the phone must parse them first. All fields are read-only.
 */
package com.library.dto;

import java.util.List;

/**
 * The preview of a shop order before it is created: where it goes, what is in it, the coupons
 * that apply and the prices; uuid names the preview for shopOrder/createOrder.
 */
public class BuyPreviewDto {

    /**
     * Reuses AddressListDto; it stays null if the preview carries no address.
     */
    private AddressListDto shippingAddress;
    private List<ShopOrderGoodsListBean> shopOrderGoodsList;
    private List<AvailableCouponListBean> availableCouponList;
    private String freight;
    private String totalPrice;
    private String totalFee;
    /**
     * uuid is kept as received and is never built or changed by this class.
     */
    private String uuid;

    public AddressListDto getShippingAddress() {
        return shippingAddress;
    }

    public List<ShopOrderGoodsListBean> getShopOrderGoodsList() {
        return shopOrderGoodsList;
    }

    public List<AvailableCouponListBean> getAvailableCouponList() {
        return availableCouponList;
    }

    public String getFreight() {
        return freight;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public String getUuid() {
        return uuid;
    }

    public static class AvailableCouponListBean {

        /**
         * CouponBean has no id, so this entry's id is the only identifier of an available coupon
         * in the preview.
         */
        private CouponBean coupon;
        private String id;

        public CouponBean getCoupon() {
            return coupon;
        }

        public String getId() {
            return id;
        }

        public static class CouponBean {

            private String discountPrice;
            /**
             * discountType and type are int codes with no meanings defined in this class; unset,
             * they read as 0.
             */
            private int discountType;
            /**
             * requirement, the dates and discountPrice are strings, so comparing them with a price
             * or the current time needs parsing.
             */
            private String requirement;
            private String startTime;
            private String endTime;
            private int type;

            public String getDiscountPrice() {
                return discountPrice;
            }

            public int getDiscountType() {
                return discountType;
            }

            public String getRequirement() {
                return requirement;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public int getType() {
                return type;
            }
        }
    }

    /**
     * A separate type from ShopOrderListDto.ShopOrderGoodsListBean despite the same simple name,
     * so imports must pick the intended one.
     */
    public static class ShopOrderGoodsListBean {

        private GoodsSkuBean goodsSku;
        /**
         * num is a string count; multiplying it by the SKU price needs both parsed first.
         */
        private String num;

        public GoodsSkuBean getGoodsSku() {
            return goodsSku;
        }

        public String getNum() {
            return num;
        }

        public static class GoodsSkuBean {

            private GoodsBean goods;
            /**
             * skuInfo is a single string kept as received.
             */
            private String skuInfo;
            private String price;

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
