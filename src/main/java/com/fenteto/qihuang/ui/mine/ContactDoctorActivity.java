/*
 * Shows a one-to-one chat with a doctor, built on KefuChatLayout and the Tencent IM SDK. It adds a
 * top banner with the hours left in the consultation and a drop-down menu of shortcuts.
 * onGetBundle reads the doctor, entry type and order id from the launch bundle. initActivity then
 * checks login, sets up the banner, popup and chat input, and opens the C2C conversation keyed by
 * the doctor's txId. getOrderStatus fills the banner once at start and again when a new message
 * arrives from this doctor, through the listener added in initListener and removed in onDestroy.
 */
package com.fenteto.qihuang.ui.mine;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.chat.KefuChatLayout;
import com.fenteto.qihuang.dialog.ShareDialog;
import com.fenteto.qihuang.ui.MainActivity;
import com.fenteto.qihuang.ui.auth.LoginActivity;
import com.fenteto.qihuang.ui.mine.adapter.DoctorContactAdapter;
import com.fenteto.qihuang.widget.BackgroundDarkPopupWindow;
import com.library.activity.BaseActivity;
import com.library.body.GetOrderStatusDto;
import com.library.body.IDBody;
import com.library.constant.EventCenter;
import com.library.dto.VmiMessageDto;
import com.library.dto.tDoctorListOfClinicsDto;
import com.library.http.Http;
import com.library.http.JsonUtil;
import com.library.http.RequestCallBack;
import com.library.utils2.AppManager;
import com.library.utils2.CheckUtil;
import com.library.utils2.DateUtil;
import com.library.utils2.LogUtil;
import com.orhanobut.hawk.Hawk;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageReceipt;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayoutUI;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ContactDoctorActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.chat_layout)
    KefuChatLayout chatLayout;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_top)
    TextView tvTop;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    /**
     * Doctor from the launch bundle. initActivity, the share and report menu items and the message
     * filter all read it, so it must be present.
     */
    private tDoctorListOfClinicsDto dto; //医生数据
    private BackgroundDarkPopupWindow screenWidow;
    private ListView listView;
    /**
     * Entry type from the launch bundle. TYPE_CONSULT hides the top banner; any other value shows
     * it, including 0 when the key is absent.
     */
    private int type; //哪个入口过来的
    /**
     * Order whose status drives the banner text; when it is absent, getOrderStatus sends no
     * request.
     */
    private String orderId; //订单id
    public static final int TYPE_CONSULT = 1;
    private MineApi mineApi = Http.http.createApi(MineApi.class);
    /**
     * Kept so onDestroy can remove the same listener instance that initListener registered.
     */
    private V2TIMAdvancedMsgListener msgListener;

    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        dto = (tDoctorListOfClinicsDto) bundle.getSerializable("tDoctorListOfClinicsDto");
        type = bundle.getInt("type");
        orderId = bundle.getString("orderId");
    }

    @Override
    public void initActivity(Bundle bundle) {
        // Runs before the login check, so dto must be non-null even for a user who is about to be
        // sent to login.
        setTitleBar(dto.getName());
        boolean hasLogin = Hawk.get("HAS_LOGIN", false);
        // Without the stored HAS_LOGIN flag, the user is sent to LoginActivity and this screen
        // closes before any chat setup.
        if (!hasLogin) {
            startActivity(null, LoginActivity.class);
            finish();
            return;
        }
        if (type == TYPE_CONSULT) {//隐藏顶部
            llTop.setVisibility(View.GONE);
        } else { //显示咨询时间
            llTop.setVisibility(View.VISIBLE);
        }
        // Starts an asynchronous fetch; the banner text is set only when the response arrives.
        getOrderStatus();

        initScreenWindow();
        // Looks up the same chat_layout view that the chatLayout field is bound to, which
        // onDestroy later exits.
        KefuChatLayout mChatLayout = findViewById(R.id.chat_layout);
        mChatLayout.setDialogActivity(context);
        // initDefault comes first. The input-layout calls after it turn off video recording, file
        // sending and audio and video calls, and turn on the three extra shortcuts, whose
        // callbacks open the record, shop order and prescription screens.
        mChatLayout.initDefault();
        mChatLayout.getTitleBar().setVisibility(View.GONE);
        mChatLayout.getInputLayout().disableVideoRecordAction(true);
        mChatLayout.getInputLayout().disableSendFileAction(true);
        mChatLayout.getInputLayout().setmEnableAudioCall(false);
        mChatLayout.getInputLayout().setmEnableVideoCall(false);
        mChatLayout.getInputLayout().isShowWenzhenRecord = true;
        mChatLayout.getInputLayout().isShowMallOrder = true;
        mChatLayout.getInputLayout().isShowChufangdan = true;
        mChatLayout.getInputLayout().setCallBack(new InputLayoutUI.CallBack() {
            @Override
            public void startWenzheng() {
                startActivity(null, WenzhengRecordActivity.class);
            }

            @Override
            public void startMall() {
                startActivity(null, ShopOrderActivity.class);
            }

            @Override
            public void startChufang() {
                startActivity(null, ChufangDanActivity.class);
            }
        });
        // Opens a C2C conversation whose id is the doctor's txId, the same id the message listener
        // compares peers against.
        ChatInfo info = new ChatInfo();
        info.setType(V2TIMConversation.V2TIM_C2C);
        info.setId(dto.getTxId());
        info.setChatName(dto.getName());
        mChatLayout.setChatInfo(info);
    }

    /**
     * 获取订单状态
     */
    private void getOrderStatus() {
        // Queries only when CheckUtil.isNull rejects orderId; the fail callback leaves the banner
        // text unchanged.
        if (!CheckUtil.isNull(orderId)) {
            IDBody body = new IDBody();
            body.setId(orderId);
            mineApi.getOrderStatus(body)
                    .compose(context.applySchedulers())
                    .subscribe(new RequestCallBack<GetOrderStatusDto>() {
                        @Override
                        public void success(GetOrderStatusDto dto) {
                            String replyTime = dto.getReplyTime();
                            if (!CheckUtil.isNull(replyTime)) {
                                // The consultation ends 24 hours after replyTime, and the time
                                // left is truncated to whole hours. Example: a reply 2.5 hours ago
                                // leaves 21.5 hours, shown as 21; a reply 25 hours ago gives -1,
                                // which shows 0.
                                long futureL = DateUtil.parseToDateLong(replyTime, "yyyy-MM-dd HH:mm:ss") + 24 * 60 * 60 * 1000;
                                int hour = (int) ((futureL - System.currentTimeMillis()) / 1000 / 3600);
                                if (hour < 0) {
                                    tvTop.setText("咨询中，0小时内将结束咨询");
                                } else {
                                    tvTop.setText("咨询中，" + hour + "小时内将结束咨询");
                                }
                            }
                        }

                        @Override
                        public void fail(int code, String msg) {

                        }
                    });
        }
    }

    @Override
    public void initListener() {
        // Registered with the global IM message manager, so messages from every conversation reach
        // this callback until onDestroy removes it.
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener = new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                super.onRecvNewMessage(msg);
                // Round-trips the SDK message through JSON into VmiMessageDto so the conversation
                // peer can be read.
                VmiMessageDto dto = JsonUtil.fromJson(JsonUtil.toJson(msg), VmiMessageDto.class);
                if (dto != null) {
                    if (dto.getTimMessage() != null && dto.getTimMessage().getConversation() != null) {
                        String peer = dto.getTimMessage().getConversation().getPeer();
                        if (!CheckUtil.isNull(peer)) {
                            // A message whose peer is set and differs from this doctor's txId is
                            // ignored; when the peer is missing, the refresh still runs.
                            if (!peer.equalsIgnoreCase(ContactDoctorActivity.this.dto.getTxId())) {
                                return;
                            }
                        }
                    }
                    // Skips the refresh once tvTop no longer holds a view.
                    if (tvTop == null) return;
                    // Re-fetching on each message from the doctor keeps the hours-remaining banner
                    // current.
                    getOrderStatus();
                }
                LogUtil.e("dsfadf", "onRecvNewMessage=" + JsonUtil.toJson(msg));
            }

            @Override
            public void onRecvC2CReadReceipt(List<V2TIMMessageReceipt> receiptList) {
                super.onRecvC2CReadReceipt(receiptList);
            }

            @Override
            public void onRecvMessageRevoked(String msgID) {
                //接受消息撤回
                super.onRecvMessageRevoked(msgID);
            }
        });
    }

    /**
     * Builds the drop-down menu once; onViewClicked only shows it.
     */
    private void initScreenWindow() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_doctor_contact, null);
        screenWidow = new BackgroundDarkPopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable together with outside-touchable lets a tap outside the popup
        // dismiss it.
        screenWidow.setBackgroundDrawable(new BitmapDrawable());
        screenWidow.setOutsideTouchable(true);
        screenWidow.setTouchable(true);
        listView = contentView.findViewById(R.id.listView);
        // The order of the entries must match the positions handled in onItemClick below.
        List<String> data = new ArrayList<>();
        data.add("首页");
        data.add("分享专家");
        data.add("消息中心");
        data.add("帮助中心");
        data.add("举报");
        data.add("意见反馈");
        data.add("我的");
        DoctorContactAdapter adapter = new DoctorContactAdapter(context, data);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0: //回到首页
                        // Posts event code 0, then closes every activity except MainActivity.
                        // Position 6 does the same with code 1.
                        EventBus.getDefault().post(new EventCenter(0));
                        AppManager.getInstance().finishAllActivityExceptClsActivity(MainActivity.class);
                        break;
                    case 1: //分享专家
                        String spShareUrl = "";
                        // The share link's path depends on whether Http.baseUrl contains
                        // testconsole, and the link ends with the doctor's id.
                        if (!Http.baseUrl.contains("testconsole")) {
                            spShareUrl = "http://testconsole.doctor-share.example/share/doctorDetail.html?id=" + dto.getId();
                        } else {
                            spShareUrl = "http://testconsole.doctor-share.example/testshare/doctorDetail.html?id=" + dto.getId();
                        }
                        new ShareDialog(context, "这个专家值得推荐给你", "一起学习健康养生，来了解下吧", spShareUrl, dto.getAvatar()).show();
                        break;
                    case 2://消息中心
                        startActivity(null, MessageCenterActivty.class);
                        break;
                    case 3://帮助中心
                        startActivity(null, HelpCenterActivity.class);
                        break;
                    case 4: //举报医生
                        Bundle bun = new Bundle();
                        // The report screen receives the doctor's id under the key id.
                        bun.putString("id", dto.getId());
                        startActivity(bun, JubaoActivity.class);
                        break;
                    case 5://意见反馈
                        startActivity(null, FeedBackActivity.class);
                        break;
                    case 6: //我的
                        EventBus.getDefault().post(new EventCenter(1));
                        AppManager.getInstance().finishAllActivityExceptClsActivity(MainActivity.class);
                        break;
                }
                // Every tap closes the popup, including a position no case handles.
                screenWidow.dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the iv_right click handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_doctor;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener added in initListener so it stops refreshing once this screen is
        // gone, then leaves the chat.
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
        chatLayout.exitChat();
    }

    @OnClick(R.id.iv_right)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_right: //更多
                // Shows the prebuilt menu anchored below llRight.
                screenWidow.showAsDropDown(llRight);
                break;
        }
    }
}
