/*
 * Holds the cart as a list of lines, each a quantity, an id and the SKU with its goods. Only the
 * per-line check flag can be set after parsing; every other value is getter-only.
 */
package com.library.dto;

import java.util.List;

public class ShoppingCartListDto {

    /**
     * Null when the key is absent, not an empty list.
     */
    private List<OnlineShopListBean> onlineShopList;

    public List<OnlineShopListBean> getOnlineShopList() {
        return onlineShopList;
    }

    public static class OnlineShopListBean {

        /**
         * A boolean missing from the JSON stays false, so every line starts unchecked unless the
         * server sends true; setCheck changes it afterwards.
         */
        private boolean check;
        private String id;
        /**
         * Quantity kept as text.
         */
        private String num;
        private GoodsSkuBean goodsSku;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getId() {
            return id;
        }

        public String getNum() {
            return num;
        }

        public GoodsSkuBean getGoodsSku() {
            return goodsSku;
        }

        public static class GoodsSkuBean {

            private String id;
            private String skuInfo;
            /**
             * Price as text, usable with BigDecimalUtil, where blank counts as 0.
             */
            private String price;
            private GoodsBean goods;

            public String getId() {
                return id;
            }

            public String getSkuInfo() {
                return skuInfo;
            }

            public String getPrice() {
                return price;
            }

            public GoodsBean getGoods() {
                return goods;
            }

            public static class GoodsBean {

                private String id;
                private String name;
                private String thumbnail;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getThumbnail() {
                    return thumbnail;
                }
            }
        }
    }
}
