/*
 * Login screen that requests a phone verification code or signs in through WeChat or Alipay, and
 * shows a customer-service phone number. The number cached in Hawk is shown first, then refreshed
 * from the server. Both third-party paths end in otherLogin. On success it hands the response to
 * saveData, which logs into TUIKit before storing the session and switching to MainActivity.
 * Server code 4009 instead sends the third-party ids to the bind-phone screen. The Alipay path
 * runs the blocking AuthTask on a worker thread and posts its result back through mHandler.
 */
package com.fenteto.qihuang.ui.auth;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;

import com.alipay.sdk.app.AuthTask;
import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.ui.MainActivity;
import com.fenteto.qihuang.utils.AVCallManager2;
import com.fenteto.qihuang.utils.JPushUtil;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseActivity;
import com.library.api.AuthApi;
import com.library.body.OtherLoginBody;
import com.library.body.PhoneBody;
import com.library.dto.AliPayQuerySignDto;
import com.library.dto.AuthResult;
import com.library.dto.EmptyDto;
import com.library.dto.LoginByVerifyCodeDto;
import com.library.dto.PlatformPhoneDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.utils2.AppManager;
import com.library.utils2.CheckUtil;
import com.library.utils2.LogUtil;
import com.orhanobut.hawk.Hawk;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.zijing.sharesdk.ShareSdkUtil;
import com.zijing.sharesdk.ShareType;
import com.zijing.sharesdk.ThirdPartLoginCallback;

import java.util.Map;

