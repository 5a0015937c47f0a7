/*
 * Collects the reviews for one order: orderId plus a list of entries, and each entry holds text,
 * an images string and the order line it reviews, given by id.
 */
package com.library.body;

import java.util.List;

public class AddCommentBody {

    private String orderId;
    private List<GoodsCommentListBean> goodsCommentList;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setGoodsCommentList(List<GoodsCommentListBean> goodsCommentList) {
        this.goodsCommentList = goodsCommentList;
    }

    public static class GoodsCommentListBean {

        private String content;
        /**
         * Images are held in one String rather than a list, so the caller has to pack several
         * pictures into it.
         */
        private String images;
        private ShopOrderGoodsBean shopOrderGoods;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public void setShopOrderGoods(ShopOrderGoodsBean shopOrderGoods) {
            this.shopOrderGoods = shopOrderGoods;
        }

        public static class ShopOrderGoodsBean {

            /**
             * The id of the order's goods line.
             */
            private String id;

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
