/*
 * Request body holding a doctor id, an int sort code and a page number, each written only through
 * its setter.
 */
package com.library.body;

public class DoctorCourseListBody {

    private String doctorId;
    private int sortType;
    private int page;

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
