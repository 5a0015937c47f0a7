/*
 * Request body carrying a single orderId, written through its setter.
 */
package com.library.body;

public class OrderIdBody {

    private String orderId;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
