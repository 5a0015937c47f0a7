package com.fenteto.qihuang.service;

/**
 * The floating window of a video call (VideoCallActivity); a tap brings the call screen back.
 */
public class VideoWindowService extends CallWindowService {

    @Override
    protected String getWindowText() {
        return "视频通话中";
    }

    /**
     * MainActivity opens VideoCallActivity on 3312.
     */
    @Override
    protected int getBackEventCode() {
        return 3312;
    }
}
