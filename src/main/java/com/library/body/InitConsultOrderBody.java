/*
 * Request body holding a doctor id and an int type code, which defaults to 0.
 */
package com.library.body;

public class InitConsultOrderBody {

    private String doctorId;
    private int type;

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
