/*
 * Shows the details of one consultation order, named by the "id" string taken from the launching
 * bundle, and offers the actions that fit the order's status. initActivity attaches the image grid
 * and goods list adapters and then calls initData, which loads the order detail, keeps it in dto,
 * fills the doctor, price and prescription views, and shows one bottom action layout chosen from
 * the status. The click handler and every helper it calls read the dto from the last successful
 * load. After cancelling, and on certain event-bus codes, the screen reloads through initData.
 * Chat and call actions first log in to TUIKit with the saved sign-in record when no IM user is
 * logged in, then continue the same way as when already logged in.
 */
package com.fenteto.qihuang.ui.mine;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.HomeApi;
import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.dialog.HintDialog;
import com.fenteto.qihuang.trtc.VideoOrAudioCallUtil;
import com.fenteto.qihuang.ui.home.AfterDoctorWenzhengActivity;
import com.fenteto.qihuang.ui.home.PayWenzhengActivity;
import com.fenteto.qihuang.ui.mine.adapter.SquareImageAdapter;
import com.fenteto.qihuang.ui.mine.adapter.YizhengDetailYaodanAdapter;
import com.fenteto.qihuang.utils.AVCallManager2;
import com.fenteto.qihuang.utils.ToastUtils;
import com.melbelia.inquiry.doctor.trtc.InquiryType;
import com.library.activity.BaseActivity;
import com.library.body.DoctorHomePageBody;
import com.library.body.IDBody;
import com.library.body.OrderIdBody;
import com.library.body.SendCallBody;
import com.library.constant.EventCenter;
import com.library.dto.AppUserConsultDetailDto;
import com.library.dto.ConsultCommentCenterListDto;
import com.library.dto.DetailByAppUserDto;
import com.library.dto.DoctorConsultListDto;
import com.library.dto.DoctorHomePageDto;
import com.library.dto.EmptyDto;
import com.library.dto.LoginByVerifyCodeDto;
import com.library.dto.RemainSecondsDto;
import com.library.dto.tDoctorListOfClinicsDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.utils2.BigDecimalUtil;
import com.library.utils2.CheckUtil;
import com.library.utils2.DateUtil;
import com.library.utils2.GlideUtil;
import com.library.utils2.ListUtil;
import com.library.utils2.LogUtil;
import com.library.utils2.StringUtil;
import com.library.widget.CircleImageView;
import com.library.widget.NGridView;
import com.library.widget.NListView;
import com.library.widget.TipLayout;
import com.orhanobut.hawk.Hawk;
import com.tencent.imsdk.TIMManager;
import com.tencent.liteav.login.UserModel;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.utils.PermissionUtils;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 问证详情
 */
