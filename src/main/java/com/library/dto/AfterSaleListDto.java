package com.library.dto;

/**
 * A shop after-sale request of shopOrderAfterSale/getAfterSaleList: type 1 refund, 2 return;
 * status 1 under review, 2 refused, 3-5 passed; the goods line it is about.
 */
public class AfterSaleListDto {

    private String id;
    private String orderSn;
    private int type;
    private int status;
    private ShopOrderListDto.ShopOrderGoodsListBean shopOrderGoods;

    public String getId() {
        return id;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public ShopOrderListDto.ShopOrderGoodsListBean getShopOrderGoods() {
        return shopOrderGoods;
    }
}
