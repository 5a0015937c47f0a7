/*
 * Loads from the server which of WeChat and Alipay the account has bound, shows that in two
 * labels, and turns a tap on either row into an unbind or a bind. Every request shows the loading
 * dialog and dismisses it in both callbacks. Every successful bind or unbind calls initData again,
 * so dto and the labels follow the server. The Alipay path has three stages: the server gives a
 * signed query string, AuthTask runs it on a worker thread, and mHandler brings the result back to
 * the main thread before bind is called.
 */
package com.fenteto.qihuang.ui.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;

import com.alipay.sdk.app.AuthTask;
import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.dialog.HintDialog;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseActivity;
import com.library.api.AuthApi;
import com.library.body.BindOtherAuthBody;
import com.library.body.TypeBody;
import com.library.dto.AliPayQuerySignDto;
import com.library.dto.AuthResult;
import com.library.dto.EmptyDto;
import com.library.dto.OtherAuthBindInfoDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.zijing.sharesdk.ShareSdkUtil;
import com.zijing.sharesdk.ShareType;
import com.zijing.sharesdk.ThirdPartLoginCallback;

import java.util.Map;

/**
 * 账号绑定: whether WeChat and Alipay are bound to the account. A bound one is unbound after a
 * confirmation (type 1 WeChat, 2 Alipay); an unbound one is authorised as the log-in screen does
 * (ShareSDK for WeChat, Alipay's AuthTask) and its id bound.
 */
