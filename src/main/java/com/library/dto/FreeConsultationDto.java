/*
 * One free consultation: its id, description, the doctor's reply and creation time, all strings.
 */
package com.library.dto;

public class FreeConsultationDto {

    private String id;
    private String description;
    private String doctorReply;
    private String createTime;

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public String getDoctorReply() {
        return doctorReply;
    }

    public String getCreateTime() {
        return createTime;
    }
}
