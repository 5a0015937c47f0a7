/*
 * Pairs an int remainSeconds, which starts at 0, with an isOnline flag, which starts false.
 */
package com.library.dto;

public class RemainSecondsDto {

    private int remainSeconds;
    private boolean isOnline;

    public int getRemainSeconds() {
        return remainSeconds;
    }

    public void setRemainSeconds(int remainSeconds) {
        this.remainSeconds = remainSeconds;
    }

    public boolean isOnline() {
        return isOnline;
    }

    /**
     * Because this is named setOnline, bean tools map this pair to the property online.
     */
    public void setOnline(boolean online) {
        isOnline = online;
    }
}
