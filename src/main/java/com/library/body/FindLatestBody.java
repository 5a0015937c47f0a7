package com.library.body;

/**
 * platform names the app whose newest release is asked for, e.g. "android_user_phone".
 */
public class FindLatestBody {

    private String platform;

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
