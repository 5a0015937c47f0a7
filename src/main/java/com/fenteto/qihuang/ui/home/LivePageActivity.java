/*
 * Runs a live broadcast viewing screen: it plays the stream with TXLivePlayer and joins the
 * broadcast's IM group to show chat, the audience count and tip banners. It also lets the viewer
 * follow the doctor, report, share, chat and pay a tip. Startup goes through initActivity, which
 * may log into IM first and then calls initData. initData either uses the OneOfListDto passed in
 * the bundle or fetches one by id, and setData then fills the header, starts playback, sets
 * groupId and joins the group. Chat, enter/exit and tip events all travel as JSON custom group
 * messages whose data.cmd picks the handling in the message listener. groupId is the shared state
 * every send and receive depends on, and a tip payment comes back through onPaySuccess to
 * broadcast the tip.
 */
package com.fenteto.qihuang.ui.home;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.api.ZhiboApi;
import com.fenteto.qihuang.dialog.DashangDialog;
import com.fenteto.qihuang.dialog.HintDialog;
import com.fenteto.qihuang.dialog.ShareDialog;
import com.fenteto.qihuang.service.WindowService;
import com.fenteto.qihuang.ui.TestInputActivity;
import com.fenteto.qihuang.ui.home.adapter.DollListAdapter;
import com.fenteto.qihuang.ui.mine.JubaoActivity;
import com.fenteto.qihuang.utils.AVCallManager2;
import com.fenteto.qihuang.utils.PermissionCheckUtil;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseActivity;
import com.library.body.DashangBody;
import com.library.body.FollowDoctorBody;
import com.library.body.IDBody;
import com.library.dto.CreateOrderDto;
import com.library.dto.EmptyDto;
import com.library.dto.LivePageMessageDto;
import com.library.dto.LoginByVerifyCodeDto;
import com.library.dto.OneOfListDto;
import com.library.dto.TimMessageDto;
import com.library.http.Http;
import com.library.http.JsonUtil;
import com.library.http.RequestCallBack;
import com.library.utils2.CheckUtil;
import com.library.utils2.DateUtil;
import com.library.utils2.GlideUtil;
import com.library.utils2.KeyBoardUtil;
import com.library.utils2.LogUtil;
import com.library.widget.CircleImageView;
import com.library.widget.TipLayout;
import com.orhanobut.hawk.Hawk;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.v2.V2TIMGroupChangeInfo;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberChangeInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zijing.sharesdk.pay.PayCallBack;
import com.zijing.sharesdk.pay.PayCallBackEvent;
import com.zijing.sharesdk.pay.PayDto;
import com.zijing.sharesdk.pay.PayType;
import com.zijing.sharesdk.pay.PayUtils;
import com.zijing.sharesdk.pay.PayWeixin;
import com.zijing.sharesdk.pay.WeiXinPayCallBack;
import com.zijing.sharesdk.pay.WeiXinPayReceiver;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

/**
 * Passed to PayUtils as its PayCallBack and to WeiXinPayReceiver as its WeiXinPayCallBack, so both
 * payment routes report back into the same activity.
 */
public class LivePageActivity extends BaseActivity implements PayCallBack, WeiXinPayCallBack {

