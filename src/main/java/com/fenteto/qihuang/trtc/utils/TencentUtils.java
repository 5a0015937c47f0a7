/*
 * Static helpers around the Tencent IM SDK, all keyed by SDKAPPID and logging every outcome under
 * one tag. One path sets up TUIKit and logs in through it; the other initializes the V2 IM SDK
 * directly, attaches connection and simple-message listeners, and logs in with V2TIMManager.
 * Initialization must run before the matching login. Losing the session through a kick-off or an
 * expired signature leads to a logout. Other helpers set the current user's avatar and check
 * whether the caller runs in the app's main process.
 */
package com.fenteto.qihuang.trtc.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.CustomFaceConfig;
import com.tencent.qcloud.tim.uikit.config.GeneralConfig;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class TencentUtils {

    // Tencent Cloud IM SDKAppID: the one app id of IM and TRTC, also the first part of a call's callID
    public static final int SDKAPPID = 1400400412;

    /**
     * Shared by every log call here; success and failure alike go out at error level, so filter on
     * this tag.
     */
    public static String tag = "TIMMessage";

    /**
     * Fresh default SDK, face and general configs replace those on the shared TUIKit config object
     * before init reads it.
     */
    public static void initTUIKit(Context context){
        TUIKitConfigs configs = TUIKit.getConfigs();
        configs.setSdkConfig(new V2TIMSDKConfig());
        configs.setCustomFaceConfig(new CustomFaceConfig());
        configs.setGeneralConfig(new GeneralConfig());

        TUIKit.init(context,SDKAPPID,configs);
    }

    /**
     * Results only reach the log; errCode and errMsg are dropped and the caller gets no callback.
     */
    public static void loginTUIkit(String identifier, String userSig) {
        TUIKit.login(identifier, userSig, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                Log.e(tag,"loginTUIkit登录成功");
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                Log.e(tag,"loginTUIkit登录失败");
            }
        });
    }

    public static void initTimSDK(final Context context) {
        V2TIMSDKConfig config = new V2TIMSDKConfig();
        config.setLogLevel(6);

        // Connection events are only logged; being kicked offline and an expired userSig both end
        // the session through showLogOutDialogTimSDK.
        V2TIMManager.getInstance().initSDK(context, SDKAPPID, config, new V2TIMSDKListener() {
            @Override
            public void onConnecting() {
                Log.e(tag,"正在连接到腾讯云服务器");
            }

            @Override
            public void onConnectSuccess() {
                Log.e(tag,"已经成功连接到腾讯云服务器");
            }

            @Override
            public void onConnectFailed(int code, String error) {
                Log.e(tag,"连接腾讯云服务器失败");
            }

            @Override
            public void onKickedOffline() {
                Log.e(tag, "onKickedOffline");
                showLogOutDialogTimSDK(context, "您的账号在其他设备登录，请重新登录");
            }

            @Override
            public void onUserSigExpired() {
                Log.e(tag, "onUserSigExpired");
                showLogOutDialogTimSDK(context, "您的登录信息已过期，请重新登录");
            }
        });

        // Both overrides only call super, so group text and custom messages get nothing beyond the
        // base listener's behaviour here.
        V2TIMManager.getInstance().addSimpleMsgListener(new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
                super.onRecvGroupCustomMessage(msgID, groupID, sender, customData);
            }

            @Override
            public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
                super.onRecvGroupTextMessage(msgID, groupID, sender, text);
            }
        });

    }

    /**
     * Logs out of the V2 IM SDK and logs the outcome, with the error code and description joined
     * directly.
     */
    private static void showLogOutDialogTimSDK(Context context, String msg) {


        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Log.e(tag,"腾讯云退出登录成功");
            }

            @Override
            public void onError(int code, String desc) {
                Log.e(tag, "logout " + code  + desc);
            }
        });

    }




    /**
     * 判断当前进程是否是：主进程
     */
    public static boolean isMainProcess(Context paramContext) {


        // "activity" is the string value of Context.ACTIVITY_SERVICE.
        ActivityManager localActivityManager = (ActivityManager) paramContext.
                getSystemService("activity");

        String packageName = paramContext.getPackageName();

        int pid = android.os.Process.myPid();

        List<ActivityManager.RunningAppProcessInfo> localList = localActivityManager.
                getRunningAppProcesses();
        // A null process list falls back to running services, matching this pid against a service
        // owned by this package.
        if (localList == null) {
            List<ActivityManager.RunningServiceInfo> serviceList = localActivityManager.
                    getRunningServices(Integer.MAX_VALUE);
            if (serviceList == null) {
                return false;
            }
            for (ActivityManager.RunningServiceInfo serviceInfo : serviceList) {
                if (serviceInfo.pid == pid && packageName.equals(serviceInfo.service.getPackageName())) {
                    return true;
                }
            }
            return false;
        }
        // Only the process named exactly after the package counts as main; for example
        // "com.app:push" with the same pid fails equals and yields false.
        for (ActivityManager.RunningAppProcessInfo process : localList) {
            if (process.pid == pid && packageName.equals(process.processName)) {
                return true;
            }
        }
        return false;
    }



    //登录腾讯im
    public static void imLoginTimSDK(String identifier, String userSig) {

        V2TIMManager.getInstance().login(identifier, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Log.e(tag, "腾讯云登录成功");
            }

            @Override
            public void onError(int code, String desc) {
                Log.e(tag, "腾讯云登录失败：code" + code + "  desc" + desc);
            }
        });
    }

    /**
     * Sends the URL under the profile key "Tag_Profile_IM_Image" through the older
     * TIMFriendshipManager API, changing only the logged-in user's profile.
     */
    public static void setAvatar(final String faceUrl) {

        HashMap<String, Object> profileMap = new HashMap<>();
        profileMap.put("Tag_Profile_IM_Image", faceUrl);

        TIMFriendshipManager.getInstance().modifySelfProfile(profileMap, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                Log.e(tag, "设置用户头像失败 err code = " + i + ", desc = " + s);
            }

            @Override
            public void onSuccess() {
                Log.e(tag, "设置用户头像成功");
            }
        });

    }

}
