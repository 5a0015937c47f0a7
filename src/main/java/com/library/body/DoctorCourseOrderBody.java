/*
 * Request body carrying a single doctorCourseId, set through its only setter.
 */
package com.library.body;

public class DoctorCourseOrderBody {

    private String doctorCourseId;

    public void setDoctorCourseId(String doctorCourseId) {
        this.doctorCourseId = doctorCourseId;
    }
}
