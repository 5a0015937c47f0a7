/*
 * Shows the details of one consult order, loaded from the server by the id passed in the launch
 * bundle, and offers actions that depend on the order's status. onGetBundle stores the id,
 * initActivity attaches the image and goods adapters, and then initData posts the request. Its
 * success callback caches the response in the dto field, fills the doctor, order, price and
 * prescription views, and makes only the panel that matches the status visible. Every click
 * handler reads that cached dto, so the actions rely on a finished load. Chat and call actions
 * first log in to IM when no user is logged in, and cancelling reloads the screen and posts event
 * 47.
 */
package com.fenteto.qihuang.ui.mine;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteto.qihuang.R;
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
import com.library.body.IDBody;
import com.library.body.OrderIdBody;
import com.library.constant.EventCenter;
import com.library.dto.AppUserConsultDetailDto;
import com.library.dto.ConsultCommentCenterListDto;
import com.library.dto.DetailByAppUserDto;
import com.library.dto.EmptyDto;
import com.library.dto.LoginByVerifyCodeDto;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WenzhengShouhouDetailActivity extends BaseActivity {

    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.iv_image)
    CircleImageView ivImage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_jubao)
    TextView tvJubao;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_miaoshu)
    TextView tvMiaoshu;
    @BindView(R.id.gridView)
    NGridView gridView;
    @BindView(R.id.tv_bn)
    TextView tvBn;
    @BindView(R.id.tv_yuyue_time)
    TextView tvYuyueTime;
    @BindView(R.id.tv_guahao_time)
    TextView tvGuahaoTime;
    @BindView(R.id.tv_zixun)
    TextView tvZixun;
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
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_liushui)
    TextView tvLiushui;
    @BindView(R.id.tv_payWay)
    TextView tvPayWay;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.ll_daifukuan)
    LinearLayout llDaifukuan;
    @BindView(R.id.ll_daiqueren)
    LinearLayout llDaiqueren;
    @BindView(R.id.ll_jinxingzhong)
    LinearLayout llJinxingzhong;
    @BindView(R.id.ll_daipingjia)
    LinearLayout llDaipingjia;
    @BindView(R.id.ll_yiwancheng)
    LinearLayout llYiwancheng;
    @BindView(R.id.tv_evaluate_time)
    TextView tvEvaluateTime;
    @BindView(R.id.tv_apply_after)
    TextView tvApplyAfter;
    @BindView(R.id.tv_jubao2)
    TextView tvJubao2;
    @BindView(R.id.tv_zhenghou_zixun)
    TextView tvZhenghouZixun;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_chat_record)
    TextView tvChatRecord;
    @BindView(R.id.ll_zhengduan_content)
    LinearLayout llZhengduanContent;
    @BindView(R.id.listView)
    NListView listView;
    @BindView(R.id.tv_apply_after2)
    TextView tvApplyAfter2;
    @BindView(R.id.tv_cancle2)
    TextView tvCancle2;
    @BindView(R.id.tv_jubao3)
    TextView tvJubao3;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    /**
     * Order id from the launch bundle: sent as the IDBody id on every load, passed on to the
     * evaluate screen, and converted to a long for audio and video calls.
     */
    private String id;

    /**
     * Tag used for this screen's log and TUIKit log lines.
     */
    private final String TAG = "WenzhengRecordFragment";
    /**
     * Last detail that loaded successfully, replaced on every reload; the click handlers and
     * helper methods read doctor and order data from here.
     */
    private AppUserConsultDetailDto dto;
    /**
     * Backing list shared with imageAdapter; it is cleared and refilled in place so the adapter,
     * which holds this same list, sees the new images after notifyDataSetChanged.
     */
    private List<String> imageData = new ArrayList<>();
    private SquareImageAdapter imageAdapter;

    /**
     * Backing list shared with yaodanAdapter, refilled in place the same way as imageData.
     */
    private List<DetailByAppUserDto.GoodsListBean> yaodanData = new ArrayList<>();
    private YizhengDetailYaodanAdapter yaodanAdapter;
    /**
     * Created once when the activity is constructed; both the detail load and the cancel request
     * go through it.
     */
    private MineApi mineApi = Http.http.createApi(MineApi.class);

    /**
     * Reads the order id.
     */
    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        // Reads the value under key "id"; initData sends whatever is stored here without checking
        // it.
        id = bundle.getString("id");
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("咨询售后详情");
        // The adapters must be attached before initData runs, because the success callback only
        // notifies them of changes to their backing lists.
        imageAdapter = new SquareImageAdapter(context, imageData);
        gridView.setAdapter(imageAdapter);
        yaodanAdapter = new YizhengDetailYaodanAdapter(context, yaodanData);
        listView.setAdapter(yaodanAdapter);
        initData();
    }

    private void initData() {
        // The request body carries only the order id; tipLayout shows loading until the callback
        // switches it to content or to the network error state.
        IDBody dtoBody = new IDBody();
        dtoBody.setId(id);
        tipLayout.showLoading();
        // The call passes through the activity's applySchedulers transformer before subscribing,
        // and the callbacks then update views directly.
        mineApi.getAppUserConsultDetail(dtoBody)
                .compose(context.applySchedulers())
                .subscribe(new RequestCallBack<AppUserConsultDetailDto>() {
                    @Override
                    public void success(AppUserConsultDetailDto dto) {
                        tipLayout.showContent();
                        // A null body still shows the content layout, but every view keeps the
                        // values from the previous load.
                        if (dto != null) {
                            // The callback parameter shadows the field, so the qualified name is
                            // needed to cache the response.
                            WenzhengShouhouDetailActivity.this.dto = dto;
                            // Types 1, 2 and 3 each label the order number with their kind; any
                            // other type leaves tvBn with its earlier text.
                            switch (dto.getType()) {
                                case 1:
                                    tvBn.setText("订单类型：图文    订单编号：" + dto.getOrderSn());
                                    break;
                                case 2:
                                    tvBn.setText("订单类型：语音    订单编号：" + dto.getOrderSn());
                                    break;
                                case 3:
                                    tvBn.setText("订单类型：视频    订单编号：" + dto.getOrderSn());
                                    break;
                            }
                            GlideUtil.loadPicture(dto.getDoctor().getAvatar(), ivImage);
                            tvName.setText(dto.getDoctor().getName());
                            tvMiaoshu.setText(dto.getDescription());
                            imageData.clear();
                            // The images arrive as one string that ListUtil.stringToList splits
                            // into the list the grid adapter shows.
                            imageData.addAll(ListUtil.stringToList(dto.getImages()));
                            imageAdapter.notifyDataSetChanged();
                            tvYuyueTime.setText("预约时间：" + dto.getAppointmentTime());
                            tvGuahaoTime.setText("挂号时间：" + dto.getOrderTime());
                            tvZhengduan.setText(dto.getConsultInfo());
                            tvYaofang.setText("药方：" + dto.getPrescription());
                            tvFangfa.setText("服用方法：" + dto.getDirections());
                            tvYizhu.setText("医嘱：" + dto.getMedicalAdvice());
                            tvWenzhengPrice.setText("¥" + dto.getTotalPrice());
                            // The coupon amount is derived as totalPrice minus totalFee; for
                            // example, a totalPrice of "100" and a totalFee of "80" give a
                            // difference of 20 after the "¥" sign.
                            tvCopponPrice.setText("¥" + BigDecimalUtil.sub(dto.getTotalPrice(), dto.getTotalFee()));
                            tvTotalPrice.setText("¥" + dto.getTotalFee());
                            // Only gender 1 maps to 男; every other value, including unknown ones,
                            // shows 女.
                            String gender = dto.getDoctor().getGender() == 1 ? "男" : "女";
                            // The current year is the text before the first "-" of
                            // DateUtil.getNowTime2(). Age and years in practice are both worked
                            // out by subtracting from it.
                            String year = DateUtil.getNowTime2().split("-")[0];
                            // An empty birthday leaves the age part out of the text.
                            String jiadeng = CheckUtil.isNull(dto.getDoctor().getBirthday()) ? "" : BigDecimalUtil.sub(year, dto.getDoctor().getBirthday().split("-")[0]) + "岁 · ";
                            // Builds text like gender · nation · age岁 · 从业N年, where N is the
                            // current year minus jobStartYear and the age part may be empty.
                            tvAge.setText(gender + " · " + dto.getDoctor().getNation()
                                    + " · " + jiadeng + "从业" + BigDecimalUtil.sub(year, dto.getDoctor().getJobStartYear()) + "年");
                            // Collects the doctor's department names in order so they can be
                            // joined into one label.
                            List<String> clinicalDepartmentListBeans = new ArrayList<>();
                            for (int i = 0; i < dto.getDoctor().getClinicalDepartmentList().size(); i++) {
                                clinicalDepartmentListBeans.add(dto.getDoctor().getClinicalDepartmentList().get(i).getName());
                            }
                            // A doctor without a clinic gets an empty clinic name instead of
                            // failing.
                            String address = dto.getDoctor().getClinics() != null ? dto.getDoctor().getClinics().getName() : "";
                            // For departments A and B and clinic C, this shows "(A | B   C)", with
                            // three spaces before the clinic.
                            tvAddress.setText("(" + ListUtil.listToString(clinicalDepartmentListBeans, " | ") + "   " + address + ")");
                            // A null goods list keeps the previous goods rows; an empty list
                            // clears them.
                            if (dto.getGoodsList() != null) {
                                yaodanData.clear();
                                yaodanData.addAll(dto.getGoodsList());
                                yaodanAdapter.notifyDataSetChanged();
                            }
                            // Only payType 1 is shown as WeChat; every other value is shown as
                            // Alipay.
                            if (dto.getPayType() == 1)
                                tvPayWay.setText("支付方式：微信支付");
                            else
                                tvPayWay.setText("支付方式：支付宝支付");
                            tvLiushui.setText("支付流水号：" + dto.getPaySn());
                            tvYuyueTime.setText("预约时间：" + dto.getAppointmentTime());
                            tvGuahaoTime.setText("挂号时间：" + dto.getOrderTime());
                            tvEvaluateTime.setText("评价时间：" + dto.getFinishTime());
                            // All five action panels and the optional rows are hidden first so
                            // that a reload after a status change cannot leave an earlier status's
                            // panel visible.
                            setStatus();
                            tvPayWay.setVisibility(View.GONE);
                            tvLiushui.setVisibility(View.GONE);
                            tvYuyueTime.setVisibility(View.GONE);
                            tvGuahaoTime.setVisibility(View.GONE);
                            tvEvaluateTime.setVisibility(View.GONE);
                            llZhengduanContent.setVisibility(View.GONE);
                            // Each status shows its own rows and one panel. Status 6 shows only
                            // the two time rows and no panel, and any other status leaves
                            // everything optional hidden.
                            switch (dto.getStatus()) {
                                case 1:    //待付款
                                    tvYuyueTime.setVisibility(View.VISIBLE);
                                    tvGuahaoTime.setVisibility(View.VISIBLE);
                                    llDaifukuan.setVisibility(View.VISIBLE);
                                    break;
                                case 2:    //待确认
                                    tvPayWay.setVisibility(View.VISIBLE);
                                    tvLiushui.setVisibility(View.VISIBLE);
                                    tvYuyueTime.setVisibility(View.VISIBLE);
                                    tvGuahaoTime.setVisibility(View.VISIBLE);
                                    llDaiqueren.setVisibility(View.VISIBLE);
                                    break;
                                case 3:    //进行中
                                    tvPayWay.setVisibility(View.VISIBLE);
                                    tvLiushui.setVisibility(View.VISIBLE);
                                    tvYuyueTime.setVisibility(View.VISIBLE);
                                    tvGuahaoTime.setVisibility(View.VISIBLE);
                                    llJinxingzhong.setVisibility(View.VISIBLE);
                                    break;
                                case 4:    //待评价
                                    tvPayWay.setVisibility(View.VISIBLE);
                                    tvLiushui.setVisibility(View.VISIBLE);
                                    tvYuyueTime.setVisibility(View.VISIBLE);
                                    tvGuahaoTime.setVisibility(View.VISIBLE);
                                    llDaipingjia.setVisibility(View.VISIBLE);
                                    llZhengduanContent.setVisibility(View.VISIBLE);
                                    break;
                                case 5:    //已完成
                                    tvPayWay.setVisibility(View.VISIBLE);
                                    tvLiushui.setVisibility(View.VISIBLE);
                                    tvYuyueTime.setVisibility(View.VISIBLE);
                                    tvGuahaoTime.setVisibility(View.VISIBLE);
                                    tvEvaluateTime.setVisibility(View.VISIBLE);
                                    llYiwancheng.setVisibility(View.VISIBLE);
                                    llZhengduanContent.setVisibility(View.VISIBLE);
                                    break;
                                case 6:
                                    tvYuyueTime.setVisibility(View.VISIBLE);
                                    tvGuahaoTime.setVisibility(View.VISIBLE);
                                    break;
                            }
                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                        // A failed load replaces the content with the network error view and shows
                        // a toast built from the code and message.
                        tipLayout.showNetError();
                        ToastUtils.showToast(context, code, msg);
                    }
                });
    }

    @Override
    public void initListener() {
    }

    /**
     * Hides every status panel; initData calls it before showing the one that matches the loaded
     * status.
     */
    public void setStatus() {
        llDaifukuan.setVisibility(View.GONE);
        llDaiqueren.setVisibility(View.GONE);
        llJinxingzhong.setVisibility(View.GONE);
        llDaipingjia.setVisibility(View.GONE);
        llYiwancheng.setVisibility(View.GONE);
    }

    @OnClick({R.id.tv_zixun, R.id.tv_chat_record, R.id.tv_jubao, R.id.tv_evaluate
            , R.id.tv_apply_after, R.id.tv_jubao2, R.id.tv_pay, R.id.tv_zhenghou_zixun
            , R.id.tv_cancle, R.id.tv_jubao3, R.id.tv_apply_after2, R.id.tv_cancle2})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_zixun:
                // The order type is passed straight through to startVoiceCall: 1 opens the text
                // consult screen, 2 an audio call and 3 a video call. Any other type does nothing.
                if (dto.getType() == 1) {         //图文
                    startVoiceCall(1);
                } else if (dto.getType() == 2) {      //语音
                    startVoiceCall(2);
                } else if (dto.getType() == 3) {      //视频
                    startVoiceCall(3);
                }
                break;
            case R.id.tv_chat_record:
                // The saved sign-in data under "SignInDto" supplies the IM account id and
                // signature used if an IM login is needed.
                LoginByVerifyCodeDto loginByVerifyCodeDto = Hawk.get("SignInDto", null);
                // An empty login user from TIMManager means IM is not logged in. In that case the
                // app logs in, initializes AVCallManager2 and only then opens the chat history. On
                // failure it dismisses the loading dialog and shows the error.
                final boolean notLogined = CheckUtil.isNull(TIMManager.getInstance().getLoginUser());
                if (notLogined) {
                    TUIKit.login(loginByVerifyCodeDto.getTxId(), loginByVerifyCodeDto.getUserSig(), new IUIKitCallBack() {
                        @Override
                        public void onSuccess(Object data) {
                            LogUtil.e(TAG, "登录成功");
                            AVCallManager2.getInstance().init(context);
                            toChatHistory(dto.getId());
                        }

                        @Override
                        public void onError(String module, final int errCode, final String errMsg) {
                            dismissLoadingDialog();
                            showMessage("IM登录失败：" + errMsg);
                            LogUtil.e("IM登录失败=", errMsg);
                        }
                    });
                } else {
                    toChatHistory(dto.getId());
                }
                break;
            case R.id.tv_jubao:
            case R.id.tv_jubao2:
            case R.id.tv_jubao3:
                // All three report buttons open the report screen for the same doctor id.
                bundle.putString("id", dto.getDoctor().getId());
                startActivity(bundle, JubaoActivity.class);
                break;
            case R.id.tv_evaluate:
                evaluate();
                break;
            case R.id.tv_apply_after:
            case R.id.tv_apply_after2:
                applyAfter();
                break;
            case R.id.tv_pay:
                bundle.putString("id", dto.getId());
                bundle.putString("totalFee", dto.getTotalFee());
                // The order time is parsed with the pattern yyyy-MM-dd HH:mm:ss into a long and
                // passed with the order id and fee to the payment screen.
                bundle.putLong("createOrderTime", DateUtil.parseToDateLong(dto.getOrderTime(), "yyyy-MM-dd HH:mm:ss"));
                startActivity(bundle, PayWenzhengActivity.class);
                break;
            case R.id.tv_zhenghou_zixun:
                // A follow-up consult passes the doctor id, the consult type and the order id.
                bundle.putString("doctorId", dto.getDoctor().getId());
                bundle.putInt("type", dto.getType());
                bundle.putString("id", dto.getId());
                startActivity(bundle, AfterDoctorWenzhengActivity.class);
                break;
            case R.id.tv_cancle:     //取消订单
            case R.id.tv_cancle2:
                // Cancelling needs confirmation: the request is sent only from the dialog's
                // callback.
                HintDialog hintDialog = new HintDialog(context, "是否取消订单？");
                hintDialog.show();
                hintDialog.setListener(new HintDialog.CallBack() {
                    @Override
                    public void onCallBack() {
                        cancelConsultOrder();
                    }
                });
                break;
        }
    }

    /**
     * Doctor details here come from the loaded detail.
     */
    private void toChatHistory(String id) {
        // Copies the doctor fields and the order number from the cached detail into the object the
        // chat history screen reads. The order id comes from the parameter, not from the field.
        tDoctorListOfClinicsDto tdoctorListDto = new tDoctorListOfClinicsDto();
        tdoctorListDto.setAvatar(dto.getDoctor().getAvatar());
        tdoctorListDto.setBirthday(dto.getDoctor().getBirthday());
        tdoctorListDto.setGender(dto.getDoctor().getGender());
        tdoctorListDto.setName(dto.getDoctor().getName());
        tdoctorListDto.setNation(dto.getDoctor().getNation());
        tdoctorListDto.setTxId(dto.getDoctor().getTxId());
        tdoctorListDto.setId(dto.getDoctor().getId());
        tdoctorListDto.setJobStartYear(dto.getDoctor().getJobStartYear());
        tdoctorListDto.setOrderSn(dto.getOrderSn());
        Bundle bundle = new Bundle();
        bundle.putSerializable("tDoctorListOfClinicsDto", tdoctorListDto);
        bundle.putString("orderId", id);
        activity.startActivity(bundle, ChatHistoryActivity.class);
    }

    /**
     * 语音/视频
     *
     * @param type
     */
    private void startVoiceCall(final int type) {
        LoginByVerifyCodeDto loginByVerifyCodeDto = Hawk.get("SignInDto", null);
        // Uses the same check as the chat record button: it logs in to IM first when needed and
        // initializes AVCallManager2 before starting the consult or call.
        final boolean notLogined = CheckUtil.isNull(TIMManager.getInstance().getLoginUser());
        if (notLogined) {
            TUIKit.login(loginByVerifyCodeDto.getTxId(), loginByVerifyCodeDto.getUserSig(), new IUIKitCallBack() {
                @Override
                public void onSuccess(Object data) {
                    LogUtil.e(TAG, "登录成功");
                    AVCallManager2.getInstance().init(context);
                    voiceOrVideoCall(type);
                }

                @Override
                public void onError(String module, final int errCode, final String errMsg) {
                    dismissLoadingDialog();
                    showMessage("IM登录失败：" + errMsg);
                    LogUtil.e("IM登录失败=", errMsg);
                }
            });
        } else {
            voiceOrVideoCall(type);
        }
    }

    /**
     * @param type 1咨询 2语音 3视频
     */
    private void voiceOrVideoCall(int type) {
        if (type == 1) {
            // Type 1 opens the contact screen with a doctor snapshot like the chat history one,
            // but without the order number, and passes the order id from the detail.
            tDoctorListOfClinicsDto tdoctorListDto = new tDoctorListOfClinicsDto();
            tdoctorListDto.setAvatar(dto.getDoctor().getAvatar());
            tdoctorListDto.setBirthday(dto.getDoctor().getBirthday());
            tdoctorListDto.setGender(dto.getDoctor().getGender());
            tdoctorListDto.setName(dto.getDoctor().getName());
            tdoctorListDto.setNation(dto.getDoctor().getNation());
            tdoctorListDto.setTxId(dto.getDoctor().getTxId());
            tdoctorListDto.setId(dto.getDoctor().getId());
            tdoctorListDto.setJobStartYear(dto.getDoctor().getJobStartYear());
            Bundle bundle = new Bundle();
            bundle.putSerializable("tDoctorListOfClinicsDto", tdoctorListDto);
            bundle.putString("orderId", dto.getId());
            activity.startActivity(bundle, ContactDoctorActivity.class);
        } else if (type == 2) {
            // Without the record-audio permission the audio call is not started; the check is only
            // logged and the method returns.
            if (!PermissionUtils.checkPermission(context, Manifest.permission.RECORD_AUDIO)) {
                TUIKitLog.i(TAG, "startAudioCall checkPermission failed");
                return;
            }
            List<UserModel> models = new ArrayList<>();
            UserModel userModel = new UserModel();
            userModel.userId = dto.getDoctor().getTxId();
            userModel.userName = dto.getDoctor().getName();
            userModel.userAvatar = dto.getDoctor().getAvatar();
            userModel.userSig = TUIKitConfigs.getConfigs().getGeneralConfig().getUserSig();
            models.add(userModel);
            // The call gets the doctor's id, avatar, name and IM id straight from the detail, plus
            // the order id converted from the id field with StringUtil.toLong.
            VideoOrAudioCallUtil.call(context, dto.getDoctor().getId(),
                    InquiryType.InquiryType_Audio,
                    dto.getDoctor().getAvatar(),
                    dto.getDoctor().getName(),
                    dto.getDoctor().getTxId(),
                    StringUtil.toLong(id));
        } else {
            // A video call needs both camera and record-audio permissions; if either check fails,
            // the call is skipped.
            if (!PermissionUtils.checkPermission(context, Manifest.permission.CAMERA)
                    || !PermissionUtils.checkPermission(context, Manifest.permission.RECORD_AUDIO)) {
                TUIKitLog.i(TAG, "startVideoCall checkPermission failed");
                return;
            }
            List<UserModel> models = new ArrayList<>();
            UserModel userModel = new UserModel();
            userModel.userId = dto.getDoctor().getTxId();
            userModel.userName = dto.getDoctor().getName();
            userModel.userAvatar = dto.getDoctor().getAvatar();
            userModel.userSig = TUIKitConfigs.getConfigs().getGeneralConfig().getUserSig();
            models.add(userModel);
            // Same call as the audio branch except for the video inquiry type.
            VideoOrAudioCallUtil.call(context, dto.getDoctor().getId(),
                    InquiryType.InquiryType_Vidio,
                    dto.getDoctor().getAvatar(),
                    dto.getDoctor().getName(),
                    dto.getDoctor().getTxId(),
                    StringUtil.toLong(id));
        }
    }

    private void cancelConsultOrder() {
        // Sends the order id from the loaded detail and shows a blocking loading dialog until the
        // request finishes either way.
        OrderIdBody body = new OrderIdBody();
        body.setOrderId(dto.getId());
        showLoadingDialog();
        mineApi.cancelConsultOrder(body).compose(context.applySchedulers())
                .subscribe(new RequestCallBack<EmptyDto>() {
                    @Override
                    public void success(EmptyDto data) {
                        dismissLoadingDialog();
                        showMessage("取消订单成功");
                        // Posts event 47 to other screens listening on the event bus; this screen
                        // then reloads itself directly, since onEventComing does not handle 47.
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
     * 评价
     */
    private void evaluate() {
        // Copies the loaded order into the list-item model the evaluate screen expects. The bundle
        // also carries this screen's own id under "id".
        ConsultCommentCenterListDto model = new ConsultCommentCenterListDto();
        model.setDoctor(dto.getDoctor());
        model.setOrderSn(dto.getOrderSn());
        model.setOrderTime(dto.getOrderTime());
        model.setAppointmentTime(dto.getAppointmentTime());
        model.setAfterSale(dto.isAfterSale());
        model.setTotalFee(dto.getTotalFee());
        model.setCanAfterConsult(dto.isCanAfterConsult());
        model.setDescription(dto.getDescription());
        model.setId(dto.getId());
        model.setType(dto.getType());
        model.setStatus(dto.getStatus());
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putSerializable("ConsultCommentCenterListDto", model);
        startActivity(bundle, WenzhengEvaluateActivity.class);
    }

    /**
     * 申请售后
     */
    private void applyAfter() {
        // Builds the same order snapshot as evaluate but passes only the model to the after-sale
        // screen.
        ConsultCommentCenterListDto model = new ConsultCommentCenterListDto();
        model.setDoctor(dto.getDoctor());
        model.setOrderSn(dto.getOrderSn());
        model.setOrderTime(dto.getOrderTime());
        model.setAppointmentTime(dto.getAppointmentTime());
        model.setAfterSale(dto.isAfterSale());
        model.setTotalFee(dto.getTotalFee());
        model.setCanAfterConsult(dto.isCanAfterConsult());
        model.setDescription(dto.getDescription());
        model.setId(dto.getId());
        model.setType(dto.getType());
        model.setStatus(dto.getStatus());
        Bundle bundle = new Bundle();
        bundle.putSerializable("ConsultCommentCenterListDto", model);
        startActivity(bundle, WenzhengAfterActivity.class);
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        // Events 18, 46 and 74 reload the detail, and all other codes are ignored; the screen's
        // own cancel event 47 is not among them, so a cancel does not load twice.
        switch (eventCenter.getEventCode()) {
            case 18:
            case 46:
            case 74:
                initData();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        // Layout whose views the @BindView fields above refer to.
        return R.layout.activity_wenzheng_shouhou_detail;
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returning true opts this screen into the event bus binding that onEventComing depends
        // on.
        return true;
    }
}
