package com.library.body;

/**
 * A report of a doctor: the doctor and the reason.
 */
public class ComplainBody {
    private String doctorId;
    private String content;

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
