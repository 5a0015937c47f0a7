/*
 * Describes one live stream: its number, cover, audience count, title, doctor, id and whether it
 * is live now. Its DoctorBean holds a follow flag with a setter, the only value in this file that
 * callers can change.
 */
package com.library.dto;

public class DoctorLiveHotLiveDto {

    private String liveNo;
    private String coverImage;
    private String audienceCount;
    private String title;
    private DoctorBean doctor;
    private String id;
    private boolean living;

    public String getLiveNo() {
        return liveNo;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getAudienceCount() {
        return audienceCount;
    }

    public String getTitle() {
        return title;
    }

    public DoctorBean getDoctor() {
        return doctor;
    }

    public String getId() {
        return id;
    }

    public boolean isLiving() {
        return living;
    }

    public static class DoctorBean {

        private String name;
        private boolean isFollow;
        private String id;

        public String getName() {
            return name;
        }

        /**
         * The getter is isIsFollow because the field is named isFollow; under JavaBeans naming the
         * property is isFollow.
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