public class WenzhengDetailActivity extends BaseActivity {
    /**
     * Log tag for the IM login messages and the failed permission checks in this activity.
     */
    private final String TAG = "WenzhengRecordFragment";
    @BindView(R.id.rl_title_bar)
    RelativeLayout rlTitleBar;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_bn)
    TextView tvBn;
    @BindView(R.id.iv_image)
    CircleImageView ivImage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_miaoshu)
    TextView tvMiaoshu;
    /**
     * Backing list that imageAdapter holds. initData clears and refills it in place, so the
     * adapter keeps the same list object and only needs notifyDataSetChanged.
     */
    private List<String> imageData = new ArrayList<>();
    private SquareImageAdapter imageAdapter;
    /**
     * Backing list for yaodanAdapter. It is refilled only when the loaded detail has a non-null
     * goods list; otherwise it keeps the previous entries.
     */
    private List<DetailByAppUserDto.GoodsListBean> yaodanData = new ArrayList<>();
    private YizhengDetailYaodanAdapter yaodanAdapter;
    @BindView(R.id.tv_yuyue_time)
    TextView tvYuyueTime;
    @BindView(R.id.tv_guahao_time)
    TextView tvGuahaoTime;
    @BindView(R.id.tv_evaluate_time)
    TextView tvEvaluateTime;
    @BindView(R.id.tv_zhengduan)
    TextView tvZhengduan;
    @BindView(R.id.tv_yaofang)
    TextView tvYaofang;
    @BindView(R.id.tv_fangfa)
    TextView tvFangfa;
    @BindView(R.id.tv_yizhu)
    TextView tvYizhu;
    @BindView(R.id.tv_wenzheng_price)
    TextView tvWenzhengPrice;
    @BindView(R.id.tv_coppon_price)
    TextView tvCopponPrice;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_payWay)
    TextView tvPayWay;
    @BindView(R.id.tv_liushui)
    TextView tvLiushui;
    @BindView(R.id.listView)
    NListView listView;
    @BindView(R.id.gridView)
    NGridView gridView;
    @BindView(R.id.ll_zhengduan_content)
    LinearLayout llZhengduanContent;
    @BindView(R.id.ll_fangdan)
    LinearLayout llFangdan;
    @BindView(R.id.tv_jubao)
    TextView tvJubao;
    //咨询
    @BindView(R.id.tv_zixun)
    TextView tvZixun;
    // 取消订单
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    // 去支付
    @BindView(R.id.tv_pay)
    TextView tvPay;
    //问后咨询
    @BindView(R.id.tv_zhenghou_zixun)
    TextView tvZhenghouZixun;
    //聊天记录
    @BindView(R.id.tv_chat_record)
    TextView tvChatRecord;
    @BindView(R.id.ll_daifukuan)
    LinearLayout llDaifukuan;
    //确认中 的布局
    @BindView(R.id.tv_jubao2)
    TextView tvJubao2;
    @BindView(R.id.tv_cancle2)
    TextView tvCancle2;
    @BindView(R.id.ll_daiqueren)
    LinearLayout llDaiqueren;
    //进行中 的布局
    @BindView(R.id.tv_jubao3)
    TextView tvJubao3;
    @BindView(R.id.ll_jinxingzhong)
    LinearLayout llJinxingzhong;
    //待评价 的布局
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.ll_daipingjia)
    LinearLayout llDaipingjia;
    //已完成 的布局
    @BindView(R.id.tv_apply_after)
    TextView tvApplyAfter;
    @BindView(R.id.ll_yiwancheng)
    LinearLayout llYiwancheng;
    @BindView(R.id.tv_apply_after2)
    TextView tvApplyAfter2;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;


    /**
     * Both API handles are created in the instance initializer below, so they exist before any
     * lifecycle callback can reach initData.
     */
    private MineApi mineApi;
    /**
     * Order id from the launching bundle. It is sent to the detail and remaining-seconds requests,
     * passed on as "orderId" to the chat and after-consult screens, and converted with
     * StringUtil.toLong for calls.
     */
    private String id;
    /**
     * Detail from the most recent successful load; null until the first success. Every click path
     * and helper below reads it.
     */
    private AppUserConsultDetailDto dto;
    private HomeApi homeApi;

    {
        mineApi = Http.http.createApi(MineApi.class);
        homeApi = Http.http.createApi(HomeApi.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views, after the
        // base class has run its onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     * When one of these four event codes arrives, the whole detail reloads and every view is
     * rebuilt from the fresh data. Any other code goes only to the base handler.
     */
    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        int eventCode = eventCenter.getEventCode();
        if (eventCode == 18
                || eventCode == 5553
                || eventCode == 46
                || eventCode == 74
        ) {
            initData();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wenzheng_detail;
    }

    /**
     * Bundle.getString returns null for a missing key, so a launch without "id" sends the detail
     * request with a null id.
     */
    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        id = bundle.getString("id");
    }

    /**
     * The adapters are created over the field lists before initData runs, so the success callback
     * always has adapters to notify.
     */
    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("咨询详情");
        imageAdapter = new SquareImageAdapter(context, imageData);
        gridView.setAdapter(imageAdapter);
        yaodanAdapter = new YizhengDetailYaodanAdapter(context, yaodanData);
        listView.setAdapter(yaodanAdapter);

        initData();
    }

    @Override
    public void initListener() {

    }

    /**
     * Shows the loading state, then requests the detail for id. On success it switches to content
     * and fills the screen. On failure it shows the network-error state and a toast with the code
     * and message.
     */
    private void initData() {
        IDBody body = new IDBody();
        body.setId(id);
        tipLayout.showLoading();
        mineApi.getAppUserConsultDetail(body).compose(context.applySchedulers()).subscribe(new RequestCallBack<AppUserConsultDetailDto>() {
            @Override
            public void success(AppUserConsultDetailDto bean) {
                tipLayout.showContent();
                // A null body still switches to the content view but changes nothing, so dto and
                // the views keep whatever an earlier load put there.
                if (bean != null) {
                    dto = bean;
                    // The type decides the label in the order line: 1 text, 2 voice, 3 video, each
                    // followed by getOrderSn(). Any other type leaves tvBn as it was.
                    switch (bean.getType()) {
                        case 1:
                            tvBn.setText("订单类型：图文    订单编号：" + bean.getOrderSn());
                            break;
                        case 2:
                            tvBn.setText("订单类型：语音    订单编号：" + bean.getOrderSn());
                            break;
                        case 3:
                            tvBn.setText("订单类型：视频    订单编号：" + bean.getOrderSn());
                            break;
                    }
                    GlideUtil.loadPicture(bean.getDoctor().getAvatar(), ivImage);
                    tvName.setText(bean.getDoctor().getName());
                    tvMiaoshu.setText(bean.getDescription());
                    imageData.clear();
                    // The images value is turned by ListUtil.stringToList into the list the square
                    // image grid shows.
                    imageData.addAll(ListUtil.stringToList(bean.getImages()));
                    imageAdapter.notifyDataSetChanged();

                    tvYuyueTime.setText("预约时间：" + bean.getAppointmentTime());
                    tvGuahaoTime.setText("挂号时间：" + bean.getOrderTime());
                    tvZhengduan.setText(bean.getConsultInfo());
                    // The prescription block is hidden only when all three of prescription,
                    // directions and advice are null or empty. If any one has a value, the block
                    // is shown and all three labelled lines are filled.
                    if (CheckUtil.isNull(bean.getPrescription())
                            && CheckUtil.isNull(bean.getDirections())
                            && CheckUtil.isNull(bean.getMedicalAdvice())) {
                        llFangdan.setVisibility(View.GONE);
                    } else {
                        llFangdan.setVisibility(View.VISIBLE);
                    }
                    tvYaofang.setText("健康方案：" + bean.getPrescription());
                    tvFangfa.setText("使用方法：" + bean.getDirections());
                    tvYizhu.setText("专家意见：" + bean.getMedicalAdvice());

                    // The three price lines are the listed price, the discount and the amount
                    // paid.
                    tvWenzhengPrice.setText("¥" + bean.getTotalPrice());
                    // The discount is computed as BigDecimalUtil.sub(totalPrice, totalFee). For
                    // example, a total price of 100 and a fee of 80 give 20 on the coupon line.
                    tvCopponPrice.setText("¥" + BigDecimalUtil.sub(bean.getTotalPrice(), bean.getTotalFee()));
                    tvTotalPrice.setText("¥" + bean.getTotalFee());
                    // Gender 1 gives the male label; any other value, including 0, gives the
                    // female label.
                    String sex = bean.getDoctor().getGender() == 1 ? "男" : "女";
                    // The current year is the text before the first "-" in DateUtil.getNowTime2().
                    // It feeds both the age and the years-in-practice numbers below.
                    String nowYear = DateUtil.getNowTime2().split("-")[0];
                    // Age is the whole-year difference between the current year and the birthday's
                    // year part, ignoring month and day. An empty birthday leaves the age part out
                    // of the text, so split is never called on a null or empty value.
                    String age = CheckUtil.isNull(bean.getDoctor().getBirthday()) ? "" : BigDecimalUtil.sub(nowYear, bean.getDoctor().getBirthday().split("-")[0]) + "岁 · ";

                    // Years in practice are the current year minus getJobStartYear through
                    // BigDecimalUtil.sub. For example, a start year ten years back gives "从业10年".
                    // The line reads gender · nation · age · years.
                    tvAge.setText(sex + " · " + bean.getDoctor().getNation() + " · " + age + "从业" + BigDecimalUtil.sub(nowYear, bean.getDoctor().getJobStartYear()) + "年");
                    // Department names are collected in list order and joined with " | ". An empty
                    // department list leaves only the spaces and the clinic name inside the
                    // parentheses.
                    List<String> strings = new ArrayList<>();
                    for (int i = 0; i < bean.getDoctor().getClinicalDepartmentList().size(); i++) {
                        strings.add(bean.getDoctor().getClinicalDepartmentList().get(i).getName());
                    }
                    // A doctor without a clinics object gets an empty clinic name instead of a
                    // lookup on null.
                    String hospital = bean.getDoctor().getClinics() != null ? bean.getDoctor().getClinics().getName() : "";
                    tvAddress.setText("(" + ListUtil.listToString(strings, " | ") +
                            "   " + hospital + ")");
                    // The goods list is replaced only when the server sends one.
                    if (bean.getGoodsList() != null) {
                        yaodanData.clear();
                        yaodanData.addAll(bean.getGoodsList());
                        yaodanAdapter.notifyDataSetChanged();
                    }

                    // Pay type 1 shows WeChat Pay; every other value, including 0, shows Alipay.
                    if (bean.getPayType() == 1) {
                        tvPayWay.setText("支付方式：微信支付");
                    } else {
                        tvPayWay.setText("支付方式：支付宝支付");
                    }

                    tvLiushui.setText("支付流水号：" + bean.getPaySn());

                    tvYuyueTime.setText("预约时间：" + bean.getAppointmentTime());
                    tvGuahaoTime.setText("挂号时间：" + bean.getOrderTime());
                    // The evaluation time comes from getFinishTime. Among the statuses, only
                    // status 5 makes this line visible.
                    tvEvaluateTime.setText("评价时间：" + bean.getFinishTime());

                    // Every action layout and optional row is hidden first, so each status case
                    // below only has to turn on what it shows. Without this reset, a reload after
                    // a status change, such as cancelling from status 1 to status 6, would leave
                    // the old buttons visible.
                    setStatus();
                    tvPayWay.setVisibility(View.GONE);
                    tvLiushui.setVisibility(View.GONE);
                    tvYuyueTime.setVisibility(View.GONE);
                    tvGuahaoTime.setVisibility(View.GONE);
                    tvEvaluateTime.setVisibility(View.GONE);
                    llZhengduanContent.setVisibility(View.GONE);

                    // A status outside 1 to 6 keeps only the reset above, and tvStatus keeps its
                    // previous text.
                    switch (bean.getStatus()) {
                        // Pending payment: the appointment line and the pay/cancel layout, with no
                        // payment details yet.
                        case 1:
                            tvStatus.setText("待付款");
                            tvYuyueTime.setVisibility(View.VISIBLE);
                            tvGuahaoTime.setVisibility(View.GONE);
                            llDaifukuan.setVisibility(View.VISIBLE);
                            break;
                        // Pending confirmation: payment method and serial number are shown, along
                        // with the layout holding report and cancel.
                        case 2:
                            tvStatus.setText("待确认");
                            tvPayWay.setVisibility(View.VISIBLE);
                            tvLiushui.setVisibility(View.VISIBLE);
                            tvYuyueTime.setVisibility(View.VISIBLE);
                            tvGuahaoTime.setVisibility(View.GONE);
                            llDaiqueren.setVisibility(View.VISIBLE);
                            break;
                        // In progress: payment rows and the layout holding the report button.
                        case 3:
                            tvStatus.setText("进行中");
                            tvPayWay.setVisibility(View.VISIBLE);
                            tvLiushui.setVisibility(View.VISIBLE);
                            tvYuyueTime.setVisibility(View.VISIBLE);
                            tvGuahaoTime.setVisibility(View.GONE);
                            llJinxingzhong.setVisibility(View.VISIBLE);
                            break;
                        // Awaiting evaluation: this is the first status that shows the diagnosis
                        // content block, together with the evaluate layout.
                        case 4:
                            tvStatus.setText("待评价");
                            tvPayWay.setVisibility(View.VISIBLE);
                            tvLiushui.setVisibility(View.VISIBLE);
                            tvYuyueTime.setVisibility(View.VISIBLE);
                            tvGuahaoTime.setVisibility(View.GONE);
                            llDaipingjia.setVisibility(View.VISIBLE);
                            llZhengduanContent.setVisibility(View.VISIBLE);
                            break;
                        // Completed: this case also shows the evaluation time, the completed
                        // layout and the diagnosis block. The chat-record and after-consult
                        // buttons are then decided from the appointment time.
                        case 5:
                            tvStatus.setText("已完成");
                            tvPayWay.setVisibility(View.VISIBLE);
                            tvLiushui.setVisibility(View.VISIBLE);
                            tvYuyueTime.setVisibility(View.VISIBLE);
                            tvGuahaoTime.setVisibility(View.GONE);
                            tvEvaluateTime.setVisibility(View.VISIBLE);
                            llYiwancheng.setVisibility(View.VISIBLE);
                            llZhengduanContent.setVisibility(View.VISIBLE);
                            // 图文咨询，且在预约时间15天之内，显示聊天记录
                            if (bean.getType() == 1) {
                                // The chat deadline is the appointment time plus 15 days,
                                // formatted without the time of day, and compared with now through
                                // DateUtil.compare_date. Calendar.add rolls into the next month,
                                // so the 20th of a 30-day month gives the 5th of the following
                                // month.
                                Date date = DateUtil.parseToDate(bean.getAppointmentTime(), "yyyy-MM-dd HH:mm:ss");
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTime(date);
                                calendar.add(Calendar.DAY_OF_MONTH, 15);
                                String date1 = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());

                                boolean b = DateUtil.compare_date(date1, DateUtil.getNowTime2());
                                if (b) {
                                    tvChatRecord.setVisibility(View.VISIBLE);
                                } else {
                                    tvChatRecord.setVisibility(View.GONE);
                                }
                            } else {
                                // Voice and video orders never show the chat-record button.
                                tvChatRecord.setVisibility(View.GONE);
                            }

                            // 完成的订单，显示问后咨询
                            Date date = DateUtil.parseToDate(bean.getAppointmentTime(), "yyyy-MM-dd HH:mm:ss");
                            // The after-consult window is built the same way but with 31 days.
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(date);
                            calendar.add(Calendar.DAY_OF_MONTH, 31);
                            String date1 = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
                            LogUtil.e("fdsafda", DateUtil.compare_date(date1, DateUtil.getNowTime2()));
                            // 如果订单没过期且可以问后咨询，则显示
                            int num = Hawk.get(bean.getOrderSn(), 0);
                            // The button appears only when the 31-day comparison passes and the
                            // server also reports isCanAfterConsult(). If either is false, it
                            // stays hidden.
                            if (DateUtil.compare_date(date1, DateUtil.getNowTime2()) && bean.isCanAfterConsult()) {
                                tvZhenghouZixun.setVisibility(View.VISIBLE);
                            } else {
                                tvZhenghouZixun.setVisibility(View.GONE);
                            }
                            break;
                        // Cancelled orders show only the appointment line and no action layout.
                        case 6:
                            tvStatus.setText("已取消");
                            tvYuyueTime.setVisibility(View.VISIBLE);
                            tvGuahaoTime.setVisibility(View.GONE);
                            break;
                    }
                }
            }

            // A failure replaces the content with the network-error state, even when an earlier
            // load had filled the screen.
            @Override
            public void fail(int code, String msg) {
                tipLayout.showNetError();
                ToastUtils.showToast(context, code, msg);
            }
        });
    }

    /**
     * Hides all five status action layouts. initData calls it before choosing the one for the
     * current status.
     */
    public void setStatus() {
        llDaifukuan.setVisibility(View.GONE);
        llDaiqueren.setVisibility(View.GONE);
        llJinxingzhong.setVisibility(View.GONE);
        llDaipingjia.setVisibility(View.GONE);
        llYiwancheng.setVisibility(View.GONE);
    }

    /**
     * One handler serves all twelve clickable ids. The shared bundle collects extras for the
     * branches that open a screen directly. userDto, the saved sign-in record, supplies the IM id
     * and signature for login.
     */
    @OnClick({R.id.tv_zhenghou_zixun, R.id.tv_jubao2, R.id.tv_zixun, R.id.tv_cancle, R.id.tv_jubao, R.id.tv_pay,
            R.id.tv_chat_record, R.id.tv_jubao3, R.id.tv_apply_after, R.id.tv_evaluate, R.id.tv_apply_after2, R.id.tv_cancle2})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        LoginByVerifyCodeDto userDto = Hawk.get("SignInDto", null);
        switch (view.getId()) {
            // When getLoginUser is null or empty, TUIKit login runs first. On success
            // AVCallManager2 is initialised and the chat screen opens. On error the loading dialog
            // is dismissed and the IM error is shown. An already logged-in user goes straight to
            // the chat screen.
            case R.id.tv_chat_record: //聊天记录
                if (CheckUtil.isNull(TIMManager.getInstance().getLoginUser())) {
                    TUIKit.login(userDto.getTxId(), userDto.getUserSig(), new IUIKitCallBack() {
                        @Override
                        public void onSuccess(Object data) {
                            LogUtil.e(TAG, "登录成功");
                            AVCallManager2.getInstance().init(context); // 初始化
                            toChatHistory();
                        }

                        @Override
                        public void onError(String module, int errCode, String errMsg) {
                            dismissLoadingDialog();
                            showMessage("IM登录失败：" + errMsg);
                            LogUtil.e("IM登录失败=", errMsg);
                        }
                    });
                } else {
                    toChatHistory();
                }

                break;
            // Types 1, 2 and 3 go to startVoiceCall unchanged. Type 1 ends in a server call
            // request, while 2 and 3 start a call from the app. Any other type does nothing.
            case R.id.tv_zixun: // 语音、视频咨询
                if (dto.getType() == 1) {// 1图文2语音3视频
                    startVoiceCall(1);
                } else if (dto.getType() == 2) {//语音
                    startVoiceCall(2);
                } else if (dto.getType() == 3) {//视频
                    startVoiceCall(3);
                }
                break;
            // All three report buttons pass the doctor's id, not the order id, as "id".
            case R.id.tv_jubao:
            case R.id.tv_jubao2:
            case R.id.tv_jubao3: //咨询-举报
                bundle.putString("id", dto.getDoctor().getId());
                startActivity(bundle, JubaoActivity.class);
                break;
            // Both cancel buttons only open a confirmation dialog. The order is cancelled only
            // from the dialog's callback.
            case R.id.tv_cancle:
            case R.id.tv_cancle2: //咨询-取消
                HintDialog hintDialog = new HintDialog(context, "是否取消订单？");
                hintDialog.show();
                hintDialog.setListener(new HintDialog.CallBack() {
                    @Override
                    public void onCallBack() {
                        cancelConsultOrder();
                    }
                });
                break;
            // Both after-sale buttons share applyAfter, which refuses orders already marked as
            // after-sale.
            case R.id.tv_apply_after:
            case R.id.tv_apply_after2: // 问证详情-售后服务
                applyAfter();
                break;
            case R.id.tv_evaluate: // 问证详情-评价
                evaluate();
                break;
            // The payment screen gets the order id, the fee as a string, and the order time parsed
            // with the full date-time pattern into a long.
            case R.id.tv_pay: // 未支付-去支付
                bundle.putString("id", dto.getId());
                bundle.putString("totalFee", dto.getTotalFee());
                bundle.putLong("createOrderTime", DateUtil.parseToDateLong(dto.getOrderTime(), "yyyy-MM-dd HH:mm:ss"));
                startActivity(bundle, PayWenzhengActivity.class);
                break;
            // Text orders open the after-consult chat with the doctor's details, the order id and
            // the order number, logging in to IM first if needed. Voice and video orders open the
            // after-consult screen with the doctor id, type and order id instead.
            case R.id.tv_zhenghou_zixun: // 问后咨询
                if (dto.getType() == 1) { // 图文咨询
                    // 登录腾讯IM
                    if (CheckUtil.isNull(TIMManager.getInstance().getLoginUser())) {
                        // Same login pattern as the chat-record branch. The screen is opened only
                        // after login succeeds.
                        TUIKit.login(userDto.getTxId(), userDto.getUserSig(), new IUIKitCallBack() {
                            @Override
                            public void onSuccess(Object data) {
                                LogUtil.e(TAG, "登录成功");
                                AVCallManager2.getInstance().init(context); // 初始化
                                // The local dto shadows the field inside this callback, so the
                                // loaded detail is reached through
                                // WenzhengDetailActivity.this.dto.
                                tDoctorListOfClinicsDto dto = new tDoctorListOfClinicsDto();
                                dto.setAvatar(WenzhengDetailActivity.this.dto.getDoctor().getAvatar());
                                dto.setBirthday(WenzhengDetailActivity.this.dto.getDoctor().getBirthday());
                                dto.setGender(WenzhengDetailActivity.this.dto.getDoctor().getGender());
                                dto.setName(WenzhengDetailActivity.this.dto.getDoctor().getName());
                                dto.setNation(WenzhengDetailActivity.this.dto.getDoctor().getNation());
                                dto.setTxId(WenzhengDetailActivity.this.dto.getDoctor().getTxId());
                                dto.setId(WenzhengDetailActivity.this.dto.getDoctor().getId());
                                dto.setOrderId(id);
                                dto.setOrderSn(WenzhengDetailActivity.this.dto.getOrderSn());
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("tDoctorListOfClinicsDto", dto);
                                activity.startActivity(bundle, ZhenhouContactDoctorActivity.class);
                            }

                            @Override
                            public void onError(String module, int errCode, String errMsg) {
                                dismissLoadingDialog();
                                showMessage("IM登录失败：" + errMsg);
                                LogUtil.e("IM登录失败=", errMsg);
                            }
                        });
                    } else {
                        // Same doctor fields as the login-callback branch. this.dto is needed
                        // because the local variable shadows the field.
                        tDoctorListOfClinicsDto dto = new tDoctorListOfClinicsDto();
                        dto.setAvatar(this.dto.getDoctor().getAvatar());
                        dto.setBirthday(this.dto.getDoctor().getBirthday());
                        dto.setGender(this.dto.getDoctor().getGender());
                        dto.setName(this.dto.getDoctor().getName());
                        dto.setNation(this.dto.getDoctor().getNation());
                        dto.setTxId(this.dto.getDoctor().getTxId());
                        dto.setId(this.dto.getDoctor().getId());
                        dto.setOrderId(id);
                        dto.setOrderSn(this.dto.getOrderSn());
                        bundle.putSerializable("tDoctorListOfClinicsDto", dto);
                        activity.startActivity(bundle, ZhenhouContactDoctorActivity.class);
                    }
                } else {// 语音视频咨询
                    // The order type is passed through, so the next screen receives 2 or 3 here.
                    bundle.putString("doctorId", dto.getDoctor().getId());
                    bundle.putInt("type", dto.getType());
                    bundle.putString("id", dto.getId());
                    startActivity(bundle, AfterDoctorWenzhengActivity.class);
                }

                break;
        }
    }

    // 跳转到聊天页面
    private void toChatHistory() {
        // The doctor details, including the start year, are copied into a tDoctorListOfClinicsDto.
        // The order id travels as "orderId" beside it in the bundle.
        tDoctorListOfClinicsDto dto = new tDoctorListOfClinicsDto();
        dto.setAvatar(this.dto.getDoctor().getAvatar());
        dto.setBirthday(this.dto.getDoctor().getBirthday());
        dto.setGender(this.dto.getDoctor().getGender());
        dto.setName(this.dto.getDoctor().getName());
        dto.setNation(this.dto.getDoctor().getNation());
        dto.setTxId(this.dto.getDoctor().getTxId());
        dto.setId(this.dto.getDoctor().getId());
        dto.setOrderSn(this.dto.getOrderSn());
        dto.setJobStartYear(this.dto.getDoctor().getJobStartYear());
        Bundle bundle = new Bundle();
        bundle.putSerializable("tDoctorListOfClinicsDto", dto);
        bundle.putString("orderId", id);

        DoctorConsultListDto dto2 = new DoctorConsultListDto();
        dto2.setType(this.dto.getType()); //1图文2语音3视频
        dto2.setId(this.dto.getId());
        dto2.setOrderSn(this.dto.getOrderSn());

        activity.startActivity(bundle, ChatHistoryActivity.class);
    }

    /**
     * Makes sure an IM user is logged in, using the saved sign-in record, then passes the type on
     * to voiceOrVideoCall. On login failure the call never starts and the IM error is shown.
     */
    private void startVoiceCall(final int type) {
        LoginByVerifyCodeDto userDto = Hawk.get("SignInDto", null);
        if (CheckUtil.isNull(TIMManager.getInstance().getLoginUser())) {
            TUIKit.login(userDto.getTxId(), userDto.getUserSig(), new IUIKitCallBack() {
                @Override
                public void onSuccess(Object data) {
                    LogUtil.e(TAG, "登录成功");
                    AVCallManager2.getInstance().init(context); // 初始化
                    voiceOrVideoCall(type);
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {
                    dismissLoadingDialog();
                    showMessage("IM登录失败：" + errMsg);
                    LogUtil.e("IM登录失败=", errMsg);
                }
            });
        } else {
            voiceOrVideoCall(type);
        }
    }

    // 通知医生发起电话,同时进入ContactDoctorActivity页面，准备接听电话
    private void voiceOrVideoCall(int type) {
        // Type 1 sends a call request with type and call type both 1, the signed-in user's id and
        // the doctor's id. Only after the server accepts does it open the contact screen, with the
        // order id as "orderId".
        if (type == 1) { //呼叫
            SendCallBody sendCallBody = new SendCallBody();
            sendCallBody.setType(1);
            sendCallBody.setCallType(1);
            sendCallBody.setUserId(((LoginByVerifyCodeDto) Hawk.get("SignInDto", null)).getId());
            sendCallBody.setDoctorId(dto.getDoctor().getId());
            context.showLoadingDialog();
            Http.http.createApi(MineApi.class).sendCall(sendCallBody)
                    .compose(context.applySchedulers())
                    .subscribe(new RequestCallBack<EmptyDto>() {
                        @Override
                        public void success(EmptyDto bean) {
                            dismissLoadingDialog();
                            // 同时进入ContactDoctorActivity页面，准备接听电话
                            tDoctorListOfClinicsDto dto = new tDoctorListOfClinicsDto();
                            dto.setAvatar(WenzhengDetailActivity.this.dto.getDoctor().getAvatar());
                            dto.setBirthday(WenzhengDetailActivity.this.dto.getDoctor().getBirthday());
                            dto.setGender(WenzhengDetailActivity.this.dto.getDoctor().getGender());
                            dto.setName(WenzhengDetailActivity.this.dto.getDoctor().getName());
                            dto.setNation(WenzhengDetailActivity.this.dto.getDoctor().getNation());
                            dto.setTxId(WenzhengDetailActivity.this.dto.getDoctor().getTxId());
                            dto.setId(WenzhengDetailActivity.this.dto.getDoctor().getId());
                            dto.setJobStartYear(WenzhengDetailActivity.this.dto.getDoctor().getJobStartYear());
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("tDoctorListOfClinicsDto", dto);
                            bundle.putString("orderId", WenzhengDetailActivity.this.dto.getId());
                            activity.startActivity(bundle, ContactDoctorActivity.class);
                        }

                        @Override
                        public void fail(int code, String msg) {
                            dismissLoadingDialog();
                            ToastUtils.showToast(context, code, msg);
                        }
                    });
        } else { // 直接进行视频或语音通话
            // Voice and video first ask the server how many seconds remain on this order.
            IDBody body = new IDBody();
            body.setId("" + id);
            showLoadingDialog();
            mineApi.getRemainSeconds(body).compose(context.applySchedulers()).subscribe(new RequestCallBack<RemainSecondsDto>() {
                @Override
                public void success(RemainSecondsDto bean) {
                    dismissLoadingDialog();
                    if (bean != null) {
                        // For example, 0 remaining seconds shows the used-up message, while 1 or
                        // more goes on to videoOrAudioCall. A null body only dismisses the dialog.
                        if (bean.getRemainSeconds() <= 0) {
                            showMessage("咨询时间已用完，请重新下单");
                        } else {
                            videoOrAudioCall(type);
                        }

                    }
                }

                @Override
                public void fail(int code, String msg) {
                    dismissLoadingDialog();
                    ToastUtils.showToast(context, code, msg);
                }
            });
        }
    }

    /**
     * Called with 2 for voice and 3 for video. Any type other than 2 takes the video branch. Both
     * branches load the doctor's home page to check whether the doctor is online, check
     * permissions, then call VideoOrAudioCallUtil.call with the order id converted to a long.
     */
    private void videoOrAudioCall(int type) {
        if (type == 2) { // 直接语音通话
            DoctorHomePageBody body = new DoctorHomePageBody();
            DoctorHomePageBody.DoctorBean bean = new DoctorHomePageBody.DoctorBean();
            bean.setId(dto.getDoctor().getId());
            body.setDoctor(bean);
            showLoadingDialog();
            homeApi.getDoctorHomePage(body).compose(context.applySchedulers()).subscribe(new RequestCallBack<DoctorHomePageDto>() {
                @Override
                public void success(DoctorHomePageDto bean) {
                    dismissLoadingDialog();
                    // An offline doctor gets a hint dialog with its cancel button removed, and no
                    // call is started.
                    if (!bean.isOnline()) {
                        HintDialog hintDialog = new HintDialog(context, "该专家未在线，暂不能咨询");
                        hintDialog.setTvCancleGone();
                        hintDialog.show();
                        return;
                    }
                    // 跳转到语音通话
                    if (!PermissionUtils.checkPermission(context, Manifest.permission.RECORD_AUDIO)) {

                        // Without microphone permission, the failure is logged and the method
                        // returns without calling.
                        TUIKitLog.i(TAG, "startAudioCall checkPermission failed");
                        return;
                    }
                    List<UserModel> list = new ArrayList<>();
                    UserModel model = new UserModel();
                    model.userId = dto.getDoctor().getTxId();
                    model.userName = WenzhengDetailActivity.this.dto.getDoctor().getName();
                    model.userAvatar = WenzhengDetailActivity.this.dto.getDoctor().getAvatar();
                    model.userSig = TUIKitConfigs.getConfigs().getGeneralConfig().getUserSig();
                    list.add(model);
                    // The audio inquiry type, the doctor's id, avatar, name and IM id, and the
                    // numeric order id together start the call.
                    VideoOrAudioCallUtil.call(context, WenzhengDetailActivity.this.dto.getDoctor().getId(),
                            InquiryType.InquiryType_Audio,
                            WenzhengDetailActivity.this.dto.getDoctor().getAvatar(),
                            WenzhengDetailActivity.this.dto.getDoctor().getName(),
                            WenzhengDetailActivity.this.dto.getDoctor().getTxId(),
                            StringUtil.toLong(id));
                }

                @Override
                public void fail(int code, String msg) {
                    dismissLoadingDialog();
                    ToastUtils.showToast(context, code, msg);
                }
            });
        } else { // 直接视频通话
            DoctorHomePageBody body = new DoctorHomePageBody();
            DoctorHomePageBody.DoctorBean bean = new DoctorHomePageBody.DoctorBean();
            bean.setId(dto.getDoctor().getId());
            body.setDoctor(bean);
            showLoadingDialog();
            homeApi.getDoctorHomePage(body).compose(context.applySchedulers()).subscribe(new RequestCallBack<DoctorHomePageDto>() {
                @Override
                public void success(DoctorHomePageDto bean) {
                    dismissLoadingDialog();
                    // Same online check as the voice branch. An offline doctor stops the video
                    // call before permissions are checked.
                    if (!bean.isOnline()) {
                        HintDialog hintDialog = new HintDialog(context, "该专家未在线，暂不能咨询");
                        hintDialog.setTvCancleGone();
                        hintDialog.show();
                        return;
                    }
                    // 视频通话按钮点击事件，弹出通话邀请（作为主叫方），然后等待被叫方接听或者拒绝
                    if (!PermissionUtils.checkPermission(context, Manifest.permission.CAMERA)
                            || !PermissionUtils.checkPermission(context, Manifest.permission.RECORD_AUDIO)) {

                        // Video needs both camera and microphone permission. If either is missing,
                        // the call is skipped.
                        TUIKitLog.i(TAG, "startVideoCall checkPermission failed");
                        return;
                    }
                    List<UserModel> list = new ArrayList<>();
                    UserModel model = new UserModel();
                    model.userId = dto.getDoctor().getTxId();
                    model.userName = WenzhengDetailActivity.this.dto.getDoctor().getName();
                    model.userAvatar = WenzhengDetailActivity.this.dto.getDoctor().getAvatar();
                    model.userSig = TUIKitConfigs.getConfigs().getGeneralConfig().getUserSig();
                    list.add(model);
                    VideoOrAudioCallUtil.call(context, WenzhengDetailActivity.this.dto.getDoctor().getId(),
                            InquiryType.InquiryType_Vidio,
                            WenzhengDetailActivity.this.dto.getDoctor().getAvatar(),
                            WenzhengDetailActivity.this.dto.getDoctor().getName(),
                            WenzhengDetailActivity.this.dto.getDoctor().getTxId(),
                            StringUtil.toLong(id));
                }

                @Override
                public void fail(int code, String msg) {
                    dismissLoadingDialog();
                    ToastUtils.showToast(context, code, msg);
                }
            });
        }
    }

    // 取消订单
    private void cancelConsultOrder() {
        // Cancels by order id. On success it shows a message, posts event 47 and reloads the
        // detail. The screen reloads once, through the direct initData call, because 47 is not
        // among the codes onEventComing reloads on.
        OrderIdBody body = new OrderIdBody();
        body.setOrderId(dto.getId());
        showLoadingDialog();
        mineApi.cancelConsultOrder(body).compose(context.applySchedulers()).subscribe(new RequestCallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto bean) {
                dismissLoadingDialog();
                showMessage("取消订单成功");
                EventBus.getDefault().post(new EventCenter(47));
                initData();
            }

            @Override
            public void fail(int code, String msg) {
                dismissLoadingDialog();
                ToastUtils.showToast(context, code, msg);
            }
        });
    }

    /**
     * Copies the order's doctor, number, times, fee, flags, description, id, type and status into
     * a ConsultCommentCenterListDto. The evaluation screen gets it along with the order id as
     * "id".
     */
    private void evaluate() { // 立即评价
        ConsultCommentCenterListDto dto1 = new ConsultCommentCenterListDto();

        dto1.setDoctor(dto.getDoctor());
        dto1.setOrderSn(dto.getOrderSn());
        dto1.setOrderTime(dto.getOrderTime());
        dto1.setAppointmentTime(dto.getAppointmentTime());
        dto1.setAfterSale(dto.isAfterSale());
        dto1.setTotalFee(dto.getTotalFee());
        dto1.setCanAfterConsult(dto.isCanAfterConsult());
        dto1.setDescription(dto.getDescription());
        dto1.setId(dto.getId());
        dto1.setType(dto.getType()); //1图文2语音3视频
        dto1.setStatus(dto.getStatus());

        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putSerializable("ConsultCommentCenterListDto", dto1);
        startActivity(bundle, WenzhengEvaluateActivity.class);
    }

    private void applyAfter() {

        // An order already marked as after-sale gets only a message. Otherwise the same fields as
        // in evaluate are copied, and the after-sale screen opens without a separate "id" extra.
        if (dto.isAfterSale()) {
            showMessage("该订单已申请过售后，无法重复申请");
        } else {
            ConsultCommentCenterListDto dto1 = new ConsultCommentCenterListDto();

            dto1.setDoctor(dto.getDoctor());
            dto1.setOrderSn(dto.getOrderSn());
            dto1.setOrderTime(dto.getOrderTime());
            dto1.setAppointmentTime(dto.getAppointmentTime());
            dto1.setAfterSale(dto.isAfterSale());
            dto1.setTotalFee(dto.getTotalFee());
            dto1.setCanAfterConsult(dto.isCanAfterConsult());
            dto1.setDescription(dto.getDescription());
            dto1.setId(dto.getId());
            dto1.setType(dto.getType()); //1图文2语音3视频
            dto1.setStatus(dto.getStatus());

            Bundle bundle = new Bundle();
            bundle.putSerializable("ConsultCommentCenterListDto", dto1);
            startActivity(bundle, WenzhengAfterActivity.class);
        }
    }

}
