/*
 * One lesson of a course for the app user: name, live status, start and end times, duration,
 * replay days, course id, cover image and recording URL. All values are read-only and the class is
 * Serializable.
 */
package com.library.dto;

import java.io.Serializable;

public class CourseItemListForAppUserDto implements Serializable {

    private String name;
    /**
     * liveStatus is an int code, 0 when unset.
     */
    private int liveStatus;
    private String endTime;
    private String startTime;
    /**
     * duration is a long, unlike the string times, and its unit is not stated here; unset, it is
     * 0.
     */
    private long duration;
    private String replayDays;
    private String courseId;
    private String id;
    private String coverImage;
    private String recordUrl;

    public String getName() {
        return name;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public long getDuration() {
        return duration;
    }

    public String getReplayDays() {
        return replayDays;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getId() {
        return id;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getRecordUrl() {
        return recordUrl;
    }
}
