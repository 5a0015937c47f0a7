/*
 * Request body holding two int codes, type and callType, along with both a user id and a doctor
 * id. The int codes default to 0 when unset.
 */
package com.library.body;

public class SendCallBody {

    private int type;
    private int callType;
    private String userId;
    private String doctorId;

    public void setType(int type) {
        this.type = type;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }
}
