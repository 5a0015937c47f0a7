package com.library.dto;

/**
 * One bookable hour of a day: its id (the timeId an order sends), the hours ("09:00-10:00") and
 * how many places are left.
 */
public class DoctorWorkClockTimeDto {

    private String id;
    private String clockTime;
    private int remainNum;

    public String getId() {
        return id;
    }

    public String getClockTime() {
        return clockTime;
    }

    public int getRemainNum() {
        return remainNum;
    }
}
