package com.zijing.sharesdk;

import cn.sharesdk.framework.Platform;

/**
 * The outcome of ShareSdkUtil.thirdPartLogin: the account signed in with (its id on the platform,
 * nickname, gender and picture), or the platform's error, or the user's cancel.
 */
public interface ThirdPartLoginCallback {
    void success(String openId, String name, String gender, String headImg, ShareType shareType);

    void error(Platform platform, Throwable throwable);

    void cancel(Platform platform);
}
