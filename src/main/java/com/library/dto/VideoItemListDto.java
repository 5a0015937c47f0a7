/*
 * One playable item of a video: a name, the full url, a trial flag with its own url and int
 * duration, and the full length as text.
 */
package com.library.dto;

public class VideoItemListDto {

    private String name;
    private boolean canTry;
    private String tryUrl;
    private String url;
    private int tryDuration;
    private String videoDuration;

    public boolean isCanTry() {
        return canTry;
    }

    public String getTryUrl() {
        return tryUrl;
    }

    public String getUrl() {
        return url;
    }

    public int getTryDuration() {
        return tryDuration;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public String getName() {
        return name;
    }
}
