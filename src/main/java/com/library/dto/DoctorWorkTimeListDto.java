package com.library.dto;

/**
 * A day on which the doctor takes booked consultations, "yyyy-MM-dd".
 */
public class DoctorWorkTimeListDto {

    private String date;

    public String getDate() {
        return date;
    }
}
