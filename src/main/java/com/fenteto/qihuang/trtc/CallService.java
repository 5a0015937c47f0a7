/*
 * Connects the Tencent calling SDK to the app's screens through static state. start records the
 * signed-in user and launches the service. onCreate then initialises the IM kit and registers a
 * call listener on the shared calling instance. An invitation records the sponsor and call type,
 * then opens GetUserModelActivity. getCallUser stores the caller's User, closes that activity and
 * has setInfo fill selfModel and otherModel. stop ends the service and drops the static message
 * listener, and onDestroy drops the call listener.
 */
package com.fenteto.qihuang.trtc;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.fenteto.qihuang.R;
import com.fenteto.qihuang.trtc.utils.TencentUtils;
import com.melbelia.inquiry.doctor.api.response.User;
import com.melbelia.inquiry.doctor.business.GetUserModelActivity;
import com.library.utils2.LogUtil;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.model.ITRTCAVCall;
import com.tencent.liteav.model.TRTCAVCallImpl;
import com.tencent.liteav.model.TRTCAVCallListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;
import java.util.Map;

/**
 * Service that registers the call listener. Its static fields carry the signed-in user, the last
 * inviter and the call type between the static helpers and the listener callbacks.
 * Nothing starts it: start needs the doctor app's User, which this app never has, and the calling
 * module's invitations are heard by AVCallManager2 (set up at each IM login) instead.
 */
public class CallService extends Service {
    private static final String tag = "CallService";
    /**
     * The id passed to startForeground for the short-lived notification in onCreate.
     */
    private static final int NOTIFICATION_ID = 1001;
    private ITRTCAVCall mTRTCAVCalling;
    /**
     * Set by start and read by onCreate and setInfo, so both of those require start to have run
     * first.
     */
    private static User user;
    private static Context context1;
    /**
     * Starts as an empty User, so setInfo reads that object's fields rather than a null when
     * getCallUser has not run yet.
     */
    public static User callUser = new User();
    /**
     * Holds "0" until the first invitation replaces it with the sponsor's id.
     */
    private static String sponsor1 = "0";
    private static int callType1 = 0;
    /**
     * Public and filled only by setInfo: selfModel from the signed-in user, otherModel from the
     * sponsor id and callUser.
     */
    public static UserModel selfModel = new UserModel();
    public static UserModel otherModel = new UserModel();

    /**
     * Only onError and onInvited act; every other callback just logs.
     */
    private TRTCAVCallListener mTRTCAVCallListener = new TRTCAVCallListener() {
        @Override
        public void onError(int code, String msg) {
            LogUtil.e(tag, "onError=");
            ToastUtil.toastLongMessage("发生错误[" + code + "]:" + msg);
            // Closes the activity that onInvited opens, so a failed call does not leave it on
            // screen.
            ActivityUtils.finishActivity(GetUserModelActivity.class);
        }

        @Override
        public void onInvited(String sponsor, List<String> userIdList, boolean isFromGroup, int callType) {
            LogUtil.e(tag, "onInvited=" + sponsor);
            // Kept for setInfo, which runs later and receives only the caller's User.
            sponsor1 = sponsor;
            callType1 = callType;
            Intent intent = new Intent(CallService.this, GetUserModelActivity.class);
            intent.putExtra("txId", sponsor);
            // Needed because the activity is started from the service's context, which has no
            // task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }

        @Override
        public void onGroupCallInviteeListUpdate(List<String> userIdList) {
            LogUtil.e(tag, "onGroupCallInviteeListUpdate=");
        }

        @Override
        public void onUserEnter(String userId) {
            Log.e(tag, "onUserEnter用户进入了房间");
            LogUtil.e(tag, "onUserEnter=");
        }

        @Override
        public void onUserLeave(String userId) {
            Log.e("onUserLeave", "dd");
            LogUtil.e(tag, "onUserLeave=");
        }

        @Override
        public void onReject(String userId) {
            Log.e("onReject", "dd");
            LogUtil.e(tag, "onReject=");
        }

        @Override
        public void onNoResp(String userId) {
            LogUtil.e(tag, "onNoResp=" + userId);
        }

        @Override
        public void onLineBusy(String userId) {
            LogUtil.e(tag, "onLineBusy=" + userId);
        }

        @Override
        public void onCallingCancel() {
            LogUtil.e(tag, "onCallingCancel=");
        }

        @Override
        public void onCallingTimeout() {
            LogUtil.e(tag, "onCallingTimeout=");
        }

        @Override
        public void onCallEnd() {
            LogUtil.e(tag, "onCallEnd=");
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean isVideoAvailable) {
            LogUtil.e(tag, "onUserAudioAvailable=");
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean isVideoAvailable) {
            LogUtil.e(tag, "onUserVideoAvailable=");
        }

        @Override
        public void onUserVoiceVolume(Map<String, Integer> volumeMap) {
            LogUtil.e(tag, "onUserVoiceVolume=");
        }
    };

    /**
     * Stores the caller's details, closes the screen opened for the invitation, and then builds
     * both user models.
     */
    public static void getCallUser(User user) {
        callUser = user;
        ActivityUtils.finishActivity(GetUserModelActivity.class);
        setInfo();
    }

    /**
     * Reads the static user set by start. If start never ran, user is null and the first line
     * throws.
     */
    public static void setInfo() {
        selfModel.userId = user.getTxId();
        selfModel.userAvatar = user.getAvatar();
        selfModel.userName = user.getName();

        otherModel.userId = sponsor1;
        otherModel.userAvatar = callUser.getAvatar();
        otherModel.userName = callUser.getName();
        Log.e("姓名：" + otherModel.userName, "头像：" + otherModel.userAvatar);
        // Both branches only log; value 1 is logged as an audio call.
        if (callType1 == 2) {
            Log.e("执行2", "dd");
        } else if (callType1 == 1) {
            Log.e("执行2", "TYPE_AUDIO_CALL");
        }
    }

    /**
     * user and context are stored before the running check, so a repeat call still replaces the
     * stored user.
     */
    public static void start(Context context, User user1) {
        user = user1;
        context1 = context;
        // When the service is already running, the call returns here and tmiListener is not added
        // again.
        if (ServiceUtils.isServiceRunning(CallService.class)) {
            return;
        }
        Intent starter = new Intent(context, CallService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O onward, a service started while the app may be in the background must
            // use startForegroundService.
            context.startForegroundService(starter);
        } else {
            context.startService(starter);
        }
        // Registration happens only on a start that found the service not running, and stop
        // removes the listener again.
        V2TIMManager.getInstance().addSimpleMsgListener(tmiListener);
    }

    /**
     * Static so that start and stop register and remove the same object; each callback only logs.
     */
    private static V2TIMSimpleMsgListener tmiListener = new V2TIMSimpleMsgListener() {

        @Override
        public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
            super.onRecvC2CTextMessage(msgID, sender, text);
            Log.e("音视频监听onRecvC2CTextMessage", "msgID:" + msgID + " sender:" + sender + " text:" + text);
        }

        @Override
        public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
            super.onRecvC2CCustomMessage(msgID, sender, customData);
            Log.e("音视频监听onRecvC2CCustomMessage", "msgID:" + msgID);
        }

