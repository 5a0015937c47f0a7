/*
 * Request body carrying one goodsId, set through its only setter.
 */
package com.library.body;

public class GoosIdBody {

    private String goodsId;

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }
}
