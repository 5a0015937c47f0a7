/*
 * Request body holding two int codes (type and payType), a doctor id, a target id and an amount.
 */
package com.library.body;

public class DashangBody {

    private int type;
    private String doctorId;
    private String targetId;
    /**
     * amount is text rather than a number, so the caller formats the value itself.
     */
    private String amount;
    private int payType;

    public void setType(int type) {
        this.type = type;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}
