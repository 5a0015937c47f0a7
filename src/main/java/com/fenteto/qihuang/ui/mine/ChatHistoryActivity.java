/*
 * Shows the platform customer-service chat for one order, the number of days left before that chat
 * closes, and an entry for starting a new consultation with the same doctor. The bundle supplies
 * the order id and doctor record. initActivity then requests the order status to work out the
 * countdown, and sets up the chat layout with its bottom panel hidden and the file, video-record,
 * audio-call and video-call actions turned off. onResume hides the consultation entry once a
 * counter kept in Hawk for the order reaches 5. The click handler logs into IM when no user is
 * logged in, then opens the contact screen.
 */
package com.fenteto.qihuang.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.chat.KefuChatLayout;
import com.fenteto.qihuang.utils.AVCallManager2;
import com.library.activity.BaseActivity;
import com.library.body.GetOrderStatusDto;
import com.library.body.IDBody;
import com.library.dto.LoginByVerifyCodeDto;
import com.library.dto.tDoctorListOfClinicsDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.utils2.CheckUtil;
import com.library.utils2.DateUtil;
import com.library.utils2.LogUtil;
import com.orhanobut.hawk.Hawk;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ChatHistoryActivity extends BaseActivity {


    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.chat_layout)
    KefuChatLayout chatLayout;
    @BindView(R.id.ll_zixun)
    LinearLayout llZixun;
    private MineApi mineApi = Http.http.createApi(MineApi.class);
    /**
     * Read from the bundle; it is sent in the status request and passed on to the contact screen.
     */
    private String orderId;

    /**
     * Doctor record from the bundle. initActivity, onResume and the click handler all dereference
     * it, so onGetBundle must store it before any of them run.
     */
    private tDoctorListOfClinicsDto dto;

    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        orderId = bundle.getString("orderId");
        dto = (tDoctorListOfClinicsDto) bundle.getSerializable(
                "tDoctorListOfClinicsDto");
    }

    @Override
    public int getLayoutId() {

        return R.layout.activity_chat_history;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar(dto.getName());
        IDBody body = new IDBody();
        body.setId(orderId);
        // The status request is asynchronous, and the chat layout below is set up without waiting
        // for it. The empty fail callback leaves tvDay with whatever text the layout gave it.
        mineApi.getOrderStatus(body).compose(context.<GetOrderStatusDto>applySchedulers()).subscribe(new RequestCallBack<GetOrderStatusDto>() {
            @Override
            public void success(GetOrderStatusDto data) {

                //日期转成date类型
                Date date = DateUtil.parseToDate(data.getFinishTime(), "yyyy-MM-dd HH:mm:ss");
                // The deadline is the finish time plus 15 calendar days.
                Calendar ca = Calendar.getInstance();
                ca.setTime(date);
                ca.add(Calendar.DATE, 15);//增加15天
                //时间转为2020-04-30 格式
                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
                // Formatting to yyyy-MM-dd and parsing back drops the time of day, so the deadline
                // becomes midnight. A finish at 10:30 on day D gives midnight of day D+15.
                Date date2 = DateUtil.parseToDate(sdf2.format(ca.getTime()), "yyyy-MM-dd");
                //算出距离15天几天
                try {
                    // The current time string is parsed with the date-only pattern, so both ends
                    // are midnights. With today at D+10 and the deadline at D+15, day is 5.
                    int day = daysBetween(DateUtil.parseToDate(DateUtil.getNowTime2(), "yyyy-MM-dd"), date2);
                    tvDay.setText("订单完成后15天内可查看聊天记录，" + day + "天后聊天记录关闭");
                } catch (ParseException e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void fail(int code, String msg) {

            }
        });
        // This looks up the same R.id.chat_layout view that is bound to chatLayout.
        KefuChatLayout layout = findViewById(R.id.chat_layout);

        layout.setDialogActivity(context);

        layout.initDefault();


        //会话界面顶部标题栏，如使用了TitleBarLayout，可以获取后自定义
        layout.getTitleBar().setVisibility(View.GONE);
        //会话界面输入框，可以通过获取布局自定义
        //隐藏底部
        layout.getInputLayout().hideBottom();
        layout.getInputLayout().disableVideoRecordAction(true);
        //关闭发送文件功能
        layout.getInputLayout().disableSendFileAction(true);

        //关闭语音聊天
        layout.getInputLayout().setmEnableAudioCall(false);
        //关闭视频聊天
        layout.getInputLayout().setmEnableVideoCall(false);

        /*
         *创建一个聊天的基础信息的对象
         */
        ChatInfo chatInfo = new ChatInfo();
        //设置聊天类型（单聊）
        chatInfo.setType(1);
        //设置要聊天的id
        chatInfo.setId(dto.getTxId());
        //设置聊天的标题
        chatInfo.setChatName("平台客服");

        //将此对象传给聊天布局，即可进入处理逻辑
        layout.setChatInfo(chatInfo);
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reads a counter stored in Hawk under the order serial number, defaulting to 0 when no
        // value is stored. A value of 5 or more hides the consultation entry, and nothing in this
        // class makes it visible again.
        int time = Hawk.get(dto.getOrderSn(), 0);
        if (time >= 5) {
            llZixun.setVisibility(View.GONE);
        }
    }

    /**
     * 计算两个日期之间相差的天数
     *
     * @param smdate 较小的时间
     * @param bdate  较大的时间
     * @return 相差天数
     * @throws ParseException
     */
    public static int daysBetween(Date smdate, Date bdate) throws ParseException {
        Calendar cal = Calendar.getInstance();
        cal.setTime(smdate);
        long time1 = cal.getTimeInMillis();
        cal.setTime(bdate);
        long time2 = cal.getTimeInMillis();
        // Subtracts the two millisecond instants and divides by 86,400,000, truncating toward
        // zero. Two instants 36 hours apart give 1, and a bdate before smdate gives a negative
        // count.
        long between_days = (time2 - time1) / (1000 * 3600 * 24);

        // Going through a string makes a count outside int range throw NumberFormatException
        // instead of wrapping around.
        return Integer.parseInt(String.valueOf(between_days));
    }


    @OnClick(R.id.ll_zixun)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_zixun:
                // Credentials stored at sign-in supply the IM id and signature for the login
                // below.
                LoginByVerifyCodeDto loginDto = Hawk.get("SignInDto", null);
                // With no IM user logged in, navigation happens only inside the login success
                // callback. An already logged-in user goes straight to the contact screen.
                if (CheckUtil.isNull(TIMManager.getInstance().getLoginUser())) {
                    TUIKit.login(loginDto.getTxId(), loginDto.getUserSig(), new IUIKitCallBack() {
                        @Override
                        public void onSuccess(Object data) {
                            // The call manager is initialised after login succeeds and before the
                            // contact screen opens.
                            AVCallManager2.getInstance().init(context);

                            //跳转
                            tDoctorListOfClinicsDto dto2 = new tDoctorListOfClinicsDto();
                            // A new record is filled with selected doctor fields plus orderId
                            // instead of passing dto itself. The else branch copies the same
                            // fields.
                            dto2.setAvatar(dto.getAvatar());
                            dto2.setBirthday(dto.getBirthday());
                            dto2.setGender(dto.getGender());
                            dto2.setName(dto.getName());
                            dto2.setNation(dto.getNation());
                            dto2.setTxId(dto.getTxId());
                            dto2.setId(dto.getId());
                            dto2.setJobStartYear(dto.getJobStartYear());
                            dto2.setOrderId(orderId);
                            dto2.setOrderSn(dto.getOrderSn());
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("tDoctorListOfClinicsDto",
                                    dto2);
                            activity.startActivity(bundle, ZhenhouContactDoctorActivity.class);
                        }

                        @Override
                        public void onError(String module, int errCode, String errMsg) {

                            // On login failure there is no navigation. The loading dialog is
                            // dismissed, and the IM error is shown and logged.
                            dismissLoadingDialog();
                            showMessage("IM登录失败：" + errMsg);
                            LogUtil.e("IM登录失败=", errMsg);
                        }
                    });
                } else {
                    //跳转
                    tDoctorListOfClinicsDto dto2 = new tDoctorListOfClinicsDto();
                    dto2.setAvatar(dto.getAvatar());
                    dto2.setBirthday(dto.getBirthday());
                    dto2.setGender(dto.getGender());
                    dto2.setName(dto.getName());
                    dto2.setNation(dto.getNation());
                    dto2.setTxId(dto.getTxId());
                    dto2.setId(dto.getId());
                    dto2.setJobStartYear(dto.getJobStartYear());
                    dto2.setOrderSn(dto.getOrderSn());
                    dto2.setOrderId(orderId);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("tDoctorListOfClinicsDto",
                            dto2);
                    activity.startActivity(bundle, ZhenhouContactDoctorActivity.class);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Leaves the chat before the activity is torn down. The check skips a field that is null,
        // such as after unbinding.
        if (chatLayout != null) {
            chatLayout.exitChat();
        }
        super.onDestroy();
    }
}
