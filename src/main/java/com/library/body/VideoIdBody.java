/*
 * Request body carrying one videoId, set through its only setter.
 */
package com.library.body;

public class VideoIdBody {

    private String videoId;

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
