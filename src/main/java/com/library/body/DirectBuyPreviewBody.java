package com.library.body;

/**
 * The "buy now" preview of one goods SKU: how many, and which SKU.
 */
public class DirectBuyPreviewBody {

    private String num;
    private String goodsSkuId;

    public void setNum(String num) {
        this.num = num;
    }

    public void setGoodsSkuId(String goodsSkuId) {
        this.goodsSkuId = goodsSkuId;
    }
}
