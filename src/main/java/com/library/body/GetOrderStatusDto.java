/*
 * Holds two time strings and an int count, afterConsultRemain. It has getters only, so shown code
 * never changes these values.
 */
package com.library.body;

public class GetOrderStatusDto {

    private String replyTime;
    private String finishTime;
    private int afterConsultRemain;

    public String getReplyTime() {
        return replyTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public int getAfterConsultRemain() {
        return afterConsultRemain;
    }
}
