/*
 * Request body carrying one doctorId as a top-level field, write-only.
 */
package com.library.body;

public class DoctorIdBody {

    private String doctorId;

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }
}
