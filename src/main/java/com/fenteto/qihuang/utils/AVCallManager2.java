/*
 * Listens for incoming Tencent TRTC audio and video call invitations for the logged-in user,
 * posting a notification and opening the incoming-call screen for each one. A single instance
 * holds the call object and a Context. init stores the context, removes any previous listener,
 * destroys and recreates the shared call instance, attaches the listener and logs in. On an
 * invitation, the listener shows a notification that opens MainActivity. processInvite then looks
 * up the caller's profile and, for group calls, the invitees' profiles, before starting
 * TRTCVideoCallActivity or TRTCAudioCallActivity. Other call events are only logged.
 */
package com.fenteto.qihuang.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.ui.MainActivity;
import com.library.http.JsonUtil;
import com.library.utils2.LogUtil;
import com.library.utils2.SystemUtil;
import com.tencent.liteav.login.ProfileManager;
import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.model.ITRTCAVCall;
import com.tencent.liteav.model.TRTCAVCallImpl;
import com.tencent.liteav.model.TRTCAVCallListener;
import com.tencent.liteav.trtcaudiocalldemo.ui.TRTCAudioCallActivity;
import com.tencent.liteav.trtcvideocalldemo.ui.TRTCVideoCallActivity;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;

import java.util.List;
import java.util.Map;

public class AVCallManager2 {

    private final String TAG = "AVCallManager";

    private ITRTCAVCall      mITRTCAVCall;
    private Context          mContext;

    /**
     * Notification id counter. startNotify increments it before each post, so the first
     * notification uses 112 and later ones get new ids instead of replacing earlier notifications.
     */
    private int               NOCTIFTYID=111;