public class BindAccountActivity extends BaseActivity {
    /**
     * mHandler checks this message code to tell an Alipay result apart from any other message.
     */
    private static final int SDK_AUTH_FLAG = 2;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_wechat)
    LinearLayout llWechat;
    @BindView(R.id.tv_wechat)
    TextView tvWechat;
    @BindView(R.id.ll_alipay)
    LinearLayout llAlipay;
    @BindView(R.id.tv_alipay)
    TextView tvAlipay;

    /**
     * Both service proxies are made when the activity is built. mineApi carries the bind-info,
     * bind and unbind calls, and authApi only the Alipay sign.
     */
    private MineApi mineApi = Http.http.createApi(MineApi.class);
    private AuthApi authApi = Http.http.createApi(AuthApi.class);
    /**
     * The last answer of getOtherAuthBindInfo; null until it comes.
     */
    private OtherAuthBindInfoDto dto;

    /**
     * Alipay answers on its own thread; the result comes back here.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_AUTH_FLAG) {
                @SuppressWarnings("unchecked")
                AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                // resultStatus 为“9000”且result_code 为“200”则代表授权成功
                if (TextUtils.equals(authResult.getResultStatus(), "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                    // The open id goes in the second slot with an empty WeChat id, and that makes
                    // bind take its Alipay branch.
                    bind("", authResult.getAlipayOpenId());
                } else {
                    showMessage("授权失败");
                }
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_account;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // initData runs at start so that dto is filled before a tap can act.
        setTitleBar("账号绑定");
        initData();
    }

    @Override
    public void initListener() {

    }

    private void initData() {
        showLoadingDialog();
        mineApi.getOtherAuthBindInfo()
                .compose(context.<OtherAuthBindInfoDto>applySchedulers())
                .subscribe(new RequestCallBack<OtherAuthBindInfoDto>() {
                    @Override
                    public void success(OtherAuthBindInfoDto result) {
                        dismissLoadingDialog();
                        // A null answer leaves dto and the labels as they were, so taps stay
                        // ignored if no answer has filled dto yet.
                        if (result != null) {
                            dto = result;
                            tvWechat.setText(result.isBindWechat() ? "已绑定" : "未绑定");
                            tvAlipay.setText(result.isBindAlipay() ? "已绑定" : "未绑定");
                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(context, code, msg);
                    }
                });
    }

    @OnClick({R.id.ll_wechat, R.id.ll_alipay})
    public void onViewClicked(View view) {
        // Until the first bind info arrives, nothing is known of either binding, so a tap is
        // ignored instead of choosing between bind and unbind.
        if (dto == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_wechat:
                if (dto.isBindWechat()) {
                    // Type 1 asks the server to unbind WeChat; the Alipay row sends 2.
                    unbind(1, "确定解除微信绑定？");
                } else {
                    bindWechat();
                }
                break;
            case R.id.ll_alipay:
                if (dto.isBindAlipay()) {
                    unbind(2, "确定解除支付宝绑定？");
                } else {
                    bindAlipay();
                }
                break;
        }
    }

    private void bindWechat() {
        showLoadingDialog();
        // Only the open id from the callback is used; the name, gender and head image are dropped.
        ShareSdkUtil.thirdPartLogin(ShareType.Wechat, new ThirdPartLoginCallback() {
            @Override
            public void success(String openId, String name, String gender, String headImg, ShareType shareType) {
                dismissLoadingDialog();
                bind(openId, "");
            }

            @Override
            public void error(Platform platform, Throwable t) {
                dismissLoadingDialog();
                showMessage("授权失败");
            }

            @Override
            public void cancel(Platform platform) {
                // A user cancel only closes the dialog and shows no message.
                dismissLoadingDialog();
            }
        });
    }

    private void bindAlipay() {
        showLoadingDialog();
        authApi.getAliPayQuerySign()
                .compose(context.<AliPayQuerySignDto>applySchedulers())
                .subscribe(new RequestCallBack<AliPayQuerySignDto>() {
                    @Override
                    public void success(final AliPayQuerySignDto response) {
                        // The loading dialog closes as soon as the sign arrives, before Alipay's
                        // own screen appears.
                        dismissLoadingDialog();
                        // authV2 blocks while it waits for Alipay, so it runs off the main thread
                        // and its result map is posted to mHandler.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                Map<String, String> result = new AuthTask(context).authV2(response.getQuerySign(), true);
                                Message msg = new Message();
                                msg.what = SDK_AUTH_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            }
                        }).start();
                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(context, code, msg);
                    }
                });
    }

    /**
     * Binds the one id that is given (the other is "").
     */
    private void bind(String wechatId, String alipayId) {
        BindOtherAuthBody body = new BindOtherAuthBody();
        BindOtherAuthBody.AppUserBean appUser = new BindOtherAuthBody.AppUserBean();
        // The WeChat id wins when it is non-empty. For example bind("abc", "") sets only wechatId,
        // and bind("", "xyz") sets only alipayId.
        if (!TextUtils.isEmpty(wechatId)) {
            appUser.setWechatId(wechatId);
        } else {
            appUser.setAlipayId(alipayId);
        }
        body.setAppUser(appUser);
        showLoadingDialog();
        mineApi.bindOtherAuth(body)
                .compose(context.<EmptyDto>applySchedulers())
                .subscribe(new RequestCallBack<EmptyDto>() {
                    @Override
                    public void success(EmptyDto result) {
                        dismissLoadingDialog();
                        showMessage("绑定成功");
                        // Reloading makes dto and the labels show the new state, so the next tap
                        // on that row offers unbinding.
                        initData();
                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(context, code, msg);
                    }
                });
    }

    private void unbind(final int type, String hint) {
        // The unbind request is sent only inside the dialog's callback, not when the dialog is
        // shown.
        HintDialog dialog = new HintDialog(context, hint);
        dialog.show();
        dialog.setListener(new HintDialog.CallBack() {
            @Override
            public void onCallBack() {
                TypeBody body = new TypeBody();
                body.setType(type);
                showLoadingDialog();
                mineApi.unBindOtherAuth(body)
                        .compose(context.<EmptyDto>applySchedulers())
                        .subscribe(new RequestCallBack<EmptyDto>() {
                            @Override
                            public void success(EmptyDto result) {
                                dismissLoadingDialog();
                                showMessage("解绑成功");
                                // The reload turns the row's label and dto back to unbound.
                                initData();
                            }

                            @Override
                            public void fail(int code, String msg) {
                                dismissLoadingDialog();
                                ToastUtils.showToast(context, code, msg);
                            }
                        });
            }
        });
    }
}
