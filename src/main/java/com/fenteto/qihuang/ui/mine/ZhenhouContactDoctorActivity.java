/*
 * Runs a follow-up chat with a doctor for one order, with a limited number of messages.
 * onGetBundle reads the order dto, which initActivity uses at once to configure the chat layout,
 * fetch the remaining message allowance from the server and wire the input shortcuts. initListener
 * counts down on each sent message, records the sent count locally under the order number, asks
 * the server to deduct one, and blocks input when none remain. A drop-down menu built in
 * initScreenWindow and opened from the top-right icon offers navigation, sharing and reporting.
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
import com.fenteto.qihuang.ui.mine.adapter.DoctorContactAdapter;
import com.fenteto.qihuang.widget.BackgroundDarkPopupWindow;
import com.library.activity.BaseActivity;
import com.library.body.GetOrderStatusDto;
import com.library.body.IDBody;
import com.library.constant.EventCenter;
import com.library.dto.tDoctorListOfClinicsDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.utils2.AppManager;
import com.orhanobut.hawk.Hawk;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayoutUI;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ZhenhouContactDoctorActivity extends BaseActivity {
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    private BackgroundDarkPopupWindow screenWidow;
    private ListView listView;

    private tDoctorListOfClinicsDto dto;
    @BindView(R.id.chat_layout)
    KefuChatLayout chatLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_top)
    TextView tvTop;
    /**
     * Holds the messages left in this follow-up, seeded from the server's afterConsultRemain; it
     * stays 0 until that reply arrives.
     */
    private int sendMessageCount;
    private MineApi mineApi = Http.http.createApi(MineApi.class);
    /**
     * Holds the order number, which is the local storage key for the count of messages sent.
     */
    private String orderSn;

    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        // initActivity dereferences dto immediately, so the starting bundle must carry this extra.
        dto = (tDoctorListOfClinicsDto) bundle.getSerializable("tDoctorListOfClinicsDto");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhenhou_contact_doctor;
    }

    @Override
    public void initActivity(Bundle bundle) {
        setTitleBar(dto.getName());
        initScreenWindow();

        orderSn = dto.getOrderSn();

        // This is looked up by id directly and is the same view that the chatLayout field binds.
        KefuChatLayout layout = findViewById(R.id.chat_layout);
        layout.setDialogActivity(context);
        layout.initDefault();
        layout.getTitleBar().setVisibility(View.GONE);


        IDBody body = new IDBody();
        body.setId(dto.getOrderId());
        mineApi.getOrderStatus(body).compose(context.applySchedulers()).subscribe(new RequestCallBack<GetOrderStatusDto>() {
            @Override
            public void success(GetOrderStatusDto dto) {

               // This dto is the status reply and shadows the order field inside the callback.
               sendMessageCount = dto.getAfterConsultRemain();
                tvTop.setText("当前为复询状态，还可以发" + sendMessageCount + "条信息");
                // A reply of 0 or less posts EventCenter 5553 and locks the input straight away;
                // for example, a reply of 0 shows "还可以发0条信息" with sending disabled.
                if(sendMessageCount <=0){
                    EventBus.getDefault().post(new EventCenter(5553));
                    layout.getInputLayout().isAllowSendMessage = false;
                }

            }

            @Override
            public void fail(int code, String message) {

            }
        });


        // Video recording, file sending and audio and video calls are turned off, while the three
        // shortcut entries are turned on and routed by the callback below.
        layout.getInputLayout().disableVideoRecordAction(true);
        layout.getInputLayout().disableSendFileAction(true);
        layout.getInputLayout().setmEnableAudioCall(false);
        layout.getInputLayout().setmEnableVideoCall(false);
        layout.getInputLayout().isShowWenzhenRecord = true;      //问诊记录入口
        layout.getInputLayout().isShowMallOrder = true;         //商城订单
        layout.getInputLayout().isShowChufangdan = true;         //中医问诊 处方单
        layout.getInputLayout().setCallBack(new InputLayoutUI.CallBack() {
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


        // The conversation is identified by the doctor's txId with type 1, and it is attached only
        // after the input layout has been configured.
        ChatInfo info = new ChatInfo();
        info.setType(1);
        info.setId(dto.getTxId());
        info.setChatName(dto.getName());
        layout.setChatInfo(info);
    }


    @Override
    public void initListener() {
        chatLayout.getInputLayout().sendMessageListener(new InputLayout.sendMessageListener() {
            @Override
            public void sendMessage() {
                //发送后：把剩余信息条数减1，改提示，调接口扣减信息条数
                sendMessageCount--;
                //把已发条数写入缓存: the messages sent, counted per order: the record list and the chat history read
                // it as used, and close the follow-up at 5.
                Hawk.put(orderSn, Hawk.get(orderSn, 0) + 1);
                tvTop.setText("当前为复询状态，还可以发" + sendMessageCount + "条信息");

                IDBody body = new IDBody();
                body.setId(dto.getOrderId());
                // Neither callback does anything, so the displayed count depends only on the local
                // decrement above.
                mineApi.reduceAfterConsultRemain(body).compose(context.applySchedulers()).subscribe(new RequestCallBack<GetOrderStatusDto>() {
                    @Override
                    public void success(GetOrderStatusDto dto) {

                    }

                    @Override
                    public void fail(int code, String message) {

                    }
                });


                // With 1 message left, this send drops the count to 0 and locks the input, so the
                // last allowed message still goes out.
                if(sendMessageCount <=0){
                    chatLayout.getInputLayout().isAllowSendMessage = false;
                }
            }
        });
    }


    /**
     * 显示模式弹出框
     */
    private void initScreenWindow() {
        // The popup lists seven fixed entries, and the click switch acts by position, so the list
        // order and the case numbers must stay aligned.
        View screen_list = LayoutInflater.from(context).inflate(R.layout.item_doctor_contact, null, false);
        // 宽度MATCH_PARENT，高度WRAP_CONTENT
        screenWidow = new BackgroundDarkPopupWindow(screen_list,
                ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置背景
        screenWidow.setBackgroundDrawable(new BitmapDrawable());
        screenWidow.setOutsideTouchable(true);
        screenWidow.setTouchable(true);

        listView = (ListView) screen_list.findViewById(R.id.listView);
        List<String> list = new ArrayList<>();
        list.add("首页");
        list.add("分享专家");
        list.add("消息中心");
        list.add("帮助中心");
        list.add("举报");
        list.add("意见反馈");
        list.add("我的");
        DoctorContactAdapter adapter = new DoctorContactAdapter(context, list);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Positions 0 and 6 post EventCenter 0 or 1 and close every activity except
                // MainActivity; the other positions open a screen or a dialog.
                switch (position) {
                    case 0:
                        //首页
                        EventBus.getDefault().post(new EventCenter(0));
                        AppManager.getInstance().finishAllActivityExceptClsActivity(MainActivity.class);
                        break;
                    case 1:
                        //分享专家
                        String shareUrl = !Http.baseUrl.contains("testconsole") ? "http://testconsole.app.example/share/doctorDetail.html?id=" + dto.getId() : "http://testconsole.app.example/testshare/doctorDetail.html?id=" + dto.getId();
                        ShareDialog shareDialog = new ShareDialog(context, "这个专家值得推荐给你", "一起学习健康养生，来了解下吧", shareUrl, dto.getAvatar());
                        shareDialog.show();
                        break;
                    case 2:
                        //消息中心
                        startActivity(null, MessageCenterActivty.class);
                        break;
                    case 3:
                        //帮助中心
                        startActivity(null, HelpCenterActivity.class);
                        break;
                    case 4:
                        //举报
                        Bundle bundle = new Bundle();
                        // The report screen receives the dto's id.
                        bundle.putString("id", dto.getId());
                        startActivity(bundle, JubaoActivity.class);
                        break;
                    case 5:
                        //意见反馈
                        startActivity(null, FeedBackActivity.class);
                        break;
                    case 6:
                        //我的
                        EventBus.getDefault().post(new EventCenter(1));
                        AppManager.getInstance().finishAllActivityExceptClsActivity(MainActivity.class);
                        break;
                }
                // The popup closes after any tap, including a position that has no case.
                screenWidow.dismiss();

            }
        });
    }





    @OnClick({R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_right:
                // The menu is anchored to llRight, so it drops down from the top-right area.
                screenWidow.showAsDropDown(llRight);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the iv_right click handler to this activity.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Leaves the chat before the activity is torn down; the null check skips this when the
        // view was never bound.
        if (chatLayout != null) {
            chatLayout.exitChat();
        }
        super.onDestroy();
    }
}