    private TRTCAVCallListener mTRTCAVCallListener = new TRTCAVCallListener() {
        @Override
        public void onError(int errCode, String errMsg) {
            Log.e("AVCallManager22222222", "onError=" + errMsg+",code="+errCode);
        }

        @Override
        public void onInvited(String sender, List<String> userIdList, boolean isFromGroup, int callType) {
            Log.e("AVCallManager22222222", "监听到音视频邀请"+JsonUtil.toJson(userIdList));
            Intent intent=new Intent(mContext,MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Request code 112 with FLAG_UPDATE_CURRENT makes repeated invitations reuse one
            // PendingIntent, updated with the latest Intent. CLEAR_TOP removes activities above an
            // existing MainActivity.
            PendingIntent pendingIntent=PendingIntent.getActivity(mContext,112,intent,PendingIntent.FLAG_UPDATE_CURRENT);
            // The notification is posted before the profile lookup, so it appears even if that
            // lookup later fails.
            startNotify(SystemUtil.getApplicationName(mContext),"专家向您发起了通话邀请",pendingIntent);

            processInvite(sender, userIdList, callType);
        }

        @Override
        public void onGroupCallInviteeListUpdate(List<String> userIdList) {
            Log.e("AVCallManager22222222", "onGroupCallInviteeListUpdate" );
        }

        @Override
        public void onUserEnter(String userId) {
            Log.e("AVCallManager22222222", "onUserEnter" );

        }

        @Override
        public void onUserLeave(String userId) {
            Log.e("AVCallManager22222222", "onUserLeave" );

        }

        @Override
        public void onReject(String userId) {
            Log.e("AVCallManager22222222", "onReject" );

        }

        @Override
        public void onNoResp(String userId) {
            Log.e("AVCallManager22222222", "onNoResp" );

        }

        @Override
        public void onLineBusy(String userId) {
            Log.e("AVCallManager22222222", "onLineBusy" );

        }

        @Override
        public void onCallingCancel() {
            Log.e("AVCallManager22222222", "onCallingCancel" );

        }

        @Override
        public void onCallingTimeout() {
            Log.e("AVCallManager22222222", "onCallingTimeout" );

        }

        @Override
        public void onCallEnd() {
            Log.e("AVCallManager22222222", "onCallEnd" );

        }

        @Override
        public void onUserVideoAvailable(String userId, boolean isVideoAvailable) {
            Log.e("AVCallManager22222222", "onUserVideoAvailable" );

        }

        @Override
        public void onUserAudioAvailable(String userId, boolean isVideoAvailable) {
            Log.e("AVCallManager22222222", "onUserAudioAvailable" );

        }

        @Override
        public void onUserVoiceVolume(Map<String, Integer> volumeMap) {
            Log.e("AVCallManager22222222", "onUserVoiceVolume" );

        }
    };

    /**
     * Private, so the only instance is the one created in AVCallManagerHolder.
     */
    private AVCallManager2() {
    }

    /**
     * Returns the single shared instance, which is created when the holder class is first loaded,
     * so no locking is needed.
     */
    public static AVCallManager2 getInstance() {
        return AVCallManagerHolder.avCallManager;
    }

    /**
     * 构造通知栏，
     * @param title 标题
     * @param msg 消息
     * @param pendingIntent 点击
     */
    private void startNotify(String title, String msg, PendingIntent pendingIntent) {
        NOCTIFTYID++;
        // createNotificationChannel runs on every post and returns null below Android O, where
        // channels do not exist. DEFAULT_ALL turns on the default sound, vibration and lights, and
        // auto-cancel removes the notification once it is tapped.
        Notification notification=new NotificationCompat.Builder(mContext,createNotificationChannel(mContext))
                .setContentTitle(title)
                .setContentText(msg)
                .setSmallIcon(R.mipmap.user)
                .setAutoCancel(true)
                .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.user))
                .setContentIntent(pendingIntent)
                .setDefaults(Notification.DEFAULT_ALL)
                .setColor(ContextCompat.getColor(mContext,R.color.colorPrimary))
                .setCategory(Notification.CATEGORY_REMINDER)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT).build();
        NotificationManagerCompat notificationManager= NotificationManagerCompat.from(mContext);
        /**notify()第一个参数id用于标识该Notification,第二个参数就是Notification对象*/
        notificationManager.notify(NOCTIFTYID,  notification);
    }

    /**
     * 适配8.0通知栏的方法
     * @param context
     * @return
     */
    public static String createNotificationChannel(Context context){
        // Channels exist only from Android O on. Creating the channel again with the same id keeps
        // a single channel registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "channelId";
            String channelName = "channelName";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
            channel.setDescription("channelDescription");
            channel.enableVibration(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
            return channelId;
        }
        return null;
    }

    // callType: 2 为视频通话，1 为语音通话
    private void processInvite(String sender, final List<String> userIdList, final int callType) {
        // The sender's profile is looked up first because both call screens need the caller's
        // UserModel. Lookups are asynchronous and failures are only logged, in which case no
        // screen opens.
        ProfileManager.getInstance().getUserInfoByUserId(sender, new ProfileManager.GetUserInfoCallback() {
            @Override
            public void onSuccess(final UserModel model) {
                LogUtil.e("AVCallManager2","成功");
                // A null or empty invitee list is treated as a one-to-one call. Here a callType
                // other than 1 or 2 opens no screen.
                if (userIdList == null || userIdList.size() == 0) {
                    if (callType == 2) {
                        LogUtil.e("AVCallManager2","TYPE_VIDEO_CALL");
                        TRTCVideoCallActivity.startBeingCall(mContext, model, null);
                    } else if (callType == 1) {
                        LogUtil.e("AVCallManager2","TYPE_AUDIO_CALL");
                        TRTCAudioCallActivity.startBeingCall(mContext, model, null);
                    }
                    return;
                }
                LogUtil.e("AVCallManager2","getUserInfoBatch");
                ProfileManager.getInstance().getUserInfoBatch(userIdList, new ProfileManager.GetUserInfoBatchCallback() {
                    @Override
                    public void onSuccess(List<UserModel> userModels) {
                        // For group calls, any callType other than 2 opens the audio screen,
                        // unlike the one-to-one branch above.
                        if (callType == 2) {
                            TRTCVideoCallActivity.startBeingCall(mContext, model, userModels);
                        } else {
                            TRTCAudioCallActivity.startBeingCall(mContext, model, userModels);
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        TUIKitLog.e("AVCallManager", "getUserInfoBatch failed:" + code + ", desc:" + msg);
                    }
                });
            }

            @Override
            public void onFailed(int code, String msg) {
                LogUtil.e("AVCallManager2","失败");
                TUIKitLog.e("AVCallManager", "getUserInfoByUserId failed:" + code + ", desc:" + msg);
            }
        });
    }


    public void init(Context context) {
        mContext = context;
        // Each login listens for invitations anew; the previous login's listener goes first.
        unInit();
        initVideoCallData();
    }

    /**
     * Can run before any init. The listener is removed only when a call object exists, but the
     * shared instance is destroyed on every call.
     */
    public void unInit() {
        if (mITRTCAVCall != null) {
            mITRTCAVCall.removeListener(mTRTCAVCallListener);
        }
        TRTCAVCallImpl.destroySharedInstance();
    }

    private void initVideoCallData() {
        // The listener is attached before login so that invitations delivered after login reach
        // it.
        mITRTCAVCall = TRTCAVCallImpl.sharedInstance(mContext);
        mITRTCAVCall.init();
        mITRTCAVCall.addListener(mTRTCAVCallListener);
        // sdkAppId comes from the TUIKit config, and userId and userSig come from the current
        // ProfileManager user model. init must therefore run after that model is set, and a null
        // model makes this throw.
        final int    sdkAppId  = TUIKitConfigs.getConfigs().getGeneralConfig().getSDKAppId();
        final String userId    = ProfileManager.getInstance().getUserModel().userId;
        final String userSig   = ProfileManager.getInstance().getUserModel().userSig;
        mITRTCAVCall.login(sdkAppId, userId, userSig, null);
    }

    /**
     * Initialization-on-demand holder: the JVM creates the instance once, on first access to this
     * class.
     */
    private static class AVCallManagerHolder {
        private static final AVCallManager2 avCallManager = new AVCallManager2();
    }

}
