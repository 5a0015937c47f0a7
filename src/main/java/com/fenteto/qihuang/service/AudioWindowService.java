package com.fenteto.qihuang.service;

/**
 * The floating window of a voice call (AudioCallActivity); a tap brings the call screen back.
 */
public class AudioWindowService extends CallWindowService {

    @Override
    protected String getWindowText() {
        return "语音通话中";
    }

    /**
     * MainActivity opens AudioCallActivity on 3212.
     */
    @Override
    protected int getBackEventCode() {
        return 3212;
    }
}
