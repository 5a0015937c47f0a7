/*
 * Hosts the app's tab screens and listens for instant-messaging traffic for as long as it lives.
 * initActivity asks for the overlay permission if it is missing and shows the home tab. It loads
 * area data when none is cached, registers the call listener and initialises the IM SDK; only when
 * the user is already logged in does it also register a second listener that posts notifications
 * for incoming text. Tab changes, whether from the radio group or from event-bus codes, go through
 * replaceFragment, which keeps one fragment per class and shows just one. Incoming call messages
 * pass a staleness check and a 100 ms duplicate guard before reaching IMCustomMessageController,
 * and onDestroy removes the listeners registered here.
 */
package com.fenteto.qihuang.ui;

import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.Settings;
import android.util.Log;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.custiomMessageDto.RecevieAudioDto;
import com.fenteto.qihuang.model.ListParseAreaDto;
import com.fenteto.qihuang.trtc.utils.TencentUtils;
import com.fenteto.qihuang.ui.auth.LoginActivity;
import com.fenteto.qihuang.ui.home.HomeFragment;
import com.fenteto.qihuang.ui.mall.MallFragment;
import com.fenteto.qihuang.ui.mine.ContactDoctorActivity;
import com.fenteto.qihuang.ui.mine.KefuActivity;
import com.fenteto.qihuang.ui.mine.MineFragment;
import com.fenteto.qihuang.ui.mine.WenzhengDetailActivity;
import com.fenteto.qihuang.ui.mine.WenzhengRecordActivity;
import com.fenteto.qihuang.ui.zhibo.ZhiboFragment;
import com.fenteto.qihuang.ui.zhongyi.ZhongyiFragment;
import com.fenteto.qihuang.utils.AreaJsonUtil;
import com.fenteto.qihuang.utils.JPushUtil;
import com.fenteto.qihuang.utils.PermissionCheckUtil;
import com.melbelia.inquiry.doctor.api.response.User;
import com.melbelia.inquiry.doctor.trtc.IMCustomMessage;
import com.melbelia.inquiry.doctor.trtc.InquiryType;
import com.melbelia.inquiry.doctor.trtc.base.AvatarChatInfo;
import com.melbelia.inquiry.doctor.trtc.message.IMCustomMessageController;
import com.melbelia.inquiry.doctor.trtc.ui.AudioCallActivity;
import com.melbelia.inquiry.doctor.trtc.ui.VideoCallActivity;
import com.library.activity.BaseActivity;
import com.library.constant.EventCenter;
import com.library.dto.LoginByVerifyCodeDto;
import com.library.http.Http;
import com.library.http.JsonUtil;
import com.library.utils2.AppManager;
import com.library.utils2.CheckUtil;
import com.library.utils2.LogUtil;
import com.library.utils2.SystemUtil;
import com.orhanobut.hawk.Hawk;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.trtcvideocalldemo.ui.TRTCVideoCallActivity;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.config.CustomFaceConfig;
import com.tencent.qcloud.tim.uikit.config.GeneralConfig;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.dto.MessageCustomDto;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {


    /**
     * Request code that initActivity and onActivityResult share, so the result handler can tell
     * the overlay-permission settings screen apart from any other result.
     */
    public static final int REQUEEST_PERMISSION = 11111;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;


    private MineApi mineApi = Http.http.createApi(MineApi.class);

    private boolean window;
    private User user;

    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
    }

    /**
     * Time in milliseconds of the last call message passed on to the controller; it starts at 0,
     * so the first message is never held back by the 100 ms guard below.
     */
    private long receiveTime;
    /**
     * Receives one-to-one and group messages from the IM SDK once registered in initActivity; only
     * one-to-one custom messages lead to any action, the rest are just logged.
     */
    private V2TIMSimpleMsgListener listener=new V2TIMSimpleMsgListener() {
        @Override
        public void onRecvC2CTextMessage(String s, V2TIMUserInfo v2TIMUserInfo, String s1) {
            super.onRecvC2CTextMessage(s, v2TIMUserInfo, s1);
            LogUtil.e("fasfda","onRecvC2CTextMessage="+s1);
        }

        @Override
        public void onRecvC2CCustomMessage(String s, V2TIMUserInfo v2TIMUserInfo, byte[] bytes) {
            super.onRecvC2CCustomMessage(s, v2TIMUserInfo, bytes);
            String targetName = null;
            try {
                // Decodes the payload as UTF-8 and strips every backslash, so JSON whose quotes
                // arrive escaped can be read by the first parse below.
                targetName = new String(bytes, "UTF-8");
                targetName=targetName.replace("\\","");
                LogUtil.e("fasfda","onRecvC2CCustomMessage="+targetName);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // The first parse only decides whether the message is a call: it needs a non-null DTO
            // with a non-zero order id.
            RecevieAudioDto dto= JsonUtil.fromJson(targetName,RecevieAudioDto.class);
            if(dto!=null){
                if(!CheckUtil.isNull(dto.getOrderId())&& dto.getOrderId()!=0){
                    LogUtil.e("fasfda","开始=");
                    // Staleness applies only when a send time is present and the action is 0; for
                    // example a message sent 60000 ms ago gives 60000 > 50000 and is dropped,
                    // while one sent 30000 ms ago goes on.
                    if(dto.getSendTime()>0){
                        if(dto.getAction()==0){
                            // ignore calls older than 50 seconds
                            if((System.currentTimeMillis() - dto.getSendTime())> 50000){
                                long time = System.currentTimeMillis() - dto.getSendTime();
                                LogUtil.e("sdfaffda","time="+time);
                                LogUtil.e("fasfda","开始4=");
                                return;
                            }
                        }
                    }
                    // Drops a message arriving within 100 ms of the last accepted one, e.g.
                    // receiveTime 1000 and now 1050 gives 50 < 100. The stamp moves only when a
                    // message is accepted below.
                    if(System.currentTimeMillis() - receiveTime < 100) {
                        return;
                    }

                    // Calls are handled only while the stored login flag is true; otherwise the
                    // message is dropped and receiveTime is left unchanged.
                    if(Hawk.get("HAS_LOGIN",false)){
                        LogUtil.e("fasfda","开始2=");
                        receiveTime = System.currentTimeMillis();
                        // The call message is parsed again from the raw bytes with the default
                        // charset. This parse does not use the backslash-stripped text above; a
                        // message it cannot read is dropped.
                        String json=new String(bytes);

                        IMCustomMessage message=JsonUtil.fromJson(json,IMCustomMessage.class);
                        if(message==null){
                            return;
                        }
                        // Both the requesting user and the partner are set from the sender's user
                        // ID, not from the payload.
                        message.setRequestUser(v2TIMUserInfo.getUserID());
                        message.setPartner(v2TIMUserInfo.getUserID());
                        Log.e("音视频监听onRecvC2CCustomMessage", "接收到自定义消息字符串：" + message);
                        // Hands the completed message to the call controller; this listener itself
                        // starts no activity.
                        IMCustomMessageController.INSTANCE.onNewComingCall(message);
                    }


                }
            }
        }

        @Override
        public void onRecvGroupTextMessage(String s, String s1, V2TIMGroupMemberInfo v2TIMGroupMemberInfo, String s2) {
            super.onRecvGroupTextMessage(s, s1, v2TIMGroupMemberInfo, s2);
            LogUtil.e("fasfda","onRecvGroupTextMessage="+s2);
        }

        @Override
        public void onRecvGroupCustomMessage(String s, String s1, V2TIMGroupMemberInfo v2TIMGroupMemberInfo, byte[] bytes) {
            super.onRecvGroupCustomMessage(s, s1, v2TIMGroupMemberInfo, bytes);
            try {
                String string=new String(bytes,"UTF-8");
                string=string.replace("\\","");
                LogUtil.e("fasfda","onRecvGroupCustomMessage="+string);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    };


    private V2TIMSimpleMsgListener textListener;

    /**
     * Set from the overlay-permission check in initActivity and after each return from the
     * settings screen.
     */
    private boolean isOpenPermission = false;

    @Override
    public void initActivity(Bundle savedInstanceState) {

        // Installs a VM policy built with no checks enabled, replacing whatever policy was active,
        // on API 22 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }
        // Without the overlay permission the system settings page for this package opens, and
        // onActivityResult checks again when it returns; the home tab is shown either way.
        boolean floatCheck= PermissionCheckUtil.checkFloatPermission(context);
        if (floatCheck) {
            isOpenPermission = true;
            LogUtil.e("fdasfdsa","有权限");
        } else {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, REQUEEST_PERMISSION);
            LogUtil.e("fdasfdsa","meiyou有权限");
        }
        replaceFragment(HomeFragment.class.getName());
        // Area data is fetched only when none is cached under area_json.
        ListParseAreaDto dto= Hawk.get("area_json",null);
        if(dto==null){
            AreaJsonUtil.getAreaList(context);
        }
        // The call listener is added here, before the SDK is initialised, and removed in
        // onDestroy.
        V2TIMManager.getInstance().addSimpleMsgListener(listener);

        // Fresh SDK, face and general configs replace the ones TUIKit held, and the new SDK config
        // is the one passed to initSDK.
        TUIKitConfigs configs = TUIKit.getConfigs();

        configs.setSdkConfig(new V2TIMSDKConfig());
        configs.setCustomFaceConfig(new CustomFaceConfig());
        configs.setGeneralConfig(new GeneralConfig());
        V2TIMSDKConfig config = configs.getSdkConfig();
        // Connection callbacks do nothing; being kicked offline or having an expired user
        // signature both log the user out the same way.
        V2TIMManager.getInstance().initSDK(context, SDKAPPID, config, new V2TIMSDKListener() {
            @Override
            public void onConnecting() {
            }

            @Override
            public void onConnectSuccess() {
            }

            @Override
            public void onConnectFailed(int code, String error) {
            }

            // Clears the push alias, HTTP session, stored session id and login flag before moving
            // to the login screen, so later code reading HAS_LOGIN sees a logged-out state.
            @Override
            public void onKickedOffline() {
                context.showMessage("登录信息已过期");
                JPushUtil.get().clearAlias();
                Http.user_session = "";
                Hawk.put("sessionId", "");
                Hawk.put("HAS_LOGIN", false);
                // Any existing login screen is finished first, a new one is started, and then
                // every activity other than LoginActivity is finished, leaving only the new login
                // screen.
                AppManager.getInstance().finishActivity(LoginActivity.class);

                context.startActivity(null, LoginActivity.class);

                AppManager.getInstance().finishAllActivityExceptClsActivity(LoginActivity.class);

            }

            // Performs the same logout sequence as onKickedOffline, step for step.
            @Override
            public void onUserSigExpired() {
                context.showMessage("登录信息已过期");
                JPushUtil.get().clearAlias();
                Http.user_session = "";
                Hawk.put("sessionId", "");
                Hawk.put("HAS_LOGIN", false);
                AppManager.getInstance().finishActivity(LoginActivity.class);

                context.startActivity(null, LoginActivity.class);

                AppManager.getInstance().finishAllActivityExceptClsActivity(LoginActivity.class);

            }
        });

        // The text listener is registered only when the login flag is already true at this point;
        // otherwise textListener stays null.
        if(Hawk.get("HAS_LOGIN",false)){
            V2TIMManager.getInstance().addSimpleMsgListener(textListener=new V2TIMSimpleMsgListener(){
                @Override
                public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
                    //文本消息回调
                    super.onRecvC2CTextMessage(msgID, sender, text);
                    LogUtil.e("dfasfsd", JsonUtil.toJson(sender));
                    // Without a stored sign-in DTO no notification is posted. A sender whose ID
                    // equals the DTO's customer-service ID, ignoring case, gets the
                    // customer-service notification; any other sender is treated as an expert.
                    LoginByVerifyCodeDto dto=Hawk.get("SignInDto",null);
                    if(dto!=null){
                        if(sender.getUserID().equalsIgnoreCase(dto.getCustomerServiceTxId())){
                            Intent intent=new Intent(context, KefuActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            // Both branches use request code 112 with FLAG_UPDATE_CURRENT; since
                            // their target activities differ they yield separate PendingIntents,
                            // and a repeat for the same target updates the existing one.
                            PendingIntent pendingIntent = PendingIntent.getActivity(
                                    context, 112, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                            // No notification is posted while KefuActivity is the top activity.
                            if (!AppManager.getInstance().getTopActivityName().equalsIgnoreCase(KefuActivity.class.getName())){
                                startNotify(SystemUtil.getApplicationName(
                                        context), "客服发来一条消息", pendingIntent);
                            }
                        }else{
                            Intent intent=new Intent(context, WenzhengRecordActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            PendingIntent pendingIntent = PendingIntent.getActivity(
                                    context, 112, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                            // The expert notification opens WenzhengRecordActivity but is
                            // suppressed while ContactDoctorActivity is on top; the sender's
                            // nickname goes into the text.
                            if (!AppManager.getInstance().getTopActivityName().equalsIgnoreCase(ContactDoctorActivity.class.getName())){
                                startNotify(SystemUtil.getApplicationName(
                                        context), "专家【"+sender.getNickName()+"】发来一条消息", pendingIntent);
                            }
                        }
                    }

                }
                //可根据业务需要实现V2TIMSimpleMsgListener的其余方法
            });
        }
    }



    /**
     * Notification id counter; it is incremented before each post, so the first notification uses
     * 2 and every later one a new id, leaving earlier notifications in place rather than replacing
     * them.
     */
    private int NOCTIFTYID = 1;

    /**
     * 发送通知
     */
    private void startNotify(String contentTitle, String content, PendingIntent pendingIntent) {
        NOCTIFTYID++;
        LogUtil.e("fddsfa","开始");
        // The channel id comes from createNotificationChannel, which returns null below Android O,
        // where NotificationCompat does not use channels.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), createNotificationChannel(context))
                .setContentTitle(contentTitle)//消息标题
                .setContentText(content)//消息内容
                .setSmallIcon(R.mipmap.user)//消息自带的图标
                .setAutoCancel(true)//点击消息后销毁
                .setLargeIcon(BitmapFactory.decodeResource(getResources(),
                        R.mipmap.user))//这里也可以设置消息的大图标
                .setContentIntent(pendingIntent)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary))
                .setCategory(NotificationCompat.CATEGORY_REMINDER)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT);
        Notification notification = builder.build();
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(getApplicationContext());
        //参数1设置通知的id，下一次通知只要设置不一样，那么，就仍然能有效果
        notificationManagerCompat.notify(NOCTIFTYID, notification);
    }

    /**
     * On Android O and above registers the channel with id channelId and default importance on
     * every call and returns its id; registering an existing id again does not create a second
     * channel.
     */
    public static String createNotificationChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "channelId";
            NotificationChannel channel = new NotificationChannel(channelId, "channelName", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("channelDescription");
            channel.enableVibration(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            ((NotificationManager) context.getSystemService(
                    NOTIFICATION_SERVICE)).createNotificationChannel(channel);
            return channelId;
        } else {
            return null;
        }
    }


    /**
     * Reflectively calls AppOpsManager.checkOp with a fixed op code, the calling uid and this
     * package, and returns true only for MODE_ALLOWED; a missing service, a missing method or any
     * thrown exception gives false.
     */
    public static boolean getAppOps(Context context) {
        try {
            Object object = context.getSystemService(Context.APP_OPS_SERVICE);
            if (object == null) {
                return false;
            }
            Class localClass = object.getClass();
            Class[] arrayOfClass = new Class[3];
            arrayOfClass[0] = Integer.TYPE;
            arrayOfClass[1] = Integer.TYPE;
            arrayOfClass[2] = String.class;
            Method method = localClass.getMethod("checkOp", arrayOfClass);
            if (method == null) {
                return false;
            }
            Object[] arrayOfObject = new Object[3];
            arrayOfObject[0] = Integer.valueOf(24);
            // Outside an incoming binder call, Binder.getCallingUid returns this process's own
            // uid.
            arrayOfObject[1] = Integer.valueOf(Binder.getCallingUid());
            arrayOfObject[2] = context.getPackageName();

            int m = (int) method.invoke(object, arrayOfObject);
            return m == AppOpsManager.MODE_ALLOWED;//如果返回true，则已允许;false，则已禁止
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Same reflective approach through checkOpNoThrow, with a different op code and this process's
     * uid; any failure is logged and counts as not allowed.
     */
    private boolean isAllowed() {
        AppOpsManager mAppOpsManager = (AppOpsManager) this.getSystemService(Context.APP_OPS_SERVICE);
        try {
            Method method = mAppOpsManager.getClass().getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
            if (AppOpsManager.MODE_ALLOWED != (Integer) method.invoke(mAppOpsManager, 10021, android.os.Process.myUid(), getPackageName())) {
                return false;
            }
        } catch (Exception e) {
            Log.e("sdlafdjlfjda", "not support");
            return false;
        }
        return true;
    }


    @Override
    public void initListener() {
        // Each checked button swaps the visible fragment; current_id is updated only for the home
        // and mine tabs.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                switch (id) {
                    case R.id.rb_home:
                        current_id = R.id.rb_home;
                        replaceFragment(HomeFragment.class.getName());
                        break;
                    case R.id.rb_mine:
                        current_id = R.id.rb_mine;
                        replaceFragment(MineFragment.class.getName());
                        break;
                    case R.id.rb_zhibo:
                        replaceFragment(ZhiboFragment.class.getName());
                        break;
                    case R.id.rb_shop:
                        replaceFragment(MallFragment.class.getName());
                        break;
                    case R.id.rb_zhognyi:
                        replaceFragment(ZhongyiFragment.class.getName());
                        break;
                }
            }
        });
    }

    /**
     * Last tab recorded by the radio listener; it starts as home to match the fragment shown in
     * initActivity.
     */
    private int current_id = R.id.rb_home;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    // Tencent IM SDKAppID
    private int SDKAPPID=TencentUtils.SDKAPPID;


    /**
     * Precondition: a SignInDto must be stored, as its tx id fills the caller id; the other chat
     * details are fixed values.
     */
    private void call(InquiryType type){
        AvatarChatInfo info=new AvatarChatInfo();
        info.setAvatar("http://p1.itc.cn/q_70/images03/20201016/c738ee40dc5e49fa8d3abb98ea568eed.jpeg");
        info.setId(((LoginByVerifyCodeDto)Hawk.get("SignInDto",null)).getTxId());
        info.setChatName("测试名称");
        info.setOrderId(11L);
        info.setPartner("doctor_94");
        IMCustomMessageController.createOutgoingDialingRequest(type,info);

    }

    /**
     * Starts a one-callee video call whose user signature is taken from TUIKit's general config.
     */
    private void videoCall(){
        List<UserModel> userModelList = new ArrayList<>();

        UserModel model = new UserModel();
        model.userId = "user_104";
        model.userName=("ceshi");
        model.userSig = TUIKitConfigs.getConfigs().getGeneralConfig().getUserSig();
        userModelList.add(model);

        TRTCVideoCallActivity.startCallSomeone(context, userModelList);
    }



    /**
     * Keeps at most one fragment per class, tagged with the class name. A missing one is created
     * by reflection and added in the same transaction; then every fragment already in the manager
     * is shown if its tag matches and hidden otherwise, so only the requested tab stays visible.
     */
    protected void replaceFragment(String className) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(className);
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        if (null == fragment) {
            try {
                // If instantiation throws, the error is printed and nothing is added, but the loop
                // below still runs.
                beginTransaction.add(R.id.fragment, (Fragment) Class.forName(className).newInstance(), className);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A fragment added in this transaction is not yet listed here; it is visible by default
        // once committed.
        final List<Fragment> frags = getSupportFragmentManager().getFragments();
        if (null != frags) {
            for (int i = 0; i < frags.size(); i++) {
                Fragment frag = frags.get(i);
                if (frag.getTag().equals(className)) {
                    beginTransaction.show(frag);
                } else {
                    beginTransaction.hide(frag);
                }
            }
        }
        // commitAllowingStateLoss lets this run even after state has been saved, for example when
        // an event arrives in the background, at the cost of the change possibly being lost on
        // restore.
        beginTransaction.commitAllowingStateLoss();
    }

    private long lastTimePressed = 0;

    @Override
    public void onBackPressed() {
        // Two presses within 1000 ms finish the activity: presses at 5000 and 5600 give 600 < 1000
        // and exit; presses at 5000 and 6200 only show the hint again and restart the window.
        if (System.currentTimeMillis() - lastTimePressed < 1000) {
            finish();
        } else {
            lastTimePressed = System.currentTimeMillis();
            showMessage("再按一次退出");
        }

    }

    @Override
        protected void onResume() {
        super.onResume();
        // While logged in, copies the stored sign-in DTO's user signature into the userSig key
        // each time the activity resumes.
        if(Hawk.get("HAS_LOGIN",false)){
            LoginByVerifyCodeDto dto1 = Hawk.get("SignInDto",null);
            if (dto1!=null){
                Hawk.put("userSig",dto1.getUserSig());
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        V2TIMManager.getInstance().removeSimpleMsgListener(listener);
        // textListener is null when the user was not logged in at start, so it is removed only if
        // it was registered.
        if(textListener!=null){
            V2TIMManager.getInstance().removeSimpleMsgListener(textListener);
        }
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        // Codes 0, 1 and 2 check a radio button, which fires the tab listener and swaps fragments.
        // Codes 3212 and 3312 carry the call screen's extras (the floating window's), code 1332 a
        // MessageCustomDto.
        switch (eventCenter.getEventCode()){
            case 1:
                radioGroup.check(R.id.rb_mine);
                break;
            case 2:
                radioGroup.check(R.id.rb_shop);
                break;
            case 0:
                radioGroup.check(R.id.rb_home);
                break;
            case 3212:
                startActivity((Bundle) eventCenter.getData(), AudioCallActivity.class);
                break;
            case 3312:
                startActivity((Bundle) eventCenter.getData(), VideoCallActivity.class);
                break;
            case 1332:
                // The DTO's order id is passed to WenzhengDetailActivity under the id extra; a
                // null payload opens nothing.
                MessageCustomDto dto1= (MessageCustomDto) eventCenter.getData();
                if(dto1!=null){
                    Bundle bundle=new Bundle();
                    bundle.putString("id",dto1.getOrderId());
                    startActivity(bundle,WenzhengDetailActivity.class);
                }
                break;
            case 8782:
                LogUtil.e("dfasdasd","收到通知");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the settings screen returns without the permission, a hint is shown and the same
        // screen is opened again, so the user is asked repeatedly until it is granted.
        if (REQUEEST_PERMISSION == requestCode) {
            LogUtil.e("dfafda", "申请权限");
            if (PermissionCheckUtil.checkFloatPermission(context)) {
                isOpenPermission = true;
            } else {
                isOpenPermission = false;
                showMessage("请先开启悬浮窗权限");
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, REQUEEST_PERMISSION);
            }
        }
    }
}
