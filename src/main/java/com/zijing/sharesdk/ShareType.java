package com.zijing.sharesdk;

/**
 * The third parties one can sign in with, each by its ShareSDK platform name.
 */
public enum ShareType {
    Wechat(cn.sharesdk.wechat.friends.Wechat.NAME);

    final String platformName;

    ShareType(String platformName) {
        this.platformName = platformName;
    }
}