    /**
     * Live id from the bundle; it may be empty when a OneOfListDto is passed instead, and then
     * share and createOrder fall back to that dto's id.
     */
    private String id;
    /**
     * Live currently on screen, set by setData from either source; click handlers that need it
     * return early while it is still null, before data has loaded.
     */
    private OneOfListDto dto;
    /**
     * Live handed in by the caller; when non-null it skips the network fetch, and it is the only
     * source the course panel and the countdown read.
     */
    private OneOfListDto oneOfListDto;
    private String tag = "TIMMessage";
    private TIMConversation conversation;
    private DashangDialog dashangDialog;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_report)
    ImageView ivReport;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_finish)
    ImageView ivFinish;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.iv_guanzhu)
    ImageView ivGuanzhu;
    @BindView(R.id.iv_yiguangzhu)
    ImageView ivYiguangzhu;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.video_view)
    TXCloudVideoView videoView;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.iv_gift)
    ImageView ivGift;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;
    @BindView(R.id.ll_course)
    LinearLayout llCourse;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_minutes)
    TextView tvMinutes;

    /**
     * When true, the enter message is still broadcast after joining the group, even though the
     * live was passed in.
     */
    private boolean isGenshiCourseIn = false;


    private TXLivePlayer mLivePlayer;

    private ZhiboApi zhiboApi = Http.http.createApi(ZhiboApi.class);
    private MineApi mineApi = Http.http.createApi(MineApi.class);

    /**
     * Chat rows backing DollListAdapter; both the group message listener and sendMessage append to
     * it and then call notifyDataSetChanged.
     */
    private List<TimMessageDto> mListData = new ArrayList<>();

    private DollListAdapter mListAdapter;
    @BindView(R.id.tv_doctor_job)
    TextView tvDoctorJob;
    @BindView(R.id.tv_doctor_name2)
    TextView tvDoctorName2;
    @BindView(R.id.tv_doctor_job2)
    TextView tvDoctorJob2;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;

    @BindView(R.id.rl_voice)
    RelativeLayout rlVoice;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.ll_change)
    LinearLayout llChange;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_dashang)
    TextView tvDashang;
    @BindView(R.id.rL_dashang)
    RelativeLayout rLDashang;
    /**
     * Amount picked in the tip dialog, kept here because the payment result arrives later and
     * asynchronously in onPaySuccess.
     */
    private String awardAmount;
    private PayUtils payUtils;
    private IWXAPI api;
    /**
     * Registered in initActivity and unregistered in onDestroy, so the two must stay paired.
     */
    private WeiXinPayReceiver receiver;
    /**
     * Minute timer for the remaining course time; it is created only for course lives and disposed
     * in onDestroy.
     */
    private Subscription countdownSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        // Reads the caller's bundle keys "id", "OneOfListDto" and "isGenshiCourseIn"; a missing
        // boolean reads as false.
        id = bundle.getString("id");
        oneOfListDto = (OneOfListDto) bundle.getSerializable("OneOfListDto");
        isGenshiCourseIn = bundle.getBoolean("isGenshiCourseIn");
    }


    @Override
    public int getLayoutId() {
        // requestWindowFeature only takes effect before the content view is set, so the no-title
        // and fullscreen flags are applied here, just before the layout id is handed back.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);  //设置全屏

        return R.layout.activity_live_page;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        stopService(new Intent(context, WindowService.class));
        // WindowService sizes and places its window from these.
        Hawk.put("screenWidth", screenWidth);
        Hawk.put("screenHeight", getResources().getDisplayMetrics().heightPixels);
        // Overlay permission decides whether leaving the page starts the floating window. Without
        // it, the system overlay settings page is opened and the answer is read back in
        // onActivityResult.
        if (PermissionCheckUtil.checkFloatPermission(context)) {
            isOpenPermission = true;
            LogUtil.e("fdasfdsa", "有权限");
        } else {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, REQUEEST_PERMISSION);
            LogUtil.e("fdasfdsa", "meiyou有权限");
        }

        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        receiver = new WeiXinPayReceiver();
        receiver.setWeiXinPayCallBack(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("WEI_XI_PAY_CALLBACK");
        // RECEIVER_NOT_EXPORTED limits the receiver to broadcasts sent from inside this app, which
        // is where the WeChat pay result action comes from.
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        payUtils = new PayUtils(context, this);
        LivePageActivity.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        WindowManager.LayoutParams params = LivePageActivity.this.getWindow().getAttributes();
        LivePageActivity.this.getWindow().setAttributes(params);

        // The player draws into videoView; playback itself starts later, in setData, once the play
        // URL is known.
        mLivePlayer = new TXLivePlayer(context);
        mLivePlayer.setPlayerView(videoView);

        mListAdapter = new DollListAdapter(context, mListData);
        listView.setAdapter(mListAdapter);

        dashangDialog = new DashangDialog(context);

        // Nothing loads unless HAS_LOGIN is set. IM login is redone only when no IM user is logged
        // in or the current one differs from the stored account's txId. initData runs after a
        // successful login so that the group calls have a session.
        if (Hawk.get("HAS_LOGIN", false)) {
            LoginByVerifyCodeDto siginDto = Hawk.get("SignInDto", null);
            if (CheckUtil.isNull(TIMManager.getInstance().getLoginUser()) || !TIMManager.getInstance().getLoginUser().equals(siginDto.getTxId())) {
                //登录
                TUIKit.login(siginDto.getTxId(), siginDto.getUserSig(), new IUIKitCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        LogUtil.e(tag, "登录成功");
                        AVCallManager2.getInstance().init(context);
                        initData();
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        // On login failure initData is never called, so the page stays without
                        // stream or chat.
                        dismissLoadingDialog();
                        showMessage("IM登录失败：" + errMsg);
                        LogUtil.e("IM登录失败=", errMsg);
                    }

                });
            } else {
                initData();
            }
        }
    }


    private void initData() {
        // A passed dto is shown at once; otherwise the live is fetched by id while TipLayout shows
        // its loading state. A null fetch result leaves the page unchanged.
        if (oneOfListDto != null) {
            setData(oneOfListDto);
        } else {
            IDBody body = new IDBody();
            body.setId(id);
            tipLayout.showLoading();
            zhiboApi.getOneOfList(body).compose(context.<OneOfListDto>applySchedulers()).subscribe(new RequestCallBack<OneOfListDto>() {
                @Override
                public void success(OneOfListDto dto) {
                    tipLayout.showContent();
                    if (dto != null) {
                        // The fetched live is marked as not a course live, so on this path setData
                        // always hides the course panel.
                        dto.setCourseZHibo(false);
                        setData(dto);
                    }
                }

                @Override
                public void fail(int code, String msg) {
                    tipLayout.showContent();
                    ToastUtils.showToast(context, code, msg);
                }
            });
        }
    }


    private void setData(OneOfListDto dto) {

        // The course panel appears only when the live was passed in by the caller and is flagged
        // as a course live; its dates always come from oneOfListDto.
        if (this.oneOfListDto != null && dto.isCourseZHibo()) {
            llCourse.setVisibility(View.VISIBLE);
            tvDate.setText("课程时间：" + DateUtil.parseToDate555(oneOfListDto.getStartTime(), "yyyy-MM-dd HH:mm") + "-" + DateUtil.parseToDateString(oneOfListDto.getEndTime()));
            tvCourseName.setText("课程目录：" + this.oneOfListDto.getTitle());
            long endTime = DateUtil.parseToDateLong(oneOfListDto.getEndTime(), "yyyy-MM-dd HH:mm:ss");
            long startTime = DateUtil.parseToDateLong(oneOfListDto.getStartTime(), "yyyy-MM-dd HH:mm:ss");
            // Course length in whole minutes, for example start 10:00:00 and end 11:30:00 give
            // 5,400,000 ms, divided by 1000 and 60 to make 90.
            long time2 = endTime - startTime;
            long mmintetes = time2 / 1000 / 60;
            tvTime.setText("课程时间(分钟)：" + mmintetes);
            long endTime2 = DateUtil.parseToDateLong(oneOfListDto.getEndTime(), "yyyy-MM-dd HH:mm:ss");
            // Remaining minutes truncate toward zero, so 90 seconds left shows 1 and 30 seconds
            // shows 0. Once the end has passed the value is negative and the label is clamped to
            // 0.
            long time = (endTime2 - System.currentTimeMillis());
            long mmintetes2 = time / 1000 / 60;

            if (mmintetes2 <= 0) {
                tvMinutes.setText("剩余时间(分钟)：0");
            } else {
                tvMinutes.setText("剩余时间(分钟)：" + mmintetes2);
            }
            // interval emits first after 60 seconds and then every 60 seconds, which is why the
            // label was filled once just above. The same remaining-time calculation repeats on
            // each tick.
            countdownSubscription = Observable.interval(60, TimeUnit.SECONDS).compose(context.<Long>applySchedulers()).subscribe(new Subscriber<Long>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Long aLong) {
                    // Skips a tick that is still delivered after onDestroy has unsubscribed, so
                    // the label is not touched then.
                    if (isUnsubscribed()) {
                        return;
                    }


                    long endTime2 = DateUtil.parseToDateLong(oneOfListDto.getEndTime(), "yyyy-MM-dd HH:mm:ss");
                    long time = (endTime2 - System.currentTimeMillis());
                    long mmintetes2 = time / 1000 / 60;

                    if (mmintetes2 <= 0) {
                        tvMinutes.setText("剩余时间(分钟)：0");
                    } else {
                        tvMinutes.setText("剩余时间(分钟)：" + mmintetes2);
                    }
                }
            });

        } else {
            llCourse.setVisibility(View.GONE);
        }
        // The shown live becomes the dto field that the click handlers use, and it is also stored
        // in Hawk under "OneOfListDto".
        this.dto = dto;
        Hawk.put("OneOfListDto", dto);
        GlideUtil.loadPicture(dto.getCoverImage(), ivCover);
        GlideUtil.loadPicture(dto.getDoctor().getAvatar(), ivHead);
        tvDoctorName.setText(dto.getDoctor().getName());
        tvDoctorName2.setText(dto.getDoctor().getName());
        // Exactly one of the two follow icons is visible, matching the doctor's isFollow flag;
        // followDoctor keeps the same pairing after a toggle.
        if (dto.getDoctor().isIsFollow()) {
            ivGuanzhu.setVisibility(View.GONE);
            ivYiguangzhu.setVisibility(View.VISIBLE);
        } else {
            ivGuanzhu.setVisibility(View.VISIBLE);
            ivYiguangzhu.setVisibility(View.GONE);
        }
        tvCount.setText(dto.getAudienceCount() + "人");


        String url = dto.getPlayUrl();
        // Plays the URL as an FLV live stream.
        mLivePlayer.startPlay(url, TXLivePlayer.PLAY_TYPE_LIVE_FLV);

        // groupId is assigned only here; until then the message and group listeners ignore
        // everything, and sends have no target group.
        groupId = dto.getGroupId();


        conversation = TIMManager.getInstance().getConversation(
                TIMConversationType.Group,
                groupId);

        // Joining the group is what lets this client receive the live's custom messages. Error
        // code 10010 shows a message and closes the page. On success the audience count is
        // refreshed, and the enter message is sent in some cases.
        TIMGroupManager.getInstance().applyJoinGroup(groupId, "", new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                LogUtil.e(tag, code + desc);
                if (code == 10010) {
                    showMessage("直播间群组已被解散");
                    finish();
                }
            }

            @Override
            public void onSuccess() {
                LogUtil.e(tag, "加入群成功");
                notifyPeopleCount();
                // The enter message goes out when the live was fetched by id, or when the caller
                // set isGenshiCourseIn.
                if (oneOfListDto == null || isGenshiCourseIn) {
                    sendEnterOrExitMessage("2");
                }
            }
        });
    }


    //2进入房间，3退出房间
    private void sendEnterOrExitMessage(String index) {
        // Builds the same envelope used for chat and tips, outer cmd "CustomCmdMsg", with the
        // index as data.cmd. Receivers treat "2" and "3" as a cue to recount members rather than
        // as a chat row. The avatar is written to both headPic and userAvatar, and the name to
        // both nickName and userName.
        LoginByVerifyCodeDto siginDto = Hawk.get("SignInDto", null);

        LivePageMessageDto roomDto = new LivePageMessageDto();
        roomDto.setCmd("CustomCmdMsg");
        LivePageMessageDto.DataBean roomBean = new LivePageMessageDto.DataBean();
        roomBean.setCmd(index);
        roomBean.setHeadPic(siginDto.getAvatar());
        roomBean.setUserAvatar(siginDto.getAvatar());
        roomBean.setNickName(siginDto.getName());
        roomBean.setUserName(siginDto.getName());
        if (index.equalsIgnoreCase("2")) {
            roomBean.setMsg("进入房间");
        } else {
            roomBean.setMsg("退出房间");
        }


        roomDto.setData(roomBean);
        LogUtil.e("fdasdfd", JsonUtil.toJson(roomDto));
        byte[] userAction = (JsonUtil.toJson(roomDto)).getBytes();
        V2TIMManager.getInstance().sendGroupCustomMessage(userAction, groupId, 2, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onError(int i, String s) {
                showMessage("send message failed. code: " + i + " errmsg: " + s);
            }

            @Override
            public void onProgress(int i) {

            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {

            }
        });
    }

    private void notifyPeopleCount() {
        TIMGroupManager.getInstance().getGroupMembers(groupId, new TIMValueCallBack<List<TIMGroupMemberInfo>>() {
            @Override
            public void onSuccess(List<TIMGroupMemberInfo> memberInfos) {
                // The label shows one fewer than the member list size, for example 5 members
                // display as 4; a null list leaves the label unchanged.
                if (memberInfos != null) {
                    tvCount.setText((memberInfos.size() - 1) + "人");
                }
            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }

    @Override
    public void onDestroy() {
        // Teardown stops playback and the video view, then detaches both IM listeners, the pay
        // receiver and the countdown, so none of them touch this activity after it is gone.
        super.onDestroy();
        mLivePlayer.stopPlay(true);
        if (videoView != null) {
            videoView.onDestroy();
        }
        // Removes the same listener instance added in initListener; setGroupListener(null) drops
        // the group listener that initListener set.
        V2TIMManager.getInstance().removeSimpleMsgListener(listener);
        V2TIMManager.getInstance().setGroupListener(null);
        context.unregisterReceiver(receiver);
        if (countdownSubscription != null) {
            countdownSubscription.unsubscribe();
        }
    }


    /**
     * Only group custom messages drive the UI; the C2C callbacks and the plain group text callback
     * just call the base implementation or log.
     */
    private V2TIMSimpleMsgListener listener = new V2TIMSimpleMsgListener() {

        @Override
        public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
            super.onRecvC2CTextMessage(msgID, sender, text);
        }

        @Override
        public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
            super.onRecvC2CCustomMessage(msgID, sender, customData);
        }

        @Override
        public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
            super.onRecvGroupTextMessage(msgID, groupID, sender, text);

            LogUtil.e("fasfda", "text=" + text);


        }

        @Override
        public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
            super.onRecvGroupCustomMessage(msgID, groupID, sender, customData);
            // Drops messages for other groups, and any message that arrives before setData has set
            // groupId.
            if (groupId == null || !groupId.equals(groupID)) {
                return;
            }
            try {
                String content = new String(customData, "UTF-8");
                // When the payload arrives escaped, every backslash is removed before parsing, so
                // an escaped payload like {\"cmd\":\"1\"} becomes valid JSON. In that case this
                // also removes any backslash a user typed in the message text.
                if (content.startsWith("{\\\"")) {
                    content = content.replace("\\", "");
                }
                LogUtil.e("fasfda", "content=" + content);
                if (!CheckUtil.isNull(content)) {
                    // Parsing yields a LivePageMessageDto. A null result, missing data or an empty
                    // data.cmd ends the handling without any UI change.
                    LivePageMessageDto dto = JsonUtil.fromJson(content, LivePageMessageDto.class);
                    if (dto == null) {
                        LogUtil.e("dsfadsaf", "空");
                    }
                    if (dto != null) {
                        LogUtil.e("dsfadsaf", "不空");
                        if (dto.getData() == null) {
                            return;
                        }
                        if (CheckUtil.isNull(dto.getData().getCmd())) {
                            return;
                        }
                        // data.cmd "0" and "1" become chat rows with userAction 1 and the sender's
                        // head picture, message, nickname and message id. Any cmd other than 0, 1,
                        // 2, 3 and 300 is ignored.
                        if (!CheckUtil.isNull(dto.getData().getCmd()) && (dto.getData().getCmd().equalsIgnoreCase("0") || dto.getData().getCmd().equalsIgnoreCase("1"))) {
                            TimMessageDto entity = new TimMessageDto();
                            entity.setHeadPic(dto.getData().getHeadPic());
                            entity.setMsg(dto.getData().getMsg());
                            entity.setUserAction(1);
                            entity.setMsgID(msgID);
                            entity.setNickName(dto.getData().getNickName());
                            mListData.add(entity);
                            mListAdapter.notifyDataSetChanged();
                            // Scrolls to the row just added, since the adapter count already
                            // includes it.
                            listView.smoothScrollToPosition(mListAdapter.getCount() - 1);
                        } else if (dto.getData().getCmd().equalsIgnoreCase("2") || dto.getData().getCmd().equalsIgnoreCase("3")) {
                            // Enter and exit notices do not add rows; they only trigger a fresh
                            // member count from the server.
                            notifyPeopleCount();
                        } else if (dto.getData().getCmd().equalsIgnoreCase("300")) {
                            // A tip shows the banner with nickname plus the fixed text and amount,
                            // for example nickname A and msg "50" display "A打赏了¥50". A hide is
                            // scheduled 2000 ms later, and each banner schedules its own hide, so
                            // a second tip within 2 s is hidden when the first one's delay ends.
                            rLDashang.setVisibility(View.VISIBLE);
                            TimMessageDto messageDto = new TimMessageDto();
                            messageDto.setHeadPic(dto.getData().getHeadPic());
                            messageDto.setMsg(dto.getData().getNickName() + "打赏了" + "¥" + dto.getData().getMsg());
                            messageDto.setUserAction(2);
                            messageDto.setNickName(dto.getData().getNickName());
                            tvDashang.setText(messageDto.getMsg());
                            tvName.setText(messageDto.getNickName());
                            handler.sendEmptyMessageDelayed(0, 2000);
                        }
                    }

                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Any message posted here hides the tip banner. INVISIBLE keeps the banner's layout space, and
     * returning false lets the Handler's own handleMessage run after this callback.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            rLDashang.setVisibility(View.INVISIBLE);
            return false;
        }
    });

    @Override
    public void initListener() {
        // Attaches the custom-message listener; onDestroy removes this same instance.
        V2TIMManager.getInstance().addSimpleMsgListener(listener);

        V2TIMManager.getInstance().setGroupListener(new V2TIMGroupListener() {
            @Override
            public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {
            }

            @Override
            public void onMemberLeave(String groupID, V2TIMGroupMemberInfo member) {
                TUIKitLog.i(TAG, "onMemberLeave groupID:" + groupID + ", memberID:" + member.getUserID());
            }

            @Override
            public void onMemberInvited(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {
            }

            @Override
            public void onMemberKicked(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {
            }

            @Override
            public void onMemberInfoChanged(String groupID, List<V2TIMGroupMemberChangeInfo> v2TIMGroupMemberChangeInfoList) {
            }

            @Override
            public void onGroupCreated(String groupID) {
            }

            @Override
            public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {
                // Only dismissal of this live's own group reacts: it shows a message and closes
                // the page. Dismissal of any other group is ignored.
                if (groupId == null || !groupId.equals(groupID)) {
                    return;
                }
                LogUtil.e("dfadfa", "群已解散");
                showMessage("专家已结束直播");
                finish();
            }

            @Override
            public void onGrantAdministrator(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {
            }

            @Override
            public void onRevokeAdministrator(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {
            }

            @Override
            public void onQuitFromGroup(String groupID) {
                TUIKitLog.i(TAG, "onQuitFromGroup groupID:" + groupID);
            }

            @Override
            public void onReceiveJoinApplication(String groupID, V2TIMGroupMemberInfo member, String opReason) {
            }

            @Override
            public void onApplicationProcessed(String groupID, V2TIMGroupMemberInfo opUser, boolean isAgreeJoin, String opReason) {
            }

            @Override
            public void onGroupRecycled(String groupID, V2TIMGroupMemberInfo opUser) {
            }

            @Override
            public void onGroupInfoChanged(String groupID, List<V2TIMGroupChangeInfo> changeInfos) {
            }

            @Override
            public void onReceiveRESTCustomData(String groupID, byte[] customData) {
            }
        });

        mLivePlayer.setPlayListener(new ITXLivePlayListener() {
            @Override
            public void onPlayEvent(int i, Bundle bundle) {
                // Both branches only log. Network disconnect is logged, and for event code 2012
                // the bundle's EVT_GET_MSG bytes are logged as UTF-8 text.
                if (i == TXLiveConstants.PLAY_ERR_NET_DISCONNECT) {//网络断开，拉流失败
                    LogUtil.e("fdasldjfl", "网络断开，拉流失败");
                } else if (i == 2012) {
                    try {
                        LogUtil.e("fdasldjfl", new String(bundle.getByteArray("EVT_GET_MSG"), "UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onNetStatus(Bundle bundle) {

            }
        });

        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard is hidden on every editor action, but text is sent only for
                // IME_ACTION_DONE. Returning true consumes every action, and empty input shows a
                // prompt instead of sending.
                KeyBoardUtil.hideSoftKeyboard(activity);
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (!CheckUtil.isNull(etContent.getText().toString())) {
                        sendMessage(etContent.getText().toString());
                    } else {
                        showMessage("请输入内容");
                    }
                }
                return true;
            }
        });
    }


    private void followDoctor() {
        // Sends the opposite of the doctor's current follow state, so the same call follows or
        // unfollows.
        FollowDoctorBody body = new FollowDoctorBody();
        body.setDoctorId(dto.getDoctor().getId());

        if (dto.getDoctor().isIsFollow()) {
            body.setFollow(false);
        } else {
            body.setFollow(true);

        }
        showLoadingDialog();
        mineApi.followDoctor(body).compose(context.<EmptyDto>applySchedulers()).subscribe(new RequestCallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto dto) {
                dismissLoadingDialog();

                // Local state and icons flip only after the server accepts the change; on failure
                // they stay as they were.
                LivePageActivity.this.dto.getDoctor().setIsFollow(!LivePageActivity.this.dto.getDoctor().isIsFollow());
                if (LivePageActivity.this.dto.getDoctor().isIsFollow()) {
                    ivGuanzhu.setVisibility(View.GONE);
                    ivYiguangzhu.setVisibility(View.VISIBLE);
                } else {
                    ivGuanzhu.setVisibility(View.VISIBLE);
                    ivYiguangzhu.setVisibility(View.GONE);
                }
            }

            @Override
            public void fail(int code, String msg) {
                dismissLoadingDialog();
                ToastUtils.showToast(context, code, msg);
            }
        });
    }


    /**
     * payType 2 pays through Alipay, and any other value pays through WeChat. The tip order is
     * tied to the live id in id, or the OneOfListDto's when the page was opened without one.
     */
    private void createOrder(String doctorId, String amount, int payType) {
        DashangBody body = new DashangBody();
        body.setAmount(amount);
        body.setDoctorId(doctorId);
        body.setPayType(payType);
        body.setType(2);
        body.setTargetId(CheckUtil.isNull(id) ? oneOfListDto.getId() : id);


        showLoadingDialog();
        mineApi.createOrder(body).compose(context.<CreateOrderDto>applySchedulers()).subscribe(new RequestCallBack<CreateOrderDto>() {
            @Override
            public void success(CreateOrderDto dto) {
                dismissLoadingDialog();
                if (payType == 2) {
                    PayDto payDto = new PayDto();
                    payDto.setTocodeurl(dto.getAliPayInfo());
                    payUtils.payByAliPay(payDto);
                } else {
                    // Copies the server's WeChat prepay fields one for one; packageX is the fixed
                    // "Sign=WXPay" value that WeChat app payment uses.
                    PayWeixin mPayWeixin = new PayWeixin();
                    mPayWeixin.appid = dto.getWechatPayInfo().getAppid();
                    mPayWeixin.prepay_id = dto.getWechatPayInfo().getPrepayid();
                    mPayWeixin.mch_id = dto.getWechatPayInfo().getPartnerid();
                    mPayWeixin.nonce_str = dto.getWechatPayInfo().getNoncestr();
                    mPayWeixin.timeStamp = dto.getWechatPayInfo().getTimestamp();
                    mPayWeixin.packageX = "Sign=WXPay";
                    mPayWeixin.sign = dto.getWechatPayInfo().getPaySign();
                    payUtils.payByWXPay(mPayWeixin);
                }

            }

            @Override
            public void fail(int code, String msg) {
                dismissLoadingDialog();
                ToastUtils.showToast(context, code, msg);
            }
        });
    }


    @OnClick({R.id.iv_back, R.id.iv_yiguangzhu, R.id.iv_report, R.id.iv_share, R.id.iv_finish, R.id.ll_head, R.id.iv_guanzhu, R.id.ll_change, R.id.rl_content, R.id.iv_gift})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.iv_back://x
                // The top-left close button behaves like the system back key: it may start the
                // floating window service and then finishes, without leaving the group.
                exitDialog();
                break;
            case R.id.iv_report://举报
                if (dto == null) {
                    return;
                }
                bundle = new Bundle();
                bundle.putString("id", dto.getDoctor().getId());
                startActivity(bundle, JubaoActivity.class);
                break;
            case R.id.iv_share:
                if (dto == null) {
                    return;
                }
                // Fills an empty id from the passed dto before building the share link. The
                // testshare path is chosen when Http.baseUrl contains "testconsole".
                if (CheckUtil.isNull(id)) {
                    id = oneOfListDto.getId();
                }
                String shareUrl = "http://testconsole.live-share.example/share/liveDetail.html?id=" + id;
                if (Http.baseUrl.contains("testconsole")) {
                    shareUrl = "http://testconsole.live-share.example/testshare/liveDetail.html?id=" + id;
                }
                LogUtil.e("dasfdas", "link=" + dto.getTitle());
                new ShareDialog(context, dto.getTitle(), "内容很赞，一起来看看吧", shareUrl, dto.getCoverImage()).show();
                break;
            case R.id.iv_finish://退出直播间
                // Unlike back, confirming here broadcasts the exit message, then asks to quit the
                // group and finishes at once, without waiting for the quit result. The floating
                // window service is not started on this path.
                HintDialog dialog = new HintDialog(context, "是否退出该直播间?");
                dialog.show();
                dialog.setListener(new HintDialog.CallBack() {
                    @Override
                    public void onCallBack() {
                        sendEnterOrExitMessage("3");
                        if (!CheckUtil.isNull(groupId)) {
                            TIMGroupManager.getInstance().quitGroup(groupId, new TIMCallBack() {
                                @Override
                                public void onError(int code, String desc) {
                                    LogUtil.e(tag, "退群失败" + code + desc);
                                }

                                @Override
                                public void onSuccess() {
                                    LogUtil.e(tag, "退出群成功");
                                }
                            });
                        }
                        finish();
                    }
                });


                break;
            case R.id.ll_head:
                if (dto == null) {
                    return;
                }
                bundle = new Bundle();
                bundle.putString("doctorId", dto.getDoctor().getId());
                startActivity(bundle, DoctorDetailActivity.class);
                break;
            case R.id.iv_guanzhu:
            case R.id.iv_yiguangzhu:
                if (dto == null) {
                    return;
                }
                followDoctor();
                break;
            case R.id.ll_change:
                // Switching only changes visibility, so the stream keeps playing in voice mode.
                // videoView becomes INVISIBLE rather than GONE, and the cover stays hidden in both
                // modes.
                isVideo = !isVideo;
                if (isVideo) {
                    videoView.setVisibility(View.VISIBLE);
                    tvChange.setText("切换语音");
                    ivCover.setVisibility(View.GONE);
                    rlVoice.setVisibility(View.GONE);
                } else {
                    videoView.setVisibility(View.INVISIBLE);
                    tvChange.setText("切换视频");
                    ivCover.setVisibility(View.GONE);
                    rlVoice.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.rl_content:
                // The text typed in TestInputActivity comes back in onActivityResult under
                // "content".
                startForResult(null, REQUEST_SEND_MESSAGE, TestInputActivity.class);
                break;
            case R.id.iv_gift://打赏
                if (dto == null) {
                    return;
                }
                dashangDialog.show();
                // The callback is replaced on each show. The chosen amount is saved for
                // onPaySuccess before the order is created.
                dashangDialog.setListener(new DashangDialog.CallBack() {
                    @Override
                    public void onCallBack(String gold, int payType) {
                        awardAmount = gold;
                        createOrder(dto.getDoctor().getId(), gold, payType);
                    }
                });
                break;
        }
    }


    /**
     * Request code for TestInputActivity; onActivityResult only sends when this code comes back
     * with RESULT_OK.
     */
    public static final int REQUEST_SEND_MESSAGE = 33;
    private final String TAG = "GroupListener";
    /**
     * Starts true, so the first ll_change tap switches to voice mode.
     */
    private boolean isVideo = true;

    /**
     * The TIMMessage and its text element only gate the send through addElement. What actually
     * goes out is a custom group message with data.cmd "1". A successful send appends a local row
     * with just the text and nickname and clears the input. Failures are silently ignored and
     * leave the text in the box.
     */
    private void sendMessage(String content) {
        TIMMessage msg = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        TimMessageDto dto = new TimMessageDto();
        dto.setMsg(content);
        LoginByVerifyCodeDto siginDto = Hawk.get("SignInDto", null);
        if (siginDto != null) {
            dto.setNickName(siginDto.getName());
            dto.setUserAction(1);
            dto.setUserId(siginDto.getId());
            dto.setHeadPic(siginDto.getAvatar());
            elem.setText(JsonUtil.toJson(dto));
        }
        // Nothing is sent when addElement reports a nonzero result, or when no signed-in account
        // is stored.
        if (msg.addElement(elem) != 0) {
            LogUtil.e("TIMMessage", "addElement failed");
            return;
        }
        if (siginDto == null) {
            return;
        }
        LivePageMessageDto pageMessageDto = new LivePageMessageDto();
        pageMessageDto.setCmd("CustomCmdMsg");

        LivePageMessageDto.DataBean dataBean = new LivePageMessageDto.DataBean();
        dataBean.setCmd("1");
        dataBean.setHeadPic(siginDto.getAvatar());
        dataBean.setUserAvatar(siginDto.getAvatar());
        dataBean.setNickName(siginDto.getName());
        dataBean.setUserName(siginDto.getName());
        dataBean.setMsg(content);
        pageMessageDto.setData(dataBean);
        LogUtil.e("fdasdfd", JsonUtil.toJson(pageMessageDto));
        byte[] userAction = (JsonUtil.toJson(pageMessageDto)).getBytes();
        V2TIMManager.getInstance().sendGroupCustomMessage(userAction, groupId, 2, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onProgress(int i) {

            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                TimMessageDto dto1 = new TimMessageDto();
                dto1.setMsg(content);
                LoginByVerifyCodeDto siginDto = Hawk.get("SignInDto", null);
                if (siginDto != null) {
                    dto1.setNickName(siginDto.getName());
                }
                mListData.add(dto1);
                mListAdapter.notifyDataSetChanged();
                listView.smoothScrollToPosition(mListAdapter.getCount() - 1);
                etContent.setText("");
            }
        });
    }


    /**
     * Broadcasts a tip with data.cmd "300", where content is the paid amount. On success the
     * sender's own banner is shown locally with the same 2 s hide. No chat row is added for a tip.
     */
    private void sendDasahngMessage(String content) {
        TIMMessage msg = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        TimMessageDto dto = new TimMessageDto();
        dto.setMsg(content);
        LoginByVerifyCodeDto siginDto = Hawk.get("SignInDto", null);
        if (siginDto != null) {
            dto.setNickName(siginDto.getName());
            dto.setUserAction(300);
            dto.setUserId(siginDto.getId());
            dto.setHeadPic(siginDto.getAvatar());
            elem.setText(JsonUtil.toJson(dto));
        }
        LivePageMessageDto pageMessageDto = new LivePageMessageDto();
        pageMessageDto.setCmd("CustomCmdMsg");

        LivePageMessageDto.DataBean dataBean = new LivePageMessageDto.DataBean();
        dataBean.setCmd("300");
        dataBean.setHeadPic(siginDto.getAvatar());
        dataBean.setUserAvatar(siginDto.getAvatar());
        dataBean.setNickName(siginDto.getName());
        dataBean.setUserName(siginDto.getName());
        dataBean.setMsg(content);
        pageMessageDto.setData(dataBean);
        LogUtil.e("fdasdfd", JsonUtil.toJson(pageMessageDto));
        byte[] userAction = (JsonUtil.toJson(pageMessageDto)).getBytes();
        V2TIMManager.getInstance().sendGroupCustomMessage(userAction, groupId, 2, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onError(int i, String s) {
                showMessage("send message failed. code: " + i + " errmsg: " + s);
            }

            @Override
            public void onProgress(int i) {

            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                TimMessageDto dto1 = new TimMessageDto();
                dto1.setMsg("打赏了¥" + content);
                rLDashang.setVisibility(View.VISIBLE);
                tvDashang.setText(dto1.getMsg());
                tvName.setText(siginDto.getName());
                handler.sendEmptyMessageDelayed(0, 2000);
            }
        });
    }


    public static final int REQUEEST_PERMISSION = 11111;
    /**
     * Set in initActivity and refreshed in onActivityResult; exitDialog reads it to decide whether
     * to start the floating window.
     */
    private boolean isOpenPermission = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Permission is rechecked before the resultCode test, so the flag updates whatever result
        // code the settings page returns.
        if (REQUEEST_PERMISSION == requestCode) {
            LogUtil.e("dfafda", "申请权限");
            if (PermissionCheckUtil.checkFloatPermission(context)) {
                isOpenPermission = true;
            } else {
                isOpenPermission = false;
            }
        }
        // Only RESULT_OK answers reach the send branch; a cancelled input screen sends nothing.
        if (resultCode != RESULT_OK) {
            return;
        } else if (requestCode == REQUEST_SEND_MESSAGE) {
            sendMessage(data.getStringExtra("content"));
        }
    }

    @Override
    public void onBackPressed() {
        // System back is routed through exitDialog, so it behaves exactly like the close button.
        exitDialog();
    }

    private void exitDialog() {
        // initActivity stops WindowService on entry and this starts it on leave, so the floating
        // window and this page take turns.
        if (isOpenPermission) {
            startService(new Intent(context, WindowService.class));
        }
        finish();
    }



    /**
     * IM group of the current live, set in setData and read by every send and both listeners.
     */
    private String groupId;

    @Override
    public void onPaySuccess(PayType payType) {
        // Broadcasts the amount saved when the tip dialog was confirmed; the payType argument is
        // not consulted.
        sendDasahngMessage(awardAmount);
    }

    @Override
    public void onPayFail(PayType payType) {
        showMessage(getString(R.string.pay_fail));
    }

    @Override
    public void onPayCancel(PayType payType) {
        showMessage("支付取消");
    }

    @Override
    public void onWXPay(String resp) {
        // The raw WeChat response from the broadcast receiver is wrapped and dispatched with this
        // activity as the callback, which feeds the same onPaySuccess, onPayFail and onPayCancel
        // handlers.
        PayCallBackEvent event = new PayCallBackEvent(PayType.WXPAY, resp);
        event.payAction(this);
    }
}
