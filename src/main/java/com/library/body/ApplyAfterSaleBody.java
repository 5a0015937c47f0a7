/*
 * Asks for after-sale service on a shop order: shopOrderAfterSale holds an int type, the order and
 * one goods line of it (each by id), a reason and an images string.
 */
package com.library.body;

public class ApplyAfterSaleBody {

    private ShopOrderAfterSaleBean shopOrderAfterSale;

    public void setShopOrderAfterSale(ShopOrderAfterSaleBean shopOrderAfterSale) {
        this.shopOrderAfterSale = shopOrderAfterSale;
    }

    public static class ShopOrderAfterSaleBean {

        /**
         * A bare int with no meaning given to its values here; it stays 0 if never set.
         */
        private int type;
        private ShopOrderBean shopOrder;
        /**
         * Both ids are carried, the order's and the one goods line's, so the request points at a
         * single item within the order.
         */
        private ShopOrderGoodsBean shopOrderGoods;
        private String reason;
        /**
         * One String for all pictures.
         */
        private String images;

        public void setType(int type) {
            this.type = type;
        }

        public void setShopOrder(ShopOrderBean shopOrder) {
            this.shopOrder = shopOrder;
        }

        public void setShopOrderGoods(ShopOrderGoodsBean shopOrderGoods) {
            this.shopOrderGoods = shopOrderGoods;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public static class ShopOrderBean {

            private String id;

            public void setId(String id) {
                this.id = id;
            }
        }

        public static class ShopOrderGoodsBean {

            private String id;

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
