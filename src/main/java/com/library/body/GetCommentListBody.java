/*
 * Request body holding a doctor id and a page number, each write-only.
 */
package com.library.body;

public class GetCommentListBody {

    private String doctorId;
    private int page;

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
