/*
 * Logs a user in with a code sent to a phone passed in the bundle, using two chained network
 * steps. Completing the PayPassView entry calls login, which posts the phone and code. On success
 * it passes the response to saveData, which logs into the IM SDK with the response's ids and only
 * then records the session and moves to MainActivity. A failed code clears the entry; a failed IM
 * login leaves the user here with nothing stored. Resends and a 60-second countdown guard the
 * resend link.
 */
package com.fenteto.qihuang.ui.auth;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.paydialog.OnPasswordInputFinish;
import com.fenteto.qihuang.paydialog.PayPassView;
import com.fenteto.qihuang.ui.MainActivity;
import com.fenteto.qihuang.utils.AVCallManager2;
import com.fenteto.qihuang.utils.JPushUtil;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseActivity;
import com.library.api.AuthApi;
import com.library.body.PhoneBody;
import com.library.body.VerifyCodeBody;
import com.library.dto.EmptyDto;
import com.library.dto.LoginByVerifyCodeDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.utils2.AppManager;
import com.library.utils2.LogUtil;
import com.orhanobut.hawk.Hawk;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

/**
 * Log-in with the six-digit code that CodeLoginActivity had sent to "phone". The sixth digit logs
 * in; then, as every log-in screen does, IM log-in, the session stored and MainActivity.
 */
public class GainCodeActivity3 extends BaseActivity {
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_resend)
    TextView tvResend;
    @BindView(R.id.paydialog_linear)
    PayPassView payPassView;

    private String phone;
    private AuthApi authApi = Http.http.createApi(AuthApi.class);

    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        // Read once; it is shown in tvPhone, sent with each code and resend, and stored as
        // "account" after log-in.
        phone = bundle.getString("phone");
    }

    @Override
    public int getLayoutId() {
        return R.layout.pay_pass;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("输入验证码");
        tvPhone.setText(phone);
        payPassView.setOnFinishInput(new OnPasswordInputFinish() {
            @Override
            public void inputFinish() {
                login(payPassView.getStrPassword());
            }

            @Override
            public void inputFirst() {
            }
        });
    }

    @Override
    public void initListener() {
        countDownTimer.start();
    }

    /**
     * Sends the phone and code; the digits are not checked here.
     */
    private void login(String code) {
        VerifyCodeBody body = new VerifyCodeBody();
        VerifyCodeBody.AppUserBean user = new VerifyCodeBody.AppUserBean();
        user.setPhone(phone);
        user.setVerifyCode(code);
        body.setAppUser(user);
        showLoadingDialog();
        authApi.loginByVerifyCode(body).compose(context.<LoginByVerifyCodeDto>applySchedulers())
                .subscribe(new RequestCallBack<LoginByVerifyCodeDto>() {
                    @Override
                    public void success(LoginByVerifyCodeDto dto) {
                        dismissLoadingDialog();
                        // The loading dialog is dismissed and then reopened in saveData because IM
                        // login is a separate asynchronous call.
                        saveData(dto);
                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(context, code, msg);
                        // Cleared digits let the user re-enter, and the next full entry calls
                        // login again.
                        payPassView.clearText();
                    }
                });
    }

    /**
     * IM login comes first, so this method saves nothing unless onSuccess runs.
     */
    private void saveData(final LoginByVerifyCodeDto response) {
        showLoadingDialog();
        TUIKit.login(response.getTxId(), response.getUserSig(), new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                dismissLoadingDialog();
                AVCallManager2.getInstance().init(context);
                // The token goes both to Http.user_session in memory and to Hawk under
                // "sessionId", which persists on the device.
                Http.user_session = response.getToken();
                // The push alias is the user id from the log-in response.
                JPushUtil.get().setAlias(response.getId());
                Hawk.put("sessionId", response.getToken());
                Hawk.put("SignInDto", response);
                Hawk.put("HAS_LOGIN", true);
                Hawk.put("account", phone);
                // Any MainActivity already open is finished before a new one starts; then
                // AppManager is asked to finish every activity except MainActivity, and this one
                // finishes too.
                AppManager.getInstance().finishActivity(MainActivity.class);
                startActivity(null, MainActivity.class);
                showMessage(getString(R.string.login_success));
                AppManager.getInstance().finishAllActivityExceptClsActivity(MainActivity.class);
                finish();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                dismissLoadingDialog();
                // The token from the first step is not kept here, so the user has to complete the
                // code log-in again.
                showMessage("IM登录失败：" + errMsg);
                LogUtil.e("IM登录失败=", errMsg);
            }
        });
    }

    @OnClick(R.id.tv_resend)
    public void onViewClicked(View view) {
        PhoneBody body = new PhoneBody();
        PhoneBody.AppUserBean user = new PhoneBody.AppUserBean();
        user.setPhone(phone);
        body.setAppUser(user);
        showLoadingDialog();
        // Uses the log-in send endpoint; the countdown restarts only after a successful send.
        authApi.sendLoginVerifyCode(body).compose(context.<EmptyDto>applySchedulers())
                .subscribe(new RequestCallBack<EmptyDto>() {
                    @Override
                    public void success(EmptyDto dto) {
                        dismissLoadingDialog();
                        countDownTimer.start();
                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(context, code, msg);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks from touching tvResend once the screen is destroyed.
        countDownTimer.cancel();
        super.onDestroy();
    }

    /**
     * Counts 60 s in 1 s steps, e.g. 8,900 ms left shows "(8s)"; the link stays disabled until
     * onFinish.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvResend.setText("重新发送(" + millisUntilFinished / 1000 + "s)");
            tvResend.setEnabled(false);
        }

        @Override
        public void onFinish() {
            tvResend.setText("重新发送");
            tvResend.setEnabled(true);
        }
    };
}
