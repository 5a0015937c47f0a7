/*
 * Preview of a prescription-drug order with address, goods lines, coupons, freight, totals and a
 * uuid. It reuses PreviewNormalPrescriptionOrderDto's address and goods-line beans but has no
 * clinic and no retreat price.
 */
package com.library.dto;

import java.util.List;

public class PreviewPrescriptionDrugOrderDto {

    private PreviewNormalPrescriptionOrderDto.ShippingAddressBean shippingAddress;
    private List<PreviewNormalPrescriptionOrderDto.ShopOrderGoodsListBean> shopOrderGoodsList;
    private List<BuyPreviewDto.AvailableCouponListBean> availableCouponList;
    private String freight;
    private String totalPrice;
    private String totalFee;
    /**
     * As in the other preview, the uuid is a plain string that this class neither creates nor
     * checks.
     */
    private String uuid;

    public PreviewNormalPrescriptionOrderDto.ShippingAddressBean getShippingAddress() {
        return shippingAddress;
    }

    public List<PreviewNormalPrescriptionOrderDto.ShopOrderGoodsListBean> getShopOrderGoodsList() {
        return shopOrderGoodsList;
    }

    public List<BuyPreviewDto.AvailableCouponListBean> getAvailableCouponList() {
        return availableCouponList;
    }

    public String getFreight() {
        return freight;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public String getUuid() {
        return uuid;
    }
}
