// Stand-in for TUIKit 4.x as forked into the app (com.tencent.qcloud.tim.uikit, a source module): dto.MessageCustomDto,
// a class of the fork (not in stock TUIKit): the order a custom chat message is about.
package com.tencent.qcloud.tim.uikit.dto;

public class MessageCustomDto {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