        @Override
        public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
            super.onRecvGroupTextMessage(msgID, groupID, sender, text);
            Log.e("音视频监听onRecvGroupTextMessage", "msgID:" + msgID);
        }
    };

    /**
     * Removes the same static listener instance that start added.
     */
    public static void stop(Context context) {
        Intent intent = new Intent(context, CallService.class);
        context.stopService(intent);
        V2TIMManager.getInstance().removeSimpleMsgListener(tmiListener);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Android 8.0 使用startForegroundService在前台启动新服务后，
        // 系统会要求这个Service在被创建之后5秒钟之内必须要为其startForeground()并且显示一个通知出来，
        Notification notification = createForegroundNotification();
        startForeground(NOTIFICATION_ID, notification);
        // Calling stopForeground(true) straight after startForeground removes the notification and
        // leaves foreground state at once.
        stopForeground(true);

        // The IM kit is initialised before initTRTCCallingData, which fetches the calling
        // instance.
        TencentUtils.initTUIKit(getApplicationContext());
        // Requires start to have set user before the service was created; the values read here are
        // not used later.
        String userId = user.getTxId();
        String userSig = user.getUserSig();

        // 初始化音视频相关处理类
        initTRTCCallingData();
    }

    // 初始化前台Notification
    private Notification createForegroundNotification() {
        // 设置Notification的ChannelID,否则不能正常显示
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        String NOTIFICATION_CHANNEL_ID = "notification_channel_id_01";
        // Notification channels exist only from Android O onward, so older versions skip this
        // step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                    "TRTC Foreground Service Notification",
                    NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("Channel description");
            //震动
            notificationChannel.setVibrationPattern(new long[]{0, 0, 0, 0});
            //是否使用震动
            notificationChannel.enableVibration(true);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
        // Below Android O, the builder ignores the channel id.
        NotificationCompat.Builder notification = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
        notification.setSmallIcon(R.mipmap.ic_launcher);
        notification.setContentTitle(getString(R.string.app_name));
        notification.setContentText("正在运行中");
        notification.setWhen(System.currentTimeMillis());
        return notification.build();
    }

    // 初始化音视频相关处理类
    private void initTRTCCallingData() {
        // sharedInstance returns a shared object, which is why onDestroy must remove this
        // listener.
        mTRTCAVCalling = TRTCAVCallImpl.sharedInstance(this);
        // 添加监听
        mTRTCAVCalling.addListener(mTRTCAVCallListener);

    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Any attempt to bind fails with this exception; the service supports only start and stop.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is null only if onCreate failed before initTRTCCallingData ran.
        if (mTRTCAVCalling != null) {
            mTRTCAVCalling.removeListener(mTRTCAVCallListener);
        }
    }

}
