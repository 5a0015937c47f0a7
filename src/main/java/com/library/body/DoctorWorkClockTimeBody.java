package com.library.body;

/**
 * The bookable hours of one doctor on one day (a date of getDoctorWorkTimeList).
 */
public class DoctorWorkClockTimeBody {

    private String doctorId;
    private String date;

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
