/*
 * Shipping details of one order: order number, the goods' thumbnail, count, carrier, tracking
 * number, receiver, phone, address and a logistics record. All are read-only strings, so
 * goodsCount must be parsed before it is counted with.
 */
package com.library.dto;

public class LogisticsInfoDto {

    private String orderSn;
    private GoodsBean goods;
    private String goodsCount;
    private String deliveryCompany;
    private String expressNo;
    private String receiver;
    private String phone;
    private String address;
    /**
     * One string holds the whole record; any split into separate steps is done by the reader.
     */
    private String logisticsRecord;

    public String getOrderSn() {
        return orderSn;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public String getGoodsCount() {
        return goodsCount;
    }

    public String getDeliveryCompany() {
        return deliveryCompany;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getLogisticsRecord() {
        return logisticsRecord;
    }

    public static class GoodsBean {

        private String thumbnail;

        public String getThumbnail() {
            return thumbnail;
        }
    }
}
