/*
 * Shows a server response message on a BaseActivity and treats code 407 as an expired login. In
 * that case it clears the push alias, session id and login flag, opens LoginActivity and closes
 * the other activities.
 */
package com.fenteto.qihuang.utils;

import com.fenteto.qihuang.ui.auth.LoginActivity;
import com.library.activity.BaseActivity;
import com.library.http.Http;
import com.library.utils2.AppManager;
import com.orhanobut.hawk.Hawk;

public class ToastUtils {

    public static void showToast(BaseActivity activity, int flag, String msg) {
        // Code 200 and any unlisted code both just show msg; only for 407 is msg not shown.
        switch (flag) {
            case 200: {
                activity.showMessage(msg);
            }
            break;
            case 407: {
                logOut(activity);
            }
            break;
            default: {
                activity.showMessage(msg);
            }
            break;
        }
    }

    private static void logOut(BaseActivity activity) {
        activity.showMessage("登录信息已过期");
        // JPushUtil.init must have run before this, because get returns null otherwise.
        JPushUtil.get().clearAlias();
        Http.user_session = "";
        Hawk.put("sessionId", "");
        Hawk.put("HAS_LOGIN", false);
        // Any old LoginActivity is finished before a new one starts, so the final sweep leaves
        // just the new login screen.
        AppManager.getInstance().finishActivity(LoginActivity.class);//登出需要跳转到登录页面，所以理论上要销毁其他所有activity
        activity.startActivity(null, LoginActivity.class);
        AppManager.getInstance().finishAllActivityExceptClsActivity(LoginActivity.class);
    }

}