public class CodeLoginActivity extends BaseActivity {
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.btn_gain_code)
    Button btnGainCode;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_pwd_login)
    TextView tvPwdLogin;
    @BindView(R.id.ll_wechat)
    LinearLayout llWechat;
    @BindView(R.id.ll_qq)
    LinearLayout llQq;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tv_procotal)
    TextView tvProcotal;
    private AuthApi authApi = Http.http.createApi(AuthApi.class);
    private MineApi mineApi = Http.http.createApi(MineApi.class);

    /**
     * Message code the Alipay worker thread uses for its result; handleMessage ignores any other
     * code.
     */
    private static final int SDK_AUTH_FLAG = 2;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_AUTH_FLAG: {
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // resultStatus 为“9000”且 result_code 为“200”表示授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {

                        String alipayAccountId = authResult.getAlipayOpenId();

                        // Wechat id, nickname and avatar are left empty; loginType 2 is not 1, so
                        // otherLogin sends the Alipay id.
                        otherLogin("", alipayAccountId, "", "", 2);

                    } else {
                        // 其他状态值则为授权失败
                        showMessage("授权失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // The cached number appears at once, so the contact text is filled even before or without
        // a successful request.
        PlatformPhoneDto platformPhoneDto = Hawk.get("PlatformPhoneDto", null);
        if (platformPhoneDto != null) {
            tvPhone.setText("联系客服 电话：" + platformPhoneDto.getPlatformPhone());
        }
        getPlatformPhone();
    }

    private void getPlatformPhone() {

        mineApi.getPlatformPhone().compose(context.applySchedulers()).subscribe(new RequestCallBack<PlatformPhoneDto>() {
            @Override
            public void success(PlatformPhoneDto platformPhoneDto) {
                dismissLoadingDialog();

                // The result is stored under the same key initActivity reads, so the next launch
                // shows this number first.
                Hawk.put("PlatformPhoneDto", platformPhoneDto);
                if (platformPhoneDto != null) {
                    tvPhone.setText("联系客服 电话：" + platformPhoneDto.getPlatformPhone());
                }
            }

            @Override
            public void fail(int code, String message) {
                dismissLoadingDialog();
                ToastUtils.showToast(context, code, message);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initListener() {

    }


    /**
     * A single handler serves all six views, and the branch is chosen by the clicked view's id.
     */
    @OnClick({R.id.btn_gain_code, R.id.tv_pwd_login, R.id.ll_wechat, R.id.ll_qq, R.id.tv_procotal, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_gain_code:

                // The phone is only checked for being empty; its format is left to the server.
                String phone = etPhone.getText().toString();
                if (CheckUtil.isNull(phone)) {
                    showMessage("请输入手机号码");
                    return;
                }

                // The agreement box must be ticked before any code is sent; returning OK from the
                // agreement page ticks it in onActivityResult.
                if (!checkbox.isChecked()) {
                    showMessage("请阅读并同意用户协议");
                    return;
                }


                PhoneBody body = new PhoneBody();
                PhoneBody.AppUserBean user = new PhoneBody.AppUserBean();
                user.setPhone(phone);
                body.setAppUser(user);
                showLoadingDialog();
                authApi.sendLoginVerifyCode(body).compose(context.applySchedulers()).subscribe(new RequestCallBack<EmptyDto>() {
                    @Override
                    public void success(EmptyDto emptyDto) {
                        dismissLoadingDialog();

                        Bundle bundle = new Bundle();
                        bundle.putString("phone", phone);
                        // Only the phone is passed on, and this activity stays open behind the
                        // code-entry screen.
                        startActivity(bundle, GainCodeActivity3.class);

                    }

                    @Override
                    public void fail(int code, String message) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(context, code, message);

                    }
                });

                break;
            case R.id.iv_back:
            // Back and the password-login link both just close this screen.
            case R.id.tv_pwd_login:
                finish();
                break;
            case R.id.ll_wechat:
                thirdPartLogin(1, ShareType.Wechat);
                break;
            case R.id.ll_qq:
                // The QQ row starts the Alipay login, not a QQ login.
                aliPayLogin();
                break;
            case R.id.tv_procotal:

                Bundle bundle = new Bundle();
                bundle.putString("title", "用户协议");
                bundle.putString("url", "http://console.example/doc/userAgreement.html");
                // Request code 101 is what onActivityResult matches to tick the agreement box.
                startForResult(bundle, 101, WebViewActivity2.class);

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed returns leave the checkbox unchanged.
        if (resultCode != RESULT_OK) return;
        if (requestCode == 101) {
            checkbox.setChecked(true);
        }
    }

    public void aliPayLogin() {

        showLoadingDialog();
        // The query sign comes from the server first; authV2 needs it, so the Alipay SDK starts
        // only after this request succeeds.
        authApi.getAliPayQuerySign().compose(context.applySchedulers()).subscribe(new RequestCallBack<AliPayQuerySignDto>() {
            @Override
            public void success(AliPayQuerySignDto response) {
                dismissLoadingDialog();

                Runnable authRunnable = new Runnable() {

                    @Override
                    public void run() {
                        // 构造AuthTask 对象
                        AuthTask authTask = new AuthTask(context);
                        // 调用授权接口，获取授权结果
                        Map<String, String> result = authTask.authV2(response.getQuerySign(), true);

                        // authV2 blocks on this worker thread, so the result map goes to mHandler
                        // to be handled on the UI thread.
                        Message msg = new Message();
                        msg.what = SDK_AUTH_FLAG;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    }
                };

                // 在子线程中发起授权
                Thread authThread = new Thread(authRunnable);
                authThread.start();


            }

            @Override
            public void fail(int code, String message) {
                dismissLoadingDialog();
                ToastUtils.showToast(context, code, message);
            }
        });

    }

    /**
     * type is passed straight through as otherLogin's loginType, where 1 selects the WeChat id.
     */
    private void thirdPartLogin(int type, ShareType shareType) {

        showLoadingDialog();

        // The loading dialog stays up on success and is dismissed by otherLogin's callback, while
        // error and cancel dismiss it here.
        ShareSdkUtil.thirdPartLogin(shareType, new ThirdPartLoginCallback() {
            @Override
            public void success(String openId, String nickname, String other,
                                String avatar, ShareType platformType) {


                LogUtil.e("sdaffa", nickname);

                // The WeChat openId becomes wechatId, and the Alipay id is left empty.
                otherLogin(openId, "", nickname, avatar, type);
            }

            @Override
            public void error(Platform platform, Throwable throwable) {
                dismissLoadingDialog();
                LogUtil.e("thirdPartLogin", throwable.toString());
            }

            @Override
            public void cancel(Platform platform) {
                dismissLoadingDialog();
            }
        });
    }


    /**
     * 第三方登录，返回 4009 时跳转绑定手机号
     *
     * @param wechatId
     * @param alipayAccountId
     * @param nickname
     * @param avatar
     * @param loginType 1 微信，其他为支付宝
     */
    private void otherLogin(final String wechatId, String alipayAccountId, final String nickname, final String avatar, final int loginType) {

        OtherLoginBody body = new OtherLoginBody();
        OtherLoginBody.AppUserBean user = new OtherLoginBody.AppUserBean();

        // Only the id that matches loginType is set. For example, loginType 2 sends just
        // alipayAccountId and ignores wechatId.
        if (loginType == 1) {
            user.setWechatId(wechatId);
        } else {
            user.setAlipayId(alipayAccountId);
        }

        body.setAppUser(user);
        showLoadingDialog();
        authApi.otherLogin(body).compose(context.applySchedulers()).subscribe(new RequestCallBack<LoginByVerifyCodeDto>() {
            @Override
            public void success(LoginByVerifyCodeDto response) {
                dismissLoadingDialog();

                saveData(response);

            }

            @Override
            public void fail(int code, String message) {
                dismissLoadingDialog();
                // 4009 means the third-party account has no phone yet. Both ids go to the bind
                // screen, one of them empty, along with a fixed gender of "1".
                if (code == 4009) { // 逻辑跳转到绑定第三方手机号

                    Bundle bundle = new Bundle();
                    bundle.putString("wechatId", wechatId);
                    bundle.putString("alipayId", alipayAccountId);
                    bundle.putString("name", nickname);
                    bundle.putString("avatar", avatar);
                    bundle.putString("gender", "1");

                    startActivity(bundle, ThridBindPhoneAcitivity.class);
                } else {
                    ToastUtils.showToast(context, code, message);
                }
            }
        });
    }

    /**
     * The IM login must succeed before anything is stored. If it fails, the user stays on this
     * screen and no token is saved.
     */
    private void saveData(final LoginByVerifyCodeDto response) {
        showLoadingDialog();
        TUIKit.login(response.getTxId(), response.getUserSig(), new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                dismissLoadingDialog();

                // 初始化音视频通话
                AVCallManager2.getInstance().init(context);

                // The token is set in memory for the running Http client and also saved in Hawk as
                // sessionId, so it is still there after a restart.
                Http.user_session = response.getToken();

                // 设置极光推送别名
                JPushUtil.get().setAlias(response.getId());

                Hawk.put("sessionId", response.getToken());
                Hawk.put("SignInDto", response);
                Hawk.put("HAS_LOGIN", true);
                // The account is taken from the phone field, which for WeChat or Alipay logins
                // holds whatever was typed, possibly nothing.
                Hawk.put("account", etPhone.getText().toString());

                // Any existing MainActivity is closed before a new one starts. After that, every
                // other activity except MainActivity is finished, and finally this screen.
                AppManager.getInstance().finishActivity(MainActivity.class);
                startActivity(null, MainActivity.class);
                showMessage(getString(R.string.login_success));
                AppManager.getInstance().finishAllActivityExceptClsActivity(MainActivity.class);
                finish();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                dismissLoadingDialog();
                showMessage("IM登录失败：" + errMsg);
                LogUtil.e("IM登录失败=", errMsg);
            }
        });
    }


}
