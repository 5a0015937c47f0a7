// Stand-in for TUIKit 4.x as forked into the app (com.tencent.qcloud.tim.uikit, a source module): utils.ToastUtil. It needs
// TUIKit.init to have run (for the context) and a caller on the main thread.
package com.tencent.qcloud.tim.uikit.utils;

import android.widget.Toast;

import com.tencent.qcloud.tim.uikit.TUIKit;

public class ToastUtil {
    public static void toastLongMessage(String message) {
        Toast.makeText(TUIKit.getAppContext(), message, Toast.LENGTH_LONG).show();
    }
}
