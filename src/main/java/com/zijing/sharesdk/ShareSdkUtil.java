package com.zijing.sharesdk;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;

/**
 * The app's use of ShareSDK.
 */
public class ShareSdkUtil {

    /**
     * Signs in with the platform (a kept account is dropped first, so the user is always asked)
     * and tells the callback the account's id and profile, as ShareSDK's listener reports them.
     */
    public static void thirdPartLogin(final ShareType shareType, final ThirdPartLoginCallback callback) {
        Platform platform = ShareSDK.getPlatform(shareType.platformName);
        if (platform.isAuthValid()) {
            platform.removeAccount(true);
        }
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
                PlatformDb db = platform.getDb();
                callback.success(db.getUserId(), db.getUserName(), db.getUserGender(), db.getUserIcon(), shareType);
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                callback.error(platform, throwable);
            }

            @Override
            public void onCancel(Platform platform, int action) {
                callback.cancel(platform);
            }
        });
        platform.showUser(null);
    }
}
