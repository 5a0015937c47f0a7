/*
 * Password login screen that also offers WeChat and Alipay sign-in. Phone and password, prefilled
 * from Hawk, go to AuthApi.login once the agreement checkbox is ticked. WeChat goes through
 * ShareSdkUtil. Alipay first fetches a sign string, runs AuthTask on a worker thread and posts the
 * result to mHandler on the main thread. Both third-party paths end in otherLogin, which either
 * logs in or, on error 4009, opens the phone-binding screen. Every successful login reaches
 * saveData, which logs into IM before storing the session and opening MainActivity.
 */
package com.fenteto.qihuang.ui.auth;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.library.body.LoginBody;
import com.library.body.OtherLoginBody;
import com.library.dto.AliPayQuerySignDto;
import com.library.dto.AuthResult;
import com.library.dto.LoginByVerifyCodeDto;
import com.library.dto.PlatformPhoneDto;
import com.library.http.Http;
import com.library.http.JsonUtil;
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

public class LoginActivity extends BaseActivity {
    /**
     * Message.what value set by the Alipay worker thread so mHandler can recognize the auth
     * result.
     */
    private static final int SDK_AUTH_FLAG = 2;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_psw)
    EditText etPsw;
    @BindView(R.id.iv_visible)
    ImageView ivVisible;
    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.ll_wechat)
    LinearLayout llWechat;
    @BindView(R.id.ll_qq)
    LinearLayout llQq;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tv_procotal)
    TextView tvProcotal;
    @BindView(R.id.tv_pwd_login)
    TextView tvPwdLogin;

    /**
     * Starts false, so the first tap on iv_visible switches the password to plain text and the
     * next tap masks it again.
     */
    private boolean isViible;
    private AuthApi authApi = Http.http.createApi(AuthApi.class);
    private MineApi mineApi = Http.http.createApi(MineApi.class);

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_AUTH_FLAG: {
                    LogUtil.e("dsfafd", JsonUtil.toJson(msg.obj));
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    LogUtil.e("dfadfd", JsonUtil.toJson(authResult));
                    // resultStatus 为“9000”且result_code 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {

                        // Only the Alipay open id is passed; type 2 makes otherLogin fill alipayId
                        // and leave wechatId unset.
                        otherLogin("",authResult.getAlipayOpenId(),"","",2);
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
    public void initActivity(Bundle savedState) {
        // Restores the phone and password that saveData stored after the last successful login;
        // missing entries default to empty strings.
        etPhone.setText((String) Hawk.get("account",""));
        etPsw.setText((String) Hawk.get("password",""));

        // Puts the cursor after any restored text so typing continues at the end.
        if (!CheckUtil.isNull(etPhone.getText().toString()))
            etPhone.setSelection(etPhone.getText().toString().length());
        if (!CheckUtil.isNull(etPsw.getText().toString()))
            etPsw.setSelection(etPsw.getText().toString().length());

        // Shows the cached support phone at once; getPlatformPhone then refreshes it from the
        // server.
        PlatformPhoneDto platformPhoneDto = Hawk.get("PlatformPhoneDto", null);
        if (platformPhoneDto != null) {
            tvPhone.setText("联系客服 电话：" + platformPhoneDto.getPlatformPhone());
        }
        getPlatformPhone();
    }

    private void getPlatformPhone() {
        mineApi.getPlatformPhone().compose(context.applySchedulers())
                .subscribe(new RequestCallBack<PlatformPhoneDto>() {
                    @Override
                    public void success(PlatformPhoneDto response) {
                        dismissLoadingDialog();
                        // Cached so the next time this screen opens it can show the number before
                        // the request returns.
                        Hawk.put("PlatformPhoneDto", response);
                        if (response != null) {
                            tvPhone.setText("联系客服 电话：" + response.getPlatformPhone());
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 101 is the agreement page opened from tv_procotal; coming back with RESULT_OK ticks
        // the checkbox for the user.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            checkbox.setChecked(true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pwd_login;
    }

    @Override
    public void initListener() {
    }

    @OnClick({R.id.iv_back, R.id.iv_visible, R.id.tv_forget_pwd, R.id.btn_login,
            R.id.tv_register, R.id.ll_wechat, R.id.ll_qq, R.id.tv_procotal,R.id.tv_pwd_login})
    public void onViewClicked(View view) {
        // Only the tv_procotal case fills this bundle; the other cases pass null.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_visible: {
                isViible = !isViible;
                if (isViible) {
                    ivVisible.setImageResource(R.mipmap.ic_small_see);
                    etPsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    ivVisible.setImageResource(R.mipmap.login_ic_invisible);
                    etPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }

            }
            break;
            case R.id.tv_forget_pwd: {
                startActivity(null, ForgetPswActivity.class);

            }
            break;
            case R.id.btn_login: {
                // Both inputs are trimmed before being checked and sent, while saveData later
                // stores the untrimmed field text.
                String account = etPhone.getText().toString().trim();
                if (CheckUtil.isNull(account)) {
                    showMessage(getString(R.string.input_zhanghao));
                    return;
                }
                String pwd = etPsw.getText().toString().trim();
                if (CheckUtil.isNull(pwd)) {
                    showMessage(getString(R.string.input_psw));
                    return;
                }
                // The agreement box is checked only on this path; the WeChat and Alipay buttons
                // start their logins without it.
                if (!checkbox.isChecked()) {
                    showMessage("请阅读并同意用户协议");
                    return;
                }
                LoginBody bdoy = new LoginBody();
                LoginBody.AppUserBean user = new LoginBody.AppUserBean();
                user.setPassword(pwd);
                user.setPhone(account);
                bdoy.setAppUser(user);
                showLoadingDialog();
                authApi.login(bdoy).compose(context.applySchedulers()).subscribe(new RequestCallBack<LoginByVerifyCodeDto>() {
                    @Override
                    public void success(LoginByVerifyCodeDto response) {
                        dismissLoadingDialog();
                        saveData(response);
                    }

                    @Override
                    public void fail(int code, String message) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(context, code, message);
                    }
                });

            }
            break;
            case R.id.tv_register: {
                startActivity(null, RegisterAcitivity.class);

            }
            break;
            case R.id.iv_back: {
                finish();
            }
            break;
            case R.id.ll_wechat: {
                // Type 1 makes otherLogin send the returned id as wechatId.
                thirdPartLogin(1, ShareType.Wechat);
            }
            break;
            case R.id.ll_qq: {
                // The ll_qq view starts the Alipay flow.
                aliPayLogin();
            }
            break;
            case R.id.tv_procotal: {
                bundle.putString("title", "用户协议");
                bundle.putString("url", "http://console.example/doc/userAgreement.html");
                // Started for a result with code 101 so onActivityResult can tick the checkbox
                // when the page returns RESULT_OK.
                startForResult(bundle, 101, WebViewActivity2.class);
            }
            break;
            case R.id.tv_pwd_login: {
                startActivity(null,CodeLoginActivity.class);
            }
            break;

        }
    }


    /**
     * 支付宝登录
     */
    public void aliPayLogin() {
        showLoadingDialog();
        // The server supplies the sign string that AuthTask.authV2 needs to start Alipay
        // authorization.
        authApi.getAliPayQuerySign().compose(context.applySchedulers()).subscribe(new RequestCallBack<AliPayQuerySignDto>() {
            @Override
            public void success(AliPayQuerySignDto response) {
                dismissLoadingDialog();
                // authV2 blocks until the Alipay flow ends, so it runs on a new thread and hands
                // its result map back through mHandler instead of touching views.
                final Runnable authRunnable = new Runnable() {

                    @Override
                    public void run() {
                        // 构造AuthTask 对象
                        AuthTask authTask = new AuthTask(context);
                        // 调用授权接口，获取授权结果
                        Map<String, String> result = authTask.authV2(response.getQuerySign(), true);
                        Message msg = new Message();
                        msg.what = SDK_AUTH_FLAG;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    }
                };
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
     * 微信登录
     */
    private void thirdPartLogin(int type, ShareType shareType) {
        // On success this dialog stays up into otherLogin; error and cancel are the only paths
        // here that dismiss it.
        showLoadingDialog();
        ShareSdkUtil.thirdPartLogin(shareType, new ThirdPartLoginCallback() {
            @Override
            public void success(String openId, String name, String gender, String headImg, ShareType shareType) {
                LogUtil.e("sdaffa", name);
                // Only openId reaches the server; name and headImg are kept for the bind screen,
                // and the platform gender is not passed on.
                otherLogin(openId, "", name, headImg, type);
            }

            @Override
            public void error(Platform platform, Throwable t) {
                dismissLoadingDialog();
                LogUtil.e("thirdPartLogin", t.toString());
            }

            @Override
            public void cancel(Platform platform) {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * 第三方登录
     *
     * @param wchatId 微信id
     * @param aliId   支付宝id
     * @param name    昵称
     * @param avatar  头像
     * @param type    登录类型：1 微信，其他 支付宝
     */
    private void otherLogin(String wchatId, String aliId, String name, String avatar, int type) {
        OtherLoginBody bdoy = new OtherLoginBody();
        OtherLoginBody.AppUserBean otherUser = new OtherLoginBody.AppUserBean();
        // type 1 sets only wechatId and any other value sets only alipayId, so the request carries
        // exactly one id.
        if (type == 1) {
            otherUser.setWechatId(wchatId);
        } else
            otherUser.setAlipayId(aliId);
        bdoy.setAppUser(otherUser);
        showLoadingDialog();
        authApi.otherLogin(bdoy).compose(context.applySchedulers()).subscribe(new RequestCallBack<LoginByVerifyCodeDto>() {
            @Override
            public void success(LoginByVerifyCodeDto loginDto) {
                dismissLoadingDialog();
                saveData(loginDto);
            }

            @Override
            public void fail(int code, String message) {
                dismissLoadingDialog();
                // Error 4009 is not toasted. It opens ThridBindPhoneAcitivity with both ids, the
                // name and the avatar, and gender is always sent as "1".
                if (code == 4009) {
                    Bundle bundle = new Bundle();
                    bundle.putString("wechatId", wchatId);
                    bundle.putString("alipayId", aliId);
                    bundle.putString("name", name);
                    bundle.putString("avatar", avatar);
                    bundle.putString("gender", "1");
                    startActivity(bundle, ThridBindPhoneAcitivity.class);
                } else
                    ToastUtils.showToast(context, code, message);
            }
        });
    }

    // 保存信息
    private void saveData(LoginByVerifyCodeDto response) {
        // 登录IM
        showLoadingDialog();
        // Session data is saved only after IM login succeeds; on IM failure the server login
        // result is dropped and the user stays on this screen.
        TUIKit.login(response.getTxId(), response.getUserSig(), new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                AVCallManager2.getInstance().init(context);
                dismissLoadingDialog();
                JPushUtil.get().setAlias(response.getId());
                Http.user_session = response.getToken();
                Hawk.put("sessionId", response.getToken());
                Hawk.put("SignInDto", response);
                Hawk.put("HAS_LOGIN", true);
                // The fields are saved as they stand so initActivity can prefill them; after a
                // WeChat or Alipay login this stores whatever the fields hold at that moment.
                Hawk.put("account",etPhone.getText().toString());
                Hawk.put("password",etPsw.getText().toString());
                // Closing any old MainActivity, starting a new one, then finishing every other
                // activity leaves the fresh MainActivity as the remaining screen.
                AppManager.getInstance().finishActivity(MainActivity.class);
                startActivity(null, MainActivity.class);
                showMessage(getString(R.string.login_success));
                AppManager.getInstance().finishAllActivityExceptClsActivity(MainActivity.class);
                finish();
            }

            @Override
            public void onError(String module, int code, String errMsg) {
                dismissLoadingDialog();
                showMessage("IM登录失败：" + errMsg);
                LogUtil.e("IM登录失败=", errMsg);
            }
        });
    }


}
