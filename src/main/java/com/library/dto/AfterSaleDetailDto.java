/*
 * Holds the details of one after-sale request as read-only values. It covers the goods line
 * concerned, the return shipping (carrier, tracking number, address, receiver, phone), the stated
 * reason and images, any refusal reason and the clinic's name. Nothing in the class assigns the
 * fields, so each keeps its default (null, 0) until filled from outside.
 */
package com.library.dto;

public class AfterSaleDetailDto {

    private String deliveryCompany;
    private String expressNo;
    private String fullAddress;
    private String receiver;
    private String phone;
    private String otherStatement;
    private String refuseReason;
    private String orderSn;
    /**
     * The clinic is reduced to its name through the nested ClinicsBean.
     */
    private ClinicsBean clinics;
    /**
     * type and status are int codes with no constants defined here; an unset value reads as 0.
     */
    private int type;
    private String reason;
    /**
     * images is one String, not a list; any splitting into several images happens outside this
     * class.
     */
    private String images;
    private int status;
    /**
     * Reuses ShopOrderListDto's goods-line type, so changing that nested class changes what this
     * detail carries too.
     */
    private ShopOrderListDto.ShopOrderGoodsListBean shopOrderGoods;

    public String getDeliveryCompany() {
        return deliveryCompany;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getPhone() {
        return phone;
    }

    public String getOtherStatement() {
        return otherStatement;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public ClinicsBean getClinics() {
        return clinics;
    }

    public int getType() {
        return type;
    }

    public String getReason() {
        return reason;
    }

    public String getImages() {
        return images;
    }

    public int getStatus() {
        return status;
    }

    public ShopOrderListDto.ShopOrderGoodsListBean getShopOrderGoods() {
        return shopOrderGoods;
    }

    public static class ClinicsBean {

        private String name;

        public String getName() {
            return name;
        }
    }
}
