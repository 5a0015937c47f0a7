/*
 * Carries the full detail of one shop order: receiver and address, the clinic, the goods lines,
 * the money amounts, the payment and the times of each step. Every field except deliveryTime has a
 * setter, so the object can be changed after parsing. It is Serializable together with its nested
 * clinic type, and its goods lines reuse ShopOrderListDto's item type, which is also Serializable.
 * The whole tree can therefore be written out as one object, provided the list given is itself
 * serializable, as ArrayList is.
 */
package com.library.dto;

import java.io.Serializable;
import java.util.List;

public class ShopOrderDetailDto implements Serializable {

    private String orderSn;
    private String logisticsRecord;
    private String receiver;
    private String phone;
    private String address;
    private ClinicsBean clinics;
    /**
     * Same item type as the order list, so a line read from either carries afterSale, photos and
     * content alike; the setter stores the given list itself, not a copy, so later changes to that
     * list show here.
     */
    private List<ShopOrderListDto.ShopOrderGoodsListBean> shopOrderGoodsList;
    private String remark;
    /**
     * Amounts stay as the received text; BigDecimalUtil.sub and addString compute on them without
     * float rounding, counting blank as 0.
     */
    private String totalPrice;
    private String discountPrice;
    private String freight;
    private String totalFee;
    /**
     * An int key missing from the JSON stays 0, which cannot be told apart from a sent 0; the same
     * holds for status and type.
     */
    private int payType;
    private String paySn;
    /**
     * Times are the server's text; DateUtil.parseToString(time, format) reads them as yyyy-MM-dd
     * HH:mm:ss and yields "" when they don't parse.
     */
    private String createTime;
    private String payTime;
    private String deliveryTime;
    private String receivingTime;
    private int status;
    private int type;
    private String retreatPrice;
    private String id;

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getLogisticsRecord() {
        return logisticsRecord;
    }

    public void setLogisticsRecord(String logisticsRecord) {
        this.logisticsRecord = logisticsRecord;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public ClinicsBean getClinics() {
        return clinics;
    }

    public void setClinics(ClinicsBean clinics) {
        this.clinics = clinics;
    }

    public List<ShopOrderListDto.ShopOrderGoodsListBean> getShopOrderGoodsList() {
        return shopOrderGoodsList;
    }

    public void setShopOrderGoodsList(List<ShopOrderListDto.ShopOrderGoodsListBean> shopOrderGoodsList) {
        this.shopOrderGoodsList = shopOrderGoodsList;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getPaySn() {
        return paySn;
    }

    public void setPaySn(String paySn) {
        this.paySn = paySn;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    /**
     * deliveryTime has no setter, so it holds only what parsing put there.
     */
    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getReceivingTime() {
        return receivingTime;
    }

    public void setReceivingTime(String receivingTime) {
        this.receivingTime = receivingTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRetreatPrice() {
        return retreatPrice;
    }

    public void setRetreatPrice(String retreatPrice) {
        this.retreatPrice = retreatPrice;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * A separate type from ShopOrderListDto.ClinicsBean despite the same single field, so one
     * cannot be assigned to the other.
     */
    public static class ClinicsBean implements Serializable {

        private String name;

        public String getName() {
            return name;
        }
    }
}
