/*
 * Request body pairing an order id with an int payType code, which defaults to 0.
 */
package com.library.body;

public class PayOrderBody {

    private String orderId;
    private int payType;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}
