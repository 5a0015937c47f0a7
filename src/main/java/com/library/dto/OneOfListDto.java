/*
 * One live or course entry: times, title, cover, doctor, audience count, play URL, group id and
 * id, plus two flags that callers can set, courseZHibo on the entry and isFollow on its doctor.
 * The entry and its DoctorBean are both Serializable, so the whole object can travel through Java
 * serialization.
 */
package com.library.dto;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and any field
 * change makes older serialized copies unreadable.
 */
public class OneOfListDto implements Serializable {

    private boolean courseZHibo;
    private String startTime;
    private String endTime;
    private String title;
    private String coverImage;
    private DoctorBean doctor;
    private String audienceCount;
    private String playUrl;
    private String groupId;
    private String id;

    public boolean isCourseZHibo() {
        return courseZHibo;
    }

    public void setCourseZHibo(boolean courseZHibo) {
        this.courseZHibo = courseZHibo;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public DoctorBean getDoctor() {
        return doctor;
    }

    public String getAudienceCount() {
        return audienceCount;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getId() {
        return id;
    }

    public static class DoctorBean implements Serializable {

        private String avatar;
        private String name;
        private boolean isFollow;
        private String id;

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        /**
         * The getter and setter keep the field name as written, is prefix included, which gives
         * isIsFollow and setIsFollow.
         */
        public boolean isIsFollow() {
            return isFollow;
        }

        public void setIsFollow(boolean isFollow) {
            this.isFollow = isFollow;
        }

        public String getId() {
            return id;
        }
    }
}
