/*
 * Holds five string fields, date, clockTime, remainNum, maxUserNum and id, each with a plain
 * getter and setter, and each null until set.
 */
package com.library.dto;

public class WorkTimeDto {

    private String date;
    /**
     * remainNum and maxUserNum are text, so comparing them needs parsing first: as strings, "9"
     * sorts after "10".
     */
    private String remainNum;
    private String maxUserNum;
    private String clockTime;
    private String id;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getRemainNum() {
        return remainNum;
    }

    public void setRemainNum(String remainNum) {
        this.remainNum = remainNum;
    }

    public String getMaxUserNum() {
        return maxUserNum;
    }

    public void setMaxUserNum(String maxUserNum) {
        this.maxUserNum = maxUserNum;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClockTime() {
        return clockTime;
    }

    public void setClockTime(String clockTime) {
        this.clockTime = clockTime;
    }
}
