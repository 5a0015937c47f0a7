/*
 * Describes one order in the order list: number, type, status, total fee, creation time, clinic
 * and goods lines. The goods-line type is also used by ShopOrderDetailDto. It holds the only
 * writable state here: the review text through setContent and the photo list through its getter.
 * Every type in the file is Serializable, so a list entry can be handed on whole.
 */
package com.library.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShopOrderListDto implements Serializable {

    private String orderSn;
    private int type;
    private ClinicsBean clinics;
    /**
     * Null when the server omits it, since no initializer is given.
     */
    private List<ShopOrderGoodsListBean> shopOrderGoodsList;
    private String id;
    private int status;
    private String totalFee;
    private String createTime;

    public String getOrderSn() {
        return orderSn;
    }

    public int getType() {
        return type;
    }

    public ClinicsBean getClinics() {
        return clinics;
    }

    public List<ShopOrderGoodsListBean> getShopOrderGoodsList() {
        return shopOrderGoodsList;
    }

    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * photos and content are filled on the phone by the review screen; photos starts empty, never null.
     */
    public static class ShopOrderGoodsListBean implements Serializable {

        /**
         * Line-level flag, separate from GoodsBean.canAfterSale on the goods; nothing here
         * combines the two.
         */
        private boolean afterSale;
        private GoodsSkuBean goodsSku;
        /**
         * Declared as ArrayList rather than List, so the field type itself is Serializable and
         * Gson builds an ArrayList for it.
         */
        private ArrayList<String> photos = new ArrayList<>();
        private String content;
        private String id;
        /**
         * Quantity, SKU text and price are all strings as received.
         */
        private String num;
        private String skuInfo;
        private String price;

        public boolean isAfterSale() {
            return afterSale;
        }

        public GoodsSkuBean getGoodsSku() {
            return goodsSku;
        }

        /**
         * Returns the live list rather than a copy, and there is no setter, so photos are added by
         * changing this list in place.
         */
        public ArrayList<String> getPhotos() {
            return photos;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getId() {
            return id;
        }

        public String getNum() {
            return num;
        }

        public String getSkuInfo() {
            return skuInfo;
        }

        public String getPrice() {
            return price;
        }

        public static class GoodsSkuBean implements Serializable {

            private GoodsBean goods;

            public GoodsBean getGoods() {
                return goods;
            }

            public static class GoodsBean implements Serializable {

                /**
                 * Whether the goods allow after-sale, read alongside the line's own afterSale
                 * flag.
                 */
                private boolean canAfterSale;
                private String thumbnail;
                private String name;

                public boolean isCanAfterSale() {
                    return canAfterSale;
                }

                public String getThumbnail() {
                    return thumbnail;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }

    public static class ClinicsBean implements Serializable {

        private String name;

        public String getName() {
            return name;
        }
    }
}
