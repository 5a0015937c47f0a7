/*
 * Request body pairing a doctor id with a follow flag, which defaults to false.
 */
package com.library.body;

public class FollowDoctorBody {

    private String doctorId;
    private boolean follow;

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }
}
