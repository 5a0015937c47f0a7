/*
 * Shows a paged list of the user's consultation orders for one consultation type, filtered by a
 * status picked from a horizontal tab strip, and sends each row action to the matching screen or
 * server call. initFragment reads the type and status arguments, builds both adapters and runs the
 * first load. initData asks for one page built from the current status and
 * refreshLayout.pageNumber, and each tab change, pull-to-refresh, reload, cancel or listed event
 * sets that page to 1 before calling it again. mData is shared by the list adapter and every row
 * callback, which index it by row position. Actions that need instant messaging first log in
 * through TUIKit with the credentials stored under "SignInDto" when no user is logged in, then go
 * on exactly as they do for a user who is already logged in.
 */
package com.fenteto.qihuang.ui.mine;

import android.Manifest;
import android.os.Bundle;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.HomeApi;
import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.chat.KefuChatLayout;
import com.fenteto.qihuang.dialog.HintDialog;
import com.fenteto.qihuang.trtc.VideoOrAudioCallUtil;
import com.fenteto.qihuang.ui.home.AfterDoctorWenzhengActivity;
import com.fenteto.qihuang.ui.home.PayWenzhengActivity;
import com.fenteto.qihuang.ui.mine.adapter.WenzhengRecordAdapter;
import com.fenteto.qihuang.ui.mine.adapter.WenzhengRecordTopAdapter;
import com.fenteto.qihuang.utils.AVCallManager2;
import com.fenteto.qihuang.utils.ToastUtils;
import com.melbelia.inquiry.doctor.trtc.InquiryType;
import com.library.activity.BaseFragment;
import com.library.body.DoctorConsultListBody;
import com.library.body.DoctorHomePageBody;
import com.library.body.IDBody;
import com.library.body.OrderIdBody;
import com.library.body.SendCallBody;
import com.library.constant.EventCenter;
import com.library.dto.ConsultCommentCenterListDto;
import com.library.dto.DoctorConsultListDto;
import com.library.dto.DoctorHomePageDto;
import com.library.dto.EmptyDto;
import com.library.dto.LoginByVerifyCodeDto;
import com.library.dto.RemainSecondsDto;
import com.library.dto.tDoctorListOfClinicsDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.utils2.CheckUtil;
import com.library.utils2.DateUtil;
import com.library.utils2.LogUtil;
import com.library.utils2.StringUtil;
import com.library.widget.MySmartRefreshLayout;
import com.library.widget.TipLayout;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.utils.PermissionUtils;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the tab strip, the order list and the tip layout. It also keeps the list state across page
 * loads, so one instance serves a single consultation type for its whole life.
 */
public class WenzhengRecordFragment extends BaseFragment {

    /**
     * The current status filter and also the index of the highlighted tab. It starts from the
     * "status" argument and is overwritten on each tab click. A value of 0 means no status is
     * sent, so orders of every status come back.
     */
    private int status;

    private final String TAG = "WenzhengRecordFragment";
    /**
     * Tab labels in status order: the index of each label equals the status value it selects. For
     * example, tapping position 3 sets status to 3 and sends "3" to the server.
     */
    private List<String> topData = new ArrayList<>();
    private WenzhengRecordTopAdapter topAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;

    /**
     * Rows shown by mAdapter, which holds the same list instance. A page-1 response replaces it
     * and later pages are appended. Every row callback reads it by position, so it must always
     * match what the adapter is displaying.
     */
    private List<DoctorConsultListDto> mData = new ArrayList<>();
    private WenzhengRecordAdapter mAdapter;

    /**
     * Both API proxies are created once, when the fragment is constructed, and reused for every
     * request.
     */
    private HomeApi homeApi = Http.http.createApi(HomeApi.class);
    private MineApi mineApi = Http.http.createApi(MineApi.class);

