/*
 * Asks for a review by the id of the order's goods line.
 */
package com.library.body;

public class CommentDetailBody {

    private String shopOrderGoodsId;

    public void setShopOrderGoodsId(String shopOrderGoodsId) {
        this.shopOrderGoodsId = shopOrderGoodsId;
    }
}
