/*
 * Reports whether the app may draw overlay windows, and on API 23 and later opens the system
 * overlay settings screen when it may not.
 */
package com.fenteto.qihuang.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

public class PermissionCheckUtil {

    public static boolean checkFloatPermission (Context context) {
        if (Build.VERSION.SDK_INT >= 23) {//6.0才用动态权限
            if (!Settings.canDrawOverlays(context)) {//没有打开权限,弹出去提示用户开
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                // Returns false right after launching settings, so the result does not reflect the
                // choice the user makes there.
                context.startActivity(intent);
                return false;
            } else {
                return true;
            }
        }
        // Below API 23 no runtime check applies, so true is returned.
        return true;
    }

}