    /**
     * Puts type and status into the fragment arguments. initFragment and initData read them back,
     * and so does onZixunDoctor, where type also picks which call flow starts. See the inline
     * comment for the meaning of each status value.
     */
    public static WenzhengRecordFragment getInstance(int type, int status) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("status", status);//0:全部  1:待付款 2:待确认 3:进行中 4:待评价 5:已完成  6:已取消
        WenzhengRecordFragment frag = new WenzhengRecordFragment();
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_wenzheng_record;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        // Status must be read before the tab adapter is built, because the adapter's
        // current_position is set from it.
        this.status = getArguments().getInt("status");

        topData.add("全部");
        topData.add("待付款");
        topData.add("待确认");
        topData.add("进行中");
        topData.add("待评价");
        topData.add("已完成");
        topData.add("已取消");
        topAdapter = new WenzhengRecordTopAdapter(topData);
        // Highlights the tab that matches the status passed in, so the strip opens on the same
        // filter the first load uses.
        topAdapter.current_position = status;
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // Horizontal layout, so the seven tabs form a single sideways-scrolling row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(topAdapter);

        mAdapter = new WenzhengRecordAdapter(context, mData);
        // The list adapter gets the same consultation type that initData sends as consultType.
        mAdapter.type = getArguments().getInt("type");
        listView.setAdapter(mAdapter);
        // The first load uses whatever page number refreshLayout starts with. It is the only call
        // here that does not set pageNumber first.
        initData();
    }

    /**
     * Builds and sends one page request. The consult type comes from the argument, converted to a
     * string. Status is added only when it is non-zero, afterSale is always false, and the page is
     * refreshLayout.pageNumber. Callers decide whether the result replaces or extends the list by
     * setting pageNumber first: 1 to reload, or incremented by one to load more.
     */
    private void initData() {
        DoctorConsultListBody body = new DoctorConsultListBody();
        body.setConsultType(getArguments().getInt("type") + "");
        if (status != 0) {
            body.setStatus(status + "");
        }
        body.setAfterSale(false);
        body.setPage(refreshLayout.pageNumber);
        showLoadingDialog();
        mineApi.getMyConsultList(body)
                .compose(context.applySchedulers())
                .subscribe(new RequestCallBack<List<DoctorConsultListDto>>() {
                    @Override
                    public void success(List<DoctorConsultListDto> result) {
                        dismissLoadingDialog();
                        if (result != null) {
                            // Page 1 replaces the list and later pages append to it. A null result
                            // leaves the list and the tip layout as they were and ends the load.
                            if (refreshLayout.pageNumber == 1) {
                                mData.clear();
                            }
                            mData.addAll(result);
                            mAdapter.notifyDataSetChanged();
                            // The empty view depends on the merged list, not on this page. A later
                            // page returning 0 rows while earlier rows exist still shows content,
                            // but page 1 returning 0 rows shows the empty view.
                            if (mData.size() == 0) {
                                tipLayout.showEmpty();
                            } else {
                                tipLayout.showContent();
                            }
                            // Hands refreshLayout the number of rows just received, so it can
                            // finish the pending refresh or load-more. The null branch passes 0
                            // and the fail branch passes -1.
                            refreshLayout.onLoad(result.size());
                        } else {
                            refreshLayout.onLoad(0);
                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        // Any failed page switches the tip layout to its network-error state. Its
                        // reload action, set in initListener, starts again from page 1.
                        tipLayout.showNetError();
                        ToastUtils.showToast(context, code, msg);
                        refreshLayout.onLoad(-1);
                    }
                });
    }

    @Override
    public void initListener() {
        // Tab click: it moves the highlight, makes the clicked position the new status and reloads
        // from page 1. Without the page reset, the rows for the new filter would be appended to
        // the old filter's rows.
        topAdapter.setCallBack(new WenzhengRecordTopAdapter.CallBack() {
            @Override
            public void onCallback(int position) {
                topAdapter.current_position = position;
                topAdapter.notifyDataSetChanged();
                status = position;
                refreshLayout.pageNumber = 1;
                initData();
            }
        });

        tipLayout.setOnReloadClick(new TipLayout.OnReloadClick() {
            @Override
            public void onReload() {
                refreshLayout.pageNumber = 1;
                initData();
            }
        });

        // Load-more moves to the next page before loading. The success handler then appends,
        // because pageNumber is no longer 1.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The listener parameter has the same name as the field, so the field has to be
                // reached through WenzhengRecordFragment.this.
                WenzhengRecordFragment.this.refreshLayout.pageNumber++;
                initData();
            }
        });

        // Pull-to-refresh goes back to page 1, so the response clears mData before adding rows.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                WenzhengRecordFragment.this.refreshLayout.pageNumber = 1;
                initData();
            }
        });

        // Row actions from the list adapter. Each one receives the row position and reads that
        // entry from mData.
        mAdapter.setCallBack(new WenzhengRecordAdapter.CallBack() {
            @Override
            public void onDetail(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", mData.get(position).getId());
                // The detail screen gets the order id as a string and the whole row object, cast
                // to Serializable so it fits in the Bundle.
                bundle.putSerializable("DoctorConsultListDto", (Serializable) mData.get(position));
                startActivity(bundle, WenzhengDetailActivity.class);
            }

            @Override
            public void cancleOrder(int position) {
                // The cancel request is sent only from the dialog's confirm callback. Closing the
                // dialog without confirming leaves the order unchanged.
                HintDialog hintDialog = new HintDialog(context, "是否取消订单？");
                hintDialog.show();
                hintDialog.setListener(new HintDialog.CallBack() {
                    @Override
                    public void onCallBack() {
                        cancelConsultOrder(position);
                    }
                });
            }

            @Override
            public void onPay(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", mData.get(position).getId());
                bundle.putString("totalFee", mData.get(position).getTotalFee());
                // The order time string is parsed with the pattern yyyy-MM-dd HH:mm:ss into a
                // long, so the pay screen gets the order creation time as a number rather than
                // text.
                bundle.putLong("createOrderTime", DateUtil.parseToDateLong(mData.get(position).getOrderTime(), "yyyy-MM-dd HH:mm:ss"));
                startActivity(bundle, PayWenzhengActivity.class);
            }

            @Override
            public void onJubao(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", mData.get(position).getDoctor().getId());
                startActivity(bundle, JubaoActivity.class);
            }

            @Override
            public void onApplyAfter(int position) {
                // Rows already flagged afterSale are refused with a message, so only orders
                // without a prior request reach the after-sale screen.
                if (mData.get(position).isAfterSale()) {
                    showMessage("该订单已申请过售后，无法重复申请");
                } else {
                    // Copies eleven fields from the list row into the DTO type the after-sale
                    // screen reads. onEvaluate copies the same eleven fields.
                    ConsultCommentCenterListDto dto = new ConsultCommentCenterListDto();
                    dto.setDoctor(mData.get(position).getDoctor());
                    dto.setOrderSn(mData.get(position).getOrderSn());
                    dto.setOrderTime(mData.get(position).getOrderTime());
                    dto.setAppointmentTime(mData.get(position).getAppointmentTime());
                    dto.setAfterSale(mData.get(position).isAfterSale());
                    dto.setTotalFee(mData.get(position).getTotalFee());
                    dto.setCanAfterConsult(mData.get(position).isCanAfterConsult());
                    dto.setDescription(mData.get(position).getDescription());
                    dto.setId(mData.get(position).getId());
                    dto.setType(mData.get(position).getType());
                    dto.setStatus(mData.get(position).getStatus());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ConsultCommentCenterListDto", dto);
                    startActivity(bundle, WenzhengAfterActivity.class);
                }
            }

            @Override
            public void onZixunDoctor(int position) {
                // The consultation type maps straight to the call type: 1, 2 and 3 start flows 1,
                // 2 and 3. Any other type does nothing when this button is pressed.
                if (getArguments().getInt("type") == 1) {
                    startVoiceCall(position, 1);
                } else if (getArguments().getInt("type") == 2) {
                    startVoiceCall(position, 2);
                } else if (getArguments().getInt("type") == 3) {
                    startVoiceCall(position, 3);
                }
            }

            @Override
            public void onEvaluate(int position) {
                // Builds the same eleven-field DTO as onApplyAfter. The evaluate screen also gets
                // the order id on its own under "id".
                ConsultCommentCenterListDto dto = new ConsultCommentCenterListDto();
                dto.setDoctor(mData.get(position).getDoctor());
                dto.setOrderSn(mData.get(position).getOrderSn());
                dto.setOrderTime(mData.get(position).getOrderTime());
                dto.setAppointmentTime(mData.get(position).getAppointmentTime());
                dto.setAfterSale(mData.get(position).isAfterSale());
                dto.setTotalFee(mData.get(position).getTotalFee());
                dto.setCanAfterConsult(mData.get(position).isCanAfterConsult());
                dto.setDescription(mData.get(position).getDescription());
                dto.setId(mData.get(position).getId());
                dto.setType(mData.get(position).getType());
                dto.setStatus(mData.get(position).getStatus());
                Bundle bundle = new Bundle();
                bundle.putString("id", mData.get(position).getId());
                bundle.putSerializable("ConsultCommentCenterListDto", dto);
                startActivity(bundle, WenzhengEvaluateActivity.class);
            }

            @Override
            public void onChatRecord(int position) {
                // Reads the stored sign-in record and checks whether the messaging SDK has a
                // logged-in user. Only when it has none does this log in first. On success,
                // AVCallManager2 is initialised before opening the chat history, so both paths
                // reach toChatHistory with a logged-in user.
                LoginByVerifyCodeDto signInDto = Hawk.get("SignInDto", null);
                boolean isLoginUserNull = CheckUtil.isNull(TIMManager.getInstance().getLoginUser());
                if (isLoginUserNull) {
                    TUIKit.login(signInDto.getTxId(), signInDto.getUserSig(), new IUIKitCallBack() {
                        @Override
                        public void onSuccess(Object data) {
                            LogUtil.e(tag, "登录成功");
                            AVCallManager2.getInstance().init(context);
                            toChatHistory(position);
                        }

                        @Override
                        public void onError(String module, int errCode, String errMsg) {
                            // On login failure the loading dialog is dismissed and the SDK error
                            // text is shown, and the chat history screen does not open.
                            dismissLoadingDialog();
                            showMessage("IM登录失败：" + errMsg);
                            LogUtil.e("IM登录失败=", errMsg);
                        }
                    });
                } else {
                    toChatHistory(position);
                }
            }

            @Override
            public void onZhenghouZixun(int position) {
                // Type 1 orders open the follow-up contact screen, which needs a messaging login.
                // Every other type opens AfterDoctorWenzhengActivity directly, without logging in.
                if (mData.get(position).getType() == 1) {
                    LoginByVerifyCodeDto signInDto = Hawk.get("SignInDto", null);
                    boolean isLoginUserNull = CheckUtil.isNull(TIMManager.getInstance().getLoginUser());
                    if (isLoginUserNull) {
                        TUIKit.login(signInDto.getTxId(), signInDto.getUserSig(), new IUIKitCallBack() {
                            @Override
                            public void onSuccess(Object data) {
                                LogUtil.e(tag, "登录成功");
                                AVCallManager2.getInstance().init(context);

                                // After login succeeds, it builds the doctor summary plus the
                                // order number and order id, then opens the contact screen. The
                                // already-logged-in branch below builds the same fields.
                                tDoctorListOfClinicsDto dto = new tDoctorListOfClinicsDto();
                                dto.setAvatar(mData.get(position).getDoctor().getAvatar());
                                dto.setBirthday(mData.get(position).getDoctor().getBirthday());
                                dto.setGender(mData.get(position).getDoctor().getGender());
                                dto.setName(mData.get(position).getDoctor().getName());
                                dto.setNation(mData.get(position).getDoctor().getNation());
                                dto.setTxId(mData.get(position).getDoctor().getTxId());
                                dto.setId(mData.get(position).getDoctor().getId());
                                dto.setJobStartYear(mData.get(position).getDoctor().getJobStartYear());
                                dto.setOrderSn(mData.get(position).getOrderSn());
                                dto.setOrderId(mData.get(position).getId());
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
                        tDoctorListOfClinicsDto dto = new tDoctorListOfClinicsDto();
                        dto.setAvatar(mData.get(position).getDoctor().getAvatar());
                        dto.setBirthday(mData.get(position).getDoctor().getBirthday());
                        dto.setGender(mData.get(position).getDoctor().getGender());
                        dto.setName(mData.get(position).getDoctor().getName());
                        dto.setNation(mData.get(position).getDoctor().getNation());
                        dto.setOrderSn(mData.get(position).getOrderSn());
                        dto.setTxId(mData.get(position).getDoctor().getTxId());
                        dto.setId(mData.get(position).getDoctor().getId());
                        dto.setJobStartYear(mData.get(position).getDoctor().getJobStartYear());
                        dto.setOrderId(mData.get(position).getId());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("tDoctorListOfClinicsDto", dto);
                        activity.startActivity(bundle, ZhenhouContactDoctorActivity.class);
                    }
                } else {
                    // The non-type-1 screen gets only the doctor id, the order's type and the
                    // order id, not a DTO.
                    Bundle bundle = new Bundle();
                    bundle.putString("doctorId", mData.get(position).getDoctor().getId());
                    bundle.putInt("type", mData.get(position).getType());
                    bundle.putString("id", mData.get(position).getId());
                    startActivity(bundle, AfterDoctorWenzhengActivity.class);
                }
            }
        });
    }

    /**
     * Opens the chat history for one row. The doctor summary DTO carries the doctor's fields and
     * the order number. Unlike the follow-up flow, the order id travels separately under "orderId"
     * rather than inside the DTO.
     */
    private void toChatHistory(int position) {
        tDoctorListOfClinicsDto dto = new tDoctorListOfClinicsDto();
        dto.setAvatar(mData.get(position).getDoctor().getAvatar());
        dto.setBirthday(mData.get(position).getDoctor().getBirthday());
        dto.setGender(mData.get(position).getDoctor().getGender());
        dto.setName(mData.get(position).getDoctor().getName());
        dto.setNation(mData.get(position).getDoctor().getNation());
        dto.setTxId(mData.get(position).getDoctor().getTxId());
        dto.setId(mData.get(position).getDoctor().getId());
        dto.setOrderSn(mData.get(position).getOrderSn());
        dto.setJobStartYear(mData.get(position).getDoctor().getJobStartYear());
        Bundle bundle = new Bundle();
        bundle.putSerializable("tDoctorListOfClinicsDto", dto);
        bundle.putString("orderId", mData.get(position).getId());
        activity.startActivity(bundle, ChatHistoryActivity.class);
    }

    /**
     * Makes sure a messaging user is logged in, logging in from the stored sign-in record if
     * needed, then hands off to voiceOrVideoCall. Despite the method name, it serves all three
     * call types chosen in onZixunDoctor.
     */
    private void startVoiceCall(int position, int callType) {
        LoginByVerifyCodeDto signInDto = Hawk.get("SignInDto", null);
        boolean isLoginUserNull = CheckUtil.isNull(TIMManager.getInstance().getLoginUser());
        if (isLoginUserNull) {
            TUIKit.login(signInDto.getTxId(), signInDto.getUserSig(), new IUIKitCallBack() {
                @Override
                public void onSuccess(Object data) {
                    LogUtil.e(tag, "登录成功");
                    AVCallManager2.getInstance().init(context);
                    voiceOrVideoCall(callType, position);
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {
                    dismissLoadingDialog();
                    showMessage("IM登录失败：" + errMsg);
                    LogUtil.e("IM登录失败=", errMsg);
                }
            });
        } else {
            voiceOrVideoCall(callType, position);
        }
    }

    /**
     * Call type 1 asks the server to send a call, passing type 1, callType 1, the signed-in user's
     * id and the doctor's id. On success it opens ContactDoctorActivity with the doctor summary
     * and the order id. Every other call type first asks for the order's remaining consultation
     * seconds and goes on only if time is left.
     */
    private void voiceOrVideoCall(int callType, int position) {
        if (callType == 1) {
            SendCallBody body = new SendCallBody();
            body.setType(1);
            body.setCallType(1);
            // The user id comes from the sign-in record stored under "SignInDto", the same record
            // used for the messaging login.
            body.setUserId(((LoginByVerifyCodeDto) Hawk.get("SignInDto", null)).getId());
            body.setDoctorId(mData.get(position).getDoctor().getId());
            context.showLoadingDialog();
            Http.http.createApi(MineApi.class).sendCall(body)
                    .compose(context.applySchedulers())
                    .subscribe(new RequestCallBack<EmptyDto>() {
                        @Override
                        public void success(EmptyDto result) {
                            dismissLoadingDialog();
                            tDoctorListOfClinicsDto dto = new tDoctorListOfClinicsDto();
                            dto.setAvatar(mData.get(position).getDoctor().getAvatar());
                            dto.setBirthday(mData.get(position).getDoctor().getBirthday());
                            dto.setGender(mData.get(position).getDoctor().getGender());
                            dto.setName(mData.get(position).getDoctor().getName());
                            dto.setNation(mData.get(position).getDoctor().getNation());
                            dto.setTxId(mData.get(position).getDoctor().getTxId());
                            dto.setId(mData.get(position).getDoctor().getId());
                            dto.setJobStartYear(mData.get(position).getDoctor().getJobStartYear());
                            Bundle bundle = new Bundle();
                            bundle.putString("orderId", mData.get(position).getId());
                            bundle.putSerializable("tDoctorListOfClinicsDto", dto);
                            activity.startActivity(bundle, ContactDoctorActivity.class);
                        }

                        @Override
                        public void fail(int code, String msg) {
                            dismissLoadingDialog();
                            ToastUtils.showToast(context, code, msg);
                        }
                    });
        } else {
            IDBody body = new IDBody();
            // The order id is concatenated with an empty string, so the request body always
            // receives a String.
            body.setId(mData.get(position).getId() + "");
            showLoadingDialog();
            mineApi.getRemainSeconds(body).compose(context.applySchedulers())
                    .subscribe(new RequestCallBack<RemainSecondsDto>() {
                        @Override
                        public void success(RemainSecondsDto result) {
                            dismissLoadingDialog();
                            if (result != null) {
                                // The remaining seconds decide whether a call can start. With 0 or
                                // fewer seconds left, the user is told to order again. With, for
                                // example, 120 seconds left, the call goes ahead. A null result
                                // only closes the loading dialog.
                                if (result.getRemainSeconds() <= 0) {
                                    showMessage("咨询时间已用完，请重新下单");
                                } else {
                                    videoOrAudioCall(callType, position);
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
     * Call type 2 starts an audio call. Any other value, which from onZixunDoctor means 3, starts
     * a video call. Both first fetch the doctor's home page and place the call only when that
     * response reports the doctor as online. Otherwise a dialog says the expert is not online.
     */
    private void videoOrAudioCall(int callType, int position) {
        if (callType == 2) {//语音
            DoctorHomePageBody body = new DoctorHomePageBody();
            DoctorHomePageBody.DoctorBean doctorBean = new DoctorHomePageBody.DoctorBean();
            doctorBean.setId(mData.get(position).getDoctor().getId());
            body.setDoctor(doctorBean);
            showLoadingDialog();
            homeApi.getDoctorHomePage(body)
                    .compose(context.applySchedulers())
                    .subscribe(new RequestCallBack<DoctorHomePageDto>() {
                        @Override
                        public void success(DoctorHomePageDto result) {
                            dismissLoadingDialog();
                            if (result.isOnline()) {
                                // An audio call needs only the RECORD_AUDIO permission. This check
                                // does not ask for the permission. Without it, a message is shown
                                // and a log line is written.
                                if (PermissionUtils.checkPermission(context, Manifest.permission.RECORD_AUDIO)) {
                                    // The call receives the doctor's id, avatar, name and
                                    // messaging id, plus the order id converted to a long by
                                    // StringUtil.toLong.
                                    VideoOrAudioCallUtil.call(context,
                                            mData.get(position).getDoctor().getId(),
                                            InquiryType.InquiryType_Audio,
                                            mData.get(position).getDoctor().getAvatar(),
                                            mData.get(position).getDoctor().getName(),
                                            mData.get(position).getDoctor().getTxId(),
                                            StringUtil.toLong(mData.get(position).getId())
                                    );
                                } else {
                                    showMessage("没有录音权限");
                                    TUIKitLog.i("WenzhengRecordFragment", "startAudioCall checkPermission failed");
                                }
                            } else {
                                HintDialog hintDialog = new HintDialog(context, "该专家未在线，暂不能咨询");
                                hintDialog.setTvCancleGone();
                                hintDialog.show();
                            }
                        }

                        @Override
                        public void fail(int code, String msg) {
                            dismissLoadingDialog();
                            ToastUtils.showToast(context, code, msg);
                        }
                    });
        } else {//视频
            DoctorHomePageBody body = new DoctorHomePageBody();
            DoctorHomePageBody.DoctorBean doctorBean = new DoctorHomePageBody.DoctorBean();
            doctorBean.setId(mData.get(position).getDoctor().getId());
            body.setDoctor(doctorBean);
            showLoadingDialog();
            homeApi.getDoctorHomePage(body)
                    .compose(context.applySchedulers())
                    .subscribe(new RequestCallBack<DoctorHomePageDto>() {
                        @Override
                        public void success(DoctorHomePageDto result) {
                            dismissLoadingDialog();
                            if (result.isOnline()) {
                                // A video call needs both CAMERA and RECORD_AUDIO. If either is
                                // missing, the call is skipped and only a log line is written,
                                // with no message to the user.
                                if (PermissionUtils.checkPermission(context, Manifest.permission.CAMERA)
                                        && PermissionUtils.checkPermission(context, Manifest.permission.RECORD_AUDIO)) {
                                    VideoOrAudioCallUtil.call(context,
                                            mData.get(position).getDoctor().getId(),
                                            InquiryType.InquiryType_Vidio,
                                            mData.get(position).getDoctor().getAvatar(),
                                            mData.get(position).getDoctor().getName(),
                                            mData.get(position).getDoctor().getTxId(),
                                            StringUtil.toLong(mData.get(position).getId())
                                    );
                                } else {
                                    TUIKitLog.i("WenzhengRecordFragment", "startVideoCall checkPermission failed");
                                }
                            } else {
                                HintDialog hintDialog = new HintDialog(context, "该专家未在线，暂不能咨询");
                                hintDialog.setTvCancleGone();
                                hintDialog.show();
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
     * Cancels the order for one row, sending its id as the order id. On success it reloads from
     * page 1, so the list shows the order's new status or drops it from a filtered tab. On failure
     * the list is left as it was and the server's code and message are shown.
     */
    private void cancelConsultOrder(int position) {
        OrderIdBody body = new OrderIdBody();
        body.setOrderId(mData.get(position).getId());
        showLoadingDialog();
        mineApi.cancelConsultOrder(body)
                .compose(context.applySchedulers())
                .subscribe(new RequestCallBack<EmptyDto>() {
                    @Override
                    public void success(EmptyDto result) {
                        dismissLoadingDialog();
                        showMessage("取消订单成功");
                        refreshLayout.pageNumber = 1;
                        initData();
                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(context, code, msg);
                    }
                });
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        // The base handling runs first. Event codes not listed below are ignored by this fragment.
        super.onEventComing(eventCenter);
        switch (eventCenter.getEventCode()) {
            // These event codes reload the list from page 1.
            case 18:
            case 74:
            case 5553:
            case 46:
            case 47:
                refreshLayout.pageNumber = 1;
                initData();
                break;
        }
    }

    /**
     * Static log tag used by the messaging login callbacks. It is shared by every instance of this
     * fragment.
     */
    public static String tag = "TIMMessage";
    @BindView(R.id.chat_layout)
    KefuChatLayout chatLayout;
    Unbinder unbinder;
}
